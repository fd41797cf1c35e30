/*
 * Runtime exception for an invalid certification state. Both constructors pass the caller's
 * message code and data to SuperRuntimeException, and the second also keeps the underlying cause.
 */
package oracle.iam.certification.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class CertificationIllegalStateException extends SuperRuntimeException {

	private static final long serialVersionUID = -2367712375396607414L;

	public CertificationIllegalStateException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }

	public CertificationIllegalStateException(String errorCode, String[] errorData, Throwable cause) {
        super(errorCode, errorData, cause);
    }

}
