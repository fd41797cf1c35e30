/*
 * Checked exception built from a message, a cause, or both; each of its four constructors passes
 * its arguments straight to Exception, and the cause may be given as Exception or as Throwable.
 */
package oracle.iam.platformservice.exception;

public class InvalidCacheCategoryException extends Exception {

    public InvalidCacheCategoryException(Exception mockEx) {
        super(mockEx);
    }

    public InvalidCacheCategoryException(String s) {
        super(s);
    }

    public InvalidCacheCategoryException(String s, Exception cnfe) {
        super(s, cnfe);
    }

    public InvalidCacheCategoryException(String s, Throwable cnfe) {
        super(s, cnfe);
    }
}
