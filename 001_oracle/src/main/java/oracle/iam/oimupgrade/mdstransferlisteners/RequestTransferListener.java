/*
 * MDS transfer listener for request documents. initOperation starts two new empty unit lists,
 * which the getters expose, and calls ListenerUtil.initDir. postOperation hands the context, units
 * and results to ListenerUtil.postOperation. postCommit and rollback are empty.
 */
package oracle.iam.oimupgrade.mdstransferlisteners;

import java.util.List;

import oracle.iam.oimupgrade.mdstransferlisteners.util.ListenerUtil;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferUnitList;

public class RequestTransferListener extends TransferListener {
    /**
     * Null until the first initOperation; each later call swaps in new empty lists, so a reused
     * listener starts every transfer clean.
     */
    private TransferUnitList mTransferUnitsNotToProcess;
    private TransferUnitList mAdditionalTransferUnitsToProcess;

    public RequestTransferListener() {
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
        // No line break is printed, so following output shares this line.
        System.out.print("Initialized Request Transfer Listener");

        ListenerUtil.initDir();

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
