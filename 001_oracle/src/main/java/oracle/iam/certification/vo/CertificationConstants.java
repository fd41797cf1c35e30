/*
 * Holds the numeric and string codes shared by the certification value objects: definition and
 * line-item states, task status, certification type bit flags, decision and remediation statuses,
 * selection and certifier kinds, batch sizes and action-history event codes. Because it extends
 * Constants, any class that implements it sees both sets unqualified, as CertificationHistory does
 * when it maps a boolean onto STATUS_CERTIFIED or STATUS_REVOKED. Two nested enums add lookups:
 * EntityType pairs a numeric key with a decision table name, and PhaseDecisionConflict carries a
 * numeric id.
 */
package oracle.iam.certification.vo;

public interface CertificationConstants extends Constants {

	// definition state
	Integer STATE_NEW = 1;
	/**
	 * Definition states run 1 to 4 and the item states below start at 11, so the two ranges never
	 * share a value.
	 */
	Integer STATE_IN_PROGRESS = 2;
	Integer STATE_COMPLETE = 3;
	Integer STATE_EXPIRED = 4;

	// individual item state
	Integer STATE_PHASE_1 = 11;
	/**
	 * Each phase's _D and _V variants sit 1 and 2 above its base value, e.g. STATE_PHASE_2 is 14,
	 * STATE_PHASE_2_D 15 and STATE_PHASE_2_V 16; these are boxed Integer objects, so compare them
	 * with equals rather than ==.
	 */
	Integer STATE_PHASE_1_D = 12;
	Integer STATE_PHASE_1_V = 13;

	Integer STATE_PHASE_2 = 14;
	Integer STATE_PHASE_2_D = 15;
	Integer STATE_PHASE_2_V = 16;

	Integer STATE_FINAL_REVIEW = 17;

	// task state
	int TASK_STATUS_ASSIGNED = 1;
	/**
	 * Task statuses are primitive ints, unlike the boxed state codes above.
	 */
	int TASK_STATUS_SIGNED_OFF = 2;
	int TASK_STATUS_EXPIRED = 3;

	// definition type

	int TYPE_USER_ENTITLEMENT = 0x1;
	/**
	 * Each base type is a single bit, so composite types are ORs of bits; test membership with a
	 * mask, e.g. (TYPE_USER & TYPE_USER_ROLES) is 0x2, which is non-zero, and (TYPE_ROLE &
	 * TYPE_USER_ROLES) is 0.
	 */
	int TYPE_USER_ROLES = 0x2;
	int TYPE_USER = TYPE_USER_ENTITLEMENT | TYPE_USER_ROLES; // 0x3
	int TYPE_ROLE_ENTITLEMENT = 0x4;
	int TYPE_ROLE_MEMBERSHIP = 0x8;
	int TYPE_ROLE = TYPE_ROLE_ENTITLEMENT | TYPE_ROLE_MEMBERSHIP; // 0xC
	/**
	 * The endpoint and data-owner bits have no combined alias and overlap no other flag.
	 */
	int TYPE_ENDPOINT_ENTITLEMENT = 0x10;
	int TYPE_DATA_OWNER = 0x20;
	/**
	 * CertificationDefinition initialises its certificationType field with this value, so a
	 * definition whose type is never set carries both user bits.
	 */
	int TYPE_DEFAULT = TYPE_USER; // 0x3

	// End user action status
	Integer USER_DONT_USE = -1;
	/**
	 * The end-user action codes are -1, 0 and 2; no constant in this group uses 1.
	 */
	Integer USER_DOES_NOT_WORK_FOR_ME = 0;
	Integer USER_TERMINATED = 2;

	/**
	 * Line-item, attribute, member and status codes each restart at 0, so a raw value such as 1
	 * means claimed, belongs to me, belongs in role or certified depending on which group it was
	 * read against.
	 */
	Integer LINE_ITEM_REVOKED = 0;
	Integer LINE_ITEM_CLAIMED = 1;
	Integer LINE_ITEM_ABSTAINED = 2;
	Integer LINE_ITEM_REASSIGNED = 3;
	Integer LINE_ITEM_DELEGATED = 4;

	Integer ATTRIBUTE_VALUE_DOES_NOT_BELONG_TO_ME = 0;
	Integer ATTRIBUTE_VALUE_BELONGS_TO_ME = 1;

	Integer MEMBER_DOES_NOT_BELONG_IN_ROLE = 0;
	Integer MEMBER_BELONGS_IN_ROLE = 1;

	/**
	 * CertificationHistory's boolean setter stores 1 for true and 0 for false, so only these two
	 * values can come from that path.
	 */
	Integer STATUS_REVOKED = 0;
	Integer STATUS_CERTIFIED = 1;
	Integer STATUS_ABSTAIN = 2;
	Integer STATUS_EXCEPTION_ALLOWED = 3;
	Integer STATUS_IN_PROGRESS = 4;
	Integer STATUS_NEVER_ACTED_ON = 5;

	Long SELECTION_TYPE_USER_SELECTION = -1l;
	Long SELECTION_TYPE_BY_CRITERIA = -2l;
	Long SELECTION_TYPE_BY_ALL_USER = -3l;
	Long SELECTION_TYPE_BY_ALL_BU = -4l;

	/**
	 * Certifier kinds reuse -1 to -4 from the selection kinds above, so the context, not the
	 * number, decides which set a value belongs to.
	 */
	Long CERTIFIER_TYPE_GLOBAL_USER_MANAGER = -1l;
	Long CERTIFIER_TYPE_BUSINESS_UNIT_MANAGER = -2l;
	Long CERTIFIER_TYPE_ROLE_OWNER = -3l;
	Long CERTIFIER_TYPE_DATA_OWNER = -4l;
	Long CERTIFIER_TYPE_APP_INSTANCE_OWNER = -5l;

	Integer REMEDIATION_STATUS_NOT_REQUIRED = 0;
	Integer REMEDIATION_STATUS_REQUIRED = 1;
	Integer REMEDIATION_STATUS_REQUESTED = 2;
	Integer REMEDIATION_STATUS_COMPLETED = 3;

	/**
	 * Entity types.
	 */

	enum EntityType {

		/**
		 * Keys run from -1 to 11 with no repeats; NONE and ALL carry an empty table name, and
		 * USER_ROLE and ROLE_USER share the same table name, so that name alone cannot tell them
		 * apart.
		 */
		NONE(-1, ""), ALL(0, ""), ACCOUNT(1, "CERTD_USER_ACCT"), ACCOUNT_ATTRIBUTE_VALUE(2, "CERTD_ACCT_ENT_ASGN"), ROLE(
				3, "CERTD_ROLE"), POLICY(4,
						"CERTD_ROLE_POLICY"), POLICY_ATTRIBUTE_VALUE(5, "CERTD_POL_ENT_DEFN"), USER_ROLE(6,
								"CERTDS_USER_ROLE_ASGN"), APPLICATION_INSTANCE(7, "CERTD_APP_INST"), ROLE_USER(8,
										"CERTDS_USER_ROLE_ASGN"), USER(9, "CERTD_USER"), ENTITLEMENT_DEFINITION(10,
												"CERTD_ENT_DEFN"), ENTITLEMENT_DEFINITION_USER(11, "CERTDS_ENT_ASGN");

		private int key;
		private String decisionTableName;

		EntityType(int key, String decisionTableName) {
			this.key = key;
			this.decisionTableName = decisionTableName;
		}

		public int key() {
			return key;
		}

		public String decisionTableName() {
			return decisionTableName;
		}

		/**
		 * Scans values() in declaration order and returns the first constant whose key matches,
		 * e.g. 8 gives ROLE_USER and 12 gives null, so callers must check for null before calling
		 * key() or decisionTableName().
		 */
		public static EntityType findByKey(int key) {
			for (EntityType t : values()) {
				if (t.key == key) {
					return t;
				}
			}
			return null;
		}

	}

	/**
	 * Phase and Decision conflict
	 */
	enum PhaseDecisionConflict {
		/**
		 * There is no lookup from id back to a constant, so callers map 0 and 1 themselves.
		 */
		NO_CONFLICT(0), DECISION_CONFLICT(1);

		private int id;

		PhaseDecisionConflict(int value) {
			id = value;
		}

		public int getId() {
			return id;
		}
	}

	/**
	 * Default batch sizes
	 */
	public static final int DEFAULT_USERS_BATCH_SIZE = 10;
	/**
	 * Server batch sizes differ by kind: users go 10 at a time, accounts, roles, members and
	 * policies 500, resources and attribute values 50; the UI sizes below are all 50 except
	 * resource entitlements at 500.
	 */
	public static final int DEFAULT_ACCOUNTS_BATCH_SIZE = 500;
	public static final int DEFAULT_ROLES_BATCH_SIZE = 500;
	public static final int DEFAULT_ROLEMEMBERS_BATCH_SIZE = 500;
	public static final int DEFAULT_POLICIES_BATCH_SIZE = 500;
	public static final int DEFAULT_RESOURCES_BATCH_SIZE = 50;
	public static final int DEFAULT_ATTRIBUTE_VALUES_BATCH_SIZE = 50;
	// default sizes for ui
	public static final int UI_DEFAULT_USERS_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_ACCOUNTS_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_ROLES_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_ROLEMEMBER_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_POLICIES_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_RESOURCES_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_ATTRIBUTEVALUE_BATCH_SIZE = 50;
	public static final int UI_DEFAULT_RESOURCE_ENTITLEMENT_BATCH_SIZE = 500;

	public static final String PROXY_ASSIGNMENT_CERTIFICATION_NAME_PREFIX = "_Proxy_Assignment";

	public static final long CONFIGURATION_KEY_IDC = 103L;

	/*
	 * Job creation related constants
	 */
	public static final String TASK_NAME = "Certification Creation Task";
	public static final String JOB_PARAMETER_CERT_DEFINITION_NAME = "Certification Definition Name";
	public static final String JOB_PARAMETER_CERT_CREATOR = "certificationCreator";

	// Content type constants
	public static final int CONTENT_TYPE_ALL = 0;
	public static final int CONTENT_TYPE_ROLES = 1;
	public static final int CONTENT_TYPE_ENTITLEMENTS = 2;

	// Primary reviewer selection factor
	public static final int TECHNICAL_REVIEWER_STRATEGY_PRIVILAGE_OWNER = 1;
	// Reviewer type
	public static final int REVIEWER_TYPE_PRIMARY = 1;
	public static final int REVIEWER_TYPE_DELEGATED = 2;
	// history types
	public static final Long ACTION_HISTORY_ID_TYPE_ALL = -1L;
	public static final Long ACTION_HISTORY_ID_TYPE_NONE = -2L; // no action
	// event types
	public static final int ACTION_HISTORY_EVENT_GENERATE_SCHEDULED = 1;
	public static final int ACTION_HISTORY_EVENT_GENERATE_REASSIGNED = 2;
	public static final int ACTION_HISTORY_EVENT_CLAIM_AUTOMATICALLY = 3;
	public static final int ACTION_HISTORY_EVENT_CLAIM_MANUALLY = 4;
	public static final int ACTION_HISTORY_EVENT_REASSIGN = 5;
	public static final int ACTION_HISTORY_EVENT_DELEGATE = 6;
	public static final int ACTION_HISTORY_EVENT_UNDELEGATE = 7;

	public static final int ACTION_HISTORY_EVENT_CERTIFY = 8;
	public static final int ACTION_HISTORY_EVENT_REVOKE = 9;
	public static final int ACTION_HISTORY_EVENT_CERTIFY_CONDITIONALLY = 10;
	public static final int ACTION_HISTORY_EVENT_ABSTAIN = 11;

	public static final int ACTION_HISTORY_EVENT_RESET = 12;

	public static final int ACTION_HISTORY_EVENT_SIGNOFF = 13;
	public static final int ACTION_HISTORY_EVENT_CLOSE = 14;
	/**
	 * Each phase-entry event sits 4 above the state it enters, from STATE_PHASE_1 at 11 to event
	 * 15 up to STATE_FINAL_REVIEW at 17 to event 21.
	 */
	public static final int ACTION_HISTORY_EVENT_ENTER_P_1 = 15;
	public static final int ACTION_HISTORY_EVENT_ENTER_P_1_D = 16;
	public static final int ACTION_HISTORY_EVENT_ENTER_P_1_V = 17;

	public static final int ACTION_HISTORY_EVENT_ENTER_P_2 = 18;
	public static final int ACTION_HISTORY_EVENT_ENTER_P_2_D = 19;
	public static final int ACTION_HISTORY_EVENT_ENTER_P_2_V = 20;
	public static final int ACTION_HISTORY_EVENT_ENTER_FRD = 21;

	public static final int ACTION_HISTORY_EVENT_PROXY = 22;
	public static final int ACTION_HISTORY_EVENT_ESCALATE = 23;
	public static final int ACTION_HISTORY_EVENT_EXPIRE = 24;
	// other types
	public static final Long ACTION_HISTORY_SCHEDULER_ID = -1L;
	public static final Long ACTION_HISTORY_CERT_SERVER_ID = -2L;
	public static final Long ACTION_HISTORY_CALC_FRD_ID = -3L;
	// Certification type names
	public static final String CERTIFICATION_TYPE_USER = "User";
	public static final String CERTIFICATION_TYPE_ROLE = "Role";
	public static final String CERTIFICATION_TYPE_APP_INSTANCE = "Application";
	public static final String CERTIFICATION_TYPE_ENTITLEMENT = "Entitlement";

	public static final String CONTEXT_SUBTYPE_AUTHORIZATION = "ContextSubtypeAuthorization";
	public static final String CONTEXT_PARAM_TASKUID = "ContextParamTaskUid";

	public static final String CERTIFICATION_SEARCH_FIELDPRIMARY_REVIEWER_ID = "primary_reviewer_id";

	public static final String REMEDIATION_TYPE_ACCOUNT = "Account";
	public static final String REMEDIATION_TYPE_ENTITLEMENT = "Entitlement";
	public static final String REMEDIATION_TYPE_ROLE = "Role";
	public static final String REMEDIATION_TYPE_USER = "User";

	/**
	 * Both dependency kinds equal 1, so a stored value of 1 matches either constant.
	 */
	public static final Integer CERTIFICATION_DEFINITION_DEPENDENCY_EVENT_LISTENER = 1;
	public static final Integer CERTIFICATION_DEFINITION_DEPENDENCY_JOB = 1;
}
