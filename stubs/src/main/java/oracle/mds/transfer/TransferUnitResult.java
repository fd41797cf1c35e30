/* Stand-in for the metadata store's TransferUnitResult (outside code no registry serves): the
   outcome of transferring one document. */
package oracle.mds.transfer;

import java.util.Collections;
import java.util.List;

import oracle.mds.naming.DocumentName;

public class TransferUnitResult {
  private final TransferUnit unit;
  private final boolean excluded;

  TransferUnitResult(TransferUnit unit, boolean excluded) {
    this.unit = unit;
    this.excluded = excluded;
  }

  /** The document when the transfer left the target's copy in place, else null. */
  public List<DocumentName> getExcludedList() {
    return excluded ? Collections.singletonList(unit.getDocumentName()) : null;
  }
}
