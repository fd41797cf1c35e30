/*
 * Builds the token map for a password warning notification from the event data the notification
 * service passes in. Only getReplacedData fills the map; getAvailableData returns null.
 */
package oracle.iam.passwordmgmt.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.utils.Utils;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.passwordmgmt.vo.Constants;

public class PasswordWarningResolver implements NotificationEventResolver {

    public PasswordWarningResolver() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.iam.notification.impl.NotificationEventResolver# getAvailableData(java.lang.String, java.util.Map)
     */
    public List<NotificationAttribute> getAvailableData(String eventId, Map<String, Object> notificationData)
            throws Exception {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.iam.notification.impl.NotificationEventResolver# getReplacedData(java.lang.String,
     * java.util.Map)
     */
    public HashMap<String, Object> getReplacedData(String eventId, Map<String, Object> data) throws Exception {
        HashMap<String, Object> resolvedData = new HashMap<String, Object>();

        // User's login id
        resolvedData.put("userLoginId", data.get("userLoginId"));

        // firstName and identityDomain are added only when Utils.isMTFriendly() is true, so
        // otherwise the result holds just userLoginId. A missing source key still adds its token,
        // with a null value.
        if (Utils.isMTFriendly()){
        	resolvedData.put("identityDomain", data.get(Constants.TENANT_NAME));
        	resolvedData.put("firstName", data.get("firstName"));
        }
        return resolvedData;
    }
}
