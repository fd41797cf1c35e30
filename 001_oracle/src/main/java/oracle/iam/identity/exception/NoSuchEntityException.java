/*
 * User-manager failure for a missing entity, whose three constructors all require an error code
 * and store it through setErrorCode.
 */
package oracle.iam.identity.exception;

public class NoSuchEntityException extends UserManagerException {

  public NoSuchEntityException(String message, String errorCode) {
    super(message);
    super.setErrorCode(errorCode);
  }

  public NoSuchEntityException(String message, Throwable cause, String errorCode) {
    super(message, cause); 
    super.setErrorCode(errorCode);
  }
 
  public NoSuchEntityException(Throwable cause, String errorCode) {
    super(cause); 
    super.setErrorCode(errorCode);
  }
}
