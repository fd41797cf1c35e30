/*
 * Reads the OPSS policy store for the application policy found by a name search. It exposes that
 * policy's app roles and resource types, and the policies of its "OIMDomain" domain, as plain
 * lists of names. Every lookup starts from getOIMApplicationPolicy, which caches the first match
 * in a static field, and policy details go through getPolicyManager and getPolicy. App role
 * membership is loaded once into a volatile map by a synchronized initializer and then read
 * without locking. Policy store errors propagate as checked exceptions, except in
 * getOIMApplicationName, which falls back to a fixed name, and in the role mapping, which raises
 * AccessDeniedException.
 */
package oracle.iam.platform.authopss.util;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.search.SearchQuery;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyStore;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyDomainManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceTypeManager;
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.info.AttributeAssignment;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.ObligationEntry;
import oracle.security.jps.service.policystore.info.PolicyDomainEntry;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.info.PolicyRuleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.AppRoleSearchQuery;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;
import oracle.security.jps.service.policystore.search.ComparatorType;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;
import oracle.security.jps.service.policystore.search.ResourceTypeSearchQuery;

public class PDPServiceUtil {

	/**
	 * Set by the first lookup that finds a match and never cleared afterwards; while it stays
	 * null, each call repeats the policy store search.
	 */
	private static ApplicationPolicy OIMApplicationPolicy;
	/**
	 * Replaced only as a whole, fully built map, so a reader that copies the reference sees either
	 * the old map or the complete new one.
	 */
	private static volatile Map<String, List<String>> MAPPED_APPLICATION_ROLES;

	/**
	 * Any failure falls back to the fixed name. This includes the case where no policy matched,
	 * because calling getApplicationName on the null result also lands in the catch.
	 */
	public static String getOIMApplicationName() {
		try {
			return getOIMApplicationPolicy().getApplicationName();
		} catch (Exception e) {
			__.LOGGER.log(Level.FINE, "IAM-1011000", e);
		}
		return "OIM";
	}

	private static ApplicationPolicy getOIMApplicationPolicy()
			throws PolicyStoreException, JpsException {
		// If already retrieved don't retrieve again for performance reasons.
		if (OIMApplicationPolicy != null) {
			return OIMApplicationPolicy;
		}

		JpsContextFactory ctxFact = JpsContextFactory.getContextFactory();
		JpsContext ctx = ctxFact.getContext();
		PolicyStore policyStore = ctx.getServiceInstance(PolicyStore.class);

		// Filter the application policy that corresponds to OIM application.
		ApplicationPolicySearchQuery query = new ApplicationPolicySearchQuery(
				ApplicationPolicySearchQuery.SEARCH_PROPERTY.NAME, false, ComparatorType.EQUALITY, "OIM",
				SearchQuery.MATCHER.CONTAINED_IN);
		// Only the first entry of the result list is kept; any other matches are ignored.
		List<ApplicationPolicy> appList = policyStore
				.getApplicationPolicies(query);

		if (appList != null && !appList.isEmpty()) {
			OIMApplicationPolicy = appList.get(0);
		}

		return OIMApplicationPolicy;
	}

	public static List<String> getApplicationRoles()
			throws PolicyStoreException, JpsException {
		List<String> appRoleList = new ArrayList<String>();

		// Returns only role names; member lists come from getMappedApplicationRoles.
		AppRoleManager appRoleMgr = getOIMApplicationPolicy()
				.getAppRoleManager();

		// Filter by the DisplayName SEARCH_PROPERTY to get all the APP ROLES
		// under the OIM Application.
		List<AppRoleEntry> appRoles = appRoleMgr.getAppRoles(new AppRoleSearchQuery(
				AppRoleSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME, false, ComparatorType.EQUALITY,
				"", SearchQuery.MATCHER.BEGINS_WITH));

		for (AppRoleEntry appRole : appRoles) {
			appRoleList.add(appRole.getName());
		}

		return appRoleList;
	}

	/**
	 * @param appRole
	 *            name of the application role
	 * @return the names of the members mapped to the given application role
	 */
	public static List<String> getMappedApplicationRoles(String appRole) {
		// The volatile field is read once into a local, so the emptiness check and the lookup
		// below use the same map even if another thread publishes a new one in between.
		Map<String, List<String>> mappedRoles = MAPPED_APPLICATION_ROLES;
		if (mappedRoles == null || mappedRoles.isEmpty()) {
			// An empty map counts as not loaded, so if the application has no roles the load is
			// repeated on every call. The load runs inside doPrivileged so the policy store calls
			// use this code's own permissions.
			AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
				public Boolean run() {
					initializeTheApplicationRoleMapping();
					return Boolean.TRUE;
				}
			});
			mappedRoles = MAPPED_APPLICATION_ROLES;
		}
		if (mappedRoles.containsKey(appRole)) {
			// Returns the cached list itself, so every caller shares the same list object.
			return mappedRoles.get(appRole);
		} else {
			// An unknown role yields a fresh empty list rather than null.
			return new ArrayList<String>();
		}
	}

	/**
	 * Synchronized so only one thread loads at a time. The check below lets threads that waited on
	 * the lock return without loading again.
	 */
	private static synchronized void initializeTheApplicationRoleMapping() {
		if (MAPPED_APPLICATION_ROLES != null && !MAPPED_APPLICATION_ROLES.isEmpty()) {
			return;
		}
		// The map is filled before it is published, so callers never see it partly built.
		Map<String, List<String>> mappedRoles = new HashMap<String, List<String>>();
		List<String> appRoleList = new ArrayList<String>();
		try {
			AppRoleManager appRoleMgr = getOIMApplicationPolicy().getAppRoleManager();

			// Filter by the DisplayName SEARCH_PROPERTY to get all the APP ROLES
			// under the OIM Application.
			List<AppRoleEntry> appRoles = appRoleMgr.getAppRoles(new AppRoleSearchQuery(
					AppRoleSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME, false,
					ComparatorType.EQUALITY, "", SearchQuery.MATCHER.BEGINS_WITH));

			// Each role name becomes a key mapped to the names of its members that are app roles.
			// For example, role A with member roles B and C is stored as A -> [B, C].
			for (AppRoleEntry appRole : appRoles) {
				// A new list is made for each role so entries never share a list.
				appRoleList = new ArrayList<String>();
				List<AppRoleEntry> appRoleEntries = appRoleMgr.getAllAppRoleMembers(
						AppRoleEntry.class, appRole.getName());
				for (AppRoleEntry member : appRoleEntries) {
					appRoleList.add(member.getName());
				}
				mappedRoles.put(appRole.getName(), appRoleList);
			}
			MAPPED_APPLICATION_ROLES = mappedRoles;
		} catch (Exception e) {
			__.LOGGER.log(Level.SEVERE, "IAM-1011000", e);
			// Any policy store failure reaches the caller as AccessDeniedException, leaving the
			// previous map in place.
			throw new AccessDeniedException(e);
		}
	}

	protected static List<String> getResourceTypes()
			throws PolicyStoreException, JpsException {
		List<String> resourceList = new ArrayList<String>();

		ResourceTypeManager resourceTypeMgr = getOIMApplicationPolicy()
				.getResourceTypeManager();

		List<ResourceTypeEntry> resourceTypes = resourceTypeMgr.getResourceTypes(new ResourceTypeSearchQuery(
				ResourceTypeSearchQuery.SEARCH_PROPERTY.DISPLAY_NAME, false, ComparatorType.EQUALITY,
				"", SearchQuery.MATCHER.BEGINS_WITH));

		for (ResourceTypeEntry resourceType : resourceTypes) {
			resourceList.add(resourceType.getName());
		}

		return resourceList;
	}

	protected static List<String> getActionsForResourceTypes(String resourceType)
			throws PolicyStoreException, JpsException {
		ResourceTypeManager resourceTypeMgr = getOIMApplicationPolicy()
				.getResourceTypeManager();

		ResourceTypeEntry resourceEntry = resourceTypeMgr
				.getResourceType(resourceType);

		// The resource type is looked up by exact name and its result is used directly.
		return resourceEntry.getValidActions();
	}

	protected static List<String> getAttributesForResourceTypes(
			String resourceType) throws PolicyStoreException, JpsException {
		List<String> attributeList = new ArrayList<String>();

		ResourceTypeManager resourceTypeMgr = getOIMApplicationPolicy()
				.getResourceTypeManager();

		ResourceTypeEntry resourceEntry = resourceTypeMgr
				.getResourceType(resourceType);

		for (AttributeEntry<? extends DataType> attribute : resourceEntry
				.getValidResourceAttributes()) {
			attributeList.add(attribute.getName());
		}

		return attributeList;
	}

	protected static List<String> getPolicies(String resourceType)
			throws PolicyStoreException, JpsException {
		List<String> policyList = new ArrayList<String>();

		PolicySearchQuery searchQuery = new PolicySearchQuery(
				PolicySearchQuery.SEARCH_PROPERTY.DISPLAY_NAME, false, ComparatorType.EQUALITY,
				"", SearchQuery.MATCHER.BEGINS_WITH);
		// A null or empty resource type lists policies by display name; any other value selects
		// only policies whose resource type matches it exactly.
		if (resourceType != null && !resourceType.isEmpty()) {
			searchQuery = new PolicySearchQuery(PolicySearchQuery.SEARCH_PROPERTY.RESOURCE_TYPE,
					false, ComparatorType.EQUALITY, resourceType, SearchQuery.MATCHER.EXACT);
		}

		List<PolicyEntry> policies = getPolicyManager().getPolicies(searchQuery);

		for (PolicyEntry policy : policies) {
			policyList.add(policy.getName());
		}

		return policyList;
	}

	protected static PolicyEntry getPolicy(String policyName)
			throws PolicyStoreException, JpsException {
		return getPolicyManager().getPolicy(policyName);
	}

	public static List<String> getAllowedActions(String policyName)
			throws PolicyStoreException, JpsException {
		PolicyEntry policy = getPolicy(policyName);
		List<String> allowedActionsList = new ArrayList<String>();
		// Actions from all resource-action entries are concatenated with duplicates kept. For
		// example, entries [read] and [read, write] give [read, read, write].
		for (ResourceActionsEntry resourceActionEntry : policy
				.getResourceActions()) {
			allowedActionsList.addAll(resourceActionEntry.getActionList());
		}
		return allowedActionsList;
	}

	protected static List<String> getObligations(String policyName)
			throws PolicyStoreException, JpsException {
		PolicyEntry policy = getPolicy(policyName);

		List<String> obligationsList = new ArrayList<String>();

		for (ObligationEntry obligation : policy.getObligations()) {
			List<AttributeAssignment<? extends DataType>> attrAssignments = obligation
					.getAttributeAssignments();
			// An obligation without attribute assignments adds nothing to the list.
			if (attrAssignments == null) {
				continue;
			}
			for (AttributeAssignment<? extends DataType> attrAssignment : attrAssignments) {
				AttributeEntry<? extends DataType> attribute = attrAssignment
						.getAttribute();
				if (attribute != null) {
					// The assignment refers to an attribute, so its name is used as the value.
					obligationsList.add(attrAssignment.getName()
							+ "="
							+ attrAssignment.getAttribute().getName());
				} else {
					// Each assignment is written as name=value. For example, assignment "x" with
					// value "v" gives "x=v".
					obligationsList.add(attrAssignment.getName() + "="
							+ attrAssignment.getValue());
				}
			}
		}

		return obligationsList;
	}

	protected static List<String> getAppRolesAssigned(String policyName)
			throws PolicyStoreException, JpsException {
		PolicyEntry policy = getPolicy(policyName);

		List<String> appRolesList = new ArrayList<String>();

		List<PrincipalEntry> principalEntries = policy.getPrincipals();
		for (PrincipalEntry principal : principalEntries) {
			appRolesList.add(principal.getName());
		}

		return appRolesList;
	}

	protected static List<String> getConditions(String policyName)
			throws PolicyStoreException, JpsException {
		PolicyEntry policy = getPolicy(policyName);

		List<String> conditionsList = new ArrayList<String>();

		for (PolicyRuleEntry policyRule : policy.getRules()) {
			// Concatenating with "" turns a rule that has no condition into the string "null"
			// instead of a null element.
			conditionsList.add(policyRule.getCondition() + "");
		}

		return conditionsList;
	}

	/**
	 * The "OIMDomain" domain is looked up on every call and is not cached, unlike the application
	 * policy.
	 */
	protected static PolicyManager getPolicyManager() throws PolicyStoreException, JpsException {
		PolicyDomainManager domainMgr = getOIMApplicationPolicy().getPolicyDomainManager();
		PolicyDomainEntry policyDomain = domainMgr.getPolicyDomain("OIMDomain");
		return policyDomain.getPolicyManager();
	}
}
