package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Outcome of modifying an entity: its ID, which a rename may have changed, and the attributes the
 * repository changed.
 */
public class DataProviderModifyResult extends DataProviderResult {

    /**
     * Kept as given, not copied; null when no attributes were reported.
     */
    private HashMap<String, Object> m_attrs;

    /**
     * No ID and no attributes, e.g. for a failure.
     */
    public DataProviderModifyResult(Status status) {
        this(status, null, null, null);
    }

    public DataProviderModifyResult(Status status, Throwable cause) {
        this(status, null, null, cause);
    }

    /**
     * Pass the ID after the change; after a rename it differs from the ID modify was called with.
     */
    public DataProviderModifyResult(Status status, String id, HashMap<String, Object> attrs) {
        this(status, id, attrs, null);
    }

    public DataProviderModifyResult(Status status, String id, HashMap<String, Object> attrs, Throwable cause) {
        super(status, id, cause);
        m_attrs = attrs;
    }

    /**
     * Attributes the repository set or changed itself, such as the new DN.
     */
    public HashMap<String, Object> getAttributes() {
        return m_attrs;
    }
}
