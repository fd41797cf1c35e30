/* Stand-in for the metadata store's TransferListener (outside code no registry serves): hooks a
   transfer calls: initOperation before it, then getTransferUnitsNotToProcess and
   getAdditionalTransferUnitsToProcess to drop and add documents, postCommit once the target is
   saved (rollback instead when that fails) and postOperation at the end. */
package oracle.mds.transfer;

import java.util.List;

public abstract class TransferListener {
  protected TransferListener() {
  }

  public abstract void initOperation(TransferContext context, TransferUnitList units);

  public abstract TransferUnitList getTransferUnitsNotToProcess();

  public abstract TransferUnitList getAdditionalTransferUnitsToProcess();

  public abstract void postCommit(TransferContext context, TransferUnitList units, List results);

  public abstract void postOperation(TransferContext context, TransferUnitList units, List results);

  /** @deprecated called when saving the target failed; nothing of the transfer was saved. */
  @Deprecated
  public abstract void rollback(TransferContext context, TransferUnitList units, List results);
}
