/*
 * Runs as a scheduled task that creates roles in LDAP. It selects only the roles that have neither
 * an LDAP GUID nor an LDAP DN. These roles are read in windows of 100 rows, sorted by role key,
 * and each one is passed to createRoleInLDAP. A role whose creation fails with the role creation
 * exception is logged as a warning and skipped. The loop ends when a search returns no roles, and
 * any other exception ends the task.
 */
package oracle.iam.oimtoldap.scheduletasks.role;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.oimtoldap.api.SeedOIMDataInLDAP;
import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.scheduletasks.__;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.vo.TaskSupport;

public class SeedOIMRolesInLDAP extends TaskSupport {
    public SeedOIMRolesInLDAP() {
        super();
    }

    @Override
    public void execute(HashMap hashMap) throws Exception {
        final RoleManagerInternal roleManager;
        final SeedOIMDataInLDAP seedToLDap;
        final SearchCriteria criteria1;
        final SearchCriteria criteria2;
        final SearchCriteria criteria;
        List<Role> roles;

        final Set<String> retAttrs = new HashSet<String>();

        HashMap<String, Object> configParams;

        Integer startRow;

        Integer endRow;

        roleManager = Platform.getService(RoleManagerInternal.class);
        seedToLDap = Platform.getService(SeedOIMDataInLDAP.class);
        criteria1 = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_GUID, null, SearchCriteria.Operator.EQUAL);
        criteria2 = new SearchCriteria(RoleManagerConstants.ROLE_LDAP_DN, null, SearchCriteria.Operator.EQUAL);
        // The two null checks are joined with AND, so a role with either value set is left out of
        // the search.
        criteria = new SearchCriteria(criteria1, criteria2, SearchCriteria.Operator.AND);
        // Name and key are the only attributes requested. The loop itself reads just the entity
        // id.
        retAttrs.add(RoleManagerConstants.ROLE_NAME);
        retAttrs.add(RoleManagerConstants.ROLE_KEY);
        configParams = new HashMap<String, Object>();
        startRow = 1;
        endRow = 100;
        configParams.put("STARTROW", startRow);
        configParams.put("ENDROW", endRow);
        // A stable sort on role key keeps the row numbering the same across the repeated searches.
        configParams.put("SORTEDBY", RoleManagerConstants.ROLE_KEY);
        roles = roleManager.search(criteria, retAttrs, configParams);
        do {
            for (Role role : roles) {
                try {
                    // On failure, only this role is skipped. The next role in the page is still
                    // tried.
                    seedToLDap.createRoleInLDAP(role.getEntityId(), true);
                } catch (LDAPRoleCreationException e) {
                    String msg = "Role creation with key " + role.getEntityId() +
                            " failed in LDAP";
                    __.LOGGER.log(java.util.logging.Level.WARNING, msg, e.toString());
                }
            }
            // Moves to the next 100 rows, for example from 1–100 to 101–200, and the same criteria
            // are used again.
            startRow += 100;
            endRow += 100;
            //Prepare for next search 100 search results
            configParams.put("STARTROW", startRow);
            configParams.put("ENDROW", endRow);
            roles = roleManager.search(criteria, retAttrs, configParams);
        } while (roles.size() > 0);
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }
}
