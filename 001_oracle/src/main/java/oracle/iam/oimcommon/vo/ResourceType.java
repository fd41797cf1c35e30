package oracle.iam.oimcommon.vo;

import java.io.Serializable;

import oracle.iam.oimcommon.vo.base.AbstractEntity;

/**
 * Entity representing a resource type (the namespace of resources).
 */
public class ResourceType extends AbstractEntity implements Serializable {

    /**
     * No fields of its own; id and name come from AbstractEntity.
     */
    private static final long serialVersionUID = 1L;
}
