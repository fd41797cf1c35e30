package oracle.iam.accesspolicy.utils;

/**
 * the class defines the constants used across the application
 */
public class Constants {

    // Constants for Plugin
    public static final String ACCOUNT_ENTITY = "Resource";
    /**
     * Operation names used for access policy based account orchestrations; ProvisionAccountPlugin
     * writes the provision one as a literal, so the two must match.
     */
    public static final String ACCOUNT_OPER_PROVISION = "ACCESS_POLICY_BASED_PROVISION";
    public static final String ACCOUNT_OPER_MODIFY = "ACCESS_POLICY_BASED_MODIFY";
    public static final String ACCOUNT_OPER_REVOKE = "ACCESS_POLICY_BASED_REVOKE";
    public static final String ACCOUNT_OPER_DISABLE = "ACCESS_POLICY_BASED_DISABLE";
    public static final String ACCOUNT_OPER_ENABLE = "ACCESS_POLICY_BASED_ENABLE";
    public static final String ACCOUNT_CHANGE = "ACCOUNT_CHANGE";
    /**
     * Column names; they must match the database schema exactly.
     */
    public static final String ACCOUNT_KEY = "ORC_KEY";
    public static final String USER_ACCOUNT_KEY = "OIU_KEY";
    public static final String OBJECT_INSTANCE_KEY = "OBI_KEY";
    public static final String POLICY_ALLOWED_USER_ACCOUNT = "OIU_POLICY_BASED";
    public static final String OBJACTION_INAPPLICABLE_ACCOUNT = "OIU_POLICY_REVOKE";
    public static final String USER_ACCOUNT_ROWVER = "OIU_ROWVER";
    public static final String OBJECT_INSTANCE_ROWVER = "OBI_ROWVER";
    public static final String USER_ACCOUNT = "OIU";
    public static final String SERVICE_ACCOUNT = "OIU_SERVICEACCOUNT";
    public static final String ENTITLEMENT_MATCHING_ATTRIBUTE = "PRF_COLUMNNAME";
    public static final String USER_KEY = "USR_KEY";
    public static final String USER_PROVISIOING_DATE = "USR_PROVISIONING_DATE";
    public static final String USER_DEPROVISIONED_DATE = "USR_DEPROVISIONED_DATE";
    // Columns in the USR table tracking the policy evaluation state
    public static final String USER_POLICY_EVAL_REQUIRED = "POLICY_EVAL_NEEDED";
    /**
     * Column in the USR table marking that an evaluation is running now.
     */
    public static final String USER_POLICY_EVAL_IN_PROGRESS = "POLICY_EVAL_IN_PROGRESS";

    // Constants for Objects related tables
    public static final String OBJECT_KEY = "OBJ_KEY";
    public static final String OBJECT_NAME = "OBJ_NAME";

    // Constants for Policy profile
    public static final String OBJECT_DENIED_BY_POLICY = "POP_DENIAL";
    /**
     * Column holding the action taken on an object that the policy no longer covers.
     */
    public static final String OBJACTION_INAPPLICABLE = "POP_REVOKE_OBJECT";

    // Constants required for group entitlement object models

    // Entitlements with this flag set to 1 can be allocated to any user from any organization
    public static final String ALLOW_OBJECT_FOR_ALL_ORGS = "OBJ_ALLOWALL";

    // If this flag is set to 0, it will indicate a domain entitlement where user will be allowed to request only for one instance of this entitlement
    public static final String ALLOW_MULTIPLE_OBJECT_INSTANCES = "OBJ_ALLOW_MULTIPLE";
    public static final String OBJECT_STATUS = "OST_STATUS";

    // Constants for Policy
    public static final String POLICY_KEY = "POL_KEY";
    public static final String POLICY_PRIORITY = "POL_PRIORITY";
    public static final String POLICY_NAME = "POL_NAME";
    /**
     * Also the parameter name ProvisionAccountPlugin uses for the provisioning type.
     */
    public static final String POLICY_PROVISIONED_WITH_REQUEST = "POL_REQUEST"; // Column mentioning whether the policy has been applied using request or not

    // Constants for Policy profile parent tables
    public static final String PARENT_FORM_FIELD_NAME = "POF_FIELD_NAME";
    public static final String PARENT_FORM_FIELD_VALUE = "POF_FIELD_VALUE";

    // Constants for Policy profile child tables
    public static final String CHILD_FORM_FIELD_VALUE = "POC_FIELD_VALUE";
    public static final String CHILD_FORM_RECORD_NUMBER = "POC_RECORD_NUMBER";

    // Constants for current Policy Eval profile tables
    public static final String POLICY_PROFILE_KEY = "UPP_KEY";
    public static final String POLICY_PROFILE_ROWVER = "UPP_ROWVER";
    public static final String POLICY_PROFILE_ALLOW_LIST = "UPP_ALLOW_LIST";
    public static final String POLICY_PROFILE_DENY_LIST = "UPP_DENY_LIST";
    public static final String POLICY_PROFILE_ORG_DENY_LIST = "UPP_ORG_NOT_ALLOW_LIST";
    public static final String POLICY_PROFILE_DETAILS_ALLOW_LIST = "UPD_ALLOW_LIST";
    public static final String POLICY_PROFILE_DETAILS_DENY_LIST = "UPD_DENY_LIST";
    public static final String POLICY_PROFILE_DETAILS_ROWVER = "UPD_ROWVER";

    // Constants for archived Policy Eval profile tables
    public static final String ARCHIVED_POLICY_PROFILE_KEY = "UPH_KEY";
    public static final String ARCHIVED_POLICY_PROFILE_ALLOW_LIST = "UPH_ALLOW_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_DENY_LIST = "UPH_DENY_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_ORG_DENY_LIST = "UPH_ORG_NOT_ALLOW_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_DETAILS_ALLOW_LIST = "UHD_ALLOW_LIST";
    public static final String ARCHIVED_POLICY_PROFILE_DETAILS_DENY_LIST = "UHD_DENY_LIST";

    // SDK parent table
    public static final String FORM_KEY = "SDK_KEY";
    public static final String FORM_NAME = "SDK_NAME";
    public static final String FORM_ACTIVE_VERSION = "SDK_ACTIVE_VERSION";

    // SDC parent table
    public static final String FORM_FIELD_NAME = "SDC_NAME";
    public static final String FORM_FIELD_LABEL = "SDC_LABEL";
    public static final String FORM_FIELD_TYPE = "SDC_VARIANT_TYPE";
    public static final String FORM_FIELD_VERSION = "SDC_VERSION";

    // SDH child table
    public static final String CHILD_FORM_KEY = "SDH_CHILD_KEY";

    // SDP parent table
    public static final String FORM_FIELD_PROPERTY_NAME = "SDP_PROPERTY_NAME";
    public static final String FORM_FIELD_PROPERTY_VALUE = "SDP_PROPERTY_VALUE";

    // UDEF Column
    public static final String PARENT_FORM_NAME = "PARENT_SDK_NAME";
    public static final String CHILD_FORM_NAME = "CHILD_SDK_NAME";
    public static final String CHILD_SDK_KEY = "CHILD_SDK_KEY";

    // Date related constants
    public static final String DATE = "DATE";

    // Keys for id generation
    public static final String ACCESS_POLICY = "Access Policy";

    // Key to store policy data in context data set
    public static final String ACCESS_POLICY_DATA = "$AccessPolicyData$";

    // Keys used to refer to the old and new user state in lifecycle data
    public static final String OLD_USER_STATE = "CURRENT_USER";
    public static final String NEW_USER_STATE = "NEW_USER_STATE";
    
    public static final String ACCESS_POLICY_BASED_PROV_REQUEST_TEMPLATE = "Access Policy Based Provisioning";
    
    /**
     * System property names, read by AccessPolicyUtils; each counts as enabled only when its value
     * is "true".
     */
    public static final String ALLOW_AP_BASED_MULTIPLE_ACCOUNT_PROVISIONING = "XL.AllowAPBasedMultipleAccountProvisioning";
    
    public static final String ACCOUNT_DISCRIMINATOR = "Account Discriminator";
    
    public static final String ALLOW_ENTITLEMENT_REVOKE_IF_NO_LONGER_APPLIES = "XL.AccessPolicyRevokeIfNoLongerAppliesEnhancement";
    
    public static final String DISABLED = "Disabled";
    
    /**
     * Values for the revoke action on an inapplicable account: "1" means revoke and "2" means
     * disable.
     */
    public static final String REVOKE = "1";
    
    public static final String DISABLE = "2";
}
