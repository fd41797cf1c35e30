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

public class ResetPasswordResolver implements NotificationEventResolver {

    public ResetPasswordResolver() {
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
        String firstName = (String) data.get("firstName");
        // A missing first name becomes empty so the full name has no "null" prefix, e.g. last name
        // "Lee" gives " Lee".
        if (firstName == null)
            firstName = "";
        // This will form full name of the user
        resolvedData.put("userName", firstName + " " + data.get("lastName"));
        resolvedData.put("userLoginId", data.get("userLoginId"));
        resolvedData.put("firstName", firstName);
        resolvedData.put("lastName", data.get("lastName"));
        resolvedData.put("password", data.get("password"));
        // The identity domain token is present only in multi-tenant mode.
        if (Utils.isMTFriendly()){
        	resolvedData.put("identityDomain", data.get(Constants.TENANT_NAME));
        }
        return resolvedData;
    }
}
