/*
 * Extends Spring's TransactionTemplate with two ways to run an OIMTransactionCallback: execute
 * unpacks the captured result and rethrows any captured Throwable, while oimExecute forces
 * rollback on exception and hands back the OIMTransactionResult for the caller to inspect.
 */
package oracle.iam.platform.tx;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class OIMTransactionManager extends TransactionTemplate {
    public OIMTransactionManager(PlatformTransactionManager txManager) {
        super(txManager);
    }

    /**
     * This API is deprecated, use oimExecute instead
     */
    @Deprecated
    public <T> T execute(OIMTransactionCallback<?> callback) {
        // The rethrow below happens only after super.execute has finished the transaction, which
        // completes normally unless the callback or its flag marked it rollback-only.
        OIMTransactionResult result = super.execute(callback);
        if (result.getException() != null) {
            if (result.getException() instanceof RuntimeException) {
                throw (RuntimeException)result.getException();
            } else {
                // Checked exceptions and Errors both land here; for example, an IOException is
                // wrapped with itself as the cause.
                throw new OIMTransactionException(result.getException());
            }
        } else {
            return (T)result.getResult();
        }
    }

    public OIMTransactionResult oimExecute(OIMTransactionCallback callback) {
        // This sets the flag on the caller's callback object, so it stays true if that object is
        // reused.
        callback.setRollBackonException(true);
        return (OIMTransactionResult)super.execute(callback);
    }
}
