/*
 * Builds SQL that selects entity IDs published to given organization scopes, together with the
 * bind values for its ? markers, and offers a static helper that wraps a query in Oracle rownum
 * paging. Each constructor stores the two organization sets and the entity type, then builds the
 * SQL and its values once; the getters return that result.
 */
package oracle.iam.platform.authopss.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Provides assistance to developers for adding scope authorization to queries.
 *
 */
public class SearchAuthorizationUtil {
	
	
	
	/***
	 * Wraps the query with an Oracle rownum based row limit.
	 * @param sb
	 * @param start
	 * @param pageSize
	 */
	public static void insertStopCount(StringBuilder sb, int start, int pageSize) {
		String prepend = 
				"    SELECT  * "+
			          "FROM        (SELECT /*+ FIRST_ROWS("+pageSize+") */ "+
			          "           a.*, rownum rownumber"+
			          "           FROM (";
		// Inserting at position 0 makes the caller's query the innermost subquery, closed by the
		// text appended next.
		sb.insert(0, prepend);
		// For example, start=10 and pageSize=10 keep rows whose rownumber is 11 through 20.
		sb.append(
				"    ) a"
				+ " WHERE rownum <= "+(start+pageSize)+")"+
				" WHERE rownumber > "+start);
	}
	
	PolicyConstants.Resources resource = null;
	/**
	 * Keys matched as scopes directly, and whose ancestors' publications with include_hierarchy=1
	 * also count.
	 */
	private Set sorgs = null;
	/**
	 * Keys whose org_hierarchy children serve as scopes.
	 */
	private Set horgs = null;
	private String securityFilter = "";
	private List filterValues = new ArrayList();
	
	/***
	 * Creates a new SearchAuthorizationUtil given an organization scope and entity publication type
	 * @param obligation
	 * @param entityType
	 */
	public SearchAuthorizationUtil( OrganizationScopeObligation obligation, PolicyConstants.Resources entityType ) {
		this.horgs=obligation.getOrganizationsWithHierarchy();
		this.sorgs=obligation.getOrganizationsWithOutHierarchy();
		this.resource = entityType;
		// Runs last because it reads horgs, sorgs and resource.
		constructSecurityFilter();
	}
	
	
	/***
	 * Creates a new SearchAuthorizationUtil given an organization scope and entity publication type
	 * @param orgScopeNoHierarchy
	 * @param orgScopeWithHierarchy
	 * @param entityType
	 */
	public SearchAuthorizationUtil( Set orgScopeNoHierarchy, Set orgScopeWithHierarchy, PolicyConstants.Resources entityType ) {
		this.resource = entityType;
		this.sorgs = orgScopeNoHierarchy;
		this.horgs = orgScopeWithHierarchy;
		constructSecurityFilter();
	}
	
	@SuppressWarnings("unchecked")
	private void constructSecurityFilter() {
		List values = new ArrayList();
		StringBuilder sb = new StringBuilder();
		sb.append("  select").append("      ep.entity_id ").append(
				"    from (");
		if (null != horgs && !horgs.isEmpty()) {
			sb.append("          select mv.child_act_key act_key").append(
					"            from org_hierarchy mv").append(
					"            where").append(
					"                mv.parent_act_key IN ("
							+ placeHolders(horgs.size()) + ")");
			values.addAll(horgs);
			// With sorgs also present, both key queries are unioned inside derived table u;
			// otherwise u is closed here and joined to entity_publication.
			if (null != sorgs && !sorgs.isEmpty()) {
				sb.append("          union");
			} else {
				sb.append(") u, ").append(
						"        entity_publication ep").append(
						"      where ").append(
						"          ep.entity_type=? AND ").append(
						"          ep.scope_id=u.act_key");
			}
		}
		if (null != sorgs && !sorgs.isEmpty()) {
			sb.append("               select act.act_key act_key").append(
					"               from act").append(
					"               where act.act_key IN ("
							+ placeHolders(sorgs.size()) + ")")
					.append(") u, ").append(
							"        entity_publication ep").append(
							"      where ").append(
							"          ep.entity_type=? AND ").append(
							"          ep.scope_id=u.act_key").append(
							" union").append(
							"        select e.entity_id ").append(
							"            from org_hierarchy mv, ").append(
							"                entity_publication e").append(
							"            where").append(
							"              mv.child_act_key IN ("
									+ placeHolders(sorgs.size()) + ")").append(
							"              AND e.scope_id=mv.parent_act_key")
					.append("              AND e.include_hierarchy=1 ").append(
							"              AND e.entity_type=?");
			
			// Fills the markers of the sorgs text in order: the act_key list, ep.entity_type, then
			// the child_act_key list.
			values.addAll(sorgs);
			values.add(resource.getId());
			values.addAll(sorgs);
		}
		// Binds the final entity_type marker; for horgs={A} and sorgs={B,C} the values are A, B,
		// C, type, B, C, type.
		values.add(resource.getId());
		securityFilter = sb.toString();
		filterValues = values;
	}
	
	/**
	 * Joins size question marks with commas, so 3 gives ?,?,? and 0 gives an empty string.
	 */
	private String placeHolders(int size) {
		StringBuilder sb = new StringBuilder();
		int last = size - 1;
		for (int i = 0; i <= last;++i) {
			sb.append('?');
			if(i!=last) {
				sb.append(',');
			}
		}
		return sb.toString();
	}
	
	public String getSecurityFilter() {
		return securityFilter;
	}
	
	/**
	 * Bind these in list order to the ? markers of getSecurityFilter.
	 */
	public List getFilterValues() {
		return filterValues;
	}
}
