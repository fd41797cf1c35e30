/*
 * Base type that several of the self-service exceptions here extend; its four constructors pass
 * message and cause straight to SuperException.
 */
package oracle.iam.selfservice.exception;

import oracle.iam.platform.utils.SuperException;

public class AuthSelfServiceException extends SuperException {

    public AuthSelfServiceException() {
    }

    public AuthSelfServiceException(String message) {
        super(message);
    }

    public AuthSelfServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public AuthSelfServiceException(Throwable cause) {
        super(cause);
    }

}
