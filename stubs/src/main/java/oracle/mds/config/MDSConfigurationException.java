/* Stand-in for the metadata store's MDSConfigurationException (outside code no registry serves): a
   store configuration that cannot be used. */
package oracle.mds.config;

import oracle.mds.exception.MDSException;

public class MDSConfigurationException extends MDSException {
  public MDSConfigurationException(String message) {
    super(message);
  }

  public MDSConfigurationException(String message, Throwable cause) {
    super(message, cause);
  }
}
