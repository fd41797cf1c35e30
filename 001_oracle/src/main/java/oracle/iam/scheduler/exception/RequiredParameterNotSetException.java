/*
 * Checked exception that records which parameter it concerns, and getParameterName returns the
 * name given at construction alongside the message.
 */
package oracle.iam.scheduler.exception;

public class RequiredParameterNotSetException extends Exception {
    private String parameterName;

    public RequiredParameterNotSetException(String message, String parameterName) {
        super(message);
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }
}
