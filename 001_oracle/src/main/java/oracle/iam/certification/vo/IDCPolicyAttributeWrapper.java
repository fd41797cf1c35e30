package oracle.iam.certification.vo;

import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.base.AbstractDomainObject;

/**
 * One row of the flat list of a role's policies and their attribute values: a policy row has no
 * attribute name.
 */
public class IDCPolicyAttributeWrapper extends AbstractDomainObject {

    private static final long serialVersionUID = 1L;

    private Long policyId;
    /**
     * Null on a policy row and set on an attribute value row, so a null check tells the two apart.
     * policyId ties both to the same policy.
     */
    private String attributeName;
    /**
     * Matches the row kind shown by attributeName.
     */
    private EntityType entityType;

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }
}
