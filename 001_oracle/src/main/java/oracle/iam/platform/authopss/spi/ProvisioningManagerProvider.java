/*
 * Contract answering whether a user login holds a given entitlement or application instance.
 */
package oracle.iam.platform.authopss.spi;

public interface ProvisioningManagerProvider {
	
	public boolean isEntitlementGrantedToUser(String userLogin,String entitlementId);
	
	public boolean isAppInstanceGrantedToUser(String userLogin,String appInstanceId);
}
