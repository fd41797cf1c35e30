package oracle.iam.identity.rolemgmt.impl.handlers;

import java.util.HashMap;
import java.util.List;

import com.selmedor.xl.ejb.beansimpl.tcGroupOperationsBean;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.platform.kernel.impl.DefaultActionHandler;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * The action of the CREATE and DELETE orchestrations of RoleUser (a grant and a revoke, as the role
 * manager runs them): each user of the "userKeys" parameter becomes a member of the role of
 * "roleKey" on CREATE, and is no longer one on DELETE. The result is the role's key.
 */
public class RoleGrantActionHandler extends DefaultActionHandler {

    @Override
    @SuppressWarnings("unchecked")
    protected String execute(String entityKey, String operation, String entityType, HashMap<String, Object> params,
                             Orchestration orchestration) throws Exception {
        tcGroupOperationsBean groups = new tcGroupOperationsBean();
        long roleKey = Long.parseLong((String) params.get(RoleManagerConstants.ROLE_KEY_PARAM));
        for (String userKey : (List<String>) params.get(RoleManagerConstants.USER_KEYS_PARAM)) {
            if ("DELETE".equals(operation)) {
                groups.removeMemberUser(roleKey, Long.parseLong(userKey));
            } else {
                groups.addMemberUser(roleKey, Long.parseLong(userKey));
            }
        }
        return String.valueOf(roleKey);
    }
}
