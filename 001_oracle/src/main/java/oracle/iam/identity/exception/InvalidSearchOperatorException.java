/*
 * User-manager failure for a search operator. Each constructor takes an error code and records it
 * through setErrorCode once the superclass is built.
 */
package oracle.iam.identity.exception;

public class InvalidSearchOperatorException extends UserManagerException {

  public InvalidSearchOperatorException(String message, String errorCode) {
    super(message);
    super.setErrorCode(errorCode);
  }

  public InvalidSearchOperatorException(String message, Throwable cause, String errorCode) {
    super(message, cause); 
    super.setErrorCode(errorCode);
  }
 
  public InvalidSearchOperatorException(Throwable cause, String errorCode) {
    super(cause); 
    super.setErrorCode(errorCode);
  }
}
