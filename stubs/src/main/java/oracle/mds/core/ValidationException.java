/* Stand-in for the metadata store's ValidationException (outside code no registry serves): a
   document to be saved is not well formed (no root element). */
package oracle.mds.core;

import oracle.mds.exception.MDSException;

public class ValidationException extends MDSException {
  public ValidationException(String message) {
    super(message);
  }

  public ValidationException(String message, Throwable cause) {
    super(message, cause);
  }
}
