package oracle.iam.reconciliation.dao;

import java.sql.SQLRecoverableException;
import java.util.logging.Level;

import oracle.iam.platform.utils.SuperRuntimeException;

public abstract class DBCall<T> {

	/*
	 * Number of retries for SQLRecoverableExceptions.
	 */
	private int retryCnt = 4;

	/**
	 * Executes a DAO method.
	 * 
	 * @return the result of the call
	 */
	public abstract T command() throws Throwable;

	/**
	 * Runs command() up to retryCnt + 1 times (5 with the default 4), retrying only on
	 * SQLRecoverableException; any other Throwable is wrapped and thrown at once.
	 */
	public T execute() {
		T result = null;
		int ctr = 0;
		while (ctr <= retryCnt) {
			try {
				result = command();
				// no errors
				break;
			} catch (SQLRecoverableException e) {
				DaoLog.LOGGER.log(Level.SEVERE, "IAM-5010000", e.getMessage());
				// The last attempt failed, so throw instead of looping again.
				if ((ctr + 1) > retryCnt) {
					throw new SuperRuntimeException(e.getMessage(), e);
				}
				// retry the command
				ctr++;
			} catch (Throwable t) {
				throw new SuperRuntimeException(t);
			}
		}
		return result;
	}
}
