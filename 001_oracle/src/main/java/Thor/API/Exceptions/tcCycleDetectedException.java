package Thor.API.Exceptions;

/**
 * Thrown when a dependency would make an object depend on itself.
 */
public class tcCycleDetectedException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcCycleDetectedException() {
		super();
	}

	public tcCycleDetectedException(String message) {
		super(message);
	}
}
