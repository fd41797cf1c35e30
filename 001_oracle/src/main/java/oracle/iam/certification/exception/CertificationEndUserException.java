package oracle.iam.certification.exception;

import java.io.Serializable;

/**
 * <p>
 * Base class for all certification exceptions that require end-user internationalization.
 * 
 */
public abstract class CertificationEndUserException extends CertificationServiceException implements Serializable {

    private static final long serialVersionUID = 7853478837227664222L;

    /**
     * A shared zero-length argument array for messages that take no arguments.
     */
    public static final String[] emtpyData = new String[0];

    /**
     * The message is looked up from errorCode in the base class.
     */
    public CertificationEndUserException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }

}
