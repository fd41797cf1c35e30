/* Stand-in for the metadata store's IsolationLevel (outside code no registry serves): how a
   session sees other sessions' work; every session of the stand-in reads what was last saved. */
package oracle.mds.core;

public enum IsolationLevel {
  READ_COMMITTED
}
