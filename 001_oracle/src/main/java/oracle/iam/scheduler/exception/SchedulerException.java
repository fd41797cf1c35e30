package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

/**
 * General failure of a scheduler operation; the four constructors allow any mix of message and
 * cause.
 */
public class SchedulerException extends SuperServiceException {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class stays
     * compatible.
     */
    private static final long serialVersionUID = -819726627573927882L;

    public SchedulerException() {
        super();
    }

    public SchedulerException(String message) {
        super(message);
    }

    public SchedulerException(String message, Throwable cause) {
        super(message, cause);
    }

    public SchedulerException(Throwable cause) {
        super(cause);
    }
}
