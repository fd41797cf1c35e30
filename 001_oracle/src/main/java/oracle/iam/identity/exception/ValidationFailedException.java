/*
 * Exception for a failed validation that always carries an error code: every constructor hands the
 * message or cause to UserManagerException, then sets the code.
 */
package oracle.iam.identity.exception;

public class ValidationFailedException extends UserManagerException {

	public ValidationFailedException(String message, String errCode) {
		super(message);
		setErrorCode(errCode);
	}

	public ValidationFailedException(String message, Throwable cause, String errCode) {
		super(message, cause);
		setErrorCode(errCode);
	}

	public ValidationFailedException(Throwable cause, String errCode) {
		super(cause);
		setErrorCode(errCode);
	}

}
