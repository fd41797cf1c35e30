/*
 * Builds the values for an add-proxy notification template by copying five entries from the
 * event's parameter map under new keys. getAvailableData offers no attribute list and returns
 * null.
 */
package oracle.iam.selfservice.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

public class AddProxyResolver implements NotificationEventResolver {
	public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> params) throws Exception {
		return null;
	}

	public HashMap<String, Object> getReplacedData(String eventType, Map<String, Object> params) throws Exception {
		HashMap<String, Object> resolvedData = new HashMap<String, Object>();
 		resolvedData.put("firstName", params.get("First Name"));
		resolvedData.put("lastName", params.get("Last Name"));
		// The original user's login arrives as pxyOrigUserLogin and is exposed as
		// originalusername; any missing key is stored with a null value.
		resolvedData.put("originalusername", params.get("pxyOrigUserLogin"));
		resolvedData.put("proxystartdate", params.get("proxystartdate")); 
		resolvedData.put("proxyenddate", params.get("proxyenddate")); 
		return resolvedData;
	}
}
