/*
 * Shared constant values for risk handling: three risk levels, numbered provisioning-method codes
 * with a few text labels, names of user summary risk fields and report filter selectors.
 */
package oracle.iam.oimcommon.vo;

public interface RiskConstants {

	/**
	 * A higher number marks a higher risk level: HIGH 7, MEDIUM 5, LOW 3.
	 */
	public static final Integer RISK_LEVEL_HIGH   = 7;
	public static final Integer RISK_LEVEL_MEDIUM = 5;
	public static final Integer RISK_LEVEL_LOW    = 3;

	/**
	 * Codes 0 to 13 are each used once; 0 is the unknown method.
	 */
	public static final Integer PROVISIONING_METHOD_UNKNOWN = 0; 

	public static final Integer PROVISIONING_METHOD_RECONCILATION = 1; 
	public static final Integer PROVISIONING_METHOD_DIRECT_PROVISIONING = 2; 
	public static final Integer PROVISIONING_METHOD_REQUEST = 3; 
	public static final Integer PROVISIONING_METHOD_ACCESSPOLICY = 4; 
	public static final Integer PROVISIONING_METHOD_APPROVALWORKFLOW = 5; 
	public static final Integer PROVISIONING_METHOD_APPROVALWORKFLOW_WITHSOD = 6; 
	public static final Integer PROVISIONING_METHOD_APPROVALWORKFLOW_WITHSODOVERRIDEN = 7; 
	public static final Integer PROVISIONING_METHOD_DIRECT = 8; 
	public static final Integer PROVISIONING_METHOD_RULE = 9; 
	public static final Integer PROVISIONING_METHOD_ROLE_MINING = 10; 
	public static final Integer PROVISIONING_METHOD_IMPORT = 11; 
	public static final Integer PROVISIONING_METHOD_OIM_RULE = 12; 
	public static final Integer PROVISIONING_METHOD_ACCESSPOLICY_VIA_REQUEST = 13; 
	
	/**
	 * Only six methods have a label string, and nothing here links a label to its integer code.
	 */
	public static final String PROVISIONING_METHOD_RECON_STRING  = "RECONCILIATION"; 
	public static final String PROVISIONING_METHOD_DIRECT_PROV_STRING =  "DIRECT PROVISION"; 
	public static final String PROVISIONING_METHOD_POLICY_REQUEST_STRING =  "ACCESS POLICY VIA REQUEST"; 
	public static final String PROVISIONING_METHOD_POLICY_STRING =  "ACCESS POLICY"; 
	public static final String PROVISIONING_METHOD_REQUEST_STRING =  "REQUEST"; 
	public static final String PROVISIONING_METHOD_RULE_ROLE_STRING =  "RULE-BASED ROLE-ASSIGNMENT"; 
	
	/**
	 * Names for the overall user summary risk and for its role, account and entitlement parts.
	 */
	public static final String USR_SUMM_RSK_FLD  = "Summary Risk";

	public static final String USR_ROLE_SUMM_RSK_FLD  = "Role Summary Risk";
	public static final String USR_ACCT_SUMM_RSK_FLD  = "Account Summary Risk";
	public static final String USR_ENT_SUMM_RSK_FLD  = "Entitlement Summary Risk";


	/**
	 * Declared as int rather than Integer, so unlike the constants above these are compile-time
	 * constants that can serve as switch case labels.
	 */
	public static final int FILTER_HIGH_RISK_SUMMARY   = 0;

	public static final int FILTER_HIGH_RISK_ROLES   = 1;

	public static final int FILTER_HIGH_RISK_ENTITLEMENTS = 2;

	public static final int FILTER_HIGH_RISK_APP_INSTANCES   = 3;


}
