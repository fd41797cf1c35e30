/*
 * Runtime exception for workflow failures; it passes the caller's message code and data straight
 * to SuperRuntimeException.
 */
package oracle.iam.certification.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class CertificationWorkflowException extends SuperRuntimeException {

    private static final long serialVersionUID = 6582483348423703960L;

    public CertificationWorkflowException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }

}
