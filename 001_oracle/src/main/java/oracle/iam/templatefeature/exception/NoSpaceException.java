/*
 * Checked exception that carries only a message, declared by the reverse operations.
 */
package oracle.iam.templatefeature.exception;

public class NoSpaceException extends Exception {
  public NoSpaceException(String message) {
    super(message);
  }
}
