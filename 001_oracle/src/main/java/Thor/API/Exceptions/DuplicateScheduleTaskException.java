package Thor.API.Exceptions;

/**
 * Thrown when a scheduled task is created under a name that is already taken.
 */
public class DuplicateScheduleTaskException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public DuplicateScheduleTaskException() {
		super();
	}

	public DuplicateScheduleTaskException(String message) {
		super(message);
	}
}
