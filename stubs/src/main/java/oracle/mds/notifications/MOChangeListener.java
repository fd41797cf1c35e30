/* Stand-in for the metadata store's MOChangeListener (outside code no registry serves): told of
   each saved change of the documents it registered for. */
package oracle.mds.notifications;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;

public interface MOChangeListener {
  void metadataObjectChanged(MOChangeEvent event, MDSInstance instance) throws MDSException;
}
