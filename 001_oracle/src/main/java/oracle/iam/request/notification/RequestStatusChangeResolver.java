/*
 * Builds the value map for a request status change notification by copying the request id and
 * type, the previous and current status and the base URL from the event data; a key absent from
 * the data is stored with a null value.
 */
package oracle.iam.request.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

/*
 * Custom Placeholder Resolver for request status changes
 */
public class RequestStatusChangeResolver implements NotificationEventResolver {

    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
        return null;
    }

    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> mapData) throws Exception {
        HashMap<String, Object> hm = new HashMap<String, Object>();
        hm.put("requestId", mapData.get("RequestId"));
        hm.put("requestType", mapData.get("RequestType"));
        // Both statuses are passed through unchanged, as whatever objects the event supplied.
        hm.put("previousStatus", mapData.get("PreviousStatus"));
        hm.put("currentStatus", mapData.get("CurrentStatus"));
        hm.put("baseUrl", mapData.get("BaseURL"));
        return hm;
    }
}
