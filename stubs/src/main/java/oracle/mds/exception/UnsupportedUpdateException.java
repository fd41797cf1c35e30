/* Stand-in for the metadata store's UnsupportedUpdateException (outside code no registry serves):
   a change the store cannot make (a read-only store, a session that cannot write). */
package oracle.mds.exception;

public class UnsupportedUpdateException extends MDSException {
  public UnsupportedUpdateException(String message) {
    super(message);
  }

  public UnsupportedUpdateException(String message, Throwable cause) {
    super(message, cause);
  }
}
