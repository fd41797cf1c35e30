/*
 * Lists the filter keys for application instance certification searches. Each constant carries a
 * fixed string id, set once by the constructor and read back through getId. Several ids differ
 * from the constant's name; for example, CERTIFIER_LOGIN maps to dataOwnerLogin and USER_STATUS
 * maps to status.
 */
package oracle.iam.certification.vo;

public enum ApplicationInstanceCertificationFilters {
	CERT_ID ("certificationId"),

	TASK_UID ("taskUid"),
	PARENT_ENTITY_ID ("parentEntityId"),
	ITEM_RISK ("itemRisk"),
	RESOURCE_NAME("resourceName"),
	NAMESPACE_NAME("namespaceName"),
	COMMENTS("comments"),
    FIRST_NAME("firstName"),
    LAST_NAME ("lastName"),
    USER_NAME ("userName"),
	USER_STATUS("status"),
    ACCOUNT_STATUS ("accountStatus"),
    ACCOUNT_STATE ("state"),
    ACCOUNT_NAME ("accountName"),
    ACCOUNT_SUMMARY_RISK ("accountSummaryRisk"),
    ENTITLEMENT_SUMMARY_RISK ("entitlementSummaryRisk"),
	ENTITLEMENT_NAME("entitlementName"),  
	CONTENT_TYPE("contentType"),
	CERTIFIED("certified"),
	LAST_CERTIFICATION("lastCertification"),
	PROV_METHOD("provisioningMethod"),
	ATTRIBUTE_LABEL("attributeLabel"),
	ATTRIBUTE_VALUE("attributeValue"),

	RESOURCE_TYPE ("resourceType"),
	GLOSSARY_DEF ("glossaryDefinition"),
	AUDIT_OBJECTIVE ("auditObjective"),
	ENTITY_DISPLAY_NAME ("entityDisplayName"),
	ENTITY_NAME ("entityName"),
	ENTITY_TYPE ("entityType"),
	/**
	 * ENTITY_TYPE and ENTITY_TYPES share the id entityType, so code that looks up a constant by
	 * getId alone cannot tell the two apart.
	 */
	ENTITY_TYPES ("entityType"),
	CATEGORY ("category"),
	CERTIFIER_DISPLAY_NAME ("dataOwnerDisplayName"),
	CERTIFIER_LOGIN ("dataOwnerLogin"),
	DESCRIPTION ("description"),
	DELEGATED_REVIEWER_LOGIN ("delegatedReviewerLogin"),
	DELEGATED_REVIEWER_DISPLAY_NAME ("delegatedReviewerDisplayName"),
	ACCOUNT_ID("accountId"),
	ATTRIBUTE_VALUE_ID("attributeValueId"),
	USER_ID("userId"),
	ENDPOINT_ID("endPointId"),
	ENTITY_ID("entityId");

    private final static long serialVersionUID = 1L;

    private String id;

    ApplicationInstanceCertificationFilters(String id) {
       this.id = id;
    }

    public String getId() {
        return id;
    }
}
