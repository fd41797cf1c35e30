/*
 * Marks SODCheckServiceExtended as the EJB remote business interface, adding no methods.
 */
package oracle.iam.sod.api;

import javax.ejb.Remote;

@Remote
public abstract interface SODCheckServiceRemote extends SODCheckServiceExtended
{

}
