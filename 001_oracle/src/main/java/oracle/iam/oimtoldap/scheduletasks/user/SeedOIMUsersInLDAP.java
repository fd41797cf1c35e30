/*
 * Runs as a scheduled task that creates users in LDAP. Users matched by a login search on "*" are
 * read in windows of 100 rows, sorted by usr_key. Each user whose LDAP GUID and LDAP DN are both
 * null is passed to createUserInLDAP. A user whose creation fails with the user creation exception
 * is logged as a warning and skipped. The loop ends when a search returns no users.
 */
package oracle.iam.oimtoldap.scheduletasks.user;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.oimtoldap.api.SeedOIMDataInLDAP;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;
import oracle.iam.oimtoldap.scheduletasks.__;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.scheduler.vo.TaskSupport;

public class SeedOIMUsersInLDAP extends TaskSupport {

    public SeedOIMUsersInLDAP() {
        super();
    }

    @Override
    public void execute(HashMap hashMap) throws Exception {
        final UserManagerInternal usrManager;
        final SeedOIMDataInLDAP seedToLDap;
        final SearchCriteria criteria;
        List<User> users;
        final Set<String> retAttrs = new HashSet<String>();
        HashMap<String, Object> configParams;
        Integer startRow;
        Integer endRow;

        usrManager = Platform.getService(UserManagerInternal.class);
        seedToLDap = Platform.getService(SeedOIMDataInLDAP.class);
        criteria = new SearchCriteria("User Login", "*", SearchCriteria.Operator.EQUAL);
        // The LDAP GUID and LDAP DN are requested here so that the check inside the loop can read
        // them from each result.
        retAttrs.add("User Login");
        retAttrs.add("usr_key");
        retAttrs.add("LDAP GUID");
        retAttrs.add("LDAP DN");
        configParams = new HashMap<String, Object>();
        startRow = 1;
        endRow = 100;
        configParams.put("STARTROW", startRow);
        configParams.put("ENDROW", endRow);
        // Sorting on usr_key keeps the row order fixed between searches, so the windows line up
        // with no gap.
        configParams.put("SORTEDBY", "usr_key");
        users = usrManager.search(criteria, retAttrs, configParams);
        do {
            for (User user : users) {
                // The filter is applied here, not in the search. A user with either value set is
                // passed over without a call.
                if (user.getAttribute("LDAP GUID") == null
                        && user.getAttribute("LDAP DN") == null) {
                    try {
                        seedToLDap.createUserInLDAP(user.getEntityId(), true);
                    } catch (LDAPUserCreationException e) {
                        String msg = "User creation with key " + user.getEntityId() +
                                " failed in LDAP";
                        __.LOGGER.log(java.util.logging.Level.WARNING, msg, e.toString());
                    }
                }
            }
            // Advances by 100 rows, for example from 1–100 to 101–200. The loop stops only when
            // the next search is empty.
            startRow += 100;
            endRow += 100;
            //Prepare for next search 100 search results
            configParams.put("STARTROW", startRow);
            configParams.put("ENDROW", endRow);
            users = usrManager.search(criteria, retAttrs, configParams);
        } while (users.size() > 0);
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {

    }
}
