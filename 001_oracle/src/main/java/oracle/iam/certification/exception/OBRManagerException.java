/*
 * Service exception built only from a plain message and cause, through a deprecated constructor.
 */
package oracle.iam.certification.exception;

public class OBRManagerException extends CertificationServiceException {

	@Deprecated
	public OBRManagerException(String message, Throwable superException) {
		super(message, superException);
	}

}
