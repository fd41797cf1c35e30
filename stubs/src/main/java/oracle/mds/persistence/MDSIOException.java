/* Stand-in for the metadata store's MDSIOException (outside code no registry serves): reading or
   writing a store failed. */
package oracle.mds.persistence;

import oracle.mds.exception.MDSException;

public class MDSIOException extends MDSException {
  public MDSIOException(String message) {
    super(message);
  }

  public MDSIOException(String message, Throwable cause) {
    super(message, cause);
  }
}
