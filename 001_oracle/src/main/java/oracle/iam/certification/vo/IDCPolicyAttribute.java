/*
 * Holds one attribute value of a role or policy under certification, as a mutable bean extending
 * AbstractDomainObject. Alongside it sit the reviewer's decision, remediation details, risk
 * values, glossary text, and descriptive data such as audit objective, entity type, category, data
 * owner and a map of extra fields. Items can nest, because policyAttributes holds child objects of
 * this same type, while parentId, policyId and roleId are plain ids stored next to them. No method
 * checks or links these values: each setter stores its argument as given and each getter returns
 * the stored reference.
 */
package oracle.iam.certification.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.base.AbstractDomainObject;

public class IDCPolicyAttribute extends AbstractDomainObject {

	private Long policyId;
	private Long parentId;
	private Long certificationId;
	private Long roleId;
	private Long attributeId;
	/**
	 * These two flags are primitive and start false, so unlike certified and changedSinceLast they
	 * never read as null.
	 */
	private boolean isCertifiable = false;
	private boolean highPrivileged = false;
	private Integer certified;
	/**
	 * A boxed flag: null means it was never set, which callers must tell apart from false before
	 * unboxing.
	 */
	private Boolean changedSinceLast;

	private String attributeName;
	private String attributeLabel;
	private String attributeValue;
	private String glossaryDefinition;
	private String glossaryShortDescription;
	/**
	 * This is an id that is kept separately from the attributeValue text, and nothing here keeps
	 * the two consistent.
	 */
	private Long iamAttributeValueId;

	private String certificationComments;
	/**
	 * updateDate and certificationDate are independent; no code here compares them or sets one
	 * from the other.
	 */
	private Date updateDate;
	private Date certificationDate;
	private String certifiedBy;
	private Date statusEndDate;

	private Integer remediationStatus;
	private Date remediationDate;
	private String remediationComments;
	private Integer summaryRisk;
	private Integer itemRisk;
	private Integer lastCertificationDecision;

	/**
	 * Starts as an empty ArrayList, so a new object returns an empty list rather than null, until
	 * setPolicyAttributes replaces it, possibly with null.
	 */
	private List<IDCPolicyAttribute> policyAttributes = new ArrayList<IDCPolicyAttribute>();

	private String auditObjective;

	private String entityType;

	private String category;

	private Long dataOwner;

	/**
	 * Unlike policyAttributes this map starts null, so callers must create and set it before
	 * putting entries.
	 */
	private Map<String, Object> udfMap;

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getCertificationId() {
		return certificationId;
	}

	public void setCertificationId(Long certificationId) {
		this.certificationId = certificationId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	/**
	 * The field is named isCertifiable, but the accessors follow the bean property name
	 * certifiable (isCertifiable and setCertifiable).
	 */
	public boolean isCertifiable() {
		return isCertifiable;
	}

	public void setCertifiable(boolean certifiable) {
		isCertifiable = certifiable;
	}

	public Integer getCertified() {
		return certified;
	}

	public void setCertified(Integer certified) {
		this.certified = certified;
	}

	/**
	 * Returns a primitive boolean through a get prefix rather than is, so tools that look for an
	 * is-getter on a primitive boolean may not find this property.
	 */
	public boolean getHighPrivileged() {
		return highPrivileged;
	}

	public void setHighPrivileged(boolean highPrivileged) {
		this.highPrivileged = highPrivileged;
	}

	public String getCertifiedBy() {
		return certifiedBy;
	}

	public void setCertifiedBy(String certifiedBy) {
		this.certifiedBy = certifiedBy;
	}

	public Boolean getChangedSinceLast() {
		return changedSinceLast;
	}

	public void setChangedSinceLast(Boolean changedSinceLast) {
		this.changedSinceLast = changedSinceLast;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeLabel() {
		return attributeLabel;
	}

	public void setAttributeLabel(String attributeLabel) {
		this.attributeLabel = attributeLabel;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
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

	public Long getIamAttributeValueId() {
		return iamAttributeValueId;
	}

	public void setIamAttributeValueId(Long iamAttributeValueId) {
		this.iamAttributeValueId = iamAttributeValueId;
	}

	public String getCertificationComments() {
		return certificationComments;
	}

	public void setCertificationComments(String certificationComments) {
		this.certificationComments = certificationComments;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getCertificationDate() {
		return certificationDate;
	}

	public void setCertificationDate(Date certificationDate) {
		this.certificationDate = certificationDate;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing elements through it changes this
	 * object's children directly.
	 */
	public List<IDCPolicyAttribute> getPolicyAttributes() {
		return policyAttributes;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setPolicyAttributes(List<IDCPolicyAttribute> policyAttributes) {
		this.policyAttributes = policyAttributes;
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

	public Date getStatusEndDate() {
		return statusEndDate;
	}

	public void setStatusEndDate(Date statusEndDate) {
		this.statusEndDate = statusEndDate;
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

	public Integer getLastCertificationDecision() {
		return lastCertificationDecision;
	}

	public void setLastCertificationDecision(Integer lastCertificationDecision) {
		this.lastCertificationDecision = lastCertificationDecision;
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

	/**
	 * Keeps the caller's map reference, so later changes to that map are visible through
	 * getUdfMap.
	 */
	public void setUdfMap(Map<String, Object> udfMap) {
		this.udfMap = udfMap;
	}


	public Map<String, Object> getUdfMap() {
		return udfMap;
	}

}
