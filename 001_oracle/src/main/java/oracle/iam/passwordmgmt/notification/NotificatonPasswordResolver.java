/*
 * Builds the token map for a notification that sends a user their password, from the event data
 * the notification service passes in. getReplacedData copies the login, password and first name
 * into a new map. It picks which key the login comes from, and whether a tenant name is added,
 * from Utils.isMTFriendly(). getAvailableData returns null.
 */
package oracle.iam.passwordmgmt.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.utils.Utils;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.passwordmgmt.vo.Constants;

public class NotificatonPasswordResolver implements NotificationEventResolver {

    public NotificatonPasswordResolver() {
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

        // When Utils.isMTFriendly() is false the login comes from the userLoginId entry; when it
        // is true it comes from the "Non MT User Login" entry and tenantName is added. A missing
        // source key still adds the token, with a null value.
        if(!Utils.isMTFriendly())
        	resolvedData.put("userLogin", data.get("userLoginId"));
        else {
        	resolvedData.put("userLogin", data.get("Non MT User Login"));
        	resolvedData.put("tenantName", data.get(Constants.TENANT_NAME));
        } 
        resolvedData.put("password", data.get("password"));
        resolvedData.put("firstName", data.get("firstName"));
        return resolvedData;
    }
}
