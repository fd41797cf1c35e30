/*
 * Checked exception carrying its message in isMessage; with a cause, the message and cause also go
 * to the Exception superclass.
 */
package oracle.iam.sod.exception;

@SuppressWarnings("serial")
public class GetSODCheckResultsException extends Exception {
	public String isMessage;

	// other exceptions constructor
	public GetSODCheckResultsException() {
		// blank exception
	}

	public GetSODCheckResultsException(String message) {
		this.isMessage = message;
	}

	public GetSODCheckResultsException(String message, Exception ex) {
		super(message, ex);
		this.isMessage = message;
	}
}
