/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package oracle.iam.scheduler.exception;

public class InvalidParameterForExpressionException extends Exception {
    public InvalidParameterForExpressionException(String message) {
        super(message);
    }
}
