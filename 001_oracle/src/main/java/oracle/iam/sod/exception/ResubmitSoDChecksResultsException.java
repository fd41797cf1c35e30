/*
 * Checked exception whose message is stored in isMessage; only the constructor taking a cause also
 * passes both to Exception.
 */
package oracle.iam.sod.exception;

@SuppressWarnings("serial")
public class ResubmitSoDChecksResultsException extends Exception {
	public String isMessage;

	// other exceptions constructor
	public ResubmitSoDChecksResultsException() {
		// blank exception
	}

	public ResubmitSoDChecksResultsException(String message) {
		this.isMessage = message;
	}

	public ResubmitSoDChecksResultsException(String message, Exception ex) {
		super(message, ex);
		this.isMessage = message;
	}

}
