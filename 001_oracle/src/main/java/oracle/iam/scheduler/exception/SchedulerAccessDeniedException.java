/*
 * Checked exception with the four usual Throwable-style constructors, so it can be raised with no
 * detail, a message, a cause, or both together.
 */
package oracle.iam.scheduler.exception;

public class SchedulerAccessDeniedException extends Exception {
    public SchedulerAccessDeniedException() {
        super();
    }

    public SchedulerAccessDeniedException(String message) {
        super(message);
    }

    public SchedulerAccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }

    public SchedulerAccessDeniedException(Throwable cause) {
        super(cause);
    }
}
