package Thor.API.Exceptions;

/**
 * Thrown when a scheduled task already has an attribute of the given name.
 */
public class DuplicateScheduleTaskAttributeException extends Exception {

	public DuplicateScheduleTaskAttributeException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public DuplicateScheduleTaskAttributeException(String message) {
		super(message);
	}
}
