/*
 * Checked exception that keeps its message in the public isMessage field; only the two-argument
 * constructor also hands message and cause to Exception.
 */
package oracle.iam.sod.exception;

@SuppressWarnings("serial")
public class ConnectorITResourceNotFoundException extends Exception {
	public String isMessage;

	// other exceptions constructor
	public ConnectorITResourceNotFoundException() {
		// blank exception
	}

	public ConnectorITResourceNotFoundException(String message) {
		this.isMessage = message;
	}

	public ConnectorITResourceNotFoundException(String message, Exception ex) {
		super(message, ex);
		this.isMessage = message;
	}
}
