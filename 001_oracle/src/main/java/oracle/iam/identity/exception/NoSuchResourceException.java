/*
 * Missing-resource failure that extends SuperException directly, outside the identity exception
 * tree, so it has none of IdentityException's parameter or error-code handling.
 */
package oracle.iam.identity.exception;

import oracle.iam.platform.utils.SuperException;

public class NoSuchResourceException extends SuperException {
    public NoSuchResourceException() {
        super();
    }

    public NoSuchResourceException(String message) {
        super(message);
    }

    public NoSuchResourceException(String message, Throwable th) {
        super(message, th);
    }

    public NoSuchResourceException(Throwable cause) {
        super(cause);
    }
}
