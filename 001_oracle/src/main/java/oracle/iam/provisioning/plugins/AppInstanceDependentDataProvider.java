/*
 * Supplies the entitlement keys that depend on an application instance, for authorization policy
 * handling. Both getDependentData overloads go through getEntitlementKeySetForAppInstance. That
 * helper parses the instance key as a long, loads the instance from ApplicationInstanceService,
 * and turns the entitlement key list from CommonUtil into a set. A missing instance becomes a
 * SuperRuntimeException whose plain message names the key. Any other failure is logged and
 * localized under a code specific to each overload. getDependentEntityType declares the returned
 * keys as IT resource entitlements.
 */
package oracle.iam.provisioning.plugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.IDependentDataProvider;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.ApplicationInstance;

public class AppInstanceDependentDataProvider implements
		IDependentDataProvider {

	/**
	 * Returns null, not an empty set, when the key is blank or the instance has no entitlements,
	 * because the helper returns null in both cases.
	 */
	@Override
	public Set<String> getDependentData(String appInstanceId) {

		final String METHOD_NAME = "getDependentData(String appInstanceId)";
		__.LOGGER.entering(getClass()
				.getName(), METHOD_NAME);
		Object[] params = null;

		Set<String> entitlementSet = null;
		try {

			// A non-numeric key throws NumberFormatException inside the helper, which the generic
			// catch reports as IAM-4064009.
			entitlementSet = getEntitlementKeySetForAppInstance(appInstanceId);
		} catch (ApplicationInstanceNotFoundException ainfe) {

			String errorMessage = this.getClass()
					.getName()
					+ " :: "
					+ "Application Instance not found for app-instance-id :"
					+ appInstanceId;
			throw new SuperRuntimeException(errorMessage, ainfe);
		} catch (Exception exp) {

			params = new Object[] { getClass().getName(),
					exp.getMessage() };
			__.LOGGER.logp(Level.SEVERE, getClass()
					.getName(), METHOD_NAME,
					"IAM-4064009", params);

			final String errorMessage = LRB.DEFAULT.getString(

					"IAM-4064009", params);

			throw new SuperRuntimeException(errorMessage, exp);
		}

		__.LOGGER
				.exiting(getClass().getName(), METHOD_NAME);

		return entitlementSet;
	}

	@Override
	public Map<String, Set<String>> getDependentData(List<String> appInstanceIds) {

		final String METHOD_NAME = "getDependentData(List<String> appInstanceIds)";
		__.LOGGER.entering(getClass()
				.getName(), METHOD_NAME);
		Object[] params = null;
		Map<String, Set<String>> resultSet = new HashMap<String, Set<String>>();

		// A null or empty list returns an empty map at once, so the exit log is skipped on this
		// path.
		if (appInstanceIds == null || appInstanceIds.size() == 0) {
			return resultSet;
		}
		Set<String> entitlementSet = null;
		// The key is kept outside the loop so the not-found handler can name the instance that
		// failed.
		String currentlyProcessingAppInstance = null;
		try {
			// One failing key aborts the whole batch: the partly filled map is discarded and an
			// exception is thrown. A duplicate key is simply looked up again and overwrites its
			// own entry.
			for (String appInstKey : appInstanceIds) {
				currentlyProcessingAppInstance = appInstKey;
				entitlementSet = getEntitlementKeySetForAppInstance(appInstKey);
				// Keys that are blank or have no entitlements are left out instead of being mapped
				// to an empty set. For example, ["10", "", "11"] yields entries only for those of
				// 10 and 11 that have entitlements.
				if (entitlementSet != null && entitlementSet.size() != 0) {
					resultSet.put(appInstKey, entitlementSet);
				}
			}
		} catch (ApplicationInstanceNotFoundException ainfe) {

			String errorMessage = this.getClass()
					.getName()
					+ " :: "
					+ "Application Instance not found for app-instance-id :"
					+ currentlyProcessingAppInstance;
			throw new SuperRuntimeException(errorMessage, ainfe);
		} catch (Exception exp) {

			params = new Object[] { getClass().getName(),
					exp.getMessage() };
			__.LOGGER.logp(Level.SEVERE, getClass()
					.getName(), METHOD_NAME,
					"IAM-4064008", params);

			final String errorMessage = LRB.DEFAULT.getString(

					"IAM-4064008", params);

			throw new SuperRuntimeException(errorMessage, exp);
		}

		__.LOGGER
				.exiting(getClass().getName(), METHOD_NAME);
		return resultSet;
	}

	@Override
	public PolicyConstants.Resources getDependentEntityType() {
		return PolicyConstants.Resources.IT_RESOURCE_ENTITLEMENT;
	}

	/**
	 * The blank check trims the key, but parseLong receives it untrimmed, so " 12" or "12.5"
	 * throws NumberFormatException.
	 */
	private Set<String> getEntitlementKeySetForAppInstance(String appInstKey)
			throws NumberFormatException,
			ApplicationInstanceNotFoundException,
			GenericAppInstanceServiceException {

		final String METHOD_NAME = "getEntitlementKeySetForAppInstance(String appInstanceId)";

		__.LOGGER.entering(getClass()
				.getName(), METHOD_NAME);
		Set<String> entitlementKeySet = null;
		if (appInstKey == null || appInstKey.trim()
				.equals("")) {

			return entitlementKeySet;
		}
		List<String> entitlementKeyList = new ArrayList<String>();
		ApplicationInstance appInstance = null;
		// The service is fetched from Platform on every call; nothing is cached between lookups.
		ApplicationInstanceService appInstanceService = Platform
				.getService(ApplicationInstanceService.class);

		appInstance = appInstanceService.findApplicationInstanceByKey(Long
				.parseLong(appInstKey));

		entitlementKeyList = CommonUtil
				.getEntitlementKeyListForAppInstance(appInstance);

		// Building a HashSet drops duplicates and order; for example, the list [a, b, a] becomes
		// the set {a, b}.
		if (entitlementKeyList != null && entitlementKeyList.size() != 0) {
			entitlementKeySet =
					new HashSet<String>(entitlementKeyList);
		}

		__.LOGGER
				.exiting(getClass().getName(), METHOD_NAME);

		return entitlementKeySet;

	}
}
