/*
 * Holds the string keys and values that the request classes share: request attribute names, search
 * options, operation names for authorization and request models, permission types, SoD check keys
 * and statuses, entity type names and approval outcomes. It has only static final String literals
 * and one nested enum, so it keeps no state and needs no call order. Because each field is a
 * compile-time constant, Java copies its value into every class that uses it at compile time, so
 * changing a value needs those classes rebuilt too.
 */
package oracle.iam.request.vo;

/**
 * The constant class which contains request attribute names and other request related constants.
 */
public class RequestConstants {

    /**
     * Several of these values spell the field names of RequestData (requestTemplateName,
     * justification, executionDate, beneficiaries, targetEntities), so a key and that field's name
     * stay matched only while both are left as they are.
     */
    public static final String REQUEST_KEY = "reqKey";
    public static final String REQUEST_ID = "reqID";
    public static final String REQUEST_MODEL_NAME = "requestModelName";
    public static final String REQUEST_STATUS = "requestStatus";
    public static final String REQUEST_TEMPLATE_NAME = "requestTemplateName";
    /**
     * Unlike the camel-case keys around it, this value holds a space, so it cannot be built from a
     * field name.
     */
    public static final String  REQUEST_ENTITY_TYPE= "Entity Type";
    public static final String REQUEST_JUSTIFICATION = "justification";
    public static final String REQUEST_EFFECTIVE_DATE = "executionDate";
    public static final String REQUEST_CREATION_DATE = "creationDate";
    public static final String REQUEST_END_DATE = "endDate";
    /**
     * REQUESTER_KEY further down holds the same "requesterKey", so a lookup under either constant
     * reaches the same entry; change both together or they split.
     */
    public static final String REQUESTER_USER_KEY = "requesterKey";
    public static final String REQUEST_BENEFICIARY_INFO = "beneficiaries";
    public static final String REQUEST_TARGET_ENTITY_INFO = "targetEntities";
    public static final String REQUEST_PARENT_INFO="parentRequest";
    public static final String REQUEST_CHILD_INFO="childRequests";

    //Certification Task Details
    public static final String CERTIFICATION_ID = "certification id";

    /**
     * These keys are spaced, capitalised phrases rather than camel case, so they never collide
     * with the field-style keys above even when the meaning overlaps.
     */
    public static final String REQUESTER_FIRST_NAME = "Requester First Name";
    public static final String REQUESTER_USERID = "Requester User ID";
    public static final String REQUESTER_DISPLAYNAME = "Requester Display Name";
    public static final String REQUESTER_LAST_NAME = "Requester Last Name";
    public static final String REQUEST_BENEFICIARY_USERID = "Beneficiary User ID";
    public static final String REQUEST_BENEFICIARY_DISPLAYNAME = "Beneficiary User Display Name";
    public static final String REQUEST_BENEFICIARY_FIRST_NAME = "Beneficiary User First Name";
    public static final String REQUEST_BENEFICIARY_LAST_NAME = "Beneficiary User Last Name";
    public static final String REQUEST_BENEFICIARY_ORG_NAME = "Beneficiary Org Name";
    public static final String REQUESTER_KEY = "requesterKey";
    public static final String REQUEST_BENEFICIARY_TYPE = "beneficiaryType";
    public static final String DESCRIPTION = "description";

    /********************************************************************
     *             Request Search Related constants
     *******************************************************************/
    public static final String SEARCH_STARTROW = "Start Row";
    /**
     * Keys for paging and sorting search options; Start Row and End Row give the row range and
     * Sort Order pairs with the enum below.
     */
    public static final String SEARCH_ENDROW = "End Row";
    public static final String SEARCH_SORTBY = "Sort By";
    public static final String SEARCH_SORTORDER = "Sort Order";

    /**
     * Enum constants are separate from the string keys; name() on one yields "ASCENDING" or
     * "DESCENDING", not a value from this class.
     */
    public enum SortOrder {ASCENDING, DESCENDING}

    /********************************************************************
     *             Request Authorization Attribute Related constants
     *******************************************************************/
    public static final String MODEL_NAME = "MODEL_NAME";
    public static final String USER_NAME = "USER_NAME";
    public static final String RESOURCE_NAME = "RESOURCE_NAME";
    public static final String ROLE_NAME = "ROLE_NAME";
    public static final String MODEL_CREATE_OPERATION = "CREATE";
    public static final String MODEL_SELF_REGISTER_OPERATION = "SELFREGISTER";
    public static final String MODEL_MODIFY_OPERATION = "MODIFY";
    public static final String MODEL_DELETE_OPERATION = "DELETE";
    public static final String MODEL_ASSIGN_ROLES_OPERATION = "ASSIGNROLES";
    public static final String MODEL_REMOVE_ROLES_OPERATION = "REMOVEROLES";
    public static final String MODEL_ENABLE_OPERATION = "ENABLE";
    public static final String MODEL_DISABLE_OPERATION = "DISABLE";
    public static final String MODEL_PROVISION_OPERATION = "PROVISION";
    public static final String MODEL_DEPROVISION_OPERATION = "DEPROVISION";
    public static final String MODEL_MODIFY_RESOURCE_OPERATION = "MODIFYRESOURCE";

    /**
     * The self-service names are the plain operation names with a SELF prefix, so each stays
     * distinct from its plain form.
     */
    public static final String MODEL_SELF_MODIFY_OPERATION = "SELFMODIFY";
    public static final String MODEL_SELF_ASSIGN_ROLES_OPERATION = "SELFASSIGNROLES";
    public static final String MODEL_SELF_REMOVE_ROLES_OPERATION = "SELFREMOVEROLES";
    public static final String MODEL_SELF_PROVISION_OPERATION = "SELFPROVISION";
    public static final String MODEL_SELF_DEPROVISION_OPERATION = "SELFDEPROVISION";
    public static final String MODEL_SELF_MODIFY_RESOURCE_OPERATION = "SELFMODIFYRESOURCE";
    public static final String MODEL_ACCESS_POLICY_PROVISION_OPERATION = "ACCESS_POLICY_BASED_PROVISION";
    public static final String MODEL_ACCESS_POLICY_PROVISION_APPINSANCE_OPERATION = "PROVISION_APPINSTANCE_BY_AP";

    /**
     * These values repeat earlier ones: both provision names equal MODEL_PROVISION_OPERATION, both
     * revoke names share "REVOKE", and the modify, enable and disable names equal the user-model
     * ones, so a string comparison alone cannot tell them apart.
     */
    public static final String MODEL_PROVISION_APPLICATION_INSTANCE_OPERATION = "PROVISION";
    public static final String MODEL_PROVISION_ENTITLEMENT_OPERATION = "PROVISION";
    public static final String MODEL_REVOKE_ENTITLEMENT_OPERATION = "REVOKE";
    public static final String MODEL_MODIFY_ACCOUNT_OPERATION = "MODIFY";
    public static final String MODEL_REVOKE_ACCOUNT_OPERATION = "REVOKE";
    public static final String MODEL_ENABLE_ACCOUNT_OPERATION = "ENABLE";
    public static final String MODEL_DISABLE_ACCOUNT_OPERATION = "DISABLE";
    /**
     * Unlike the upper-case operation names above, this value is a spaced phrase.
     */
    public static final String MODEL_MODIFY_USER_PROFILE  = "Modify User Profile";

    public static final String REQUEST_TYPE_HETEROGENEOUS = "Heterogeneous Request";

    /**
     * Permission type names; each value is distinct from the others in this group.
     */
    public static final String REQUEST_PERMISSION_TYPE_ADMINISTRATORS = "RequestAdmin";
    public static final String REQUEST_PERMISSION_TYPE_BEN = "RequestBeneficiary";
    public static final String REQUEST_PERMISSION_TYPE_CREATOR = "RequestCreator";
    public static final String REQUEST_PERMISSION_TYPE_APPROVER = "RequestApprover";
    public static final String REQUEST_PERMISSION_TYPE_TARGETENTITY = "TargetEntity";
    public static final String REQUEST_PERMISSION_TYPE_DELEGATED_ADMIN = "DelegatedAdmin";
    public static final String REQUEST_PERMISSION_TYPE_CERTIFICATION_VIEWER = "CertificatinoViewer";

    /**
     * The operation values here equal the model create, modify and delete names, "CREATE",
     * "MODIFY" and "DELETE", plus "SEARCH", which no model operation uses.
     */
    public static final String REQUEST_AUTHORIZATION_ENTITY = "REQUEST";
    public static final String REQUEST_AUTHORIZATION_CREATE_OPERATION = "CREATE";
    public static final String REQUEST_AUTHORIZATION_MODIFY_OPERATION = "MODIFY";
    public static final String REQUEST_AUTHORIZATION_SEARCH_OPERATION = "SEARCH";
    public static final String REQUEST_AUTHORIZATION_DELETE_OPERATION = "DELETE";

    /********************************************************************
     *             Request SoD Check Related constants
     *******************************************************************/
    public static final String SODCHECK_STATUS = "SoDCheckStatus";
    public static final String SODCHECK_TRACKING_ID = "SoDCheckTrackingID";
    public static final String SODCHECK_RESULT = "SoDCheckResult";
    public static final String SODCHECK_TIMESTAMP = "SoDCheckTimestamp";
    public static final String SODCHECK_VIOLATION = "SoDCheckEntitlementViolation";
    /**
     * Unlike the key names above it, this holds a result value.
     */
    public static final String SODCHECK_RESULT_PASSED = "Passed";

    /**
     * USER and ROLE have the same values as RequestEntity.USER_ENTITY_TYPE and ROLE_ENTITY_TYPE,
     * so either pair matches the same entity type strings.
     */
    public static final String ORGANIZATION = "Organization";
    public static final String USER = "User";
    public static final String RESOURCE = "Resource";
    public static final String ROLE = "Role";
    public static final String APPLICATION_INSTANCE = "ApplicationInstance";
    public static final String ENTITLEMENT = "Entitlement";
    public static final String VALUE = "value";

    public static final String  LOV ="LOV";

    /********************************************************************
     *             Request Role SoD Check Status Related constants
     *******************************************************************/
    public static final String ROLE_SOD_CHECK_IN_PROGRESS = "SOD Check In Progress";
    public static final String ROLE_SOD_CHECK_APPROVED = "SOD Check Approved";
    public static final String ROLE_SOD_CHECK_REJECTED = "SOD Check Rejected";

    public static final String ROLE_SOD_REMEDIATION_IN_PROGRESS = "SOD Remediation In Progress";
    public static final String ROLE_SOD_REMEDIATION_APPROVED = "SOD Remediation Approved";
    public static final String ROLE_SOD_REMEDIATION_REJECTED = "SOD Remediation Rejected";

    /**
     * Outcome values are lower case, unlike the capitalised SoD status phrases above.
     */
    public static final String APPROVED = "approved";
    public static final String REJECTED = "rejected";
    public static final String INVALID_OUTCOME = "approval failure";
    public static final String REQTEMPLATE_TEMPLATEDATA = "templateData";
    public static final String IS_APPROVER_UPDATE="isApproverUpdate";
    

    /**
     * A key name only; the value stored under it is defined elsewhere.
     */
    public static final String EXISTING_ORCHESTRATION_PARAMETERS = "ExistingOrchestrationParameters";
}
