/*
 * Contract returning organization chains for a user, one organization or several, plus a user's
 * organization memberships, each as string lists.
 */
package oracle.iam.platform.authopss.spi;

import java.util.List;

public interface OrganizationManagerProvider {
	
	public List<String> getOrganizationChainForUser(String userLogin);
	
	public List<String> getOrganizationChainForOrg(String orgId);
	
	public List<String> getOrganizationChainForOrgs(List<String> orgIds);
	
	public List<String> getOrganizationMembershipForUser(String userLogin);
}
