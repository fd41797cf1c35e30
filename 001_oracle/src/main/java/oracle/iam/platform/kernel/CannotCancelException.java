package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown in case of a cancel operation which doesn't match the current process state. */
public class CannotCancelException extends SuperRuntimeException {

    /**
     * Process id given at construction; there is no setter.
     */
    private long processId;

    /** Creates a new CannotCancelException instance with the specified process id and error message and no cause.
     * @param processId the id of the orchestration process being processed.
     * @param message the error message. */
    public CannotCancelException(long processId, String message) {
        // Delegates with a null cause.
        this(processId, message, null);
    }

    /** Creates a new CannotCancelException instance with the specified process id, error message and cause.
     * @param processId the id of the orchestration process being processed.
     * @param message the error message.
     * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method).
     *              (A null value is permitted, and indicates that the cause is nonexistent or
     *              unknown.) */
    public CannotCancelException(long processId, String message, Throwable cause) {
        super(message, cause);
        this.processId = processId;
    }

    /** Gets the id of the orchestration process being processed.
     * @return The id of the orchestration process being processed. */
    public long getProcessId() {
        return this.processId;
    }
}
