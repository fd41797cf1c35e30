/*
 * Checked exception named for a system property lookup; each constructor forwards a cause, a
 * message, or both to Exception.
 */
package oracle.iam.conf.exception;

public class NoSuchSystemPropertyExistException  extends Exception {

    public NoSuchSystemPropertyExistException(Exception ex) {
        super(ex);
    }

    public NoSuchSystemPropertyExistException(String freeText) {
        super(freeText);
    }

	public NoSuchSystemPropertyExistException(String freeText, Exception ex) {
        super(freeText, ex);
	}
}
