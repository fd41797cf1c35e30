package oracle.iam.platform.entitymgr.spi.relation;

/**
 * Outcome of one relationship provider operation: the status and, for a failure, the error text
 * and the exception that caused it.
 */
public class ProviderResult {

    public enum Status {
        SUCCESS, FAILURE
    }

    private Status m_status;
    private String m_error;
    private Throwable m_reason;

    /**
     * Only the status is set here; error text and reason stay null until their setters are called.
     */
    public ProviderResult(Status status) {
        m_status = status;
    }

    public Status getStatus() {
        return m_status;
    }

    public String getError() {
        return m_error;
    }

    public void setError(String error) {
        m_error = error;
    }

    public Throwable getReason() {
        return m_reason;
    }

    public void setReason(Throwable reason) {
        m_reason = reason;
    }
}
