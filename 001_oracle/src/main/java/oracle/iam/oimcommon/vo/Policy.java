package oracle.iam.oimcommon.vo;

import java.io.Serializable;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * Entity representing a policy (access policy) attached to roles.
 */
public class Policy extends AbstractRiskAwareEntity implements Serializable {

    /**
     * No fields of its own; all state is inherited.
     */
    private static final long serialVersionUID = 1L;
}
