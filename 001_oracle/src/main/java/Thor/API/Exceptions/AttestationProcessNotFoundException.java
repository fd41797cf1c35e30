package Thor.API.Exceptions;

/**
 * Thrown when no attestation process matches the given key or name.
 */
public class AttestationProcessNotFoundException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public AttestationProcessNotFoundException() {
		super();
	}

	public AttestationProcessNotFoundException(String message) {
		super(message);
	}
}
