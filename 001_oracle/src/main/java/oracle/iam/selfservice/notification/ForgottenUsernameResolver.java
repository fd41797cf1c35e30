package oracle.iam.selfservice.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.platform.utils.OIMEnv;

/**
 * Builds the forgotten-username message; one matching login is sent on its own, several as one
 * comma separated string.
 */
public class ForgottenUsernameResolver implements NotificationEventResolver {
    public List<NotificationAttribute> getAvailableData(final String eventType, final Map<String, Object> params) throws Exception {
        return new ArrayList<NotificationAttribute>();
    }

    public HashMap<String, Object> getReplacedData(final String eventType, final Map<String, Object> params) throws Exception {
        final HashMap<String, Object> map = new HashMap<String, Object>();

        // Default empty tenant name so the template key is always present, even when not
        // multi-tenant or the param is null.
        map.put("tenantName", "");

        if (OIMEnv.isMTFriendly()) {
            final String tenantName = (String) params.get(UserManagerConstants.AttributeName.TENANT_NAME.getId());
            if (null != tenantName) {
                map.put("tenantName", tenantName);
            }
        }
        // check to see if we send email for individual usernames or the list of usernames as a comma separated list of name
        final List userLoginList = (List) params.get("userLoginId");
        // A single login goes through unchanged, without list formatting.
        if (null != userLoginList && userLoginList.size() == 1) {
            final String name = String.valueOf(userLoginList.get(0));
            map.put("userLoginId", name);
        }
        else {
       /* the list will by default send the list of names in squared brackets */
            String strValue = String.valueOf(userLoginList);
            // Remove first and last chars - the square brackets [ ...]
            if (strValue.startsWith("[")) strValue = strValue.substring(1);
            // Example: a list of a and b prints as "[a, b]" and is sent as "a, b".
            if (strValue.endsWith("]")) strValue = strValue.substring(0, strValue.length() - 1);
            map.put("userLoginId", strValue);
        }

        return map;
    }
}
