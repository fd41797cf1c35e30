package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;

/**
 * One failed record of a bulk operation: the entity ID when known, the attributes it was given
 * and the reason it failed.
 */
public class FailedResult {

    private String m_id;
    private HashMap<String, Object> m_params;
    private Throwable m_reason;

    public FailedResult(HashMap<String, Object> params, Throwable reason) {
        // No ID, as for a create whose entity was never made.
        this(null, params, reason);
    }

    public FailedResult(String id, HashMap<String, Object> params, Throwable reason) {
        m_id = id;
        // The attributes are stored as given, not copied.
        m_params = params;
        m_reason = reason;
    }

    /**
     * Null for a failed create, whose entity never got an ID.
     */
    public String getId() {
        return m_id;
    }

    public Throwable getReason() {
        return m_reason;
    }
}
