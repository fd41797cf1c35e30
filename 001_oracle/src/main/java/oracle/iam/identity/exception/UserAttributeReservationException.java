package oracle.iam.identity.exception;

/**
 * Raised when a user attribute value cannot be reserved or released. Every constructor requires
 * an error code and passes it to the parent.
 */
public class UserAttributeReservationException extends UserManagerException {

  public UserAttributeReservationException(String message, String errorCode) {
    super(message);
    // The code can only be set after super, which must come first; each constructor sets it, so it
    // is always the one passed in.
    super.setErrorCode(errorCode);
  }

  public UserAttributeReservationException(String message, Throwable cause, String errorCode) {
    super(message, cause);
    super.setErrorCode(errorCode);
  }
}
