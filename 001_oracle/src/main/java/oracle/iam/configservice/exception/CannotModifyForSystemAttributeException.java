/*
 * Defines a ValidationFailedException subtype with no-argument and single-string constructors.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class CannotModifyForSystemAttributeException extends ValidationFailedException {
    public CannotModifyForSystemAttributeException() {super();}

    /**
     * The code string goes to the parent as its message, and no error code is set.
     */
    public CannotModifyForSystemAttributeException(String code) {
        super(code);
    }
}
