/*
 * Every shorter constructor chains into the four-argument one and passes null for whichever of the
 * attributes or the cause it leaves out.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Outcome of creating an entity: the new entity's ID and the attributes the repository set.
 */
public class DataProviderCreateResult extends DataProviderResult {

    private HashMap<String, Object> m_attrs;

    public DataProviderCreateResult(Status status, String id) {
        this(status, id, null, null);
    }

    public DataProviderCreateResult(Status status, String id, Throwable cause) {
        this(status, id, null, cause);
    }

    public DataProviderCreateResult(Status status, String id, HashMap<String, Object> attrs) {
        this(status, id, attrs, null);
    }

    /**
     * The ID and the cause go to DataProviderResult. The error text stays null until setError is
     * called.
     */
    public DataProviderCreateResult(Status status, String id, HashMap<String, Object> attrs, Throwable cause) {
        super(status, id, cause);
        m_attrs = attrs;
    }
}
