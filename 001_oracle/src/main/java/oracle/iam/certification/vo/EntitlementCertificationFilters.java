/*
 * Maps each certification filter constant to a fixed string id, set once by the constructor and
 * read through getId. Most ids are camelCase keys, but several differ from their constant's name,
 * and two constants share one id.
 */
package oracle.iam.certification.vo;

public enum EntitlementCertificationFilters{
    CERT_ID("certificationId"),
    TASK_UID("taskUid"),
    ITEM_RISK("itemRisk"),
    CERTIFIED("certified"),
    NAMESPACE_NAME("namespace"),
    ATTRIBUTE_LABEL("attributeLabel"),
    CLASSIFICATION("classification"),
    COMMENTS("comments"),
    USER_ID("userId"),
    ACCOUNT_ID("accountId"),
   ACCOUNT_NAME("accountName"),
   LAST_CERTIFICATION("lastCertification"),
   PROVISIONING_METHOD("provisioningMethod"),
    SUMMARY_RISK("summaryRisk"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    USER_NAME("userName"),
    OPEN_SOD_VIOLATION("openSodViolation"),
    LAST_CERTIFICATION_DECISION("lastCertificationDecision"),
    /**
     * The id here is the constant's own upper-case name, unlike the camelCase ids around it.
     */
    ANY_ATTRIBUTE("ANY_ATTRIBUTE"),
    //User attributes
    CITY("city"),
    STATE("state"),
    COUNTRY("country"),
    COMMON_NAME("commonName"),
    DEPARTMENT_NAME("departmentName"),
    DEPARTMENT_NUMBER("departmentNumber"),
    /**
     * The id differs from the constant name here, as it also does for HIRE_DATE ("startDate") and
     * USER_STATUS ("status").
     */
    EMAIL("qEmail"),
    EMPLOYEE_TYPE("employeeType"),
    GENERATION_QUALIFIER("generationQualifier"),
    HIRE_DATE("startDate"),
    IDENTITY_STATUS("identityStatus"),
    JOB_CODE("jobCode"),
    LOCATION("location"),
    MANAGER("manager"),
    OFFICE("office"),
    ORGANIZATION("organization"),
    TITLE("title"),

    ATTRIBUTE_VALUE_ID("attributeValueId"),
    ATTRIBUTE_VALUE_ENTITY_ID("attributeValueEntityId"),

    USER_STATUS("status"),
    LAST_DECISION("lastAttestation"),

    AUDIT_OBJECTIVE("auditObjective"),

    ENTITY_DISPLAY_NAME("entityDisplayName"),
    ENTITY_NAME("entityName"),
    ENTITY_TYPE("entityType"),
    /**
     * Shares the id "entityType" with ENTITY_TYPE, so a lookup from id back to a constant cannot
     * tell the two apart.
     */
    ENTITY_TYPES("entityType"),
    CATEGORY("category"),
    /**
     * Both certifier filters map to dataOwner ids rather than certifier ids.
     */
    CERTIFIER_DISPLAY_NAME("dataOwnerDisplayName"),
    CERTIFIER_LOGIN("dataOwnerLogin"),
    DESCRIPTION("description"),
    DELEGATED_REVIEWER_LOGIN("delegatedReviewerLogin"),
    DELEGATED_REVIEWER_DISPLAY_NAME("delegatedReviewerDisplayName"),
    ;


	private static final long serialVersionUID = 1L;
	private String id;

    EntitlementCertificationFilters(String id) {
        this.id = id;
    }

    public String getId(){
    	return id;
    }

}
