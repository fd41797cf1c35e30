package oracle.iam.identity.orgmgmt.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.platform.authopss.impl.ScopeObligationImpl;
import oracle.iam.platform.authopss.spi.ScopeProvider;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * The organization scope of an admin role (ScopeObligationImpl) as search criteria on the
 * organization key attribute (act_key, the organization of a user and the key of an organization):
 * the organizations given without hierarchy, and those given with hierarchy together with every
 * organization below them (ORG_HIERARCHY). No organization gives ScopeObligationImpl.NULL_SCOPE.
 */
public class OrganizationScopeProviderImpl implements ScopeProvider {

    /** An organization and every organization below it. */
    private static final String BELOW = "SELECT CHILD_ACT_KEY FROM ORG_HIERARCHY WHERE PARENT_ACT_KEY = ?";

    private final List<String> withHierarchy = new ArrayList<String>();
    private final List<String> withoutHierarchy = new ArrayList<String>();

    public void addScope(String scopeId, boolean subtreeHierarchy) {
        List<String> scopes = subtreeHierarchy ? withHierarchy : withoutHierarchy;
        // Null ids are ignored. An id is kept once per list, but it may be in both lists.
        if (scopeId != null && !scopes.contains(scopeId)) {
            scopes.add(scopeId);
        }
    }

    public SearchCriteria getSearchCriteria() {
        // Organizations from both lists and those below each hierarchical one are merged, each
        // once, in insertion order.
        Set<String> orgKeys = new LinkedHashSet<String>(withoutHierarchy);
        for (String orgKey : withHierarchy) {
            // This runs one database query for each hierarchical organization.
            orgKeys.addAll(OrganizationManagerProviderImpl.keys(BELOW, orgKey));
        }
        SearchCriteria criteria = null;
        for (String orgKey : orgKeys) {
            SearchCriteria org = new SearchCriteria(OrganizationManagerConstants.AttributeName.ID_FIELD.getId(), orgKey,
                                                    SearchCriteria.Operator.EQUAL);
            // The criteria nest to the left: a, b, c give ((a OR b) OR c).
            criteria = criteria == null ? org : new SearchCriteria(criteria, org, SearchCriteria.Operator.OR);
        }
        // An empty scope gives NULL_SCOPE, never null.
        return criteria == null ? ScopeObligationImpl.NULL_SCOPE : criteria;
    }

    public List<String> getScopesWithHierarchy() {
        // A copy, so callers cannot change the scope.
        return new ArrayList<String>(withHierarchy);
    }

    public List<String> getScopesWithOutHierarchy() {
        return new ArrayList<String>(withoutHierarchy);
    }
}
