/*
 * Runs as a scheduled task that copies parent-child role links into LDAP. Roles matched by a name
 * search on "*" are read in windows of 100 rows, sorted by role key. For each role, its children
 * are fetched and each pair is passed to addRoleHierarchyInLDAP, parent key first. A pair that
 * fails with the hierarchy exception is logged as a warning and skipped, so the run goes on. Any
 * other exception leaves execute and ends the task.
 */
package oracle.iam.oimtoldap.scheduletasks.hierarchy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.oimtoldap.api.SeedOIMDataInLDAP;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.scheduletasks.__;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.vo.TaskSupport;

public class SeedRoleHierarchyInLDAP extends TaskSupport {

    public SeedRoleHierarchyInLDAP() {
        super();
    }

    @Override
    public void execute(HashMap hashMap) throws Exception {
        final RoleManagerInternal roleManager;
        final SeedOIMDataInLDAP seedToLDap;
        final SearchCriteria criteria;
        List<Role> roles;
        List<Role> children;

        final Set<String> retAttrs = new HashSet<String>();

        HashMap<String, Object> configParams;

        Integer startRow;

        Integer endRow;

        roleManager = Platform.getService(RoleManagerInternal.class);
        seedToLDap = Platform.getService(SeedOIMDataInLDAP.class);
        criteria = new SearchCriteria(RoleManagerConstants.ROLE_NAME, "*", SearchCriteria.Operator.EQUAL);
        retAttrs.add(RoleManagerConstants.ROLE_KEY);
        configParams = new HashMap<String, Object>();
        startRow = 1;
        endRow = 100;
        configParams.put("STARTROW", startRow);
        configParams.put("ENDROW", endRow);
        // The fixed sort on role key keeps the order the same from one search to the next, so
        // successive row windows follow on from each other.
        configParams.put("SORTEDBY", RoleManagerConstants.ROLE_KEY);
        roles = roleManager.search(criteria, retAttrs, configParams);
        // The first page is processed even when it is empty. The loop stops only after a later
        // search returns no roles.
        do {
            for (Role role : roles) {
                children = roleManager.getRoleChildren(role.getEntityId(), false);
                for (Role child : children) {
                    try {
                        seedToLDap.addRoleHierarchyInLDAP(role.getEntityId(), child.getEntityId(), true);
                    } catch (LDAPRoleHierarchyCreationException e) {
                        String msg = "Role hierarchy creation with parent key " + role.getEntityId() +
                                " and sub role key " + child.getEntityId() + " failed in LDAP";
                        __.LOGGER.log(java.util.logging.Level.WARNING, msg, e.toString());
                    }
                }
            }
            // Slides the window forward by 100 rows: 1–100, then 101–200, then 201–300, and so on.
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
