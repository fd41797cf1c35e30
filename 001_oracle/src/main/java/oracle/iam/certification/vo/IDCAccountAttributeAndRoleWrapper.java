/*
 * Carries one row of a flat list in which roles, accounts and attribute values sit side by side.
 * entityType tells which kind of row it is, accountId links the row to its account, and
 * phaseDecisionConflict holds a PhaseDecisionConflict constant for the row. All three are plain
 * bean fields that are set without checks.
 */
package oracle.iam.certification.vo;

import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.CertificationConstants.PhaseDecisionConflict;
import oracle.iam.certification.vo.base.AbstractDomainObject;

/**
 * One row of the flat list of a user's roles, accounts and account attribute values.
 */
public class IDCAccountAttributeAndRoleWrapper extends AbstractDomainObject {

    private static final long serialVersionUID = 1L;

    private Long accountId;
    private EntityType entityType;
    /**
     * Stays null unless a caller sets a constant.
     */
    private PhaseDecisionConflict phaseDecisionConflict;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public PhaseDecisionConflict getPhaseDecisionConflict() {
        return phaseDecisionConflict;
    }

    public void setPhaseDecisionConflict(PhaseDecisionConflict phaseDecisionConflict) {
        this.phaseDecisionConflict = phaseDecisionConflict;
    }
}
