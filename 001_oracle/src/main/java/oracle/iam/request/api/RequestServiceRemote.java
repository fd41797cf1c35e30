/*
 * Remote-annotated view of RequestServiceExtended that adds no methods.
 */
package oracle.iam.request.api;

import javax.ejb.Remote;

@Remote
public abstract interface RequestServiceRemote extends RequestServiceExtended
{
}
