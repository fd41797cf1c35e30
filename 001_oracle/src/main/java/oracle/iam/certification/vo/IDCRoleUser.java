/*
 * Adds to the user row the details of that user's membership in a role under review: the last
 * decision, how and by whom the membership was provisioned, its SoD state, risk scores and the
 * status end date. It only holds values that callers set and runs no logic of its own.
 */
package oracle.iam.certification.vo;

import java.util.Date;

/**
 * A member of a role under certification: the user, with the decision taken on the membership and
 * the risk and provisioning details of the assignment.
 */
public class IDCRoleUser extends IDCUser {

    /**
     * Fixed serialization id; changing it breaks deserialization of data written earlier.
     */
    private static final long serialVersionUID = 1L;

    private Integer lastCertificationDecision;
    private Integer provisioningMethod;
    private Long provisionedBy;
    /**
     * Null means the SoD state is unknown.
     */
    private Boolean openSodViolations;
    /**
     * Both risk scores are boxed Integers with no range check, and unboxing an unset score throws
     * NullPointerException.
     */
    private Integer lastCertRisk;
    private Integer provMechRisk;
    /**
     * The Date is held by reference, so a caller changing the Date it passed in changes this field
     * too.
     */
    private Date statusEndDate;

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

    public Date getStatusEndDate() {
        return statusEndDate;
    }

    public void setStatusEndDate(Date statusEndDate) {
        this.statusEndDate = statusEndDate;
    }
}
