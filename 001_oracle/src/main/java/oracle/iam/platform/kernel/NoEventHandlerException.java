package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown when no event handler is configured for an operation on an entity type. */
public class NoEventHandlerException extends SuperRuntimeException {

    private String entityType;
    private String operation;

    /**
     * The type and the operation are kept apart from the message, so callers read them without
     * parsing it.
     */
    public NoEventHandlerException(String entityType, String operation, String message) {
        super(message);
        this.entityType = entityType;
        this.operation = operation;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getOperation() {
        return operation;
    }
}
