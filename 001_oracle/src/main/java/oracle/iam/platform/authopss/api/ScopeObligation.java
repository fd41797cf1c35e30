/*
 * An obligation that hands callers a SearchCriteria object describing its scope.
 */
package oracle.iam.platform.authopss.api;

import oracle.iam.platform.authopss.vo.Obligation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface ScopeObligation extends Obligation {

	public SearchCriteria getSearchCriteria();
	
	
}
