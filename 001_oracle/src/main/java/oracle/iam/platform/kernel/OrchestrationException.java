package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown by the orchestration engine when an orchestration cannot be created or run. */
public class OrchestrationException extends SuperRuntimeException {

    public OrchestrationException(String message) {
        super(message);
    }

    /**
     * Keeps the cause's failure as the reason.
     */
    public OrchestrationException(Throwable cause) {
        super(cause);
    }

    public OrchestrationException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Id of the process that failed, if it was created. */
    private Long processID;

    /**
     * Set after construction because not every failure has a process. Null means no process was
     * created.
     */
    public void setProcessID(Long processID) {
        this.processID = processID;
    }

    public Long getProcessID() {
        return processID;
    }
}
