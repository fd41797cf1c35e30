package oracle.iam.selfservice.exception;

/**
 * Thrown when the data given to a self service operation fails validation.
 */
public class ValidationFailedException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 58. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = ValidationFailedException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public ValidationFailedException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public ValidationFailedException(String message) {
		super(message);
	}
}
