/*
 * Organization-manager failure raised for creation, taking a message with or without a cause.
 */
package oracle.iam.identity.exception;

public class OrganizationCreateException extends OrganizationManagerException {
	
  private static long serialVersionUID = OrganizationCreateException.class.getName().length();
  
	public OrganizationCreateException(String message, Throwable cause) {
		super(message, cause);
	}

	public OrganizationCreateException(String message) {
		super(message);
	}
}
