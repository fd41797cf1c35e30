/*
 * Holds one attribute value together with the certification, remediation, risk, request and
 * ownership details recorded against it. Each piece of data is a private field with a getter and a
 * setter. No method checks or converts its input: every setter stores its argument as given, null
 * included, and every getter returns the stored reference. Date and Map values therefore stay
 * shared with whoever passed them in. IDCEndPointAttributeValue extends this class and overrides
 * some accessors with fields of its own.
 */
package oracle.iam.certification.vo;

import java.util.Date;
import java.util.Map;

import oracle.iam.certification.vo.base.AbstractDomainObject;

public class IDCAttributeValue extends AbstractDomainObject {

	// COMMON ATTRIBUTES ----------------------------
	private String value;
	private String glossaryDefinition;
	private String glossaryShortDescription;
	/**
	 * IDCEndPointAttributeValue declares its own highPrivileged and overrides both accessors, so
	 * on its instances this private field is not the one those accessors read or write.
	 */
	private Boolean highPrivileged;
	/**
	 * Boxed fields such as this one start as null, and any Integer is accepted, so unboxing a
	 * getter's result into an int throws NullPointerException until a setter has run.
	 */
	private Integer certified;
	private String certificationComments;
	/**
	 * Date is mutable and kept by reference, so changing the caller's Date after the setter runs
	 * also changes the value held here; the same holds for every Date field below.
	 */
	private Date certificationDate;
	private String certifiedBy;
	private Date statusEndDate;
	private Integer remediationStatus;
	private Date remediationDate;
	private String remediationComments;

	/**
	 * The subclass IDCEndPointAttributeValue reads this identifier through its getter as one of
	 * the four fields in its equals and hashCode.
	 */
	private Long iamAttributeValueId;

	// CERTIFICATION ATTRIBUTES ---------------------
	private IDCAttributes attributes;

	// SOD ATTRIBUTES -------------------------------
	private Integer provisioningMethod;
	private Long provisionedBy;
	/**
	 * The risk fields are independent Integers; nothing in this class derives summaryRisk from
	 * itemRisk, lastCertRisk or provMechRisk, so it holds only what a caller sets.
	 */
	private Integer summaryRisk;
	/**
	 * IDCEndPointAttributeValue redeclares itemRisk and overrides both of its accessors, so on
	 * those instances this field stays at its default.
	 */
	private Integer itemRisk;
	private Integer lastCertRisk;
	private Integer provMechRisk;
	private Boolean openSodViolations;

	// TASK ATTRIBUTES
	// ----------------------------------------------------
	private Integer lastCertificationDecision;
	private String accessPolicyName;
	private String requesterLogin;
	private Long requestKey;
	private Date requestDate;

	// ORGANIZATION ATTRIBUTES ----------------------
	private String auditObjective;
	private String entityType;
	private String entityDisplayName;
	private String entityDescription;
	private String category;
	/**
	 * The owner is a Long here, while IDCEndPointAttributeValue keeps a separate dataOwnerId;
	 * neither class copies one into the other.
	 */
	private Long dataOwner;

	private Long entitlementDefinitionId;
	/**
	 * Unlike the boxed flags, this primitive is false until set and can never be null; its getter
	 * uses the boolean "is" naming.
	 */
	private boolean certifiable;
	/**
	 * The setter keeps the caller's map itself, not a copy, so puts made later by the caller or
	 * through getUdfMap change this object's state.
	 */
	private Map<String,Object> udfMap;
	
	/**
	 * Leaves every field at its default: null for object and boxed fields, and false for
	 * certifiable.
	 */
	public IDCAttributeValue() {
		super();
	}

	/*
	 * ATTRIBUTE ACCESSORS
	 */

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getGlossaryDefinition() {
		return glossaryDefinition;
	}

	public void setGlossaryDefinition(String glossaryDefinition) {
		this.glossaryDefinition = glossaryDefinition;
	}

	public String getGlossaryShortDescription() {
		return glossaryShortDescription;
	}

	public void setGlossaryShortDescription(String glossaryShortDescription) {
		this.glossaryShortDescription = glossaryShortDescription;
	}

	public Integer getCertified() {
		return certified;
	}

	public void setCertified(Integer certified) {
		this.certified = certified;
	}

	public Boolean getHighPrivileged() {
		return highPrivileged;
	}

	public void setHighPrivileged(Boolean highPrivileged) {
		this.highPrivileged = highPrivileged;
	}

	public String getCertificationComments() {
		return certificationComments;
	}

	public void setCertificationComments(String certificationComments) {
		this.certificationComments = certificationComments;
	}

	public Date getCertificationDate() {
		return certificationDate;
	}

	public void setCertificationDate(Date certificationDate) {
		this.certificationDate = certificationDate;
	}

	public String getCertifiedBy() {
		return certifiedBy;
	}

	public void setCertifiedBy(String certifiedBy) {
		this.certifiedBy = certifiedBy;
	}

	/**
	 * Returns whatever setAttributes stored, or null if it was never called; setting it does not
	 * add this value to that collection.
	 */
	public IDCAttributes getAttributes() {
		return attributes;
	}

	public void setAttributes(IDCAttributes attributes) {
		this.attributes = attributes;
	}

	public Integer getRemediationStatus() {
		return remediationStatus;
	}

	public void setRemediationStatus(Integer remediationStatus) {
		this.remediationStatus = remediationStatus;
	}

	public Date getRemediationDate() {
		return remediationDate;
	}

	public void setRemediationDate(Date remediationDate) {
		this.remediationDate = remediationDate;
	}

	public String getRemediationComments() {
		return remediationComments;
	}

	public void setRemediationComments(String remediationComments) {
		this.remediationComments = remediationComments;
	}

	public Long getIamAttributeValueId() {
		return iamAttributeValueId;
	}

	public void setIamAttributeValueId(Long iamAttributeValueId) {
		this.iamAttributeValueId = iamAttributeValueId;
	}

	public Date getStatusEndDate() {
		return statusEndDate;
	}

	public void setStatusEndDate(Date statusEndDate) {
		this.statusEndDate = statusEndDate;
	}

	public Integer getProvisioningMethod() {
		return provisioningMethod;
	}

	public void setProvisioningMethod(Integer provisioningMethod) {
		this.provisioningMethod = provisioningMethod;
	}

	public Integer getSummaryRisk() {
		return summaryRisk;
	}

	public void setSummaryRisk(Integer summaryRisk) {
		this.summaryRisk = summaryRisk;
	}

	public Integer getItemRisk() {
		return itemRisk;
	}

	public void setItemRisk(Integer itemRisk) {
		this.itemRisk = itemRisk;
	}

	public Integer getLastCertRisk() {
		return lastCertRisk;
	}

	/**
	 * The value is stored only in lastCertRisk; no other risk field is recomputed from it, and
	 * setProvMechRisk below behaves the same way for provMechRisk.
	 */
	public void setLastCertRisk(Integer risk) {
		this.lastCertRisk = risk;
	}

	public Integer getProvMechRisk() {
		return provMechRisk;
	}

	public void setProvMechRisk(Integer risk) {
		this.provMechRisk = risk;
	}

	public Boolean getOpenSodViolations() {
		return openSodViolations;
	}

	public void setOpenSodViolations(Boolean openSodViolations) {
		this.openSodViolations = openSodViolations;
	}

	public Integer getLastCertificationDecision() {
		return lastCertificationDecision;
	}

	public void setLastCertificationDecision(Integer lastCertificationDecision) {
		this.lastCertificationDecision = lastCertificationDecision;
	}

	public String getAccessPolicyName() {
		return accessPolicyName;
	}

	public void setAccessPolicyName(String accessPolicyName) {
		this.accessPolicyName = accessPolicyName;
	}

	public String getRequesterLogin() {
		return requesterLogin;
	}

	public void setRequesterLogin(String requesterLogin) {
		this.requesterLogin = requesterLogin;
	}

	public Long getRequestKey() {
		return requestKey;
	}

	public void setRequestKey(Long requestKey) {
		this.requestKey = requestKey;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	public void setAuditObjective(String auditObjective) {
		this.auditObjective = auditObjective;
	}

	public String getAuditObjective() {
		return auditObjective;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public void setDataOwner(Long dataOwner) {
		this.dataOwner = dataOwner;
	}

	public Long getDataOwner() {
		return dataOwner;
	}

	public void setEntityDisplayName(String entityDisplayName) {
		this.entityDisplayName = entityDisplayName;
	}

	public String getEntityDisplayName() {
		return entityDisplayName;
	}

	public void setEntityDescription(String entityDescription) {
		this.entityDescription = entityDescription;
	}

	public String getEntityDescription() {
		return entityDescription;
	}
	
	public void setUdfMap(Map<String,Object> udfMap) {
		this.udfMap = udfMap;
	}
	
	public Map<String,Object> getUdfMap() {
		return udfMap;
	}
	
	public void setEntitlementDefinitionId(Long entitlementDefinitionId) {
		this.entitlementDefinitionId = entitlementDefinitionId;
	}

	public Long getEntitlementDefinitionId() {
		return entitlementDefinitionId;
	}

	public void setProvisionedBy(Long provisionedBy) {
		this.provisionedBy = provisionedBy;
	}

	public Long getProvisionedBy() {
		return provisionedBy;
	}
	
	public void setCertifiable(boolean certifiable) {
		this.certifiable = certifiable;
	}

	public boolean isCertifiable() {
		return certifiable;
	}
}
