package oracle.iam.platform.authopss.api;

import java.util.Set;

/**
 * Splits the organization scope into organizations whose descendants also count and organizations
 * that count alone.
 */
public interface OrganizationScopeObligation extends ScopeObligation {

	/***
	 * Gets the list of organization scope that includes hierarchy
	 */
	public Set<String> getOrganizationsWithHierarchy();
	
	/***
	 * Gets the list of organization scope that don't includes hierarchy
	 */
	public Set<String> getOrganizationsWithOutHierarchy();
	
	
	
}
