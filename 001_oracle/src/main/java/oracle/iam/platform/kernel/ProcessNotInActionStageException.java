package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown in case of processId which is not in Action stage. */
public class ProcessNotInActionStageException extends SuperRuntimeException {

    /**
     * The pair identifies which process was expected to be blocked at which event.
     */
    private long processId;
    private long eventId;
    /**
     * Constructor based on processid and eventid
     * @param processId
     * @param eventId
     */
    public ProcessNotInActionStageException(long processId, long eventId) {
        // Delegates with a null message and cause.
        this(processId, eventId, null);
    }
    /**
     * Constructor based on processid, eventid and message
     * @param processId
     * @param eventId
     * @param message
     */
    public ProcessNotInActionStageException(long processId, long eventId, String message) {
        this(processId, eventId, message, null);
    }
    /**
     * Constructor based on processId, eventId, message and throwable
     * @param processId
     * @param eventId
     * @param message
     * @param cause
     */
    public ProcessNotInActionStageException(long processId, long eventId, String message, Throwable cause) {
        super(message, cause);
        this.processId = processId;
        this.eventId = eventId;
    }
    /**
     * Get processId
     * @return processId
     */
    public long getProcessId() {
        return this.processId;
    }
/**
 * Get eventId
 * @return eventId
 */
    public long getEventId() {
        return this.eventId;
    }
}
