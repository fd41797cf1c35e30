package Thor.API.Exceptions;

/**
 * Thrown when an attestation is submitted while some of its records have no response.
 */
public class MissingResponsesException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public MissingResponsesException() {
		super();
	}

	public MissingResponsesException(String message) {
		super(message);
	}
}
