package oracle.iam.notification.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.vo.NotificationAttribute;

/**
 * Resolves the data of a notification event for its templates. Each event names its resolver
 * class.
 */
public interface NotificationEventResolver {

    /**
     * The data items the event offers to template authors.
     */
    public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception;

    /**
     * The values of the template placeholders, by placeholder name, resolved from the event data.
     */
    public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> params) throws Exception;
}
