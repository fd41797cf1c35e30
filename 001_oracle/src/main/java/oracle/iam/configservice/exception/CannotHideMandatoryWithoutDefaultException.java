/*
 * Defines a ValidationFailedException subtype with a no-argument constructor and a single-string
 * constructor.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class CannotHideMandatoryWithoutDefaultException extends ValidationFailedException {
    public CannotHideMandatoryWithoutDefaultException() {
        super();
    }

    /**
     * The code string is passed on as the parent's message, and no error code is set.
     */
    public CannotHideMandatoryWithoutDefaultException(String code) {
        super(code);
    }
}
