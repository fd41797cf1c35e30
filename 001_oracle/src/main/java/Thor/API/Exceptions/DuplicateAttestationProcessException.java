package Thor.API.Exceptions;

/**
 * Thrown when an attestation process is created under a name that is already taken.
 */
public class DuplicateAttestationProcessException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public DuplicateAttestationProcessException() {
		super();
	}

	public DuplicateAttestationProcessException(String message) {
		super(message);
	}
}
