package oracle.iam.identity.rolemgmt.impl.handlers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.selmedor.xl.ejb.beansimpl.tcGroupOperationsBean;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.impl.RoleManagerImpl;
import oracle.iam.platform.kernel.impl.DefaultActionHandler;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * The action of the CREATE, MODIFY and DELETE orchestrations of RoleUser (a grant, a grant's
 * update and a revoke, as the role manager and the legacy group operations run them): each user
 * of the "userKeys" parameter becomes a member of the role of "roleKey" on CREATE, and is no
 * longer one on DELETE; on MODIFY the grant of "userKey" takes the attributes of the
 * "grantAttributes" parameter. The result is the role's key.
 */
public class RoleGrantActionHandler extends DefaultActionHandler {

    @Override
    @SuppressWarnings("unchecked")
    protected String execute(String entityKey, String operation, String entityType, HashMap<String, Object> params,
                             Orchestration orchestration) throws Exception {
        tcGroupOperationsBean groups = new tcGroupOperationsBean();
        String role = (String) params.get(RoleManagerConstants.ROLE_KEY_PARAM);
        // MODIFY names one user under "userKey" and changes that grant only. It returns the role
        // key as given, before the userKeys list is read.
        if ("MODIFY".equals(operation)) {
            RoleManagerImpl.updateGrant(role, (String) params.get(RoleManagerConstants.USER_KEY_PARAM),
                    (Map<String, Object>) params.get(RoleManagerImpl.GRANT_ATTRIBUTES_PARAM));
            return role;
        }
        // Every key from here on must be a decimal number; a bad one fails with
        // NumberFormatException.
        long roleKey = Long.parseLong(role);
        // Members are written one at a time, so when a later key fails the earlier ones stay
        // written. Any operation but DELETE, CREATE included, adds the membership.
        for (String userKey : (List<String>) params.get(RoleManagerConstants.USER_KEYS_PARAM)) {
            groups.writeMemberUser(roleKey, Long.parseLong(userKey), !"DELETE".equals(operation));
        }
        // Returned in parsed form, so a role key of "007" comes back as "7".
        return String.valueOf(roleKey);
    }
}
