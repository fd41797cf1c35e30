/*
 * Checked exception created with no detail, around a causing exception, or with a message.
 */
package oracle.iam.platform.auth.exception;

public class AuthenticationException extends Exception {
	public AuthenticationException() {
	}
	
	public AuthenticationException(Exception ex) {
		super(ex);
	}
	
	public AuthenticationException(String message) {
		super(message);
	}

}
