package oracle.iam.platform.kernel;

import java.util.List;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown when more than one event handler is registered for the same entity type and operation. */
public class MultipleEventHandlersException extends SuperRuntimeException {

    /**
     * entityType, operation and the handler list are stored as given and may be null.
     */
    private String entityType;
    private String operation;
    private List<String> eventHandlers;

    /** Creates a new MultipleEventHandlersException instance with the specified entity type, operation name, event handlers information and no error message and cause.
     * @param entityType The name of the entity type (in the orchestration) having more than one registered event handler for the same operation.
     * @param operation The name of the operation (in the orchestration) having more than one registered event handler.
     * @param eventhandlers The class names of the registered event handlers. */
    public MultipleEventHandlersException(String entityType, String operation, List<String> eventhandlers) {
        // Delegates with a null message and cause.
        this(entityType, operation, eventhandlers, null);
    }

    /** Creates a new MultipleEventHandlersException instance with the specified entity type, operation name, event handlers information, error message and no cause.
     * @param entityType The name of the entity type (in the orchestration) having more than one registered event handler for the same operation.
     * @param operation The name of the operation (in the orchestration) having more than one registered event handler.
     * @param eventhandlers The class names of the registered event handlers.
     * @param message the error message */
    public MultipleEventHandlersException(String entityType, String operation, List<String> eventhandlers,
            String message) {
        this(entityType, operation, eventhandlers, message, null);
    }

    /** Creates a new MultipleEventHandlersException instance with the specified entity type, operation name, event handlers information, error message and cause.
     * @param entityType The name of the entity type (in the orchestration) having more than one registered event handler for the same operation.
     * @param operation The name of the operation (in the orchestration) having more than one registered event handler.
     * @param eventhandlers The class names of the registered event handlers.
     * @param message the error message
     * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method).
     *              (A null value is permitted, and indicates that the cause is nonexistent or
     *              unknown.) */
    public MultipleEventHandlersException(String entityType, String operation, List<String> eventhandlers,
            String message, Throwable cause) {
        super(message, cause);
        this.entityType = entityType;
        this.operation = operation;
        // The caller's list is stored by reference, not copied.
        this.eventHandlers = eventhandlers;
    }

    /** Gets the entity type.
     * @return The name of the entity type (in the orchestration) having more than one registered event
     *         handler for the same operation. */
    public String getEntityType() {
        return entityType;
    }

    /** Gets the operation name.
     * @return The name of the operation (in the orchestration) having more than one registered event
     *         handler. */
    public String getOperation() {
        return operation;
    }
    
    /** Gets the event handlers class names.
     * @return The class names of the registered event handlers. */
    public List<String> getEventHandlers() {
        // Returns the stored list itself; changes made by callers show up in the exception.
        return eventHandlers;
    }
}
