/*
 * Checked exception with the four standard constructors, each delegating to the matching Exception
 * constructor; callers must declare or catch it.
 */
package oracle.iam.platform.authopss.exception;

public class InitializationErrorException extends Exception {

    public InitializationErrorException() {
        super();
    }

    public InitializationErrorException(String message) {
        super(message);
    }

    public InitializationErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitializationErrorException(Throwable cause) {
        super(cause);
    }
}
