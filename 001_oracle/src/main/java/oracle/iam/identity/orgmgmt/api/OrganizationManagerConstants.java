/*
 * Holds the strings, enums and privilege tables shared by organization management. The static
 * block fills two maps from Operations names to Privilege ids, so both enums must keep every
 * constant it names. Several String constants are computed from AttributeName ids when the class
 * initializes. The IAM-prefixed strings repeat the error codes given in the organization manager's
 * delete, enable and disable documentation.
 */
package oracle.iam.identity.orgmgmt.api;

import java.util.HashMap;
import java.util.Map;

public final class OrganizationManagerConstants {

	public static final String ORGANIZATION_ENTITY = "Organization";
	public static final String TOP_ORGANIZATION_NAME = "Top";
	public static final String IGNORE_ORPHANED_PUBLISHED_ENTITIES = "ignoreOrphanedPublishedEntities";
	public static final String IS_ORGANIZATION_NAME = "isOrgName";

	// Organization User Membership
	public static final String ORGANIZATION_USER = "OrganizationUser";
	public static final String MEMBERSHIP_TARGET_PARTICIPANT = "user";
	public static final String MEMBERSHIP_ORG_PARTICIPANT = "organization";
	public static final String MEMBERSHIP_RELATION_TYPE = "members";
	public static final String USER_MBR_ATTRNAME_RULEBASED = "oum_rule_based";

	// Organization Role Membership
	public static final String ORGANIZATION_ROLE = "OrganizationRole";
	public static final String AVAILABLE_ROLES_PARTICIPANT = "role";
	public static final String AVAILABLE_ROLES_RELATION_TYPE = "roles";
	public static final String SET_RULE_OPERATION = "SET_MEMBERSHIP_RULE";
	public static final String SET_AVAILABLE_ROLES_RULE_OPERATION = "SET_AVAILABLE_ROLES_RULE";

	public static final String ORG_ENTITY_TYPE = "O";

	// Labels used by SDC
	public static final String SDC_LABEL_FOR_CUSTOM_ATTRIBUTE = "categories.udf";

	public static final String CUSTOM_ATTRIBUTE = "Custom Attributes";

	public static final String OLD_ORG_USER_MEMBERSHIP_RULE = "Old Org User Membership Rule";
	public static final String OLD_ORG_ROLE_MEMBERSHIP_RULE = "Old Org Role Membership Rule";

	/**
	 * Computed from AttributeName ids at class initialization, so changing an id changes these
	 * too. For example, ORGANIZATION_USER_MEMBERSHIP_RULE is "User Membership Rule".
	 */
	public static final String ORGANIZATION_USER_MEMBERSHIP_RULE = AttributeName.ORG_MEMBERSHIP_RULE.getId();
	/**
	 * Gives "Old User Membership Rule", which differs from OLD_ORG_USER_MEMBERSHIP_RULE ("Old Org
	 * User Membership Rule").
	 */
	public static final String OLD_RULE_VALUE = "Old " + ORGANIZATION_USER_MEMBERSHIP_RULE;
	public static final String ORGANIZATION_AVAILABLE_ROLES_RULE = AttributeName.AVAILABLE_ROLES_RULE.getId();
	public static final String SEARCH_BASE_DN = AttributeName.SEARCH_BASE_DN.getId();
	public static final String PARENT_ORG_KEY = AttributeName.ORG_PARENT_KEY.getId();

	/**
	 * Each value equals the ERRORCODE documented for the matching enable, disable or delete
	 * exception; for example, a disable on a deleted organization uses IAM-3051032.
	 */
	public static final String ENABLE_FAILED_ORG_DELETED = "IAM-3051038";
	public static final String DISABLE_FAILED_ORG_DELETED = "IAM-3051032";
	public static final String DISABLE_FAILED_SUB_ORGS_EXIST = "IAM-3051033";
	public static final String DISABLE_FAILED_USERS_MEMBERS_EXIST = "IAM-3051034";
	public static final String DISABLE_FAILED_USER_MEMBERS_AND_SUB_ORGS_EXIST = "IAM-3051035";
	public static final String DELETE_FAILED_ALREADY_DELETED = "IAM-3051028";
	public static final String DELETE_FAILED_SUB_ORGS_EXIST = "IAM-3051029";
	public static final String DELETE_FAILED_USERS_MEMBERS_EXIST = "IAM-3051030";
	public static final String DELETE_FAILED_USER_MEMBERS_AND_SUB_ORGS_EXIST = "IAM-3051031";
	public static final String DELETE_FAILED_ORPHANED_ENTITIES_EXIST = "IAM-3051324";

	/**
	 * NO_SUCH_ORGANIZATION matches the code documented for a missing organization on delete,
	 * enable and disable.
	 */
	public static final String NO_SUCH_ORGANIZATION = "IAM-3051008";
	public static final String DUPLICATE_ORG_NAME = "IAM-3051020";

	// Org User Membership Rule based
	public static final String CANNOT_SET_RULE_ATTRIBUTES = "IAM-3051326";
	public static final String INVALID_RULE_SYNTAX = "IAM-3051327";

	/**
	 * Keys are Operations constant names, because that enum does not override toString (for
	 * example "LOOKUP"). Values are Privilege ids. Only the static block below fills it.
	 */
	public static final Map<String, String> orgOperation_Privilege_Mapping = new HashMap<String, String>();

	/**
	 * Holds the resource operations on organizations; all seven entries map to the id
	 * "PROVISION_TO_ORGANIZATION".
	 */
	public static final Map<String, String> orgResourceOperation_Privilege_Mapping = new HashMap<String, String>();
	static {
		// Several operations share one privilege: SELECT and SEARCH both resolve to "SEARCH", and
		// ENABLE and DISABLE both resolve to "MODIFY_ORGANIZATION_STATUS".
		orgOperation_Privilege_Mapping.put(Operations.CREATE.toString(), Privilege.CREATE.getId());
		orgOperation_Privilege_Mapping.put(Operations.LOOKUP.toString(), Privilege.VIEW_ORGANIZATION_DETAILS.getId());
		orgOperation_Privilege_Mapping.put(Operations.MODIFY.toString(), Privilege.MODIFY_ORGANIZATION_PROFILE.getId());
		orgOperation_Privilege_Mapping.put(Operations.SELECT.toString(), Privilege.SEARCH.getId());
		orgOperation_Privilege_Mapping.put(Operations.SEARCH.toString(), Privilege.SEARCH.getId());
		orgOperation_Privilege_Mapping.put(Operations.FILTER.toString(), Privilege.SEARCH.getId());
		orgOperation_Privilege_Mapping.put(Operations.ENABLE.toString(), Privilege.MODIFY_ORGANIZATION_STATUS.getId());
		orgOperation_Privilege_Mapping.put(Operations.DISABLE.toString(), Privilege.MODIFY_ORGANIZATION_STATUS.getId());
		orgOperation_Privilege_Mapping.put(Operations.DELETE.toString(), Privilege.DELETE_ORGANIZATION.getId());
		orgOperation_Privilege_Mapping.put(Operations.BROWSE.toString(), Privilege.ACCESS_ORGANIZATION_FEATURE.getId());
		orgOperation_Privilege_Mapping.put(Operations.BROWSE_ORGANIZATION_RESULT.toString(), Privilege.VIEW_ORGANIZATION_DETAILS.getId());
		// FILTER was already put above. This later put replaces that entry, so a lookup of
		// "FILTER" yields "ACCESS_ORGANIZATION_FEATURE", not "SEARCH".
		orgOperation_Privilege_Mapping.put(Operations.FILTER.toString(), Privilege.ACCESS_ORGANIZATION_FEATURE.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.ORG_PROVISION_RESOURCE.toString(), Privilege.PROVISION_TO_ORG.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.ORG_REVOKE_RESOURCE.toString(), Privilege.PROVISION_TO_ORG.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.ORG_EDIT_RESOURCE.toString(), Privilege.PROVISION_TO_ORG.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.ORG_RESOURCE_HISTORY.toString(), Privilege.PROVISION_TO_ORG.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.ORG_ENABLE_RESOURCE.toString(), Privilege.PROVISION_TO_ORG.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.ORG_DISABLE_RESOURCE.toString(), Privilege.PROVISION_TO_ORG.getId());
		orgResourceOperation_Privilege_Mapping.put(Operations.REFRESH_RESOURCE.toString(), Privilege.PROVISION_TO_ORG.getId());
	}

	/**
	 * Each constant pairs an id, which is what the privilege maps store, with a flag that only
	 * SEARCH sets to true. An id need not match its constant name: PROVISION_TO_ORG has the id
	 * "PROVISION_TO_ORGANIZATION".
	 */
	public enum Privilege {
		ACCESS_ORGANIZATION_FEATURE("ACCESS_ORGANIZATION_FEATURE", false),
		CREATE("CREATE", false),
		MODIFY_ORGANIZATION_PROFILE("MODIFY_ORGANIZATION_PROFILE", false),
		VIEW_ORGANIZATION_DETAILS("VIEW_ORGANIZATION_DETAILS", false),
		MODIFY_ORGANIZATION_STATUS("MODIFY_ORGANIZATION_STATUS", false),
		DELETE_ORGANIZATION("DELETE_ORGANIZATION", false),
		PROVISION_TO_ORG("PROVISION_TO_ORGANIZATION", false),
		MODIFY_MEMBERSHIP_OF_ORG("MODIFY_MEMBERSHIP_OF_ORG", false),
		MODIFY_ORGANIZATION_HIERARCHY("MODIFY_ORGANIZATION_HIERARCHY", false),

		SEARCH("SEARCH", true);

		private String id;

		private boolean convertDCtoObligation;

		Privilege(String id, boolean convertDCtoObligation) {
			this.id = id;
			this.convertDCtoObligation = convertDCtoObligation;
		}

		public String getId() {
			return id;
		}

		public boolean convertDCtoObligation() {
			return this.convertDCtoObligation;
		}

	}

	/**
	 * Ids are the attribute name strings. They mix names with spaces, such as "Organization Name",
	 * and lowercase keys, such as "act_key" and "parent_key". Callers must use getId(), not
	 * name().
	 */
	public enum AttributeName {
		ID_FIELD("act_key"),
		ORG_NAME("Organization Name"),
		ORG_PARENT_KEY("parent_key"),
		ORG_STATUS("Organization Status"),
		ORG_TYPE("Organization Customer Type"),
		ORG_PARENT_NAME("Parent Organization Name"),

		ORG_MEMBERSHIP_RULE("User Membership Rule"),
		AVAILABLE_ROLES_RULE("Available Roles Rule"),
		SEARCH_BASE_DN("Search Base DN"),
		ORG_PASSWORD_POLICY_KEY("Password Policy"),
		ORG_PASSWORD_POLICY_NAME("Password Policy Name"),		
		ORG_CERTIFIER_USER_KEY("Certifier User Key"),
        ORG_CERTIFIER_USER_NAME("Certifier User Login");
		
		private String id;

		AttributeName(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	/**
	 * Text forms of the status and type values; getId() on ORG_STATUS_DISABLED yields "Disabled".
	 */
	public enum AttributeValue {
		// Organization status
		ORG_STATUS_ACTIVE("Active"),
		ORG_STATUS_DISABLED("Disabled"),
		ORG_STATUS_DELETED("Deleted"),

		// Organization types
		ORG_TYPE_SYSTEM("System"),
		ORG_TYPE_DEPARTMENT("Department"),
		ORG_TYPE_COMPANY("Company");

		private String id;

		AttributeValue(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}

	}

	/**
	 * Only the constant names matter, since the static block uses toString() as map keys. CREATE
	 * through BROWSE_ORGANIZATION_RESULT, eleven constants, feed the operation map. The remaining
	 * seven feed the resource map.
	 */
	public enum Operations {
		CREATE,
		LOOKUP,
		MODIFY,
		SEARCH,
		SELECT,
		FILTER,
		ENABLE,
		DISABLE,
		DELETE,
		BROWSE,
		BROWSE_ORGANIZATION_RESULT,
		ORG_PROVISION_RESOURCE,
		ORG_REVOKE_RESOURCE,
		ORG_EDIT_RESOURCE,
		ORG_DISABLE_RESOURCE,
		ORG_ENABLE_RESOURCE,
		ORG_RESOURCE_HISTORY,
		REFRESH_RESOURCE
	}

	// Error codes
	public enum ErrorCodes {
		/**
		 * These are names only, with no codes attached; nothing in this class links them to the
		 * IAM-prefixed strings above.
		 */
		ORG_DELETE_FAILED,
		ORG_ALREADY_DELETED,
		ORG_DELETE_FAILED_SUB_ORGS_EXIST,
		ORG_DELETE_FAILED_USERS_EXIST,
		ORG_DELETE_FAILED_SUB_ORGS_USERS_EXIST,
		ORG_DELETE_FAILED_NOT_AUTHORIZED,
		ORG_DELETE_FAILED_ORPHANED_ENTITIES_EXIST,

		ORG_DISABLE_FAILED,
		ORG_DISABLE_FAILED_STATUS_DELETED,
		ORG_DISABLE_FAILED_SUB_ORGS_EXIST,
		ORG_DISABLE_FAILED_USERS_EXIST,
		ORG_DISABLE_FAILED_SUB_ORGS_USERS_EXIST,
		ORG_DISABLE_FAILED_NOT_AUTHORIZED,

		ORG_ENABLE_FAILED,
		ORG_ENABLE_FAILED_STATUS_DELETED,
		ORG_ENABLE_FAILED_NOT_AUTHORIZED,

		ORG_NOT_FOUND,
		RESOURCE_NOT_FOUND,
		RESOURCE_ENABLE_FAILED,
		RESOURCE_DISABLE_FAILED,
		RESOURCE_REMOVE_FAILED,
		ORGS_NOT_FOUND,

	}
}
