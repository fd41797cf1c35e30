package oracle.iam.identity.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.vo.Identity;
import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.platform.Platform;

/**
 * Builds template placeholders from a user's attributes, fetching only the attributes that the
 * template's static data asks for.
 */
public class EndDateNotificationEventResolver implements NotificationEventResolver {

	public EndDateNotificationEventResolver() {
	}

	/*
	 * No dynamic attributes are provided; always returns an empty list.
	 */
	@Override
	public List<NotificationAttribute> getAvailableData(String templateName, Map<String, Object> params) throws Exception {
		List<NotificationAttribute> notificationAttributeCleanUp = new ArrayList<NotificationAttribute>();
		return notificationAttributeCleanUp;
	}

	/*
	 * Resolves the user attributes requested by the event's static data into placeholder values.
	 */
	@Override
	public HashMap<String, Object> getReplacedData(String templateName, Map<String, Object> params) throws Exception {
		HashMap<String, Object> singlePlaceholderData = new HashMap<String, Object>();

		// Get UserManager service
		UserManager usrMgr = Platform.getService(UserManager.class);

		// Get UserKey from Params
		String usrKey = (String) params.get("usr_key");
		// Without a "usr_key" parameter no user is looked up and the returned map is empty.
		if (usrKey != null) {
			NotificationService notificationService = Platform.getService(NotificationService.class);
			List<NotificationAttribute> notificationAttributes = notificationService.getStaticData(templateName);
			Set<String> userRetAttrs = new HashSet<String>();
			// Only the subtree of the first static attribute is read, so the template must define
			// at least one static attribute.
			for (NotificationAttribute notificationAttribute : notificationAttributes.get(0).getSubtree()) {
				userRetAttrs.add(notificationAttribute.getName());
			}
			// Limiting the fetch to the names collected above keeps the user lookup to what the
			// template can use.
			Identity usr = usrMgr.getDetails(usrKey, userRetAttrs, false);
			HashMap<String, Object> userAttributes = usr.getAttributes();
			String key = null;
			// Iterate over all attributes of user and creates a Map with
			// notification attribute name as key and its value as value for
			// that particular key
			for (Map.Entry<String, Object> entry : userAttributes.entrySet()) {
				key = entry.getKey();
				// Entries with a null key are skipped, because a placeholder name is derived from
				// the key.
				if (key != null) {
					// Multi-valued display name: use its base value
					if ((entry.getValue() instanceof Map) && key.equalsIgnoreCase("Display Name")) {
						key = key.replace(' ', '_');
						singlePlaceholderData.put(key, ((HashMap<String, String>) entry.getValue()).get("base"));
					} else {
						// Placeholder names use underscores for spaces, e.g. "First Name" becomes
						// "First_Name".
						key = key.replace(' ', '_');
						singlePlaceholderData.put(key, entry.getValue());
					}
				}
			}
		}

		return singlePlaceholderData;
	}
}
