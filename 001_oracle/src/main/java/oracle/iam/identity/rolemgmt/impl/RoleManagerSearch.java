/*
 * Gathers the keys of the user's role grants, optionally drops those the logged-in user may not
 * view, then runs one role search limited to the remaining keys and joined with the caller's
 * criteria. The entity manager fetched first serves both the grant lookup and the final search.
 * Paging and sorting come only from the configuration map.
 */
package oracle.iam.identity.rolemgmt.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.utils.MembersLookupable;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Searches among the roles of a user.
 */
public class RoleManagerSearch {

    /**
     * Returns the roles of the user that match the criteria (all of them for a null criteria),
     * with the requested attributes. The configuration parameters STARTROW, ENDROW (Integer
     * values) and SORTEDBY, SORTORDER ("ASCENDING"/"DESCENDING") page and sort the result. With
     * checkAccess, roles the logged-in user may not view are left out.
     */
    public List<Entity> searchUserMemberships(String userKey, SearchCriteria criteria, Set<String> retAttrs,
                                              Map<String, Object> configParams,
                                              MembersLookupable.MemberShipType type, boolean checkAccess)
        throws Exception {
        EntityManager entityMgr = RoleManagerUtils.getEntityManager();
        Entity user = RoleManagerUtils.getUserEntity(userKey);
        // The flag is true only for MemberShipType.ALL; any other type passes false.
        List<Entity> grants = RoleManagerUtils.getRoleGrants(user, entityMgr,
                                                             type == MembersLookupable.MemberShipType.ALL);
        // A LinkedHashSet drops duplicate keys while keeping grant order, so the IN list names
        // each role once.
        Set<String> roleKeys = new LinkedHashSet<String>();
        for (Entity role : grants) {
            roleKeys.add(role.getID());
        }
        if (checkAccess && !roleKeys.isEmpty()) {
            AuthorizationService authzService = Platform.getService(AuthorizationService.class);
            String loggedUserKey = RoleManagerUtils.getLoggedUserKey();
            // Iterating over a copy lets keys be removed from the set without a
            // ConcurrentModificationException.
            for (String roleKey : new ArrayList<String>(roleKeys)) {
                AuthorizationResult result = authzService.hasAccess(loggedUserKey, PolicyConstants.Resources.ROLE, roleKey,
                                                                    PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY);
                // A null result counts as a denial, the same as a refused access.
                if (result == null || !result.isAllowed()) {
                    roleKeys.remove(roleKey);
                }
            }
        }
        // Returning early skips a search with an empty IN list; for example, a user whose two
        // roles are both denied gets an empty list.
        if (roleKeys.isEmpty()) {
            return new ArrayList<Entity>();
        }

        SearchCriteria rolesCriteria = new SearchCriteria(RoleManagerConstants.ROLE_KEY,
                                                          new ArrayList<String>(roleKeys), SearchCriteria.Operator.IN);
        if (criteria != null) {
            // The caller's criteria narrows the key filter instead of replacing it, so results
            // never reach roles outside the user's grants.
            rolesCriteria = new SearchCriteria(rolesCriteria, criteria, SearchCriteria.Operator.AND);
        }
        long startRow = RoleManagerUtils.FIRST_ROW;
        long endRow = RoleManagerUtils.ALL_ROWS;
        String sortedBy = null;
        Searchable.SortOrder sortOrder = null;
        if (configParams != null) {
            if (configParams.get("STARTROW") != null) {
                // The cast requires an Integer; a Long or String value here throws
                // ClassCastException.
                startRow = ((Integer) configParams.get("STARTROW")).longValue();
            }
            if (configParams.get("ENDROW") != null) {
                endRow = ((Integer) configParams.get("ENDROW")).longValue();
            }
            sortedBy = (String) configParams.get("SORTEDBY");
            if (configParams.get("SORTORDER") != null) {
                // valueOf accepts only an exact constant name, so any other text throws
                // IllegalArgumentException.
                sortOrder = Searchable.SortOrder.valueOf(configParams.get("SORTORDER").toString());
            }
        }
        // Parameters left unset pass FIRST_ROW, ALL_ROWS and null sort settings.
        return entityMgr.findEntities(RoleManagerConstants.ROLE_ENTITY_NAME, rolesCriteria, retAttrs, startRow, endRow,
                                      sortedBy, sortOrder);
    }
}
