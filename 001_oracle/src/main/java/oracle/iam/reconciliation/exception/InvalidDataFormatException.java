/*
 * Subtype of EventManagementException for malformed data, so handlers of that parent also catch
 * it; constructors forward message and cause.
 */
package oracle.iam.reconciliation.exception;

public class InvalidDataFormatException extends EventManagementException
{

    private static final long serialVersionUID = -6963749161032064686L;

    public InvalidDataFormatException() {
    }

    public InvalidDataFormatException(String msg) {
        super(msg);
    }

    public InvalidDataFormatException(String msg, Throwable e) {
        super(msg, e);
    }
}
