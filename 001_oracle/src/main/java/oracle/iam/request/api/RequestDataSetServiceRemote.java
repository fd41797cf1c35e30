/*
 * Remote-annotated view of RequestDataSetServiceExtended that adds no methods.
 */
package oracle.iam.request.api;

import javax.ejb.Remote;

@Remote
public abstract interface RequestDataSetServiceRemote extends RequestDataSetServiceExtended
{
}
