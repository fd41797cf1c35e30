package oracle.iam.platform.entitymgr.vo;

import java.util.Date;
import java.util.HashMap;

/**
 * One child entity record to create, change or remove: the child's ID (none for a new record),
 * its attributes and the timestamp it was read with, for the stale check.
 */
public class ChildEntityModification {

    private String m_id;
    private HashMap<String, Object> m_attrs;
    private Date m_timestamp;

    /**
     * A new record, which has no ID yet.
     */
    public ChildEntityModification(HashMap<String, Object> attrs) {
        // A null ID marks the record as new. It has no timestamp because it was never read.
        this(null, attrs, null);
    }

    public ChildEntityModification(String id, HashMap<String, Object> attrs, Date timestamp) {
        m_id = id;
        // A null map is replaced by an empty one, so getAttributes never returns null.
        m_attrs = (attrs != null) ? attrs : new HashMap<String, Object>();
        m_timestamp = timestamp;
    }

    public String getID() {
        return m_id;
    }

    /**
     * The live map, so changes by the caller change this record.
     */
    public HashMap<String, Object> getAttributes() {
        return m_attrs;
    }

    public Date getTimeStamp() {
        return m_timestamp;
    }
}
