/*
 * Defines a ValidationFailedException subtype with no-argument and single-string constructors.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class ReadOnlyCannotBeBulkUpdatableException extends ValidationFailedException {
    public ReadOnlyCannotBeBulkUpdatableException() {
        super();
    }

    /**
     * The code string becomes the parent's message, and no error code is recorded.
     */
    public ReadOnlyCannotBeBulkUpdatableException(String code) {
        super(code);
    }
}
