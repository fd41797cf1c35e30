/*
 * Service exception with only a deprecated message-and-cause constructor, so no code lookup
 * happens.
 */
package oracle.iam.certification.exception;

public class EventListenerManagerException extends
		CertificationServiceException {

	@Deprecated
	public EventListenerManagerException(String message, Throwable superException) {
		super(message, superException);
	}

}
