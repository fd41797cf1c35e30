/* Stand-in for the metadata store's ChangeType (outside code no registry serves): what happened
   to a stored document. */
package oracle.mds.change;

public enum ChangeType {
  CREATE,
  UPDATE,
  DELETE
}
