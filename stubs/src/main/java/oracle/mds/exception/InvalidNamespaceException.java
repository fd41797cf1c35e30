/* Stand-in for the metadata store's InvalidNamespaceException (outside code no registry serves): a
   namespace path that is not an absolute folder path. */
package oracle.mds.exception;

public class InvalidNamespaceException extends MDSException {
  public InvalidNamespaceException(String message) {
    super(message);
  }

  public InvalidNamespaceException(String message, Throwable cause) {
    super(message, cause);
  }
}
