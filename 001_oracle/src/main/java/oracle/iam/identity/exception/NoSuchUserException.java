/*
 * User-manager failure for a missing user. Unlike the sibling classes, it also accepts a message
 * plus cause with no error code, and in that case setErrorCode is never called.
 */
package oracle.iam.identity.exception;

public class NoSuchUserException extends UserManagerException {

  public NoSuchUserException(String message, String errorCode) {
    super(message);
    super.setErrorCode(errorCode);
  }

  public NoSuchUserException(String message, Throwable cause, String errorCode) {
    super(message, cause); 
    super.setErrorCode(errorCode);
  }
 
  public NoSuchUserException(Throwable cause, String errorCode) {
    super(cause); 
    super.setErrorCode(errorCode);
  }

  public NoSuchUserException(String message, Throwable cause) {
    super(message, cause); 
  }
}
