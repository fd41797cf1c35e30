package oracle.iam.certification.exception;

import java.io.Serializable;

/**
 * <p>
 * Indicates an attempt has failed due to an invalid password.
 * 
 */
public class InvalidPasswordException extends CertificationEndUserException implements Serializable {
    private static final long serialVersionUID = 6159676701034325478L;

    /**
     * Takes no arguments and always uses the same code with empty message data.
     */
    public InvalidPasswordException() {
        super("IAM-8050033", CertificationEndUserException.emtpyData);
    }
}
