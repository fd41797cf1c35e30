/*
 * Names a set of filter fields, pairing each constant with a string id that getId returns. The ids
 * need not be unique: USER_SUMMARY_RISK and SUMMARY_RISK both give "summaryRisk", and ENTITY_TYPE
 * and ENTITY_TYPES both give "entityType".
 */
package oracle.iam.certification.vo;

public enum UserCertificationFilters {
	CERT_ID("certificationId"),
	TASK_UID("taskUid"),
	USER_ID("userId"),
	ACCOUNT_STATUS("accountStatus"),
	COMMON_NAME("commonName"),
	COUNTRYORREGION("countryOrRegion"),
	DEPARTMENTNUBMER("departmentNumber"),
	EMAIL("primaryEmail"),
	EMPLOYE_TYPE("employeeType"),
	FIRST_NAME("firstName"),
	GENERATION_QUALIFIER("generationQualifier"),
	/**
	 * The id differs from the constant name here: HIRE_DATE yields "startDate", and EMAIL below
	 * yields "primaryEmail".
	 */
	HIRE_DATE("startDate"),
	IDENTITYSTATUS("identityStatus"),
	LAST_NAME("lastName"),
	LOCATION("location"),
	MANAGER("manager"),
	ORG_NAME("organizationName"),
	STATEORPROVINCE("stateOrProvince"),
	TITLE("title"),
	USER_NAME("userName"),	
	PHASE_DECISION_CONFLICT("phaseDecisionConflict"),
	USER_STATUS("status"),
	USER_SUMMARY_RISK("summaryRisk"),
	ROLE_SUMMARY_RISK("roleSummaryRisk"),
	ACCOUNT_SUMMARY_RISK("accountSummaryRisk"),
	ENTITLEMENT_SUMMARY_RISK("entitlementSummaryRisk"),
	ROLE_DISPLAY_NAME("roleDisplayName"),
	RESOURCE_NAME("resourceName"),
	ENTITLEMENT_NAME("entitlementName"),
	ACCOUNT_NAME("accountName"),
	WORKS_FOR_ME("worksForMe"),
	CONTENT_TYPE("contentType"),
	/**
	 * Has the same id as USER_SUMMARY_RISK, so getId() alone cannot tell the two constants apart.
	 */
	SUMMARY_RISK("summaryRisk"),
	ITEM_RISK("itemRisk"),
	CERTIFIED("certified"),
	LAST_CERTIFICATION("lastCertification"),
	PROV_METHOD("provisioningMethod"),
	ROLE_CATEGORY("roleCategory"),
	ROLE_SECURITY_LEVEL("roleSecurityLevel"),
	ATTRIBUTE_LABEL("attributeLabel"),
	ATTRIBUTE_VALUE("attributeValue"),
	RESOURCE_TYPE("resourceType"),
	GLOSSARY_DEF("glossaryDefinition"),
	ACCOUNT_STATE("state"),
	ACCOUNT_ID("accountId"),
	ATTRIBUTE_VALUE_ID("attributeValueId"),
	ROLE_ID("roleId"),
	AUDIT_OBJECTIVE("auditObjective"),
	ENTITY_DISPLAY_NAME("entityDisplayName"),
	ENTITY_NAME("entityName"),
	ENTITY_TYPE("entityType"),
	/**
	 * Has the same id as ENTITY_TYPE.
	 */
	ENTITY_TYPES("entityType"),
	CATEGORY("category"),
	CERTIFIER_DISPLAY_NAME("dataOwnerDisplayName"),
	CERTIFIER_LOGIN("dataOwnerLogin"),
	DESCRIPTION("description"),
	DELEGATED_REVIEWER_LOGIN("delegatedReviewerLogin"),
	DELEGATED_REVIEWER_DISPLAY_NAME("delegatedReviewerDisplayName"),
	P1_DECISION("p1Decision"),
	P2_DECISION("p2Decision"),
	CERTIFICATION_COMMENTS("certificationComments"),
	ENDPOINT_ID("endPointId"),
	ENT_DEFN_ID("entDefnId"),
	CERTIFIED_BY("certifiedBy"),
	CERTIFICATION_DATE("certificationDate"); 
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set once by the enum constructor, which is implicitly private, so the ids listed above are
	 * the only values it can hold.
	 */
	private String id; 
	UserCertificationFilters(final String id) {this.id = id;}
	
	public String getId() { return id; }	

}
