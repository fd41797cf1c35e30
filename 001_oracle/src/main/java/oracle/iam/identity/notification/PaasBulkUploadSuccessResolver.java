/*
 * Supplies placeholder values for a bulk user upload notification by copying five entries straight
 * from the event params, with no lookup or conversion of the values.
 */
package oracle.iam.identity.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;

public class PaasBulkUploadSuccessResolver implements NotificationEventResolver {

	public PaasBulkUploadSuccessResolver() {
	}

	@Override
	public List<NotificationAttribute> getAvailableData(String templateName, Map<String, Object> params) throws Exception {
		// Returns null rather than a list, so a caller asking this resolver for available data
		// must handle a null result.
		return null;
	}

	@Override
	public HashMap<String, Object> getReplacedData(String templateName, Map<String, Object> params) throws Exception {
		HashMap<String, Object> singlePlaceholderData = new HashMap<String, Object>();
		// A key missing from params still gets an entry here, with a null value, because Map.get
		// returns null for an absent key.
		singlePlaceholderData.put("numberOfUsers", params.get("numberOfUsers"));
		singlePlaceholderData.put("uploadedUsers", params.get("uploadedUsers"));
		singlePlaceholderData.put("failedUsers", params.get("failedUsers"));
		singlePlaceholderData.put("failureDetails", params.get("failureDetails"));
		singlePlaceholderData.put("tenant", params.get("tenant"));

		return singlePlaceholderData;
	}

}
