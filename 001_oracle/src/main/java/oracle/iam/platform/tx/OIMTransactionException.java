/*
 * Unchecked wrapper that OIMTransactionManager.execute throws for captured non-runtime Throwables.
 */
package oracle.iam.platform.tx;

import oracle.iam.platform.utils.SuperRuntimeException;

public class OIMTransactionException extends SuperRuntimeException {
    public OIMTransactionException(Throwable cause) {
        super(cause);
    }
}
