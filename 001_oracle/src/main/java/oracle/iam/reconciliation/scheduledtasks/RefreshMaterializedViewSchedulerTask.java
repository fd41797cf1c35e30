/*
 * Fully refreshes the reconciliation changes materialized view by running an anonymous PL/SQL
 * block on a connection from the operational data source.
 */
package oracle.iam.reconciliation.scheduledtasks;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;

public class RefreshMaterializedViewSchedulerTask extends BaseSchedulerTask {

	/**
	 * Completely refreshes the reconciliation changes materialized view.
	 * 
	 */

	@Override
	public void execute(HashMap params) throws Exception {
		
		Connection con = null;
		CallableStatement cstmt = null;

		try {
			con = Platform.getOperationalDS().getConnection();
			cstmt = con.prepareCall("BEGIN DBMS_MVIEW.REFRESH('OIM_RECON_CHANGES_BY_RES_MV','C'); END;");
			cstmt.execute();
		} catch (Exception e) {
			// Any failure is rethrown unchecked, and close errors in the finally block are ignored
			// so they cannot hide it.
			throw new SuperRuntimeException(e);
		} finally {
			if (null != cstmt) {
				try {
					cstmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}		
			if (null != con) {
				try {
					con.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}

	}

}
