/*
 * Carries request profile service failures as an OIMServiceException, built from an error code
 * alone, from a message with a cause, or from a code, a message and Serializable data.
 */
package oracle.iam.requestprofile.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class RequestProfileServiceException extends OIMServiceException{
	
	public RequestProfileServiceException(String code){
		super(code);
	}
	
	public RequestProfileServiceException(String message, Exception exception){
		super(message,exception);
	}
 
    public RequestProfileServiceException(String code, String message, Serializable[] data){
        super(code,message,data);
    }

}
