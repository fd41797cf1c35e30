/*
 * Holds shared constants for certification code: sequence names, numeric status, type and request
 * keys with their display labels, report settings, email template placeholders, reminder parameter
 * names and attribute flag bits. The interface declares no methods, and every field is implicitly
 * public static final. A class reaches the fields by implementing Constants or by qualified name,
 * and the primitive and String values are compiled into the code that uses them. Keys and labels
 * are paired only by their names; nothing here maps one to the other.
 */
package oracle.iam.certification.vo;

/**
 * Generic constants. This interface does not define any
 * method. This is meant to be used as follows -
 * public class myClass implements Constants {
 * ....
 * this will give you access to all generic constants
 */
public interface Constants {

    /**
     * Sequence names
     */
    String BUSINESS_UNIT_SEQUENCE_NAME = "BusinessUnitKey";
    /**
     * Each value is a plain sequence name, and the suffix differs by entry (Key or Id), so copy
     * the exact string rather than deriving it from the constant name.
     */
    String GLOBAL_USER_SEQUENCE_NAME = "GlobalUserKey";
    String ROLE_SEQUENCE_NAME = "RoleKey";
    String POLICY_SEQUENCE_NAME = "PolicyKey";
    String ACCOUNT_SEQUENCE_NAME = "AccountKey";
    String NAMESPACE_SEQUENCE_NAME = "NamespaceKey";
    String ATTRIBUTE_CATEGORY_SEQUENCE_NAME = "AttributeCategoryKey";
    String ATTRIBUTE_SEQUENCE_NAME = "AttributeKey";
    String RBACX_USER_SEQUENCE_NAME = "RbacxUserKey";
    String ACCOUNT_ATTRIBUTE_SEQUENCE_NAME = "AccountAttributeId";
    String PROXY_ASSIGNMENT_SEQUENCE_NAME = "ProxyAssignmentId";
    String POLICY_ATTRIBUTE_SEQUENCE_NAME = "PolicyAttributeId";
    String POLICY_ATTRIBUTE_HIERARCHY_SEQUENCE_NAME = "PolicyAttributeHierarchyId";
    String ATTRIBUTE_VALUE_SEQUENCE_NAME = "AttributeValueId";
    String ACCOUNT_ATTRIBUTE_HIERARCHY_SEQUENCE_NAME = "AccountAttributeHierarchyId";
    String REPORT_DEFINITION_SEQUENCE_NAME = "ReportDefinitionId";
    String APPLICATION_SEQUENCE_NAME = "ApplicationId";
    String APPLICATION_OWNER_SEQUENCE_NAME = "ApplicationOwnerId";
    String EMAIL_TEMPLATE_SEQUENCE_NAME = "EmailTemplateId";

    String ROLE_OWNER_SEQUENCE_NAME = "RoleOwnerId";    //Sequence used for role owners
    String POLICY_OWNER_SEQUENCE_NAME = "PolicyOwnerId";

    /**
     * Global User status's keys constants
     */
    long GU_STATUS_KEY_ALL = 0L;
    /**
     * ALL is 0 and lies outside the active and inactive status numbers 1 and 2.
     */
    long GU_STATUS_KEY_ACTIVE = 1L;
    /**
     * This one is a boxed Long while its neighbours are primitive long, so comparing it to another
     * Long with == compares references; use equals or unbox it first.
     */
    Long GU_STATUS_KEY_INACTIVE = 2L;
    String GU_STATUS_LABEL_ACTIVE = "Active";
    String GU_STATUS_LABEL_INACTIVE = "Inactive";

    /**
     * Role status's keys constants
     */
    long ROLE_STATUS_KEY_ACTIVE = 1L;
    long ROLE_STATUS_KEY_INACTIVE = 2L;
    long ROLE_STATUS_KEY_COMPOSING = 3L;
    long ROLE_STATUS_KEY_DECOMISSIONED = 5L;
    /**
     * Declared after DECOMISSIONED but numbered 4; the role status numbers run 1 to 5 and match
     * the policy status numbers below one for one.
     */
    long ROLE_STATUS_KEY_PENDING_APPROVAL = 4L;

    /**
     * Policies status's keys constants
     */
    long POLICY_STATUS_KEY_ACTIVE = 1L;
    /**
     * Same numbers and labels as the role statuses, so a role key and a policy key with equal
     * values mean the same state.
     */
    long POLICY_STATUS_KEY_INACTIVE = 2L;
    long POLICY_STATUS_KEY_COMPOSING = 3L;
    long POLICY_STATUS_KEY_PENDING_APPROVAL = 4L;
    long POLICY_STATUS_KEY_DECOMISSIONED = 5L;

    String POLICY_STATUS_LABEL_ACTIVE = "Active";
    String POLICY_STATUS_LABEL_INACTIVE = "Inactive";
    String POLICY_STATUS_LABEL_COMPOSING = "Composing";
    String POLICY_STATUS_LABEL_DECOMISSIONED = "Decomissioned";
    String POLICY_STATUS_LABEL_PENDING_APPROVAL = "Pending Approval";

    /**
     * Policy Version Status's keys constants
     */

    Long POLICYVERSION_STATUS_KEY_ACTIVE = 1L;
    /**
     * Boxed Long values numbered 1 to 4; policy versions have no decommissioned state here, unlike
     * policies.
     */
    Long POLICYVERSION_STATUS_KEY_INACTIVE = 2L;
    Long POLICYVERSION_STATUS_KEY_COMPOSING = 3L;
    Long POLICYVERSION_STATUS_KEY_PENDING_APPROVAL = 4L;

    String POLICYVERSION_STATUS_LABEL_ACTIVE = "Active";
    String POLICYVERSION_STATUS_LABEL_INACTIVE = "Inactive";
    String POLICYVERSION_STATUS_LABEL_COMPOSING = "Composing";
    String POLICYVERSION_STATUS_LABEL_PENDING_APPROVAL = "Pending Approval";

    /**
     * Rejected uses 7, outside the 1 to 4 range of the ROLEVERSION_STATUS_KEY values further down.
     */
    long ROLE_VERSION_STATUS_KEY_REJECTED = 7L;

    String ROLE_STATUS_LABEL_ACTIVE = "Active";
    String ROLE_STATUS_LABEL_INACTIVE = "Inactive";
    String ROLE_STATUS_LABEL_COMPOSING = "Composing";
    String ROLE_STATUS_LABEL_DECOMISSIONED = "Decomissioned";
    String ROLE_STATUS_LABEL_PENDING_APPROVAL = "Pending Approval";

    /**
     * Role types keys constants
     */
    long ROLE_TYPE_ID_PROVISIONING = 1L;
    /**
     * Role types are numbered 1 to 3, each paired by name with the label below it.
     */
    long ROLE_TYPE_ID_ACCESS_CONTROL = 2L;
    long ROLE_TYPE_ID_ORGANIZATIONAL = 3L;
    String ROLE_TYPE_LABEL_PROVISIONING = "Provisioning";
    String ROLE_TYPE_LABEL_ACCESS_CONTROL = "Access Control";
    String ROLE_TYPE_LABEL_ORGANIZATIONAL = "Organizational";

    /**
     * Configurations keys constants
     */
    long CONFIGURATION_KEY_SYSTEM = 100L;
    /**
     * Configuration keys start at 100 and run one apart through 112, so each number names exactly
     * one configuration section.
     */
    long CONFIGURATION_KEY_IAM = 101L;
    long CONFIGURATION_KEY_ROLE_CORELATION = 102L;
    long CONFIGURATION_KEY_IDC = 103L;
    long CONFIGURATION_KEY_ROLE_MINING = 104L;
    long CONFIGURATION_KEY_DATA_TRANSFORMATION = 105L;
    long CONFIGURATION_KEY_REPORT = 106L;
    long CONFIGURATION_KEY_RBACX_SECURITY = 107L;
    long CONFIGURATION_KEY_IDA = 108L;
    long CONFIGURATION_KEY_ROLE_MANAGEMENT = 109L;
    long CONFIGURATION_KEY_OIA_RISK_MAPPING = 110L;
    long CONFIGURATION_KEY_IAM_RISK_MAPPING = 111L;
    long CONFIGURATION_KEY_IDW = 112L;

    /**
     * Reports constants
     */
    String REPORT_RENDERER_JASPER = "JasperPrint";
    String SIEM_REPORT_RENDERER_JASPER = "siemJasperPrint";
    /**
     * Aliases the Jasper renderer, so its value is "JasperPrint"; as a compile-time constant it is
     * inlined, and callers keep the old text until they are recompiled.
     */
    String REPORT_RENDERER_DEFAULT = REPORT_RENDERER_JASPER;
    String REPORT_FORMAT_HTML = "Html";
    String REPORT_FORMAT_XML = "Xml";
    String REPORT_FORMAT_PDF = "Pdf";
    String REPORT_FORMAT_XLS = "Xls";
    /**
     * CSV is all upper case while the other formats are capitalised, so case-sensitive matching
     * must use the exact text.
     */
    String REPORT_FORMAT_CSV = "CSV";
    /**
     * -1 is a sentinel meaning every page; a real page index is 0 or above, so it cannot collide
     * with one.
     */
    int REPORT_ALL_PAGES = -1;

    /**
     * Report parameters
     */
    String BUSINESS_UNITS_REPORT_PARAM = "businessUnitsKeys";

    /**
     * Key and names of the System business unit.
     */
    long SYSTEM_BU_KEY = 0;
    /**
     * Key 0 together with this marker name identifies the built-in system business unit.
     */
    String SYSTEM_BU_NAME = "$$RbacxSystem$$";
    String SYSTEM_NAME = "System";

    /**
     * This is the size of the bulk
     */
    int BATCH_SIZE = 1000;

    /**
     * Email template variables to be replaced
     */
    String EMAIL_TEMPLATE_VAR_SYSTEM_EMAIL = "$(systemEmail)";
    /**
     * Placeholders are literal $(name) text found in a template; with String.replace they need no
     * escaping, but a regex replace must quote the $, the parentheses and any dot. The closing
     * parenthesis keeps one placeholder from being a prefix of another, e.g. $(userManager) does
     * not match inside $(userManagerFullName).
     */
    String EMAIL_TEMPLATE_VAR_USER_EMAIL = "$(userEmail)";
    String EMAIL_TEMPLATE_VAR_USER_SECONDARY_EMAIL = "$(userSecondaryEmail)";
    String EMAIL_TEMPLATE_VAR_USER_FULLNAME = "$(userFullName)";
    String EMAIL_TEMPLATE_VAR_USERS_FULLNAME = "$(usersFullName)";
    String EMAIL_TEMPLATE_VAR_USER_LASTNAME = "$(userLastName)";
    String EMAIL_TEMPLATE_VAR_USER_FIRSTNAME = "$(userFirstName)";
    String EMAIL_TEMPLATE_VAR_SYSTEM_URL = "$(url)";
    String EMAIL_TEMPLATE_VAR_CERTIFICATION_NAME = "$(certificationName)";
    String EMAIL_TEMPLATE_VAR_REPORT_NAME = "$(reportName)";
    String EMAIL_TEMPLATE_VAR_PROXY_USER_EMAIL = "$(proxyUserEmail)";
    String EMAIL_TEMPLATE_VAR_PROXY_USER_FULLNAME = "$(proxyUserFullname)";
    String EMAIL_TEMPLATE_VAR_PROXY_START_DATE = "$(proxyStartDate)";
    String EMAIL_TEMPLATE_VAR_PROXY_END_DATE = "$(proxyEndDate)";

    String EMAIL_TEMPLATE_VAR_ACCESS_REVOKE_DETAILS= "$(accessRevokeDetails)";
    String EMAIL_TEMPLATE_VAR_USER_MANAGER="$(userManager)";
    String EMAIL_TEMPLATE_VAR_BU_ADMIN = "$(buAdmin)";

    /**
     * Email types used to identify different types of emails.
     */
    int EMAIL_TYPE_ACCESS_REVOKE = 1;
    /**
     * Email types are numbered 1 to 3 and are ints, not placeholders.
     */
    int EMAIL_TYPE_OBSOLETE_USER = 2;
    int EMAIL_TYPE_CONFIRMATION = 3;

    // Business unit and rule name variables
    String EMAIL_TEMPLATE_VAR_BUSINESSUNIT_NAME = "$(businessUnit.businessUnitName)";
    String EMAIL_TEMPLATE_VAR_RULE_NAME = "$(rule.ruleName)";

    // IDA
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_VIOLATION_USER_NAME = "$(userFullName)";
    /**
     * These two have the same text as EMAIL_TEMPLATE_VAR_USER_FULLNAME and
     * EMAIL_TEMPLATE_VAR_USER_EMAIL, so one replacement fills both.
     */
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_VIOLATION_USER_EMAIL = "$(userEmail)";
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_VIOLATION_USER_MANAGER_NAME = "$(userManagerFullName)";
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_VIOLATION_USER_MANAGER_EMAIL = "$(userManagerEmail)";
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_VIOLATION_NAME = "$(identityAuditViolationName)";
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_VIOLATION_ACTION_TYPE = "$(identityAuditViolationAction)";
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_OWNER_NAME = "$(identityAuditPolicyOwnerFullName)";
    String EMAIL_TEMPLATE_VAR_IDA_POLICY_OWNER_EMAIL = "$(identityAuditPolicyOwnerEmail)";
    String EMAIL_TEMPLATE_VAR_IDA_REMEDIATOR_NAME = "$(identityAuditViolationRemediatorFullName)";
    String EMAIL_TEMPLATE_VAR_IDA_REMEDIATOR_EMAIL = "$(identityAuditViolationRemediatorEmail)";
    String EMAIL_TEMPLATE_VAR_IDA_REMEDIATOR_MANAGER_EMAIL = "$(identityAuditViolationRemediatorManagerEmail)";
    String EMAIL_TEMPLATE_VAR_IDA_OLD_REMEDIATOR_NAME = "$(identityAuditViolationOldRemediatorFullName)";
    String EMAIL_TEMPLATE_VAR_IDA_OLD_REMEDIATOR_EMAIL = "$(identityAuditViolationOldRemediatorEmail)";

    // IDC Parameters
    String PARAMETER_FIRST_CERTIFICATION_REMINDER = "FIRST_CERTIFICATION_REMINDER";
    /**
     * The names are the values themselves, in upper case with underscores.
     */
    String PARAMETER_SECOND_CERTIFICATION_REMINDER = "SECOND_CERTIFICATION_REMINDER";
    String PARAMETER_THIRD_CERTIFICATION_REMINDER = "THIRD_CERTIFICATION_REMINDER";
    String PARAMETER_FOURTH_CERTIFICATION_REMINDER = "FOURTH_CERTIFICATION_REMINDER";
    String PARAMETER_FIFTH_CERTIFICATION_REMINDER = "FIFTH_CERTIFICATION_REMINDER";
    String PARAMETER_CERTIFICATION_ABOUT_TO_EXPIRE_REMINDER = "CERTIFICATION_ABOUT_TO_EXPIRE_REMINDER";
    String PARAMETER_CERTIFICATION_EXPIRED_REMINDER = "CERTIFICATION_EXPIRED_REMINDER";
    String PARAMETER_UPCOMING_CERTIFICATION_NOTIFICATION = "UPCOMING_CERTIFICATION_NOTIFICATION";

    /**
     * Lists all eight IDC parameters in declaration order: the five numbered reminders, then
     * about-to-expire, expired and upcoming; a loop over it visits them in that order.
     */
    String[] PARAMETER_CERTIFICATION_REMINDERS = {PARAMETER_FIRST_CERTIFICATION_REMINDER,
            PARAMETER_SECOND_CERTIFICATION_REMINDER,
            PARAMETER_THIRD_CERTIFICATION_REMINDER,
            PARAMETER_FOURTH_CERTIFICATION_REMINDER,
            PARAMETER_FIFTH_CERTIFICATION_REMINDER,
            PARAMETER_CERTIFICATION_ABOUT_TO_EXPIRE_REMINDER,
            PARAMETER_CERTIFICATION_EXPIRED_REMINDER,
            PARAMETER_UPCOMING_CERTIFICATION_NOTIFICATION};

    // IDW Parameters
    String PARAMETER_FIRST_REPORT_REMINDER = "FIRST_REPORT_REMINDER";
    String PARAMETER_SECOND_REPORT_REMINDER = "SECOND_REPORT_REMINDER";
    String PARAMETER_THIRD_REPORT_REMINDER = "THIRD_REPORT_REMINDER";
    String PARAMETER_FOURTH_REPORT_REMINDER = "FOURTH_REPORT_REMINDER";
    /**
     * The value is "ESCALATIONS_SENT", not the constant's name, so look it up by the value.
     */
    String PARAMETER_REMINDERS_SENT = "ESCALATIONS_SENT";

    // Owner types
    Integer OWNER_TYPE_GLOBAL_USER = 0;
    /**
     * Owner types are boxed Integer, 0 for a global user and 1 for a role; compare them with
     * equals.
     */
    Integer OWNER_TYPE_ROLE = 1;

    /**
     * Interface fields are implicitly public static final, so these modifiers add nothing; the
     * values behave like the others.
     */
    public static final int MAINTENANCE_ACTION_NOTIFY_ONLY = 0;
    public static final int MAINTENANCE_ACTION_DELETE = 1;
    public static final int MAINTENANCE_ACTION_SUSPEND = 2;
    public static final int MAINTENANCE_ACTION_INACTIVATE = 3;
    public static final int MAINTENANCE_ACTION_DECOMISSION = 4;

    /**
     * Request types are numbered 1 to 16 with no gaps, each with a label of matching name below.
     */
    int ROLE_CHANGE_REQUEST = 1;
    int MEMBERSHIP_REQUEST = 2;
    int ROLE_CREATE_REQUEST = 3;
    int MASS_MODIFICATION_REQUEST = 4;
    int POLICY_CREATE_REQUEST = 5;
    int POLICY_CHANGE_REQUEST = 6;
    int RULE_CREATE_REQUEST = 7;
    int RULE_CHANGE_REQUEST = 8;
    int IDA_RULE_CREATE_REQUEST = 9;
    int IDA_RULE_CHANGE_REQUEST = 10;
    int USERBUSINESSUNIT_RULE_CREATE_REQUEST = 11;
    int USERBUSINESSUNIT_RULE_CHANGE_REQUEST = 12;
    int MEMBERSHIP_ACTIVATION_REQUEST = 13;
    int MASS_MEMBERSHIP_MODIFICATION_REQUEST = 14;
    int MASS_POLICY_CREATION_REQUEST = 15;
    int MASS_RMERULE_CREATION_REQUEST = 16;

    /**
     * Some labels differ from their constant names: MEMBERSHIP_REQUEST reads "MEMBERSHIP CHANGE
     * REQUEST" and USERBUSINESSUNIT reads "BUSINESS STRUCTURE".
     */
    String ROLE_CHANGE_REQUEST_LABEL = "ROLE CHANGE REQUEST";
    String MEMBERSHIP_REQUEST_LABEL = "MEMBERSHIP CHANGE REQUEST";
    String MEMBERSHIP_ACTIVATION_REQUEST_LABEL = "MEMBERSHIP ACTIVATION REQUEST";
    String ROLE_CREATE_REQUEST_LABEL = "ROLE CREATE REQUEST";
    String MASS_MODIFICATION_REQUEST_LABEL = "MASS MODIFICATION REQUEST";
    String POLICY_CREATE_REQUEST_LABEL = "POLICY CREATE REQUEST";
    String POLICY_CHANGE_REQUEST_LABEL = "POLICY CHANGE REQUEST";
    String RULE_CREATE_REQUEST_LABEL = "RULE CREATE REQUEST";
    String RULE_CHANGE_REQUEST_LABEL = "RULE CHANGE REQUEST";
    String IDA_RULE_CREATE_REQUEST_LABEL = "IDA RULE CREATE REQUEST";
    String IDA_RULE_CHANGE_REQUEST_LABEL = "IDA RULE CHANGE REQUEST";
    String USERBUSINESSUNIT_RULE_CREATE_REQUEST_LABEL = "BUSINESS STRUCTURE RULE CREATE REQUEST";
    String USERBUSINESSUNIT_RULE_CHANGE_REQUEST_LABEL = "BUSINESS STRUCTURE RULE CHANGE REQUEST";
    String MASS_MEMBERSHIP_MODIFICATION_REQUEST_LABEL = "MASS MEMBERSHIP MODIFICATION REQUEST";
    String MASS_POLICY_CREATION_REQUEST_LABEL = "MASS POLICY CREATION REQUEST";
    String MASS_RMERULE_CREATION_REQUEST_LABEL = "MASS RME RULE CREATION REQUEST";

    /**
     * Request Object Types' Constants
     */

    String OBJECT_TYPE_POLICY = "POLICY";
    /**
     * Object types mix upper case ("POLICY") and mixed case ("User"), so match the exact text.
     */
    String OBJECT_TYPE_ROLE = "ROLE";
    String OBJECT_TYPE_RULE = "RULE";
    String OBJECT_TYPE_USER = "User";
    String OBJECT_TYPE_ACCOUNT = "ACCOUNT";
    String OBJECT_TYPE_ENTITLEMENT = "Entitlement";
    String OBJECT_TYPE_ROLEMEMBERSHIP = "RoleMembership";

    //Request Status's Constants
    long REQUEST_STATUS_KEY_APPROVED = 1L;
    /**
     * Here pending approval is 2 and rejected is 3, unlike role and policy statuses, where pending
     * approval is 4.
     */
    long REQUEST_STATUS_KEY_PENDING_APPROVAL = 2L;
    long REQUEST_STATUS_KEY_REJECTED = 3L;

    /**
     * The first five numbers match the role status numbers; 6 adds pending activation, which has
     * no role status.
     */
    Long MEMBERSHIP_ACTIVE = 1L;
    Long MEMBERSHIP_INACTIVE = 2L;
    Long MEMBERSHIP_COMPOSING = 3L;
    Long MEMBERSHIP_PENDING_APPROVAL = 4L;
    Long MEMBERSHIP_DECOMISSIONED = 5L;
    Long MEMBERSHIP_PENDING_ACTIVATION = 6L;



    String MEMBERSHIP_ACTIVE_LABEL = "Active";
    String MEMBERSHIP_INACTIVE_LABEL = "Inactive";
    String MEMBERSHIP_COMPOSING_LABEL = "Composing";
    String MEMBERSHIP_PENDING_APPROVAL_LABEL = "Pending Approval";
    String MEMBERSHIP_DECOMISSIONED_LABEL = "Decomissioned";
    String MEMBERSHIP_PENDING_ACTIVATION_LABEL = "Pending Activation";
    /**
     *
     * Role Version Status's keys constants
     */

    Long ROLEVERSION_STATUS_KEY_ACTIVE = 1L;
    /**
     * Boxed Long, numbered 1 to 4 like the policy version statuses, with labels of matching name
     * below.
     */
    Long ROLEVERSION_STATUS_KEY_INACTIVE = 2L;
    Long ROLEVERSION_STATUS_KEY_COMPOSING = 3L;
    Long ROLEVERSION_STATUS_KEY_PENDING_APPROVAL = 4L;

    String ROLEVERSION_STATUS_LABEL_ACTIVE = "Active";
    String ROLEVERSION_STATUS_LABEL_INACTIVE = "Inactive";
    String ROLEVERSION_STATUS_LABEL_COMPOSING = "Composing";
    String ROLEVERSION_STATUS_LABEL_PENDING_APPROVAL = "Pending Approval";

    /**
     * Assign is 1 and unassign is 2, boxed Long.
     */
    Long MEMBERSHIP_ASSIGN_KEY = 1L;
    Long MEMBERSHIP_UNASSIGN_KEY = 2L;
    String MEMBERSHIP_ASSIGN_LABEL = "Assign";
    String MEMBERSHIP_UNASSIGN_LABEL = "UnAssign";



    /**
     * The two consolidation modes are 1 and 2.
     */
    int RME_ROLE_CONSOLIDATION_BY_MEMBERSHIP=1;
    int RME_ROLE_CONSOLIDATION_BY_ENTITLEMENTS=2;

    /**
     * Declared in descending order; do nothing is 4 and immediate removal is 1.
     */
    int ROLE_REMOVAL_ACTION_DO_NOTHING = 4;
    int ROLE_REMOVAL_ACTION_NOTIFY_ADMIN = 3;
    int ROLE_REMOVAL_ACTION_REMOVE_IN_FUTURE = 2;
    int ROLE_REMOVAL_ACTION_IMMEDIATE = 1;

    /**
     * Specifies which type of object we are prompting
     */
    int BUSINESS_UNIT_PROMPT = 1;
    /**
     * Prompt numbers skip 5 and 6, so 4 is followed by 7.
     */
    int GLOBALUSER_PROMPT = 2;
    int IDENTITY_CERTIFICATION_PROMPT = 3;
    int DATE_PROMPT = 4;
    int ACCOUNT_PROMPT = 7;
    int NAMESPACE_PROMPT = 8;
    int ROLE_PROMPT = 9;
    int POLICY_PROMPT = 10;

    String APPLICATION_MANAGER_ID = "applicationManager";
    String GLOBALUSER_MANAGER_ID = "globalUserManager";
    String ACCOUNT_MANAGER_ID = "accountManager";
    String IS_CLUSTER_IMPORTING = "isClusterImporting";
    String CLUSTER_IS_IMPORTING = "clusterIsImporting";

    /**
     * Remediation modes: disabled, manual and automatic.
     */

    Integer REMEDIATION_MODE_DISABLED = 0;
    /**
     * Disabled is 0, manual 1 and automatic 2, all boxed Integer.
     */
    Integer REMEDIATION_MODE_MANUAL = 1;
    Integer REMEDIATION_MODE_AUTOMATIC = 2;

    /**
     * In this set the role is 2, while the SELECTION_CRITERIA_TYPE set below gives the role 1, so
     * the two sets cannot be swapped.
     */
    Integer SELECTION_CRITERIA_BY_TYPE_USER = 0;
    Integer SELECTION_CRITERIA_BY_TYPE_BUSINESS_UNIT = 1;
    Integer SELECTION_CRITERIA_BY_TYPE_ROLE = 2;


    /**
     * User is 0 in both sets, but the other values differ.
     */
    Integer SELECTION_CRITERIA_TYPE_USER = 0;
    Integer SELECTION_CRITERIA_TYPE_ROLE = 1;
    Integer SELECTION_CRITERIA_TYPE_APP_INSTANCE = 2;


    /**
     * Attribute control flags; each bit marks an attribute as mandatory, managed, auditable,
     * importable, minable, entitlement minable or certifiable.
     */

    int MANDATORY_ATTRS = 1;
    /**
     * Each flag is a distinct power of two, so flags combine with | and are tested with &, e.g.
     * (mask & AUDITABLE_ATTRS) != 0.
     */
    int MANAGED_ATTRS = 2;
    int AUDITABLE_ATTRS = 4;
    int IMPORTABLE_ATTRS = 8;
    int MINABLE_ATTRS = 16;
    int ENTITLEMENT_MINABLE_ATTRS = 32;
    int CERTIFIABLE_ATTRS = 64;
    /**
     * 2 | 1 gives 3, the managed and mandatory bits together.
     */
    int MANGED_MANDATORY_ATTRS = MANAGED_ATTRS | MANDATORY_ATTRS;
    /**
     * 127 is 1+2+4+8+16+32+64, which sets all seven flag bits above.
     */
    int ALL_ATTRS = 127;

    String TRIGGER_FILENAME_SUFFIX = ".properties";

    /**
     * The charset name can be passed to Charset.forName or String.getBytes.
     */
    String DEFAULT_CHARSET = "UTF-8";

    /**
     * The two sleep bounds are 10 and 60000; the minimum is below the maximum.
     */
    long SLEEP_MIN=10;
    long SLEEP_MAX=60000;

    /**
     * Key names rather than values: RBACX_HOME and the dotted property keys below are strings used
     * to look up settings.
     */
    String RBACX_HOME = "RBACX_HOME";
    String MYSQL_MODE="mysql.mode";

    String ESAPI_RESOURCES_LOCATION="org.owasp.esapi.resources";
}
