/* Stand-in for the metadata store's ConcurrentMOChangeException (outside code no registry serves):
   the stored document changed after this session read it. */
package oracle.mds.core;

import oracle.mds.exception.MDSException;

public class ConcurrentMOChangeException extends MDSException {
  public ConcurrentMOChangeException(String message) {
    super(message);
  }

  public ConcurrentMOChangeException(String message, Throwable cause) {
    super(message, cause);
  }
}
