package oracle.iam.passwordmgmt.exception;

import oracle.iam.platform.utils.SuperException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;

/**
 *  Exception that is thrown by Password Management module, when a challenge/response
 *  related error occurs, such as failed answer evaluation etc.
 * 
 */
public class ChallengeResponseException extends SuperException {

    /**
     * Wraps a plain message with no cause attached.
     */
    public ChallengeResponseException(final String message) {
        super(message);
    }

    /**
     * Wraps a self-service exception as the cause, so callers see one exception type for
     * challenge/response failures.
     */
    public ChallengeResponseException(final AuthSelfServiceException aE) {
        super(aE);
    }

    public ChallengeResponseException(final String message, final Throwable throwable) {
        super(message, throwable);
    }
}
