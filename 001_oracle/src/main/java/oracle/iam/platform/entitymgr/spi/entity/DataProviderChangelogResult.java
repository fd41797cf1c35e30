package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * Outcome of reading the change log: the changes in change number order, and the change number
 * to continue from on the next read.
 */
public class DataProviderChangelogResult extends DataProviderResult {

    private List<DataProviderChangelog> m_resultSet;
    /**
     * No constructor sets this; it stays null until setLastChangeLogCookie is called.
     */
    private String m_lastChangeLogCookie;

    public DataProviderChangelogResult(Status status, List<DataProviderChangelog> resultSet) {
        this(status, resultSet, null);
    }

    /**
     * No entity ID is kept, since one read covers many entries.
     */
    public DataProviderChangelogResult(Status status, List<DataProviderChangelog> resultSet, Throwable cause) {
        super(status, null, cause);
        m_resultSet = resultSet;
    }

    /**
     * Null for a failed read.
     */
    public List<DataProviderChangelog> getResultSet() {
        return m_resultSet;
    }

    /**
     * Pass this back as lastChangeNumber on the next read to continue after this one.
     */
    public String getLastChangeLogCookie() {
        return m_lastChangeLogCookie;
    }

    public void setLastChangeLogCookie(String cookie) {
        m_lastChangeLogCookie = cookie;
    }
}
