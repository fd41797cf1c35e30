/*
 * Checked exception built from a message, optionally wrapping an underlying cause exception.
 */
package oracle.iam.sso.exception;

public class AutoLoginException extends Exception {
  public AutoLoginException(String message) {
    super(message);
  }

  public AutoLoginException(String message, Exception e) {
    super(message, e);
  }
}
