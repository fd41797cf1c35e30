/*
 * Organization-manager failure raised for deletion, built from a message alone or a message and
 * cause.
 */
package oracle.iam.identity.exception;

public class OrganizationDeleteException extends OrganizationManagerException {
	
  private static long serialVersionUID = OrganizationDeleteException.class.getName().length();
  
	public OrganizationDeleteException(String message, Throwable cause) {
		super(message, cause);
	}

	public OrganizationDeleteException(String message) {
		super(message);
	}
}
