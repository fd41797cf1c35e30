/*
 * Organization-manager failure for modification, taking a message and optionally the cause that
 * triggered it.
 */
package oracle.iam.identity.exception;

public class OrganizationModificationException extends OrganizationManagerException {
	
  private static long serialVersionUID = OrganizationModificationException.class.getName().length();
  
	public OrganizationModificationException(String message, Throwable cause) {
		super(message, cause);
	}

	public OrganizationModificationException(String message) {
		super(message);
	}
}
