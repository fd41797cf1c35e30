/*
 * Signals a failure to generate a common name; each constructor hands the message, the cause or
 * both to its superclass and then stores the given error code with setErrorCode.
 */
package oracle.iam.ldapsync.exception;

import oracle.iam.identity.exception.UserManagerException;

public class CommonNameGenerationException extends UserManagerException {

    public CommonNameGenerationException(String message, String errcode) {
        super(message);
        this.setErrorCode(errcode);
    }

    public CommonNameGenerationException(String message, Throwable cause, String errcode) {
        super(message, cause);
        this.setErrorCode(errcode);
    }

    public CommonNameGenerationException(Throwable cause, String errcode) {
        super(cause);
        this.setErrorCode(errcode);
    }
}
