package oracle.iam.provisioning.util;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to define all the required String constants
 */
public class Constants {
	/**
	 * Beneficiary key
	 */
	public static final String ORCH_PARAM_BENEFICIARY_KEY = "BeneficiaryKey";
	/**
	 * Application Instance key
	 */
	public static final String ORCH_PARAM_APPINSTANCE_KEY = "AppInstanceKey";
	/**
	 * Parent data
	 */
	public static final String ORCH_PARAM_PARENT_DATA = "ParentData";
	/**
	 * Child data
	 */
	public static final String ORCH_PARAM_CHILD_DATA = "ChildData";
	/**
	 * Service account
	 */
	public static final String ORCH_PARAM_SERVICE_ACCOUNT = "serviceaccount";
	/**
	 * Account type
	 */
	public static final String ORCH_PARAM_ACCOUNT_TYPE = "accounttype";
	/**
	 * request data object name 
	 */
	public static final String REQUEST_CONTEXT_PARAM_REQUEST_DATA = "requestData";
	
	/**
	 * key for storing request key in orchestration
	 */
	public static final String REQUEST_CONTEXT_PARAM_REQUEST_KEY = "requestKey";
	
	/**
	 * key for requestId in orchestration data
	 */
	public static final String REQUEST_CONTEXT_PARAM_REQUEST_ID = "requestId";
	
	/**
	 * Entitlement key
	 */
	public static final String ORCH_PARAM_ENTITLEMENT_KEY = "EntitlementKey";
	/**
	 * Account key
	 */
	public static final String ORCH_PARAM_ACCOUNT_KEY = "AccountKey";
	/**
	 * Entitlement VO
	 */
	public static final String ORCH_PARAM_ENTITLEMENT = "Entitlement";
	/**
	 * Entitlement instance key
	 */
	public static final String ORCH_PARAM_ENTITLEMENT_INSTANCE_KEY = "EntitlementInstanceKey";
	/**
	 * Entitlement instance VO
	 */
	public static final String ORCH_PARAM_ENTITLEMENT_INSTANCE = "EntitlementInstance";
	/**
	 * Parent Application Instance
	 */
	public static final String ORCH_PARAM_PARENT_APPINSTANCE = "ParentAppInstanceAvailable";
	/**
	 * Application Instance list from request
	 */
	public static final String ORCH_PARAM_APPINSTANCE_LIST_FROM_REQUEST = "AppInstanceListFromRequest";
	/**
	 * Parent Request ID
	 */
	public static final String ORCH_PARAM_PARENT_REQUEST_ID = "ParentRequestId";
	/**
	 * IT Resource key
	 */
	public static final String ORCH_PARAM_IT_RESOURCE_KEY = "ITResourceKey";
	/**
	 * Account Object
	 */
	public static final String ORCH_PARAM_ACCOUNT = "Account";
	
	/**
	 * Tag for the organization scope filter
	 */
	public static final String ORGSCOPEFILTER = "ORGSCOPEFILTER";
	
	// Names of the SoD check fields
	public static final Set<String> sodFieldSet = new HashSet<String>(Arrays.asList("SoDCheckStatus","SoDCheckResult","SoDCheckTimestamp","SoDCheckTrackingID",
			"SoDCheckEntitlementViolation"));

	/**
	 * All possible values for the status of an active account
	 */
	public static enum ValidActiveAccountStatuses {
		/**
		 * The state of an account that was created and never disabled or re-enabled since.
		 */
		PROVISIONED("PROVISIONED"),		//Provisioned -> has not been disabled or enabled on creation
		/**
		 * Set once an account has been disabled, and kept until it is enabled again.
		 */
		DISABLED("DISABLED"),			//Disabled -> has been disabled at least once
		/**
		 * Only reached by re-enabling after a disable, so it tells such accounts apart from ones
		 * that are still PROVISIONED.
		 */
		ENABLED("ENABLED");				//Enabled -> has been re-enabled at least once
		
		/**
		 * The stored status string, matching the constant name exactly. Renaming a constant does
		 * not change what getId returns.
		 */
		private String id;
		ValidActiveAccountStatuses(String id) {
			this.id = id;
		}
		public String getId() {
			return this.id;
		}
		
		/**
		 * Built from every constant, so a new status added here is treated as a valid active
		 * status by any code that checks membership in this set.
		 */
		public static final EnumSet<ValidActiveAccountStatuses> ALL_VALID_STATUSES = EnumSet.allOf(ValidActiveAccountStatuses.class);
	}
	

}
