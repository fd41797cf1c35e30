package Thor.API.Exceptions;

/**
 * Thrown when an attestation record is acted on as delegated but was never delegated.
 */
public class AttestationRecordNotDelegatedException extends Exception {

	public AttestationRecordNotDelegatedException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public AttestationRecordNotDelegatedException(String message) {
		super(message);
	}
}
