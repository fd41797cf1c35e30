/*
 * Defines a ValidationFailedException subtype with no-argument and single-string constructors.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class CannotModifyAttributePropertyException extends ValidationFailedException {
    public CannotModifyAttributePropertyException() {super();}

    /**
     * The code string goes to the parent as its message, and no error code is set.
     */
    public CannotModifyAttributePropertyException(String code) {
        super(code);
    }
}
