/* Stand-in for the metadata store's MOChange (outside code no registry serves): one saved change
   of a stored document. */
package oracle.mds.change;

import oracle.mds.core.MOReference;

public class MOChange {
  private final MOReference reference;
  private final ChangeType changeType;

  public MOChange(MOReference reference, ChangeType changeType) {
    this.reference = reference;
    this.changeType = changeType;
  }

  public MOReference getMOReference() {
    return reference;
  }

  public ChangeType getChangeType() {
    return changeType;
  }
}
