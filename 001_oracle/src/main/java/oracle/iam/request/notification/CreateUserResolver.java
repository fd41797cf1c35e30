/*
 * Builds the value map for a user-creation notification. It copies the request, user, organisation
 * and base URL entries from the event data under new key names, and adds a full name joined from
 * the first and last name.
 */
package oracle.iam.request.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

/**
 * Custom Add-User-type Placeholder Resolver
 */
public class CreateUserResolver implements NotificationEventResolver {

    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
        // Returns null rather than an empty list, so callers of this resolver must handle null.
        return null;
    }

    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> mapData) throws Exception {
        HashMap<String, Object> hm = new HashMap<String, Object>();
        hm.put("requestId", mapData.get("RequestId"));
        hm.put("userId", mapData.get("UserId"));
        hm.put("firstName", mapData.get("FirstName"));
        hm.put("lastName", mapData.get("LastName"));
        hm.put("orgName", mapData.get("OrgName"));
        // String concatenation turns a missing part into the text null, so FirstName "Ann" with no
        // LastName gives "Ann null".
        hm.put("userName", mapData.get("FirstName")+" "+mapData.get("LastName") );
        hm.put("baseUrl", mapData.get("BaseURL"));
        return hm;
    }
}
