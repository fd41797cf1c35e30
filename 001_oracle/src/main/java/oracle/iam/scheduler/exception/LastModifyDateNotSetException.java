/*
 * A message-only SuperServiceException subtype that callers can catch by its own type when a
 * last-modify date is not set.
 */
package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

public class LastModifyDateNotSetException extends SuperServiceException {
    private static final long serialVersionUID = -819726627573927882L;

    public LastModifyDateNotSetException(String message) {
        super(message);
    }
}
