package oracle.iam.oimcommon.vo;

import java.io.Serializable;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * Entity representing a resource (end point) and the id of its resource type.
 */
public class Resource extends AbstractRiskAwareEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id of the resource's ResourceType. It is a Long, so it stays null until set.
     */
    private Long resourceTypeId;

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }
}
