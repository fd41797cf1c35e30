/*
 * A SuperServiceException subtype that only forwards a message, so callers can catch
 * task-definition creation failures by their own type.
 */
package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

public class CreateScheduleTaskDefinitionException extends SuperServiceException {
	private static final long serialVersionUID = -819726627573927882L;

	public CreateScheduleTaskDefinitionException(String message) {
		super(message);
	}	
}
