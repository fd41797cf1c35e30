package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown in case of an operation trying to use an orchestration process that cannot be found. */
public class ProcessNotFoundException extends SuperRuntimeException {

    /**
     * Process id given at construction; there is no setter.
     */
    private long processId;
/**
 * Constructor based on processId
 * @param processId
 */
    public ProcessNotFoundException(long processId) {
        // Delegates with a null message and cause.
        this(processId, null);
    }
/**
 * Constructor based on processid and message
 * @param processId
 * @param message
 */
    public ProcessNotFoundException(long processId, String message) {
        this(processId, message, null);
    }
/**
 * Constructor based on processid, message and throwable
 * @param processId
 * @param message
 * @param cause
 */
    public ProcessNotFoundException(long processId, String message, Throwable cause) {
        super(message, cause);
        this.processId = processId;
    }
/**
 * Get ProcessId
 * @return processId
 */
    public long getProcessId() {
        return this.processId;
    }
}
