package oracle.iam.passwordmgmt.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.utils.Utils;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.passwordmgmt.vo.Constants;

/**
 * Class to resolve View (HTML Template) tokens like display names and descriptions. It implements callbacks from and
 * into the notification service for resolving the view tokens and corresponidng dynamic data.
 */
public class ExpiredPasswordResolver implements NotificationEventResolver {

    public ExpiredPasswordResolver() {
    }

    /*
     *
     * (non-Javadoc)
     * 
     * @see oracle.iam.notification.impl.NotificationEventResolver#getAvailableData(java.lang.String ,java.util.Map)
     */
    public List<NotificationAttribute> getAvailableData(String eventId, Map<String, Object> notificationData) throws Exception {
        // Always null; this resolver offers no list of available attributes.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.iam.notification.impl.NotificationEventResolver#getReplacedData(java.lang.String,
     * java.util.Map)
     */
    public HashMap<String, Object> getReplacedData(String eventId, Map<String, Object> data) throws Exception {
        // Keys missing from the input map are copied as null values rather than skipped.
        HashMap<String, Object> resolvedData = new HashMap<String, Object>();
        // User's login id
        resolvedData.put("userLoginId", data.get("userLoginId"));
        resolvedData.put("firstName", data.get("firstName"));

        // The identity domain token is added only in multi-tenant mode, taken from the tenant name
        // entry.
        if (Utils.isMTFriendly()){
        	resolvedData.put("identityDomain", data.get(Constants.TENANT_NAME));
        }
        return resolvedData;
    }
}
