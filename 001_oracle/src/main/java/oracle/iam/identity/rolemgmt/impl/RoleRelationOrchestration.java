package oracle.iam.identity.rolemgmt.impl;

import oracle.iam.platform.context.ContextAwareArrayList;
import oracle.iam.platform.kernel.vo.RelationOrchestration;

/**
 * Relation target whose participants each hold a list of keys, so that one orchestration covers
 * several roles and users (or parent and child roles) at once.
 */
public class RoleRelationOrchestration extends RelationOrchestration {

    private static final long serialVersionUID = 1L;

    public RoleRelationOrchestration(String relationType) {
        super(relationType);
    }

    /**
     * One list per participant type; adding the same type again replaces the earlier list.
     */
    public void addParticipant(String partType, ContextAwareArrayList partIDs) {
        // Keyed by participant type, so two lists for one type cannot both be kept; merge the keys
        // into one list before adding.
        getParticipants().put(partType, partIDs);
    }
}
