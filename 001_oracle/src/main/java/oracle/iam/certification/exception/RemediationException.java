/*
 * Remediation failure built directly on OIMServiceException, with no certification code lookup.
 * Its four constructors take a cause, a message, or both, and the message-and-cause form comes in
 * Exception and Throwable variants.
 */
package oracle.iam.certification.exception;

import oracle.iam.exception.OIMServiceException;

public class RemediationException extends
		OIMServiceException {

    public RemediationException(Exception superException) {
        super(superException);
    }
    
    public RemediationException(String message,
                                  Exception superException) {
           super(message, superException);
       }
  

	public RemediationException(String message) {
        super(message);
    }

	public RemediationException(String message, Throwable superException) {
        super(message, superException);
    }

}
