package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Date;
import java.util.HashMap;

/**
 * The relation between two entities as read: its field values, null when there is no such
 * relation, and the timestamp of its last change.
 */
public class RelationshipLookupResult extends ProviderResult {

    private HashMap<String, Object> m_relationData;
    private Date m_timestamp;

    /**
     * Null relationData means no such relation; timestamp feeds the stale check of a later modify
     * or remove.
     */
    public RelationshipLookupResult(Status status, HashMap<String, Object> relationData, Date timestamp) {
        super(status);
        m_relationData = relationData;
        m_timestamp = timestamp;
    }

    public HashMap<String, Object> getRelationData() {
        return m_relationData;
    }

    public Date getTimestamp() {
        return m_timestamp;
    }
}
