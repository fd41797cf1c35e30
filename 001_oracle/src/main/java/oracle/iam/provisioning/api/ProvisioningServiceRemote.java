/*
 * Marks ProvisioningServiceExtended as an EJB remote interface without adding methods.
 */
package oracle.iam.provisioning.api;

import javax.ejb.Remote;

@Remote
public abstract interface ProvisioningServiceRemote
		extends ProvisioningServiceExtended {
}
