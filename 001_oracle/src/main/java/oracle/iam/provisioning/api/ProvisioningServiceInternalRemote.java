package oracle.iam.provisioning.api;

import javax.ejb.Remote;

/**
 * This is the remote interface of the Provisioning Service Internal
 * (Stateless) SessionBean. This is not meant to be used by Oracle Identity
 * Manager clients.
 * 
 */
@Remote
public abstract interface ProvisioningServiceInternalRemote
		extends ProvisioningServiceInternalExtended {
}
