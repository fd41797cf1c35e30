package oracle.iam.oimcommon.vo;

import java.io.Serializable;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * Entity representing the definition of an entitlement; subclasses may derive the name.
 */
public class EntitlementDefinition extends AbstractRiskAwareEntity implements Serializable {

    /**
     * No fields of its own; all state is inherited.
     */
    private static final long serialVersionUID = 1L;
}
