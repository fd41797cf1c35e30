/*
 * User-manager failure for an attribute value. Every constructor requires an error code and stores
 * it through setErrorCode after the message or cause is set.
 */
package oracle.iam.identity.exception;

public class InvalidAttributeValueException extends UserManagerException {

  public InvalidAttributeValueException(String message, String errorCode) {
    super(message);
    super.setErrorCode(errorCode);
  }

  public InvalidAttributeValueException(String message, Throwable cause, String errorCode) {
    super(message, cause); 
    super.setErrorCode(errorCode);
  }
 
  public InvalidAttributeValueException(Throwable cause, String errorCode) {
    super(cause); 
    super.setErrorCode(errorCode);
  }
}
