/*
 * A message-only SuperServiceException subtype that callers can catch by its own type when a
 * scheduler job cannot be deleted.
 */
package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

public class SchedulerJobNotDeletableException extends SuperServiceException {
    private static final long serialVersionUID = -819726627573927882L;

    public SchedulerJobNotDeletableException(String message) {
        super(message);
    }
}
