/*
 * Checked exception whose four constructors forward a message, a cause, or both directly to
 * Exception; the cause is accepted as either Exception or Throwable.
 */
package oracle.iam.platformservice.exception;

public class PlatformServiceException extends Exception {

    public PlatformServiceException(Exception mockEx) {
        super(mockEx);
    }

    public PlatformServiceException(String s) {
        super(s);
    }

    public PlatformServiceException(String s, Exception cnfe) {
        super(s, cnfe);
    }

    public PlatformServiceException(String s, Throwable cnfe) {
        super(s, cnfe);
    }
}
