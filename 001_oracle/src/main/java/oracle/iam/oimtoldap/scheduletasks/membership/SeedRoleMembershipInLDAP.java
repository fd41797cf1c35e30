/*
 * Runs as a scheduled task that copies role membership into LDAP. Roles matched by a name search
 * on "*" are read in windows of 100 rows, sorted by role key. For each role, its members are
 * fetched, and each user is passed to addRoleMembershipInLDAP together with that role. A
 * membership that fails with the membership exception is logged as a warning and skipped. Any
 * other exception, including one from the role manager, ends the task.
 */
package oracle.iam.oimtoldap.scheduletasks.membership;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.oimtoldap.api.SeedOIMDataInLDAP;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.scheduletasks.__;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.vo.TaskSupport;

public class SeedRoleMembershipInLDAP extends TaskSupport {

    public SeedRoleMembershipInLDAP() {
        super();
    }

    @Override
    public void execute(HashMap hashMap) throws Exception {
        final RoleManagerInternal roleManager;
        final SeedOIMDataInLDAP seedToLDap;
        final SearchCriteria criteria;
        List<Role> roles;
        List<User> users;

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
        // Sorting on role key gives every search the same row order, so each window of 100 starts
        // where the last one ended.
        configParams.put("SORTEDBY", RoleManagerConstants.ROLE_KEY);
        roles = roleManager.search(criteria, retAttrs, configParams);
        // The body runs once before the first check, so an empty first page still leads to one
        // more search, for rows 101–200.
        do {
            for (Role role : roles) {
                users = roleManager.getRoleMembers(role.getEntityId(), false);
                for (User user : users) {
                    try {
                        // The user key comes first and the role key second, the reverse of the
                        // order used in the warning text.
                        seedToLDap.addRoleMembershipInLDAP(user.getEntityId(), role.getEntityId(), true);
                    } catch (LDAPRoleMembershipCreationException e) {
                        String msg = "Role memebership creation with role key " + role.getEntityId() +
                                " and user key " + user.getEntityId() + " failed in LDAP";
                        __.LOGGER.log(java.util.logging.Level.WARNING, msg, e.toString());
                    }
                }
            }
            // Each pass moves both ends of the window by 100. For example, rows 1–100 become
            // 101–200.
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
