package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * One change read from the repository's change log: its change number, the changed entity's ID
 * and DN, the kind of change and the changed data. A modification carries ModValue entries; an
 * added entry carries plain values.
 */
public class DataProviderChangelog {

    /**
     * ADDRMODIFY is a full snapshot of the entry, to be compared with the stored state.
     */
    public enum ChangeType {
        ADD, MODIFY, ADDRMODIFY, DELETE
    }

    /**
     * Whether the changed entry is of this provider's entity type; UNKNOWN when it could not be
     * told, e.g. for a deleted entry.
     */
    public enum EntityMatched {
        TRUE, FALSE, UNKNOWN
    }

    private String m_changeNumber;
    private String m_id;
    private String m_dn;
    private ChangeType m_changeType;
    private HashMap<String, Object> m_data;
    private EntityMatched m_entityMatched;

    /**
     * Fields are set only here and there are no setters, but the data map is kept as given, not
     * copied.
     */
    public DataProviderChangelog(String changeNumber, String id, String dn, ChangeType changeType,
            HashMap<String, Object> data, EntityMatched entityMatched) {
        m_changeNumber = changeNumber;
        m_id = id;
        m_dn = dn;
        m_changeType = changeType;
        m_data = data;
        m_entityMatched = entityMatched;
    }

    public String getChangeNumber() {
        return m_changeNumber;
    }

    public String getId() {
        return m_id;
    }

    public String getDn() {
        return m_dn;
    }

    public ChangeType getChangeType() {
        return m_changeType;
    }

    /**
     * Returns the stored map itself; for a MODIFY its values are ModValue entries, for an ADD
     * plain values.
     */
    public HashMap<String, Object> getData() {
        return m_data;
    }

    /**
     * UNKNOWN is neither a match nor a mismatch, so do not read it as FALSE.
     */
    public EntityMatched getEntityMatched() {
        return m_entityMatched;
    }
}
