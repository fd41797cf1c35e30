package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown by the orchestration engine when the validation of an orchestration failed. */
public class ValidationFailedException extends SuperRuntimeException {

    public ValidationFailedException() {
        super();
    }

    public ValidationFailedException(String message) {
        super(message);
    }

    public ValidationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationFailedException(Throwable cause) {
        super(cause);
    }

    /**
     * @param errorCode code of the message, kept for the clients that localize it.
     */
    public ValidationFailedException(String message, Throwable cause, String errorCode) {
        // The error code is set separately and is not part of the message.
        super(message, cause);
        this.setErrorCode(errorCode);
    }

    /** Id of the process that failed, if it was created. */
    private Long processID;

    /**
     * Null until the engine knows the process. Null means none was created.
     */
    public void setProcessID(Long processID) {
        this.processID = processID;
    }

    public Long getProcessID() {
        return processID;
    }
}
