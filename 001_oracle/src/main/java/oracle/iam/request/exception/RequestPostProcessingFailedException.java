/*
 * Reports a failure after a request's main processing, as an OIMServiceException; each constructor
 * forwards a message, a cause, or an error code with message and serializable data to the parent.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class RequestPostProcessingFailedException extends OIMServiceException {

	public RequestPostProcessingFailedException(Exception excep) {
		super(excep);
	}

	public RequestPostProcessingFailedException(String message) {
		super(message);
	}

	public RequestPostProcessingFailedException(String msg, Exception excep) {
		super(msg, excep);
	}

	/**
	 * An Exception argument selects the (String, Exception) overload above; this one takes causes
	 * typed as Throwable or Error.
	 */
	public RequestPostProcessingFailedException(String msg, Throwable excep) {
		super(msg, excep);
	}

	public RequestPostProcessingFailedException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	
	
}
