/*
 * Checked exception that carries only a message, declared by the reverse operations.
 */
package oracle.iam.templatefeature.exception;

public class MoreThanOneSpaceException extends Exception {
  public MoreThanOneSpaceException(String message) {
    super(message);
  }
}
