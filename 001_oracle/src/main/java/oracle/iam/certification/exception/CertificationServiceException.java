/*
 * Base service exception for certification. The code-based constructors look up a localized
 * message in LRB.DEFAULT, using the code as key and the data as arguments. They then pass code,
 * message and data to OIMServiceException.
 */
package oracle.iam.certification.exception;

import java.io.Serializable;

import oracle.iam.certification.resources.LRB;
import oracle.iam.exception.OIMServiceException;

public class CertificationServiceException extends OIMServiceException {

	/**
	 * The deprecated constructors take a ready message or cause and do no code lookup.
	 */
	@Deprecated
	public CertificationServiceException(String message) {
		super(message);
	}

	@Deprecated
	public CertificationServiceException(Exception superException) {
		super(superException);
	}

	@Deprecated
	public CertificationServiceException(String message,
			Throwable superException) {
		super(message, superException);
	}

	public CertificationServiceException(String errorCode, Serializable[] errorData) {
		super(errorCode,
				LRB.DEFAULT.getString(errorCode, (Object[]) errorData),
				errorData);
	}

	public CertificationServiceException(String errorCode, Serializable[] errorData, Throwable cause) {
		super(errorCode,
				LRB.DEFAULT.getString(errorCode, (Object[]) errorData),
				errorData, cause);
	}

}
