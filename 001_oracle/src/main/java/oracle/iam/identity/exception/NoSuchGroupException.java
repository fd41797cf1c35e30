/*
 * User-manager failure for a missing group. No constructor omits the error code, which is recorded
 * with setErrorCode after construction.
 */
package oracle.iam.identity.exception;

public class NoSuchGroupException extends UserManagerException {

  public NoSuchGroupException(String message, String errorCode) {
    super(message);
    super.setErrorCode(errorCode);
  }

  public NoSuchGroupException(String message, Throwable cause, String errorCode) {
    super(message, cause); 
    super.setErrorCode(errorCode);
  }
 
  public NoSuchGroupException(Throwable cause, String errorCode) {
    super(cause); 
    super.setErrorCode(errorCode);
  }
}
