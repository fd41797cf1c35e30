package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of one data provider operation: the status, the ID of the entity it concerns when there
 * is one, and for a failure the error text and the exception that caused it.
 */
public class DataProviderResult {

    public enum Status {
        SUCCESS, FAILURE
    }

    private Status m_status;
    private String m_id;
    /**
     * No constructor sets this; it stays null until setError is called.
     */
    private String m_error;
    private Throwable m_cause;

    public DataProviderResult(Status status) {
        this(status, null, null);
    }

    public DataProviderResult(Status status, String id) {
        this(status, id, null);
    }

    /**
     * All constructors end here; status, ID and cause are fixed once set, only the error text can
     * change later.
     */
    public DataProviderResult(Status status, String id, Throwable cause) {
        m_status = status;
        m_id = id;
        m_cause = cause;
    }

    public Status getStatus() {
        return m_status;
    }

    public String getId() {
        return m_id;
    }

    public String getError() {
        return m_error;
    }

    public void setError(String error) {
        m_error = error;
    }

    public Throwable getCause() {
        return m_cause;
    }
}
