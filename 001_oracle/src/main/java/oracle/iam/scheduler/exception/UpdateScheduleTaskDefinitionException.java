/*
 * A SuperServiceException subtype that only forwards a message, so callers can catch
 * task-definition update failures by their own type.
 */
package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

public class UpdateScheduleTaskDefinitionException extends SuperServiceException {
	private static final long serialVersionUID = -819726627573927882L;

	public UpdateScheduleTaskDefinitionException(String message) {
		super(message);
	}	
}
