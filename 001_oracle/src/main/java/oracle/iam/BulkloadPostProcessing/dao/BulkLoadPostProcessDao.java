package oracle.iam.BulkloadPostProcessing.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;

import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class BulkLoadPostProcessDao {

	/**
	 * Method to fetch certain number of users(count passed by scheduler) from
	 * the Bulkload User table for a particular range passed 
	 *  
	 * @param batchSize maximum number of user keys to fetch
	 * @param from lower bound of the user key range, may be null
	 * @param to upper bound of the user key range, may be null
	 * @return keys of users not yet assigned to a batch
	 */
	public ArrayList<String> getUserKeys(String batchSize, String from,
			String to) {
		ArrayList<String> userKeys = new ArrayList<String>();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Connection con = null;
		StringBuffer query = new StringBuffer(
				"SELECT BL_USR_KEY FROM BULKLOAD_USR WHERE"
						+ " BL_BATCH_KEY IS NULL");

		// ROWNUM is applied before ORDER BY, so the query caps the row count first and sorts
		// afterwards. The keys returned are not guaranteed to be the lowest unassigned ones.
		query.append(" AND ROWNUM <= ?");
		// The range filter is applied only when both bounds are given; with either one null the
		// whole table is scanned for unassigned users.
		if (from != null && to != null)
			query.append(" AND (BL_USR_KEY >= ? AND BL_USR_KEY <= ?)");
		query.append(" ORDER BY BL_USR_KEY");

		try {
			con = Platform.getOperationalDS().getConnection();
			stmt = con.prepareStatement(query.toString());
			// The batch size is bound as a string and converted by the database; a non-numeric
			// value raises SQLException.
			stmt.setString(1, batchSize);
			if (from != null && to != null) {
				stmt.setString(2, from);
				stmt.setString(3, to);
			}
			rs = stmt.executeQuery();
			while (rs.next()) {
				String usr_key = rs.getString(1);
				userKeys.add(usr_key);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (null != rs) {
				try {
					rs.close();
				} catch (Exception ignore) {
				}
			}
			if (null != stmt) {
				try {
					stmt.close();
				} catch (Exception ignore) {
				}
			}
			if (null != con) {
				try {
					con.close();
				} catch (Exception ignore) {
				}
			}
		}
		return userKeys;
	}

	
	/**
	 * Method to populate the Bulkload batch table for every set of user passed 
	 * 
	 * @param userKeys keys of the users to assign to the new batch
	 * @return the new batch id
	 */
	public String populateBatchID(final ArrayList<String> userKeys) {
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// REQUIRES_NEW commits the batch row and the user assignments independently of any caller
		// transaction, so later failures do not undo them.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		String batchId = (String) txManager
				.execute(new OIMTransactionCallback<String>() {

					@Override
					public String process(TransactionStatus txStatus)
							throws Throwable {

						Connection con = null;
						Statement stmt = null;
						ResultSet rs = null;
						PreparedStatement updateStmt = null;
						PreparedStatement insertStmt = null;
						String batchId = null;
						try {
							con = Platform.getOperationalDS().getConnection();
							stmt = con.createStatement();
							rs = stmt
									.executeQuery("SELECT BL_USR_BATCH_SEQ.nextVal FROM DUAL");
							// If the sequence returns no row, batchId stays null and the insert is
							// attempted with a null key.
							if (rs.next())
								batchId = rs.getString(1);
							insertStmt = con
									.prepareStatement("INSERT INTO BULKLOAD_BATCH(BL_BATCH_KEY, "
											+ "BL_BATCH_STATUS) values(?,UPPER(?))");
							insertStmt.setObject(1, batchId);
							insertStmt.setObject(2, "Ready for Processing");
							insertStmt.executeUpdate();
							updateStmt = con
									.prepareStatement("UPDATE BULKLOAD_USR SET "
											+ "BL_BATCH_KEY= ?, BL_USR_UPDATE= SYSDATE"
											+ " WHERE BL_USR_KEY = ?");
							updateStmt.setObject(1, batchId);
							// All updates share one batch id; only parameter 2 changes per row. An
							// empty list still inserts a batch row with no users.
							for (String userKey : userKeys) {
								updateStmt.setString(2, userKey);
								updateStmt.addBatch();
							}
							updateStmt.executeBatch();
						} catch (SQLException ex) {
							// On SQL failure the transaction is rolled back and null is returned,
							// since no batch row exists behind the id.
							txStatus.setRollbackOnly();
							batchId = null;
							ex.printStackTrace();
						} finally {
							if (null != rs) {try {rs.close();} catch (Exception e) {}}
							if (null != stmt) {try {stmt.close();} catch (Exception e) {}}
							if (null != updateStmt) {try {updateStmt.close();} catch (Exception e) {}}
							if (null != insertStmt) {try {insertStmt.close();} catch (Exception e) {}}
							if (null != con) {try {con.close();} catch (Exception e) {}}
						}
						return batchId;
					}
				});

		return batchId;
	}

	
	/**
	 * Method to modify a row in Bulkload Batch table post processing of every users
	 * 
	 * @param status new batch status
	 * @param processId id of the process that handled the batch
	 * @param result result of the processing
	 * @param batchId id of the batch to update
	 */
	public void modifyBatchTable(final String status, final Object processId,
			final Object result, final String batchId) {
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus)
					throws Throwable {
				Connection con = null;
				PreparedStatement stmt = null;
				try {
					con = Platform.getOperationalDS().getConnection();
					stmt = con
							.prepareStatement("UPDATE BULKLOAD_BATCH SET BL_BATCH_STATUS"
									+ " = UPPER(?), BL_BATCH_RESULT = ? WHERE"
									+ " BL_BATCH_KEY = ? ");
					stmt.setObject(1, status);
					// String concatenation stores nulls as "null", for example "null:null" when
					// both are absent.
					stmt.setObject(2, processId + ":" + result);
					stmt.setObject(3, batchId);
					stmt.executeUpdate();
				} catch (Exception ex) {
					ex.printStackTrace();
					// Any exception rolls back and is swallowed, so callers get no signal that the
					// status update failed.
					txStatus.setRollbackOnly();
				} finally {
					if (null != stmt) {try {stmt.close();} catch (Exception e) {}}
					if (null != con) {try {con.close();} catch (Exception e) {}}
				}
			}
		});
	}
}
