package oracle.iam.reconciliation.dao.event;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.exception.DBAccessException;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.QueryProcessor;
import oracle.iam.reconciliation.vo.EventConstants;

/**
 * Reads and updates reconciliation jobs, batches and their events in the database.
 */
public class EventMgmtDao {

	/**
	 * count(*) always yields one row, so the answer rests on the count alone.
	 */
	private static final String IS_RECON_JOB = "select count(*) from RECON_JOBS where RJ_KEY = ?";
	/**
	 * Both sides are upper-cased, so the match ignores case. When several users match, the first
	 * row returned is used.
	 */
	private static final String USER_KEY = "select USR_KEY from USR where UPPER(USR_LOGIN) = UPPER(?)";
	private static final String BATCH_EVENTS = "select RE_KEY from RECON_EVENTS where RB_KEY = ? order by RE_KEY";
	private static final String COMPLETE_BATCH = "update RECON_BATCHES set RB_BATCH_STATUS = ?, RB_END_TIME = ? where RB_KEY = ?";

	/**
	 * Tells whether jobId is the key of a reconciliation job; null is no job.
	 */
	public boolean isValidReconJobID(Long jobId) {
		if (jobId == null) {
			return false;
		}
		return new DBAccessTemplate().executeQuery(IS_RECON_JOB, new Object[] { jobId },
				new QueryProcessor<Boolean>() {
					public Boolean process(ResultSet rs) throws Exception {
						// A count of 0 means no such job.
						return rs.next() && rs.getLong(1) > 0;
					}
				});
	}

	/**
	 * Returns the key of the user with the given login, ignoring case, or null when there is none.
	 */
	public Long searchUserKey(String userLogin) {
		return new DBAccessTemplate().executeQuery(USER_KEY, new Object[] { userLogin },
				new QueryProcessor<Long>() {
					public Long process(ResultSet rs) throws Exception {
						return rs.next() ? rs.getLong(1) : null;
					}
				});
	}

	/**
	 * Returns the keys of the events of a batch, in ascending order.
	 */
	public List<Long> getBatchEventKeys(Long batchId) {
		return new DBAccessTemplate().executeQuery(BATCH_EVENTS, new Object[] { batchId },
				new QueryProcessor<List<Long>>() {
					public List<Long> process(ResultSet rs) throws Exception {
						List<Long> keys = new ArrayList<Long>();
						while (rs.next()) {
							keys.add(rs.getLong(1));
						}
						return keys;
					}
				});
	}

	/**
	 * Marks the batch completed, with the current time as its end time.
	 */
	public void markBatchCompleted(Long batchId) {
		// Only the statement text is logged, not the batch key.
		__.LOGGER.log(Level.FINE, "IAM-5010000", COMPLETE_BATCH);
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			// This method opens its own connection rather than going through DBAccessTemplate. The
			// finally block closes it.
			con = Platform.getOperationalDS().getConnection();
			stmt = con.prepareStatement(COMPLETE_BATCH);
			stmt.setString(1, EventConstants.BATCH_STATUS_COMPLETED);
			// The end time comes from the application server's clock, not the database's.
			stmt.setTimestamp(2, new java.sql.Timestamp(System.currentTimeMillis()));
			// A null batchId fails here on unboxing, and the failure is wrapped like a SQL
			// failure.
			stmt.setLong(3, batchId);
			// When no batch has the key, zero rows are updated and nothing reports it.
			stmt.executeUpdate();
		} catch (Exception e) {
			throw new DBAccessException("Failed SQL:: " + COMPLETE_BATCH + " =>PARAMS:: " + batchId, e);
		} finally {
			try {
				// The statement is closed before its connection.
				if (stmt != null) {
					stmt.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (Exception e) {
				// closing failures do not replace the outcome
			}
		}
	}
}
