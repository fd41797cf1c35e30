package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown in case of any error related to the asynchronous processing of an orchestration event. */
public class AsyncEventException extends SuperRuntimeException {

    /**
     * A primitive, so it is always set; callers must pass a real id because no "unknown" marker
     * exists.
     */
    private long processId;
    private String eventName;
    private String entityType;
    private String operation;

    /** Creates a new AsyncEventException instance with the specified process id, event name, entity
     * type and operation information and no error message and cause.
     * @param processId the id of the orchestration process being processed
     * @param eventName the event being processed
     * @param entityType the entity type concerned
     * @param operation the operation being processed */
    public AsyncEventException(long processId, String eventName, String entityType, String operation) {
        // Delegates with a null message, so getMessage comes from SuperRuntimeException's handling
        // of null.
        this(processId, eventName, entityType, operation, null);
    }

    /** Creates a new AsyncEventException instance with the specified process id, event name, entity
     * type and operation information, error message and no cause.
     * @param processId the id of the orchestration process being processed
     * @param eventName the event being processed
     * @param entityType the entity type concerned
     * @param operation the operation being processed
     * @param message the error message */
    public AsyncEventException(long processId, String eventName, String entityType, String operation, String message) {
        this(processId, eventName, entityType, operation, message, null);
    }

    /** Creates a new AsyncEventException instance with the specified process id, event name, entity
     * type and operation information, error message and cause.
     * @param processId the id of the orchestration process being processed
     * @param eventName the event being processed
     * @param entityType the entity type concerned
     * @param operation the operation being processed
     * @param message the error message
     * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method).
     *              (A null value is permitted, and indicates that the cause is nonexistent or
     *              unknown.) */
    public AsyncEventException(long processId, String eventName, String entityType, String operation, String message, Throwable cause) {
        // message and cause go to the superclass; the event details are kept only in this class's
        // fields.
        super(message, cause);
        this.processId = processId;
        this.eventName = eventName;
        this.entityType = entityType;
        this.operation = operation;
    }

    /** Gets the id of the orchestration process being processed.
     * @return the id of the orchestration process being processed */
    public long getProcessId() {
        return this.processId;
    }

    /** Gets the name of the event being processed.
     * @return the name of the event being processed */
    public String getEventName() {
        return this.eventName;
    }

    /** Gets the name of the entity type concerned.
     * @return The name of the entity type concerned. */
    public String getEntityType() {
        return this.entityType;
    }

    /** Gets the name of the operation being processed.
     * @return the name of the operation being processed */
    public String getOperation() {
        return this.operation;
    }
}
