/*
 * Carries an event failure with a process id, an error code, an additional message and the failing
 * event's name. Most constructors chain down to the six-argument one, which sets the message and
 * cause, stores the other values and picks a fixed code when none is given.
 */
package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown by the orchestration engine in case of execution failure, when an event specific
 * execution raised an issue. */
public class EventFailedException extends SuperRuntimeException {
    private long processId;
    private String adlMessage;
    private String eventName;

    @Deprecated
    public EventFailedException() {
        // Resolves to the five-argument constructor, so the process id becomes 0 and the error
        // code falls back to the default.
        this(null, null, null, null, null);
    }

    @Deprecated
    public EventFailedException(String message) {
        this(null, message, null, null, null);
    }

    @Deprecated
    public EventFailedException(String message, Throwable cause) {
        this(null, message, null, null, cause);
    }

    /**
     * Bypasses the chain below, so the process id stays 0, the additional message and event name
     * stay null, and the code and data go to the superclass as given.
     */
    public EventFailedException(String errorCode, Object[] errorData, Throwable cause) {
        super(errorCode, errorData, cause);
    }

    @Deprecated
    public EventFailedException(long processId, String eventName, String message) {
        // The event name moves to the fifth argument slot, and the null error code yields the
        // default code.
        this(processId, null, message, null, eventName, null);
    }

    @Deprecated
    public EventFailedException(long processId, String eventName, String message, Throwable cause) {
        this(processId, null, message, null, eventName, cause);
    }

    @Deprecated
    public EventFailedException(long processId, String eventName, Throwable cause) {
        this(processId, null, null, null, eventName, cause);
    }

    /**
     * Uses 0 as the process id, because none is supplied.
     */
    public EventFailedException(String errCode, String errMessage, String adlMessage, String eventName, Throwable cause) {
        this(0L, errCode, errMessage, adlMessage, eventName, cause);
    }

    public EventFailedException(long processId, String errCode, String errMessage, String adlMessage, String eventName,
            Throwable cause) {
        super(errMessage, cause);
        this.processId = processId;
        // fall back to the generic event failure code when none is given
        if (errCode == null) {
            this.setErrorCode("IAM-0080062");
        } else {
            this.setErrorCode(errCode);
        }
        this.adlMessage = adlMessage;
        this.eventName = eventName;
    }

    /** Gets the the id of the orchestration being processed
     * @return the process id */
    public long getProcessId() {
        return processId;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getAdditionalMessage() {
        return this.adlMessage;
    }
}
