/* Stand-in for the metadata store's ReferenceException (outside code no registry serves): a
   document name that is not an absolute path. */
package oracle.mds.naming;

import oracle.mds.exception.MDSException;

public class ReferenceException extends MDSException {
  public ReferenceException(String message) {
    super(message);
  }

  public ReferenceException(String message, Throwable cause) {
    super(message, cause);
  }
}
