package Thor.API.Exceptions;

/**
 * Thrown when a proxy assignment would make a user their own proxy.
 */
public class tcRecursiveProxyException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcRecursiveProxyException() {
		super();
	}

	public tcRecursiveProxyException(String message) {
		super(message);
	}
}
