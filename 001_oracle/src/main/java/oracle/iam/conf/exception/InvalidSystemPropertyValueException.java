package oracle.iam.conf.exception;

/**
 * <code>InvalidSystemPropertyValueException</code> is thrown when validation exception
 * occurs on system property value.
 */

public class InvalidSystemPropertyValueException  extends Exception {

    /**
     * Wraps the validation failure as its cause.
     */
    public InvalidSystemPropertyValueException(Exception ex) {
        super(ex);
    }

    public InvalidSystemPropertyValueException(String freeText) {
        super(freeText);
    }

	/**
	 * Combines a message with the underlying validation failure.
	 */
	public InvalidSystemPropertyValueException(String freeText, Exception ex) {
        super(freeText, ex);
	}
}
