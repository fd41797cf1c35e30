/* Stand-in for the metadata store's MetadataExistsException (outside code no registry serves): a
   document is to be created under a name already taken. */
package oracle.mds.core;

import oracle.mds.exception.MDSException;

public class MetadataExistsException extends MDSException {
  public MetadataExistsException(String message) {
    super(message);
  }

  public MetadataExistsException(String message, Throwable cause) {
    super(message, cause);
  }
}
