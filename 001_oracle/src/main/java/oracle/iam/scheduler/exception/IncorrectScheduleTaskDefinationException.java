/*
 * A message-only SuperServiceException subtype that callers can catch by its own type when a
 * schedule task definition is found incorrect.
 */
package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

public class IncorrectScheduleTaskDefinationException extends SuperServiceException {
	private static final long serialVersionUID = -819726627573927882L;

	public IncorrectScheduleTaskDefinationException(String message) {
		super(message);
	}	
}
