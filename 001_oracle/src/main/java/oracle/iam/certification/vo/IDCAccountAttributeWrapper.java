package oracle.iam.certification.vo;

import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.base.AbstractDomainObject;

/**
 * One row of the flat list of accounts and their attribute values: an account row or an attribute
 * value row of that account.
 */
public class IDCAccountAttributeWrapper extends AbstractDomainObject {

    private static final long serialVersionUID = 1L;

    private Long accountId;
    /**
     * Tells the account row apart from its attribute value rows. accountId ties both kinds of row
     * to the same account.
     */
    private EntityType entityType;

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
}
