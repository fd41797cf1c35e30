package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the Events related exception.
 *
 */
public class EventException extends SuperException {

    /**
     * Added to denote  Events related exception which may occur during publish / subscribe.
     *
     * @param error
     * @param cause
     */
    public EventException(String error, Throwable cause) {
        // Keeps the underlying cause so publish or subscribe failures can be traced back to their
        // original error.
        super(error, cause);
    }

    /**
     * Added to denote the Events related exception which may occur during publish / subscribe.
     * @param error
     */
    public EventException(String error) {
        // Used when there is no underlying cause to chain.
        super(error);
    }
}
