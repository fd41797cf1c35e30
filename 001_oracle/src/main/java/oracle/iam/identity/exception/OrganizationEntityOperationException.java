/*
 * Organization-manager failure for an entity operation, constructed from a message with or without
 * an underlying cause.
 */
package oracle.iam.identity.exception;

public class OrganizationEntityOperationException extends OrganizationManagerException {
	
  private static long serialVersionUID = OrganizationEntityOperationException.class.getName().length();
  
	public OrganizationEntityOperationException(String message, Throwable cause) {
		super(message, cause);
	}

	public OrganizationEntityOperationException(String message) {
		super(message);
	}
}
