/* Stand-in for the metadata store's transfer type (outside code no registry serves): import and
   export replace the target's documents; deploy keeps the target's existing documents and lists
   them as excluded, for the transfer listeners to merge. */
package oracle.mds.transfer;

public enum TransferType {
  IMPORT,
  EXPORT,
  DEPLOY;

  @Override
  public String toString() {
    return name().toLowerCase();
  }
}
