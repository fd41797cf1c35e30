/*
 * String constants for role SOD handling: an access type name, has-access-issues states, plain and
 * OAACG approval responses, request model names, issue statuses and a client message-protection
 * policy path.
 */
package oracle.iam.rolesod.utils;

public class Constants {

	public static final String OAACG_ACCESS_TYPE = "Fusion Enterprise Role";
	
	/**
	 * HAS_ACCESSISSUES_REJECT and OIM_APPROVAL_RESPONSE_REJECTED share the value REJECT, so a
	 * string comparison cannot tell them apart.
	 */
	public static final String HAS_ACCESSISSUES_REJECT = "REJECT";
	public static final String HAS_ACCESSISSUES_TRUE = "TRUE";
	public static final String HAS_ACCESSISSUES_FALSE = "FALSE";
	public static final String HAS_ACCESSISSUES_FAILURE = "FAILURE";

	public static final String OIM_APPROVAL_RESPONSE_APROVED = "APPROVE";
	public static final String OIM_APPROVAL_RESPONSE_REJECTED = "REJECT";

	public static final String OIM_APPROVAL_RESPONSE_OAACG_APPROVED = "OAACG_APPROVE";
	public static final String OIM_APPROVAL_RESPONSE_OAACG_REJECT = "OAACG_REJECT";
	
	public static final String REQ_MODELNAME_CREATE_USER = "Create User";
	public static final String REQ_MODELNAME_ASSIGN_ROLES = "Assign Roles";
	public static final String REQ_MODELNAME_SELF_ASSIGN_ROLES = "Self Assign Roles";
	
	public static final String OAACG_ISSUE_STATUS_APPROVED = "APPROVED";
	public static final String OAACG_ISSUE_STATUS_REJECTED = "REJECTED";

	public static final String SAML_TOKEN_WITH_MESSAGE_PROTECTION_CLIENT_POLICY = "oracle/wss11_saml_token_with_message_protection_client_policy";
}
