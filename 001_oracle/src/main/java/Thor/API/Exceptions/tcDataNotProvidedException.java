package Thor.API.Exceptions;

/**
 * Thrown when the data an operation needs is not given.
 */
public class tcDataNotProvidedException extends Exception {

	public tcDataNotProvidedException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcDataNotProvidedException(String message) {
		super(message);
	}
}
