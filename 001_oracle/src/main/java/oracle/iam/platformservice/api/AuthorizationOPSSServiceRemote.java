/*
 * Marks the extended contract as an EJB remote business interface, without adding methods.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface AuthorizationOPSSServiceRemote extends AuthorizationOPSSServiceExtended {
}
