package oracle.iam.certification.dao.domain;

import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.base.AbstractDomainObject;

/**
 * A line item of a certification, known by its entity id and type, with the last action taken on
 * it; the type names the decision table the item lives in.
 */
public class CertificationEntity extends AbstractDomainObject {

    private static final long serialVersionUID = 1L;

    /**
     * Picks the decision table an update of this item goes to, so set it before the item is used
     * for an update.
     */
    private EntityType entityType;

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }
}
