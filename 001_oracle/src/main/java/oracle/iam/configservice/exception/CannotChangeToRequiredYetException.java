/*
 * Defines a ValidationFailedException subtype that offers only a no-argument constructor.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class CannotChangeToRequiredYetException extends ValidationFailedException {

    public CannotChangeToRequiredYetException() {super();}
}
