package Thor.API.Exceptions;

/**
 * Thrown when no IT resource type definition matches the given key or name.
 */
public class tcITResourceDefinitionNotFoundException extends Exception {

	public tcITResourceDefinitionNotFoundException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcITResourceDefinitionNotFoundException(String message) {
		super(message);
	}
}
