/*
 * Checked exception in this package that carries only a message, with no cause.
 */
package oracle.iam.transUI.exception;

public class NoSpaceException extends Exception {
  public NoSpaceException(String message) {
    super(message);
  }
}
