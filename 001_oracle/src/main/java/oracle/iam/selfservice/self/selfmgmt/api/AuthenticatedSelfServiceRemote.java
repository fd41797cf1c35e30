/*
 * Exposes AuthenticatedSelfServiceExtended as an EJB remote business interface, adding no methods.
 */
package oracle.iam.selfservice.self.selfmgmt.api;

import javax.ejb.Remote;

@Remote
public  interface AuthenticatedSelfServiceRemote  extends AuthenticatedSelfServiceExtended{
 
}
