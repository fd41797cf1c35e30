/*
 * Holds the fixed string keys and values for request actions in one constants class, so that code
 * comparing model names, statuses, handler states and orchestration parameters uses identical
 * literals.
 */
package oracle.iam.requestactions.vo;

/**
 * This class defines all constants used by the module.
 *
 */
public class RequestactionsConstants {
	
	/**
	 * Request model names, one per kind of request. Each is compared as an exact, case-sensitive
	 * string, so a change in spacing or hyphenation stops the value matching.
	 */
	public static final String PROVISION_APP_INSTANCE_MODEL = "Provision ApplicationInstance";
	public static final String REVOKE_APP_INSTANCE_MODEL = "Revoke Account";
	public static final String ENABLE_APP_INSTANCE_MODEL = "Enable Account";
	public static final String DISABLE_APP_INSTANCE_MODEL = "Disable Account";
	public static final String AP_BASED_PROVISION_APP_INSTANCE_MODEL = "Access Policy Based Application Instance Provisioning";
	public static final String MODIFY_ACCOUNT_MODEL = "Modify Account";
	public static final String PROVISION_RESOURCE_MODEL = "Provision Resource";
	public static final String ENABLE_RESOURCE_MODEL = "Enable Provisioned Resource";
	public static final String DISABLE_RESOURCE_MODEL = "Disable Provisioned Resource";
	public static final String DEPROVISION_RESOURCE_MODEL = "De-Provision Resource";
	public static final String SELF_PROVISION_RESOURCE_MODEL = "Self-Request Resource";
	public static final String SELF_DEPROVISION_RESOURCE_MODEL = "Self De-Provision Resource";
	public static final String CREATE_USER_MODEL_NAME = "Create User";
	public static final String SELF_REGISTER_USER_MODEL_NAME = "Self-Register User";
	public static final String MODIFY_USER_MODEL_NAME = "Modify User Profile";
	public static final String PROVISION_ENTITLEMENT_MODEL = "Provision Entitlement";
	public static final String REVOKE_ENTITLEMENT_MODEL = "Revoke Entitlement";
	/**
	 * Trigger operation types, in upper case.
	 */
	public static final String TRIGGER_TYPE_INSERT = "INSERT";
	public static final String TRIGGER_TYPE_DELETE = "DELETE";
	/**
	 * Status values for a provisioned object. They are mixed case, unlike the trigger and handler
	 * constants.
	 */
	public static final String OBJECT_STATUS_PROVISIONED = "Provisioned";
	public static final String OBJECT_STATUS_ENABLED = "Enabled";
	public static final String OBJECT_STATUS_DISABLED = "Disabled";
	public static final String OBJECT_STATUS_REVOKED = "Revoked";
	public static final String OBJECT_STATUS_PROVISIONING = "Provisioning";
	/**
	 * A handler type and a handler state, together with the name of the handler that checks
	 * provisioning status.
	 */
	public static final String POST_PROCESS_HANDLER = "POSTPROCESS";
	public static final String HANDLER_STATE_PENDING = "PENDING";
	public static final String CHECK_PROVISIONING_STATUS_HANDLER_NAME = "CheckProvisioningStatus";
	/**
	 * Keys for challenge question and answer data. NO_OF_QUESTIONS is a dotted property-style key,
	 * unlike the plain labels around it.
	 */
	public static final String ANSWERS = "Answers";
	public static final String QUESTIONS = "Questions";
	public static final String NO_OF_QUESTIONS = "PCQ.NO_OF_QUES";
	public static final String CHALLENGEQA = "Challenge Questions Answers";
	/**
	 * Names of orchestration parameters. ORCH_PARAM_TASK_STATUS and ORCH_PARAM_UPDATE_TASK_MAP
	 * start in lower case while the other two are capitalized, so each must be copied exactly.
	 */
	public static final String ORCH_PARAM_REQUEST_STATUS = "RequestStatus";
	public static final String ORCH_PARAM_FAILURE_REASON = "FailureReason";
	public static final String ORCH_PARAM_TASK_STATUS = "taskStatus";
	public static final String ORCH_PARAM_UPDATE_TASK_MAP = "updateScheduleItemsKeyToStatusMap";
	/**
	 * Single-letter task status codes for complete, cancel and reject.
	 */
	public static final String TASK_STATUS_COMPLETE = "C";
	public static final String TASK_STATUS_CANCEL = "X";
	public static final String TASK_STATUS_REJECT = "R";
	
}
