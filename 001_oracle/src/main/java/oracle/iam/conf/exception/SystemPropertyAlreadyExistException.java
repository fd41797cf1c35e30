/*
 * Checked exception named for a duplicate system property; each constructor forwards a cause, a
 * message, or both to Exception.
 */
package oracle.iam.conf.exception;

public class SystemPropertyAlreadyExistException  extends Exception {

    public SystemPropertyAlreadyExistException(Exception ex) {
        super(ex);
    }

    public SystemPropertyAlreadyExistException(String freeText) {
        super(freeText);
    }

	public SystemPropertyAlreadyExistException(String freeText, Exception ex) {
        super(freeText, ex);
	}
}
