/*
 * Defines a ValidationFailedException subtype that holds no state and has no logic of its own. Its
 * four constructors hand a message, a cause or both directly to the parent constructor.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class SecretAttributeNoDefaultValuePermittedException extends ValidationFailedException {
    public SecretAttributeNoDefaultValuePermittedException() {
        super();
    }

    public SecretAttributeNoDefaultValuePermittedException(String message) {
        super(message);
    }

    public SecretAttributeNoDefaultValuePermittedException(Throwable cause) {
        super(cause);
    }

    public SecretAttributeNoDefaultValuePermittedException(String message, Throwable cause) {
        super(message, cause);
    }
}
