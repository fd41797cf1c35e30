package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class is thrown to denote the error occurred during event registration process.
 *
 */
public class EventRegistrationException extends SuperException {

}
