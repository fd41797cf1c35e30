package Thor.API.Exceptions;

/**
 * Thrown when no rule matches the given key or name.
 */
public class tcRuleNotFoundException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcRuleNotFoundException() {
		super();
	}

	public tcRuleNotFoundException(String message) {
		super(message);
	}
}
