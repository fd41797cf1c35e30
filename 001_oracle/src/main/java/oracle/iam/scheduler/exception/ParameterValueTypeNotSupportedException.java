/*
 * Checked exception whose constructor stores, besides the message, the name of the parameter it
 * concerns.
 */
package oracle.iam.scheduler.exception;

public class ParameterValueTypeNotSupportedException extends Exception {
    private String parameterName;

    public ParameterValueTypeNotSupportedException(String message, String parameterName) {
        super(message);
        this.parameterName = parameterName;
    }
}
