/*
 * Adapts a Spring TransactionTemplate callback so the work in process never throws out of the
 * transaction: doInTransaction stores either the returned value or any caught Throwable in an
 * OIMTransactionResult. The rollBackonException flag, false by default, decides whether a caught
 * Throwable also marks the transaction rollback-only; otherwise the transaction completes as
 * usual.
 */
package oracle.iam.platform.tx;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

public abstract class OIMTransactionCallback<T> implements TransactionCallback<OIMTransactionResult> {
    private boolean rollBackonException = false;

    @Override
    public OIMTransactionResult doInTransaction(TransactionStatus txStatus) {
        OIMTransactionResult<T> res = new OIMTransactionResult<T>();
        try {
            res.setResult(process(txStatus));
            return res;
        } catch (Throwable e) {
            if (rollBackonException) {
                txStatus.setRollbackOnly();
            }
            res.setException(e);
            return res;
        }
    }

    public abstract T process(TransactionStatus txStatus) throws Throwable;

    public void setRollBackonException(boolean rollBackonException) {
        this.rollBackonException = rollBackonException;
    }

    public boolean isRollBackonException() {
        return rollBackonException;
    }
}
