package oracle.iam.platform.authopss.spi;

import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Collects scope ids and exposes them as search criteria or as lists with or without hierarchy.
 */
public interface ScopeProvider {
	
	/**
	 * The subtreeHierarchy flag records whether descendants of this scope are included.
	 */
	public void addScope(String scopeId,boolean subtreeHierarchy);

	public SearchCriteria getSearchCriteria();
	
	/**
	* This interface specifies contract to retrieve Scopes as a List of string including Hierarchical
	* @return A List<String> of objects as configured in impl class
	*/
	public List<String> getScopesWithHierarchy();
	
	/**
	* This interface specifies contract to retrieve Scopes as a List of string without Hierarchical
	* @return A List<String> of objects as configured in impl class
	*/
	public List<String> getScopesWithOutHierarchy();
}
