/*
 * Extends the shared application instance base with the identity store key, catalog display text
 * and the decision recorded in one certification. certificationId ties the row to its
 * certification. certified, together with its comments, date and reviewer, forms the decision
 * trail, and callers fill these in together because nothing links them here. Boxed ids and codes
 * read as null until set.
 */
package oracle.iam.certification.vo;

import java.util.Date;

import oracle.iam.certification.vo.base.BaseApplicationInstance;

/**
 * An application instance under certification, with the decision taken on it and its catalog
 * details.
 */
public class IDCApplicationInstance extends BaseApplicationInstance {

    /**
     * Fixed serialization id; altering it makes data serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the instance in the identity store; a plain Long that may be null.
     */
    private Long iamApplicationInstanceId;
    private String namespaceName;
    private String entityDescription;
    private Long certificationId;
    /**
     * Null until a decision is recorded.
     */
    private Integer certified;
    /**
     * The reviewer fields are neither cleared nor set when certified changes, so update them along
     * with it.
     */
    private String certificationComments;
    /**
     * The Date reference is stored and returned as is, so later changes to the caller's Date show
     * up here.
     */
    private Date certificationDate;
    private String certifiedBy;
    private String auditObjective;
    private String entityDisplayName;
    /**
     * A String rather than the EntityType enum, so any text is accepted.
     */
    private String entityType;
    private String category;
    /**
     * Owner held as a numeric key.
     */
    private Long dataOwner;

    public Long getIamApplicationInstanceId() {
        return iamApplicationInstanceId;
    }

    public void setIamApplicationInstanceId(Long iamApplicationInstanceId) {
        this.iamApplicationInstanceId = iamApplicationInstanceId;
    }

    public String getNamespaceName() {
        return namespaceName;
    }

    public void setNamespaceName(String namespaceName) {
        this.namespaceName = namespaceName;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    /**
     * Null before any decision; unboxing it to an int at that point throws NullPointerException.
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
}
