package oracle.iam.identity.exception;

/**
 * Raised when a lookup by attribute value matches more than one entity.
 */
public class SearchKeyNotUniqueException extends IdentityException {

	/**
	 * Not a user or role failure: it extends IdentityException directly.
	 */
	public SearchKeyNotUniqueException(String message) {
		super(message);
	}

	public SearchKeyNotUniqueException(String message, Throwable cause) {
		super(message, cause);
	}
}
