package Thor.API.Exceptions;

/**
 * Thrown when a response given for an attestation record is not one of the known responses.
 */
public class UnknownAttestationRecordResponse extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public UnknownAttestationRecordResponse() {
		super();
	}

	public UnknownAttestationRecordResponse(String message) {
		super(message);
	}
}
