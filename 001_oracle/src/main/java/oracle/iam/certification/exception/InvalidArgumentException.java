/*
 * Runtime exception for rejected arguments; the caller supplies the message code and its data,
 * which go unchanged to SuperRuntimeException.
 */
package oracle.iam.certification.exception;

import java.io.Serializable;

import oracle.iam.platform.utils.SuperRuntimeException;

public class InvalidArgumentException extends SuperRuntimeException implements Serializable {
	
	private static final long serialVersionUID = -5905282034372684950L;

	public InvalidArgumentException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }

}
