/*
 * Checked exception that wraps failures to load a request for an SoD check; the message goes to
 * isMessage, and with a cause to Exception too.
 */
package oracle.iam.sod.exception;

@SuppressWarnings("serial")
public class SODRequestException extends Exception {
	public String isMessage;

	// other exceptions constructor
	public SODRequestException() {
		// blank exception
	}

	public SODRequestException(String message) {
		this.isMessage = message;
	}

	public SODRequestException(String message, Exception ex) {
		super(message, ex);
		this.isMessage = message;
	}
	
}
