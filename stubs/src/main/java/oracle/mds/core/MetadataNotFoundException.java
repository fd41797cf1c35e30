/* Stand-in for the metadata store's MetadataNotFoundException (outside code no registry serves):
   no document under the asked name. */
package oracle.mds.core;

import oracle.mds.exception.MDSException;

public class MetadataNotFoundException extends MDSException {
  public MetadataNotFoundException(String message) {
    super(message);
  }

  public MetadataNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
