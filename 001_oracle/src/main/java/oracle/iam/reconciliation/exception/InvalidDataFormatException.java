package oracle.iam.reconciliation.exception;

/**
 * Caught by handlers of EventManagementException as well.
 */
public class InvalidDataFormatException extends EventManagementException
{

    private static final long serialVersionUID = -6963749161032064686L;

    public InvalidDataFormatException() {
    }

    public InvalidDataFormatException(String s) {
        super(s);
    }

    public InvalidDataFormatException(String s, Throwable e) {
        super(s, e);
    }
}
