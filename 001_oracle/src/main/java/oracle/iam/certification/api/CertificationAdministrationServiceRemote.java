/*
 * Exposes the context-taking administration methods to remote EJB clients, adding no methods.
 */
package oracle.iam.certification.api;

import javax.ejb.Remote;

/**
 * Makes this the EJB remote business interface.
 */
@Remote
public interface CertificationAdministrationServiceRemote  extends CertificationAdministrationServiceExtended {
	
}
