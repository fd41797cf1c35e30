package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Outcome of reserving an entity: the placeholder's ID and the attributes it got.
 */
public class DataProviderReserveResult extends DataProviderResult {

    private HashMap<String, Object> m_attrs;

    /**
     * The ID is the placeholder's; the attributes map is kept as given, not copied.
     */
    public DataProviderReserveResult(Status status, String id, HashMap<String, Object> attrs) {
        this(status, id, attrs, null);
    }

    public DataProviderReserveResult(Status status, String id, HashMap<String, Object> attrs, Throwable cause) {
        super(status, id, cause);
        m_attrs = attrs;
    }
}
