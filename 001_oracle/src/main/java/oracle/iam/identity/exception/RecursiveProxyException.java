package oracle.iam.identity.exception;

/**
 * Raised when a proxy would make a user act, directly or through other proxies, for himself.
 */
public class RecursiveProxyException extends UserManagerException {

	public RecursiveProxyException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RecursiveProxyException(String message, Throwable cause) {
		super(message, cause);
	}
}
