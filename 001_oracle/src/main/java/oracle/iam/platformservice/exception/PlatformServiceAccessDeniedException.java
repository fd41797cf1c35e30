/*
 * Checked exception offering the four usual Exception constructors (none, a message, a message
 * with a cause, or a cause alone), each passing its arguments unchanged to the superclass.
 */
package oracle.iam.platformservice.exception;

public class PlatformServiceAccessDeniedException extends Exception {
    public PlatformServiceAccessDeniedException() {
        super();
    }

    public PlatformServiceAccessDeniedException(String message) {
        super(message);
    }

    public PlatformServiceAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }

    public PlatformServiceAccessDeniedException(Throwable cause) {
        super(cause);
    }


}
