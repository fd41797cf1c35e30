/*
 * Checked exception whose four constructors hand a message, a cause, or both unchanged to
 * Exception; a cause can be typed as Exception or as Throwable.
 */
package oracle.iam.platformservice.exception;

public class OrchDataCleanupException extends Exception {

    public OrchDataCleanupException(Exception mockEx) {
        super(mockEx);
    }

    public OrchDataCleanupException(String s) {
        super(s);
    }

    public OrchDataCleanupException(String s, Exception cnfe) {
        super(s, cnfe);
    }

    public OrchDataCleanupException(String s, Throwable cnfe) {
        super(s, cnfe);
    }
}
