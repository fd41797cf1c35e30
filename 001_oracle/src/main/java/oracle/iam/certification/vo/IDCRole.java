/*
 * Extends the shared role base with the fields a role row needs inside a certification. These are
 * the identity store key, the user the role is assigned to, the decision and its audit fields,
 * catalog text, risk scores, and how and at whose request the assignment was provisioned. All
 * fields are independent and reachable only through paired accessors, with no checks. The store
 * key has two readers over one field, getIamRoleId and getIAMRoleId, and only the first has a
 * matching setter.
 */
package oracle.iam.certification.vo;

import java.util.Date;

import oracle.iam.certification.vo.base.BaseRole;

/**
 * A role under certification, with the decision taken on it and the risk and provisioning details
 * of its assignment.
 */
public class IDCRole extends BaseRole {

    /**
     * Fixed serialization id; changing it breaks deserialization of earlier data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the role in the identity store; getIAMRoleId reads the same field.
     */
    private Long iamRoleId;
    /**
     * Set when the role is certified as assigned to this user.
     */
    private Long userId;
    /**
     * Together with iamRoleId and userId, this key places the row within one certification.
     */
    private Long certificationId;
    /**
     * Null until a decision is recorded.
     */
    private Integer certified;
    /**
     * Audit fields of the decision; setting certified does not touch them, so callers record each
     * one.
     */
    private String certificationComments;
    private Date certificationDate;
    private String certifiedBy;
    /**
     * Like the other Date fields, this one is stored and returned by reference, so edits to the
     * same Date object show through.
     */
    private Date statusEndDate;
    private String auditObjective;
    private String entityDisplayName;
    /**
     * A String here, not the EntityType enum used by the wrapper rows.
     */
    private String entityType;
    private String category;
    private Long dataOwner;
    /**
     * A boxed integer code; no range is enforced and it may be null.
     */
    private Integer dataLevel;
    private String roleCategoryName;
    /**
     * summaryRisk, lastCertRisk and provMechRisk are boxed and may be null; for example, int s =
     * getSummaryRisk() throws when the score is unset, so check for null first.
     */
    private Integer summaryRisk;
    private Integer lastCertificationDecision;
    private Integer provisioningMethod;
    private Long provisionedBy;
    /**
     * Null means not set; using it directly in a condition throws on unboxing.
     */
    private Boolean openSodViolations;
    private Integer lastCertRisk;
    private Integer provMechRisk;
    /**
     * The requester login, request key and request date are independent, and none is derived from
     * another.
     */
    private String requesterLogin;
    private Long requestKey;
    private Date requestDate;

    public Long getIamRoleId() {
        return iamRoleId;
    }

    public void setIamRoleId(Long iamRoleId) {
        this.iamRoleId = iamRoleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    /**
     * Null before a decision; compare with equals, because == on two Integer objects compares
     * references, and two separately boxed 1000 values can differ under it.
     */
    public Integer getCertified() {
        return certified;
    }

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

    public String getAuditObjective() {
        return auditObjective;
    }

    public void setAuditObjective(String auditObjective) {
        this.auditObjective = auditObjective;
    }

    public String getEntityDisplayName() {
        return entityDisplayName;
    }

    public void setEntityDisplayName(String entityDisplayName) {
        this.entityDisplayName = entityDisplayName;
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

    public Integer getDataLevel() {
        return dataLevel;
    }

    public void setDataLevel(Integer dataLevel) {
        this.dataLevel = dataLevel;
    }

    public String getRoleCategoryName() {
        return roleCategoryName;
    }

    public void setRoleCategoryName(String roleCategoryName) {
        this.roleCategoryName = roleCategoryName;
    }

    public Integer getSummaryRisk() {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer summaryRisk) {
        this.summaryRisk = summaryRisk;
    }

    public Integer getLastCertificationDecision() {
        return lastCertificationDecision;
    }

    public void setLastCertificationDecision(Integer lastCertificationDecision) {
        this.lastCertificationDecision = lastCertificationDecision;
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

    public Boolean getOpenSodViolations() {
        return openSodViolations;
    }

    public void setOpenSodViolations(Boolean openSodViolations) {
        this.openSodViolations = openSodViolations;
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

    /**
     * Second reader of iamRoleId. JavaBeans introspection keeps the name IAMRoleId as written
     * because its first two letters are capitals, so tools see it as a separate read-only property
     * next to iamRoleId.
     */
    public Long getIAMRoleId() {
        return iamRoleId;
    }
}
