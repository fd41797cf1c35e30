/*
 * Lets subclasses supply transactional work with no return value; process runs
 * processWithoutResult and returns null, so the stored result stays null.
 */
package oracle.iam.platform.tx;

import org.springframework.transaction.TransactionStatus;

public abstract class OIMTransactionCallbackWithoutResult extends OIMTransactionCallback {

    @Override
    public Object process(TransactionStatus txStatus) throws Throwable {
        processWithoutResult(txStatus);
        return null;
    }

    public abstract void processWithoutResult(TransactionStatus txStatus) throws Throwable;

}
