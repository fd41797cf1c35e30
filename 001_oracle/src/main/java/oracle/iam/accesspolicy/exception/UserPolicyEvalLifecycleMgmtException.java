package oracle.iam.accesspolicy.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * the class represents a custom exception for the XELLERATE application
 */
public class UserPolicyEvalLifecycleMgmtException extends OIMServiceException {

    /**
     * Kept fixed so that serialized instances still load across remote calls; the code and args go
     * to OIMServiceException to build the message.
     */
    public static final long serialVersionUID = 1L;


    /**
     * constructor method the exception instance
     */
    public UserPolicyEvalLifecycleMgmtException(String code, String message, Serializable [] args) {
        // There is no constructor without arguments; every instance must carry a code, a message
        // and args.
        super(code, message, args);
    }


    /**
     * the member function build the exception and appends the reason of the error to the exception
     * instance superclass
     *
     * @param cause   the parameter refers to the reason of exception
     */
    public UserPolicyEvalLifecycleMgmtException(String code, String message, Serializable [] args, Throwable cause) {
        super(code, message, args, cause);
    }
}
