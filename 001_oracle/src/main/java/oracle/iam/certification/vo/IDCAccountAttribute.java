/*
 * Holds one entitlement attribute value of an account in a certification as a plain bean. It
 * carries the keys that tie the value to its user, account, certification, attribute and
 * entitlement definition, the reviewer's decision with its audit fields, risk scores, how the
 * value was provisioned and requested, and glossary text. Each field is read and written only
 * through its own getter and setter, with no checks, conversion or copying, so callers keep the
 * fields consistent with each other. Every field except highPrivileged is a boxed type, String or
 * Date, so it reads as null until set.
 */
package oracle.iam.certification.vo;

import java.util.Date;

import oracle.iam.certification.vo.base.AbstractDomainObject;

/**
 * One value of an entitlement attribute of an account under certification, with the decision
 * taken on it and its risk, provisioning and glossary details.
 */
public class IDCAccountAttribute extends AbstractDomainObject {

    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Plain key of the user; nothing here checks that it matches the owner of accountId or the
     * certification.
     */
    private Long userId;
    /**
     * Plain key of the account, held as a number rather than an account object.
     */
    private Long accountId;
    /**
     * Id of the parent attribute value for a child table row.
     */
    private Long parentId;
    /**
     * Links the row to its certification by key only; no certification object is loaded through
     * it.
     */
    private Long certificationId;
    private Long attributeId;
    /**
     * Text of the value; the key of the same value sits apart in iamAttributeValueId, and the two
     * are set independently.
     */
    private String attributeValue;
    private Long iamAttributeValueId;
    private Long entitlementDefinitionId;
    /**
     * Date is mutable and both accessors pass the reference through unchanged, so changing a
     * returned or passed-in Date changes this object as well; the same holds for every Date field
     * below.
     */
    private Date updateDate;
    /**
     * Primitive, so unlike the other flags it can never be null and reads false until set.
     */
    private boolean highPrivileged = false;
    /**
     * Null until a decision is recorded.
     */
    private Integer certified;
    /**
     * Comments, date and reviewer of the decision in certified; nothing ties them to it, so a
     * caller recording a decision sets each one itself.
     */
    private String certificationComments;
    private Date certificationDate;
    private String certifiedBy;
    private Date statusEndDate;
    /**
     * Boxed Boolean, so null stands for not set, and writing if (getChangedSinceLast()) while it
     * is null unboxes it and throws NullPointerException.
     */
    private Boolean changedSinceLast;
    /**
     * The four risk scores are boxed Integers with no range check; for example, int r =
     * getItemRisk() throws NullPointerException when the score was never set.
     */
    private Integer itemRisk;
    private Integer summaryRisk;
    private Integer lastCertRisk;
    private Integer provMechRisk;
    /**
     * Kept apart from certified; setting one never changes the other.
     */
    private Integer lastCertificationDecision;
    /**
     * Same null rule as changedSinceLast: check for null before using it in a condition.
     */
    private Boolean openSodViolations;
    /**
     * provisioningMethod is an integer code and provisionedBy a plain key; no lookup or validation
     * happens here.
     */
    private Integer provisioningMethod;
    private Long provisionedBy;
    /**
     * The access policy name and the request fields are independent of each other and stay null
     * unless a caller sets them.
     */
    private String accessPolicyName;
    private String requesterLogin;
    private Long requestKey;
    private Date requestDate;
    /**
     * Free text carried with the row; no other field depends on it.
     */
    private String glossaryShortDescription;
    private String glossaryDefinition;
    private String auditObjective;
    /**
     * A plain String rather than the EntityType enum used by the wrapper rows, so the type system
     * does not restrict its values.
     */
    private String entityType;
    private String category;
    /**
     * Owner held as a numeric key, not as a user object.
     */
    private Long dataOwner;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public Long getIamAttributeValueId() {
        return iamAttributeValueId;
    }

    public void setIamAttributeValueId(Long iamAttributeValueId) {
        this.iamAttributeValueId = iamAttributeValueId;
    }

    public Long getEntitlementDefinitionId() {
        return entitlementDefinitionId;
    }

    public void setEntitlementDefinitionId(Long entitlementDefinitionId) {
        this.entitlementDefinitionId = entitlementDefinitionId;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Named with get rather than is; JavaBeans introspection accepts either prefix for a boolean,
     * so tools still see a property called highPrivileged.
     */
    public boolean getHighPrivileged() {
        return highPrivileged;
    }

    public void setHighPrivileged(boolean highPrivileged) {
        this.highPrivileged = highPrivileged;
    }

    /**
     * Returns null before a decision; check for null or compare with equals before unboxing it to
     * an int.
     */
    public Integer getCertified() {
        return certified;
    }

    /**
     * Accepts null, which puts the field back into the undecided state.
     */
    public void setCertified(Integer certified) {
        this.certified = certified;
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

    public Date getStatusEndDate() {
        return statusEndDate;
    }

    public void setStatusEndDate(Date statusEndDate) {
        this.statusEndDate = statusEndDate;
    }

    public Boolean getChangedSinceLast() {
        return changedSinceLast;
    }

    public void setChangedSinceLast(Boolean changedSinceLast) {
        this.changedSinceLast = changedSinceLast;
    }

    public Integer getItemRisk() {
        return itemRisk;
    }

    public void setItemRisk(Integer itemRisk) {
        this.itemRisk = itemRisk;
    }

    public Integer getSummaryRisk() {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer summaryRisk) {
        this.summaryRisk = summaryRisk;
    }

    public Integer getLastCertRisk() {
        return lastCertRisk;
    }

    public void setLastCertRisk(Integer lastCertRisk) {
        this.lastCertRisk = lastCertRisk;
    }

    public Integer getProvMechRisk() {
        return provMechRisk;
    }

    public void setProvMechRisk(Integer provMechRisk) {
        this.provMechRisk = provMechRisk;
    }

    public Integer getLastCertificationDecision() {
        return lastCertificationDecision;
    }

    public void setLastCertificationDecision(Integer lastCertificationDecision) {
        this.lastCertificationDecision = lastCertificationDecision;
    }

    public Boolean getOpenSodViolations() {
        return openSodViolations;
    }

    public void setOpenSodViolations(Boolean openSodViolations) {
        this.openSodViolations = openSodViolations;
    }

    public Integer getProvisioningMethod() {
        return provisioningMethod;
    }

    public void setProvisioningMethod(Integer provisioningMethod) {
        this.provisioningMethod = provisioningMethod;
    }

    public Long getProvisionedBy() {
        return provisionedBy;
    }

    public void setProvisionedBy(Long provisionedBy) {
        this.provisionedBy = provisionedBy;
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

    public String getGlossaryShortDescription() {
        return glossaryShortDescription;
    }

    public void setGlossaryShortDescription(String glossaryShortDescription) {
        this.glossaryShortDescription = glossaryShortDescription;
    }

    public String getGlossaryDefinition() {
        return glossaryDefinition;
    }

    public void setGlossaryDefinition(String glossaryDefinition) {
        this.glossaryDefinition = glossaryDefinition;
    }

    public String getAuditObjective() {
        return auditObjective;
    }

    public void setAuditObjective(String auditObjective) {
        this.auditObjective = auditObjective;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Long getDataOwner() {
        return dataOwner;
    }

    public void setDataOwner(Long dataOwner) {
        this.dataOwner = dataOwner;
    }
}
