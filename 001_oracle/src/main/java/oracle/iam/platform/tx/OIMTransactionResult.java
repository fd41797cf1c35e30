/*
 * Carries the outcome of one OIMTransactionCallback run: the result on success, the exception on
 * failure.
 */
package oracle.iam.platform.tx;

public class OIMTransactionResult<T> {
    private T result;
    private Throwable exception;

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * This method's T shadows the class parameter, so the unchecked cast defers any
     * ClassCastException to the caller's assignment.
     */
    public <T> T getResult() {
        return (T)result;
    }

    public void setException(Throwable ex) {
        this.exception = ex;
    }

    public Throwable getException() {
        return exception;
    }
}
