package oracle.iam.identity.exception;

/**
 * Raised when an organization cannot be deleted because entities published to it would be left without an organization.
 */
public class OrganizationOrphanedPublishedEntitiesException extends OrganizationManagerException {

	/**
	 * Refused unless the delete asks to ignore orphaned published entities.
	 */
	public OrganizationOrphanedPublishedEntitiesException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause; the delete sets code and parameters separately.
	 */
	public OrganizationOrphanedPublishedEntitiesException(String message, Throwable cause) {
		super(message, cause);
	}
}
