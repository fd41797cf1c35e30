package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;

/**
 * Outcome for one pair of a bulk relation operation: the two entity IDs, the relation attributes
 * and, for a failure, the reason.
 */
public class RelationResult {

    private String m_entity1ID;
    private String m_entity2ID;
    private HashMap<String, Object> m_attrs;
    private Throwable m_reason;

    /**
     * A pair that succeeded: the reason is null.
     */
    public RelationResult(String entity1ID, String entity2ID, HashMap<String, Object> attrs) {
        this(entity1ID, entity2ID, attrs, null);
    }

    public RelationResult(String entity1ID, String entity2ID, HashMap<String, Object> attrs, Throwable reason) {
        m_entity1ID = entity1ID;
        m_entity2ID = entity2ID;
        // The map is kept as passed, not copied, so later changes by the caller show here.
        m_attrs = attrs;
        m_reason = reason;
    }

    public String getEntity1ID() {
        return m_entity1ID;
    }

    public String getEntity2ID() {
        return m_entity2ID;
    }

    /**
     * Null for a pair that succeeded.
     */
    public Throwable getReason() {
        return m_reason;
    }
}
