package oracle.iam.certification.vo;

/**
 * Defines the filters which can be passed for role certification design filtering.
 */
public enum RoleCertificationFilters
{
	CERT_ID("certificationId"),
    TASK_UID("taskUid"),
    USER_ID("userId"),
	ROLE_ID("roleId"),
	ROLE_NAME("roleName"),
	ITEM_RISK("itemRisk"),
	CERTIFIED("certified"),
	ROLE_CATEGORY("roleCategory"),
	ROLE_SECURITY_LEVEL("roleSecurityLevel"),
	ATTRIBUTE_NAME("attributeName"),
	ATTRIBUTE_LABEL("attributeLabel"),
	ATTRIBUTE_VALUE("attributeValue"),
	GLOSSARY_DEF("glossaryDefinition"),
	ENDPOINT_NAME("endPointName"),
	NAMESPACE_NAME("namespaceName"),
	POLICY_NAME("policyName"),
	LAST_CERTIFICATION("lastCertification"),
    PROV_METHOD("provisioningMethod"),
    SUMMARY_RISK("summaryRisk"),
    AUDIT_OBJECTIVE("auditObjective"),
    // In case of all filters, the value of id should start with lowercase
    // String.equals comparison is case sensitive.
    ENTITY_DISPLAY_NAME("entityDisplayName"),
    ENTITY_NAME("entityName"),
    ENTITY_TYPE("entityType"),
    /**
     * Same id as ENTITY_TYPE, so a lookup by id string cannot tell the two apart.
     */
    ENTITY_TYPES("entityType"),
    CATEGORY("category"),
    /**
     * The ids use the dataOwner names even though the constants are named CERTIFIER.
     */
    CERTIFIER_DISPLAY_NAME("dataOwnerDisplayName"),
    CERTIFIER_LOGIN("dataOwnerLogin"),
    DESCRIPTION("description"),
    DELEGATED_REVIEWER_LOGIN("delegatedReviewerLogin"),
    DELEGATED_REVIEWER_DISPLAY_NAME("delegatedReviewerDisplayName"),
    MEMBER_ID("memberId"),
    POLICY_ID("policyId"),
    ENDPOINT_ID("endPointId"),
    ATTRIBUTE_ID("attributeId"),
    ATTRIBUTE_VALUE_ID("attributeValueId");
    
	
	/**
	 * Enums are serialized by constant name, so this field has no effect on serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	private RoleCertificationFilters( String id )
	{
		this.id = id;
	}
	
	/**
	 * 
	 * @return the id
	 */
	public String getId()
	{
		return this.id;
	}
	
};
