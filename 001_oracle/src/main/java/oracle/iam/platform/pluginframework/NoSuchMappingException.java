package oracle.iam.platform.pluginframework;

/**
 * Checked exception with no message of its own; it may wrap a cause.
 */
public class NoSuchMappingException extends Exception {

  public NoSuchMappingException() {
  }

  /**
   * Creates a new instance of NoSuchMappingException
   * @param cause exception to be wrapped
   * */
  public NoSuchMappingException(Throwable cause) {
    super(cause);
  }


}
