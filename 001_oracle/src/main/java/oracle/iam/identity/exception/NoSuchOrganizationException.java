/*
 * Organization-manager failure for a missing organization, built from nothing, a message, or a
 * message with cause, and it sets no error code.
 */
package oracle.iam.identity.exception;

public class NoSuchOrganizationException extends OrganizationManagerException {
  
  private static long serialVersionUID = NoSuchOrganizationException.class.getName().length();
  
	public NoSuchOrganizationException() {
		super();
	}

	public NoSuchOrganizationException(String message) {
		super(message);
	}

	public NoSuchOrganizationException(String message, Throwable th) {
		super(message, th);
	}
}
