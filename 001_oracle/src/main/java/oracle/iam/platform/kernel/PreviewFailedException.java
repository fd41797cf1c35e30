/*
 * Reports a failed orchestration preview, keeping the entity type and operation involved. Every
 * shorter constructor delegates to the four-argument one, which sets the message and cause.
 */
package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown when the preview of an orchestration failed.
 */
public class PreviewFailedException extends SuperRuntimeException {

    private String entityType;
    private String operation;

    public PreviewFailedException(String entityType, String operation) {
        this(entityType, operation, "");
    }

    public PreviewFailedException(String entityType, String operation, String message) {
        this(entityType, operation, message, null);
    }

    public PreviewFailedException(String entityType, String operation, String message, Throwable cause) {
        super(message, cause);
        this.entityType = entityType;
        this.operation = operation;
    }

    public PreviewFailedException(String entityType, String operation, Throwable cause) {
        // Leaves the message null and keeps only the cause.
        this(entityType, operation, null, cause);
    }

    public String getEntityType() {
        return entityType;
    }

    public String getOperation() {
        return operation;
    }
}
