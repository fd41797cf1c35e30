/*
 * Checked exception that can be built from a cause, a message, or both, so the underlying
 * exception can be kept.
 */
package oracle.iam.scheduler.exception;

public class JobParameterNotFoundException extends Exception {
    public JobParameterNotFoundException(Exception e) {
        super(e);
    }

    public JobParameterNotFoundException(String message) {
        super(message);
    }

    public JobParameterNotFoundException(String message, Exception e) {
        super(message, e);
    }
}
