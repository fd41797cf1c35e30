/*
 * Exposes the context-carrying form lookups as a remote EJB interface.
 */
package oracle.iam.provisioning.api;

import javax.ejb.Remote;

@Remote
public interface ApplicationInstanceInternalServiceRemote extends ApplicationInstanceInternalServiceExtended {
}
