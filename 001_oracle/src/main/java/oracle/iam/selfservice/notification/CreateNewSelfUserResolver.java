/*
 * Supplies values for a new self-registered user notification, choosing which parameters to copy
 * from whether Utils.isMTFriendly() is true. getAvailableData returns null.
 */
package oracle.iam.selfservice.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.utils.Utils;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.passwordmgmt.vo.Constants;

public class CreateNewSelfUserResolver implements NotificationEventResolver {
    public List<NotificationAttribute> getAvailableData(final String eventCode, final Map<String, Object> params) throws Exception {
		return null;
    }

    public HashMap<String, Object> getReplacedData(final String eventCode, final Map<String, Object> params) throws Exception {
		final HashMap<String, Object> hashMap = new HashMap<String, Object>();

        // When the flag is false only userLoginId is passed through; otherwise the login is read
        // from the Non MT User Login entry, and the tenant name and first name are added.
        if (!Utils.isMTFriendly()) {
			hashMap.put("userLoginId", params.get("userLoginId"));
        }
        else {
			hashMap.put("userLoginId", params.get("Non MT User Login"));
			hashMap.put("tenantName", params.get(Constants.TENANT_NAME));
			hashMap.put("firstName", params.get("firstName"));
        }
        return hashMap;
    }
}
