package oracle.iam.platform.utils;

public class ExceptionUtils {
    /**
     * Returns root cause of the exception passed 
     * @param e is Exception of which root cause is to be returned
     * @return Cause of the exception passed
     */
    public static Throwable getRootCause(Throwable e) {
        Throwable currentCause = e;
        // Follows getCause to the end of the chain; e must not be null, and a cause cycle would
        // loop forever.
        while (currentCause.getCause() != null) {
            currentCause = currentCause.getCause();
        }
        // Returns e itself when it has no cause.
        return currentCause;
    }
}
