package oracle.iam.platform.kernel;

import java.util.HashMap;

/** Thrown by the orchestration engine in case of validation failure of a bulk operation, carrying
 * the failure message per entity. */
public class BulkValidationFailedException extends ValidationFailedException {

    private String operation;
    /**
     * Package-private and mutable; the map passed in is stored as is, so later changes by the
     * caller show through.
     */
    HashMap<String, String> validationFailures;

    /** Creates a new BulkValidationFailedException instance with the specified operation name, failure(s)
     * information and no error message and cause.
     * @param operation The name of the operation (for an entity in the orchestration) which isn't valid.
     * @param validationFailures A HashMap of "entity identifier -> failure message" representing failures
     *                           of the validate operation on an orchestration. */
    public BulkValidationFailedException(String operation, HashMap<String, String> validationFailures) {
        // Passes a null message and cause up the chain.
        this(operation, validationFailures, null);
    }

    /** Creates a new BulkValidationFailedException instance with the specified operation name, failure(s)
     * information, error message and no cause.
     * @param operation The name of the operation (for an entity in the orchestration) which isn't valid.
     * @param validationFailures A HashMap of "entity identifier -> failure message" representing failures
     *                           of the validate operation on an orchestration.
     * @param message the error message */
    public BulkValidationFailedException(String operation, HashMap<String, String> validationFailures, String message) {
        this(operation, validationFailures, message, null);
    }

    /** Creates a new BulkValidationFailedException instance with the specified operation name, failure(s)
     * information, error message and cause.
     * @param operation The name of the operation (for an entity in the orchestration) which isn't valid.
     * @param validationFailures A HashMap of "entity identifier -> failure message" representing failures
     *                           of the validate operation on an orchestration.
     * @param message the error message
     * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method).
     *              (A null value is permitted, and indicates that the cause is nonexistent or
     *              unknown.) */
    public BulkValidationFailedException(String operation, HashMap<String, String> validationFailures, String message,
            Throwable cause) {
        super(message, cause);
        this.operation = operation;
        // Stores the caller's map by reference and allows null; getValidationFailures then returns
        // null too.
        this.validationFailures = validationFailures;
    }

    /** Gets the operation which failed.
     * @return The operation which failed. */
    public String getOperation() {
        return this.operation;
    }

    /** Gets the validation failures.
     * @return A HashMap of "entity identifier -> failure message" representing failures of the validate
     *         operation on an orchestration. */
    public HashMap<String, String> getValidationFailures() {
        // Returns the stored map itself, so callers can change the exception's contents.
        return this.validationFailures;
    }
}
