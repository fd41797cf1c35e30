package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

/**
 * One entity as read from the repository: its ID, its field values and the timestamp of its last
 * change, used for the stale check of a later change. Searches return one per matching entity.
 */
public class DataProviderLookupResult extends DataProviderResult {

    private HashMap<String, Object> m_result;
    /**
     * Compared with the timestamp later passed to modify or remove; an older one there makes that
     * change stale.
     */
    private Date m_timestamp;

    /**
     * No ID is kept with this constructor; getId answers null.
     */
    public DataProviderLookupResult(Status status, HashMap<String, Object> result, Date timestamp) {
        this(status, null, result, timestamp, null);
    }

    public DataProviderLookupResult(Status status, String id, HashMap<String, Object> result, Date timestamp) {
        this(status, id, result, timestamp, null);
    }

    public DataProviderLookupResult(Status status, String id, HashMap<String, Object> result, Date timestamp,
            Throwable cause) {
        super(status, id, cause);
        m_result = result;
        m_timestamp = timestamp;
    }

    /**
     * Field name to value; null when no entity was found.
     */
    public HashMap<String, Object> getResult() {
        // The stored map itself, not a copy.
        return m_result;
    }

    /**
     * The value of one field; null when it has none or no entity was found.
     */
    public Object get(String fieldName) {
        // A result without a map answers null for every field instead of throwing.
        return (m_result != null) ? m_result.get(fieldName) : null;
    }

    /**
     * Null when the repository keeps no change timestamp.
     */
    public Date getTimestamp() {
        return m_timestamp;
    }
}
