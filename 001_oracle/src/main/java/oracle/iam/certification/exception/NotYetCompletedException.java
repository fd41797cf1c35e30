package oracle.iam.certification.exception;

import java.io.Serializable;

/**
 * <p>
 * Indicates an attempt to complete something that is not yet ready to be completed.
 * 
 */
public class NotYetCompletedException extends CertificationEndUserException implements Serializable {

    private static final long serialVersionUID = 9193638657438887L;

    /**
     * The caller supplies the code and arguments, which are resolved for an end-user message.
     */
    public NotYetCompletedException(String errorCode, String[] errorData) {
        super(errorCode, errorData);
    }

}
