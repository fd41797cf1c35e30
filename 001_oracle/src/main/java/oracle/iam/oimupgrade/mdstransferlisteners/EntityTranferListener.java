/*
 * MDS transfer listener for entity documents. Each initOperation replaces its two unit lists with
 * fresh empty ones and calls ListenerUtil.initDir. After the operation, postOperation passes the
 * context, the units and their results to ListenerUtil.postOperation. postCommit and rollback do
 * nothing, so a commit or rollback triggers no work here.
 */
package oracle.iam.oimupgrade.mdstransferlisteners;

import java.util.List;

import oracle.iam.oimupgrade.mdstransferlisteners.util.ListenerUtil;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferUnitList;

public class EntityTranferListener extends TransferListener {

    /**
     * Both lists are null until initOperation runs and are replaced on every call, so units from
     * an earlier transfer are never carried into the next one.
     */
    private TransferUnitList mTransferUnitsNotToProcess;
    private TransferUnitList mAdditionalTransferUnitsToProcess;
   
    public EntityTranferListener() {
        super();
    }

    public TransferUnitList getAdditionalTransferUnitsToProcess() {
        return mAdditionalTransferUnitsToProcess;
    }

    public TransferUnitList getTransferUnitsNotToProcess() {
        return mTransferUnitsNotToProcess;
    }

    public void initOperation(TransferContext transferContext,
                              TransferUnitList transferUnitList) {
        mTransferUnitsNotToProcess = TransferUnitList.create();
        mAdditionalTransferUnitsToProcess = TransferUnitList.create();

        // print adds no line break, so the next console output continues on the same line.
        System.out.print("Initialized Entity Transfer Listener");
        ListenerUtil.initDir();
    }

    public void postCommit(TransferContext transferContext,
                           TransferUnitList transferUnitList,
                           List transferUnitResultList) {
      
    }

    public void postOperation(TransferContext transferContext,
                              TransferUnitList transferUnitList,
                              List transferUnitResultList) {
        
        ListenerUtil.postOperation(transferContext,transferUnitList,transferUnitResultList);
    }

    @SuppressWarnings("deprecation")
    public void rollback(TransferContext transferContext,
                         TransferUnitList transferUnitList,
                         List transferUnitResultList) {


    }


}
