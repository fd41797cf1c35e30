/* Stand-in for the metadata store's TransferContext (outside code no registry serves): a transfer
   of documents from one session's store to another's, such as importing a folder of documents
   (a session over a FileMetadataStore) into the store or exporting them to it. */
package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.DocumentName;

public class TransferContext {
  private final TransferType type;
  private final MDSSession source;
  private final MDSSession target;

  public TransferContext(TransferType type, MDSSession source, MDSSession target) {
    this.type = type;
    this.source = source;
    this.target = target;
  }

  public TransferType getTransferType() {
    return type;
  }

  public MDSSession getSourceMDSSession() {
    return source;
  }

  public MDSSession getTargetMDSSession() {
    return target;
  }

  /**
   * Copies the units' documents from the source to the target and saves the target, calling the
   * listeners' hooks; returns one TransferUnitResult per document.
   */
  public List<TransferUnitResult> transfer(TransferUnitList units, List<TransferListener> listeners) throws MDSException {
    for (TransferListener listener : listeners)
      listener.initOperation(this, units);
    Set<DocumentName> skipped = new HashSet<DocumentName>();
    for (TransferListener listener : listeners) {
      if (listener.getTransferUnitsNotToProcess() != null)
        for (TransferUnit unit : listener.getTransferUnitsNotToProcess())
          skipped.add(unit.getDocumentName());
    }
    TransferUnitList work = TransferUnitList.create();
    for (TransferUnit unit : units) {
      if (!skipped.contains(unit.getDocumentName()))
        work.add(unit);
    }
    for (TransferListener listener : listeners) {
      if (listener.getAdditionalTransferUnitsToProcess() != null)
        for (TransferUnit unit : listener.getAdditionalTransferUnitsToProcess())
          work.add(unit);
    }
    List<TransferUnitResult> results = new ArrayList<TransferUnitResult>();
    try {
      for (TransferUnit unit : work) {
        MOReference ref = MOReference.create(unit.getDocumentName().getAbsoluteName());
        boolean inTarget = exists(target, ref);
        if (inTarget && type == TransferType.DEPLOY) {
          results.add(new TransferUnitResult(unit, true));
          continue;
        }
        if (inTarget)
          target.deleteMetadataObject(ref);
        target.createMetadataObject(ref.getMOName().getAbsoluteName(), source.getMetadataObject(ref).getDocument());
        results.add(new TransferUnitResult(unit, false));
      }
      target.flushChanges();
    } catch (MDSException e) {
      for (TransferListener listener : listeners)
        listener.rollback(this, work, results);
      throw e;
    }
    for (TransferListener listener : listeners)
      listener.postCommit(this, work, results);
    for (TransferListener listener : listeners)
      listener.postOperation(this, work, results);
    return results;
  }

  private static boolean exists(MDSSession session, MOReference ref) {
    try {
      session.getMetadataObject(ref);
      return true;
    } catch (MetadataNotFoundException e) {
      return false;
    }
  }
}
