/*
 * Builds the value map for a request-creation notification by copying the request id and type,
 * user id, name and base URL from the event data under lower-camel-case keys; eventType is not
 * consulted.
 */
package oracle.iam.request.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

/**
 * Custom Placeholder Resolver
 * 
 */
public class RequestCreationResolver implements NotificationEventResolver {

    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
        return null;
    }

    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> mapData) throws Exception {
        HashMap<String, Object> hm = new HashMap<String, Object>();
        hm.put("requestId", mapData.get("RequestId"));
        hm.put("requestType", mapData.get("RequestType"));
        hm.put("userId", mapData.get("UserId"));
        // The display name comes from the single Name entry, not from separate first and last name
        // parts.
        hm.put("userName", mapData.get("Name"));
        hm.put("baseUrl", mapData.get("BaseURL"));
        return hm;
    }
}
