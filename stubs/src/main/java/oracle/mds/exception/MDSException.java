/* Stand-in for the metadata store's MDSException (outside code no registry serves): the base of
   every checked failure of the store. */
package oracle.mds.exception;

public class MDSException extends Exception {
  public MDSException(String message) {
    super(message);
  }

  public MDSException(String message, Throwable cause) {
    super(message, cause);
  }

  /** Prints the message, and those of the causes, to standard error. */
  public void printErrorMessage() {
    for (Throwable t = this; t != null; t = t.getCause())
      System.err.println(t == this ? String.valueOf(t.getMessage()) : "Caused by: " + t);
  }
}
