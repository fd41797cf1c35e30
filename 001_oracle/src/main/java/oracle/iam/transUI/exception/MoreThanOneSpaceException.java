/*
 * Checked exception in this package that carries only a message, with no cause.
 */
package oracle.iam.transUI.exception;

public class MoreThanOneSpaceException extends Exception {
  public MoreThanOneSpaceException(String message) {
    super(message);
  }
}
