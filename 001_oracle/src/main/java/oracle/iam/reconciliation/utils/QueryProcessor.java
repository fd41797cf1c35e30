/*
 * Callback that turns an open result set into a caller-chosen result.
 */
package oracle.iam.reconciliation.utils;

import java.sql.ResultSet;

public interface QueryProcessor<T> {
	T process(ResultSet rs) throws Exception;
}
