/*
 * Exposes the extended entitlement contract as an EJB remote interface without adding methods.
 */
package oracle.iam.provisioning.api;

import javax.ejb.Remote;

@Remote
public interface EntitlementServiceRemote extends EntitlementServiceExtended {

}
