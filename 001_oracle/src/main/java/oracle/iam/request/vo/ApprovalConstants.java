/*
 * Shared string keys and names for approval policies: default approval process identifiers,
 * methodology class names, entity and data keys, rule comparison and value-type names, and the
 * attribute names of ApprovalPolicy fields used in searches. Other classes read these values; for
 * example, ApprovalPolicySearchCriteria matches on APPPOL_SCOPE and APPPOL_SCOPE_TYPE, so changing
 * a value changes what those lookups match.
 */
package oracle.iam.request.vo;

/**
 * This class represents the approval policy system related constants. 
 * 
 *
 */
public class ApprovalConstants {

	/**
	 * Default process identifiers come in pairs, one request-level and one operational, each in a
	 * 1.0 and a 2.0 form; the two entries of a pair differ only in the part after '!'.
	 */
	public static final String DEFAULT_REQUEST_APPROVAL = "default/DefaultRequestApproval!1.0";
	public static final String DEFAULT_OPERATIONAL_APPROVAL = "default/DefaultOperationalApproval!1.0";
	public static final String DEFAULT_REQUEST_APPROVAL_2_0 = "default/DefaultRequestApproval!2.0";
	public static final String DEFAULT_OPERATIONAL_APPROVAL_2_0 = "default/DefaultOperationalApproval!2.0";
	public static final String WORKFLOW_CATEGORY = "Approval";
	/**
	 * Fully qualified class names held as strings: one request-level methodology and three
	 * operation-level ones, keyed by organization, resource and role.
	 */
	public static final String REQUEST_BASED_METHODOLOGY = "oracle.iam.request.approval.requestlevel.RequestBasedMethodology";
	public static final String ORG_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.OrgBasedMethodology";
	public static final String RES_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.ResourceBasedMethodology";
	public static final String ROLE_BASED_METHODOLOGY = "oracle.iam.requestactions.approval.operationlevel.RoleBasedMethodology";
	public static final String APPROVAL_POLICY_CONTEXT = "ApprovalPolicyData";
	
	/**
	 * Entity type names; two are spelled in upper case with underscores, and comparisons against
	 * them must match that exact case.
	 */
	public static final String USER_ENTITY = "User";
	public static final String ORG_ENTITY = "Organization";
	public static final String RESOURCE_ENTITY = "Resource";
	public static final String ROLE_ENTITY = "Role";
	public static final String APP_INSTANCE_ENTITY = "ApplicationInstance";
	public static final String ENTITLEMENT_ENTITY = "Entitlement";
	public static final String LKU_LKV_ENTITY = "LKU_LKV";
	public static final String IT_RESOURCE_ENTITY = "IT_RESOURCE_INSTANCE";
	
	public static final String APPROVAL_RULE = "Approval Rule";
	
	/**
	 * Lower-case words that join rule conditions.
	 */
	public static final String AND_OPERATOR = "and";
	public static final String OR_OPERATOR = "or";
	
	/**
	 * Upper-case data keys; the *_OBJ constants below are a separate set of camel-case names, so
	 * the two groups cannot stand in for each other.
	 */
	public static final String USER_NEW_DATA = "USER_NEW_DATA";
	public static final String USER_EXISTING_DATA = "USER_EXISTING_DATA";
	public static final String RESOURCE_DATA = "RESOURCE_DATA";
	public static final String RESOURCE_NEW_DATA = "RESOURCE_NEW_DATA";
	public static final String RESOURCE_EXISTING_DATA = "RESOURCE_EXISTING_DATA";
	public static final String ROLE_DATA = "ROLE_DATA";
	public static final String APP_INSTANCE_DATA = "APP_INSTANCE_DATA";
	public static final String APP_INSTANCE_NEW_DATA = "APP_INSTANCE_NEW_DATA";
	public static final String CATALOG_METADATA = "CATALOG_METADATA";
	
	public static final String BENEFICIARY = "BENEFICIARY";
	public static final String REQUESTER = "REQUESTER";
	public static final String REQUEST = "REQUEST";
	
	public static final String ENTITY_NEW_DATA_OBJ = "targetEntityNewData";
	public static final String ENTITY_EXISTING_DATA_OBJ = "targetEntityExistingData";
	public static final String BENEFICIARY_OBJ = "beneficiaryData";
	public static final String RESOURCE_OBJ = "resourceData";
	public static final String REQUESTER_OBJ = "requesterData";
	public static final String REQUEST_OBJ = "request";
	public static final String APP_INSTANCE_OBJ = "appInstanceData";
	public static final String CATALOG_METADATA_OBJ = "catalogMetaData";
	
	/**
	 * Comparison names, each positive one paired with a NOT_ form.
	 * ApprovalPolicySearchCriteria.ConditionOperator spells its values differently (CONTAIN,
	 * BEGIN_WITH, END_WITH) and has no GREATER_THAN or LESS_THAN, so these strings do not map to
	 * that enum by name.
	 */
	public static final String EQUAL = "EQUAL";
	public static final String NOT_EQUAL = "NOT_EQUAL";
	public static final String CONTAINS = "CONTAINS";
	public static final String NOT_CONTAINS = "NOT_CONTAINS";
	public static final String BEFORE = "BEFORE";
	public static final String NOT_BEFORE = "NOT_BEFORE";
	public static final String AFTER = "AFTER";
	public static final String NOT_AFTER = "NOT_AFTER";
	public static final String GREATER_THAN = "GREATER_THAN";
	public static final String NOT_GREATER_THAN = "NOT_GREATER_THAN";
	public static final String LESS_THAN = "LESS_THAN";
	public static final String NOT_LESS_THAN = "NOT_LESS_THAN";
	public static final String BEGINS_WITH = "BEGINS_WITH";
	public static final String NOT_BEGINS_WITH = "NOT_BEGINS_WITH";
	public static final String ENDS_WITH = "ENDS_WITH";
	public static final String NOT_ENDS_WITH = "NOT_ENDS_WITH";
	
	/**
	 * Names of the value types a rule condition may compare: text, two numeric kinds, dates and
	 * booleans.
	 */
	public static final String APPROVAL_POLICY_RULE_STRING_TYPE = "STRING";
	public static final String APPROVAL_POLICY_RULE_DOUBLE_TYPE = "DOUBLE";
	public static final String APPROVAL_POLICY_RULE_LONG_TYPE = "LONG";
	public static final String APPROVAL_POLICY_RULE_DATE_TYPE = "DATE";
	public static final String APPROVAL_POLICY_RULE_BOOLEAN_TYPE = "BOOLEAN";
	
	/**
	 * Each APPPOL_ value equals the name of the matching ApprovalPolicy field; for example,
	 * APPPOL_SCOPE is "approvalScope". ApprovalPolicySearchCriteria uses APPPOL_SCOPE_TYPE and
	 * APPPOL_SCOPE as search attribute names, and setConditionClause skips APPPOL_SCOPE.
	 */
	public static final String APPPOL_KEY = "id";
	public static final String APPPOL_NAME = "policyName";
	public static final String APPPOL_MODEL_NAME = "modelName";
	public static final String APPPOL_LEVEL = "policyLevel";
	public static final String APPPOL_SCOPE_TYPE = "scopeType";
	public static final String APPPOL_SCOPE = "approvalScope";
	public static final String APPPOL_SCOPE_NAME = "scopeName";
	public static final String APPPOL_PROCESS = "approvalProcess";
	public static final String APPPOL_PRIORITY = "priority";
	public static final String APPPOL_RULE_NAME = "ruleName";
	public static final String APPPOL_DESCRIPTION = "description";
	public static final String APPPOL_RULE = "approvalRules";
	
	/**
	 * Entity name for approval policies, followed by four operation names: create, modify, search
	 * and delete.
	 */
	public static final String APPROVAL_POLICY = "APPROVAL_POLICY";
	public static final String CREATE = "CREATE";
	public static final String MODIFY = "MODIFY";
	public static final String SEARCH = "SEARCH";
	public static final String DELETE = "DELETE";
}
