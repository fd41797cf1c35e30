/*
 * MDS transfer listener for task documents. initOperation resets both unit lists to new empty
 * ones, calls ListenerUtil.initDir and then logs a line. After the operation, postOperation
 * forwards the context, units and results to ListenerUtil.postOperation. postCommit and rollback
 * take no action.
 */
package oracle.iam.oimupgrade.mdstransferlisteners;

import java.util.List;

import oracle.iam.oimupgrade.mdstransferlisteners.util.ListenerUtil;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferUnitList;

public class TaskTransferListener extends TransferListener {
    /**
     * The getters return null until initOperation has run; every run then supplies fresh empty
     * lists, so nothing from an earlier transfer is kept.
     */
    private TransferUnitList mTransferUnitsNotToProcess;
    private TransferUnitList mAdditionalTransferUnitsToProcess;

    public TaskTransferListener() {
        super();

    }

    public TransferUnitList getAdditionalTransferUnitsToProcess() {
        return this.mAdditionalTransferUnitsToProcess;
    }

    public TransferUnitList getTransferUnitsNotToProcess() {
        return this.mTransferUnitsNotToProcess;
    }

    public void initOperation(TransferContext transferContext,
                              TransferUnitList transferUnitList) {
        this.mTransferUnitsNotToProcess = TransferUnitList.create();
        this.mAdditionalTransferUnitsToProcess = TransferUnitList.create();
        // initDir runs before the message, so the message is printed only if it returns normally;
        // println ends the line.
        ListenerUtil.initDir();
        System.out.println("Initialized Task Listener");

    }

    public void postCommit(TransferContext arg0, TransferUnitList arg1,
                           List arg2) {
    }

    public void postOperation(TransferContext transferContext,
                              TransferUnitList transferUnitList,
                              List transferUnitResultList) {

        ListenerUtil.postOperation(transferContext, transferUnitList,
                               transferUnitResultList);
    }

    public void rollback(TransferContext arg0, TransferUnitList arg1,
                         List arg2) {
    }
}
