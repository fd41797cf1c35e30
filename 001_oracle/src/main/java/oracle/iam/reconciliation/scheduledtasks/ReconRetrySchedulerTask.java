/*
 * Retries failed reconciliation events one at a time, in ascending key order. execute builds one
 * query for the smallest retryable event key. process then keeps asking getEventAndUpdateStatus
 * for the next key above the last one. That method resets the event for retry in its own committed
 * transaction, and process hands the event to the reconciliation service. The scan stops when no
 * further key exists or the task is asked to stop.
 */
package oracle.iam.reconciliation.scheduledtasks;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.utils.DBAccessTemplate;
import oracle.iam.reconciliation.utils.QueryProcessor;

import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/**
 * 
 * Class will get all the fail events whose retry can be a second chance of
 * success.
 *
 */
public class ReconRetrySchedulerTask extends BaseSchedulerTask {

	/**
	 * Overriding execute method of TaskSupport.
	 * 
	 * 
	 */
	@Override
	public void execute(HashMap params) {
		 // Starting at 0 makes the first lookup re_key>0, and each later lookup starts after the
		 // key just handled, so one run reaches each event at most once even if it fails again.
		 Long eventId = 0L;
		// An event is retryable when it has retries left, is not a DELETE, and has either a
		// generic failed status or a no-match status that fits its entity type (Account, RoleRole
		// or RoleUser).
		StringBuilder dbQuery = new StringBuilder(
				"select min(RECON_EVENTS.RE_KEY) from RECON_EVENTS where RECON_EVENTS.RE_CURR_RETRY_CNT > 0");
		dbQuery.append(" and RECON_EVENTS.RE_CHANGE_TYPE != '")
				.append("DELETE")
				.append("' and ((RECON_EVENTS.RE_STATUS IN ('")
				.append("Creation Failed")
				.append("','")
				.append("Update Failed")
				.append("','")
				.append("Data Validation Failed")
				.append("'))");
		dbQuery.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '")
				.append(ResourceType.Account)
				.append("' and RECON_EVENTS.RE_STATUS IN ('")
				.append(
						"No User Match Found")
				.append("','")
				.append("No Org Match Found")
				.append("'))");
		dbQuery.append(" or (RECON_EVENTS.RE_ENTITY_TYPE = '")
				.append(ResourceType.RoleRole)
				.append("' and RECON_EVENTS.RE_STATUS IN ('")
				.append("No Role Parent Found")
				.append("','")
				.append(
						"No Role Match Found")
				.append("'))");
		dbQuery.append(" or (recon_events.RE_ENTITY_TYPE = '")
				.append(ResourceType.RoleUser)
				.append("' and recon_events.RE_STATUS IN ('")
				.append("No Role Member Found")
				.append("','")
				.append("No Role Match Found")
				.append("')))");
		// Example: if events 5 and 9 qualify, the loop gets 5, then 9, then null from the search
		// past 9, and ends.
		while (null != eventId) {
			eventId = process(eventId, dbQuery.toString());
		}

	}

	private Long process(Long eventId, String query) {
		// Returning null ends the loop in execute.
		if (isStop())
			return null;
		eventId = getEventAndUpdateStatus(eventId, query);
		ReconOperationsService reconOpService = Platform
				.getService(ReconOperationsService.class);
		if (null != eventId) {
			try {
				reconOpService.processReconciliationEvent(eventId);
			} catch (Exception e) {
				ReconLogger.LOGGER.log(Level.SEVERE,
						"IAM-5010000", e);
				ReconLogger
						.LOGGER
						.log(Level.INFO,
								"IAM-5010000",
								"Processing failed for event :: " + eventId);
			}
		}
		return eventId;
	}

	private Long getEventAndUpdateStatus(Long previousEventId, String query) {
		// The filter is appended to a fresh copy of the base query on each call, so key filters
		// never pile up.
		query += " and re_key>" + previousEventId;
		final Long eventId = executeSql(query.toString());
		// min over no rows gives SQL NULL, which getLong reads as 0, so 0 means nothing is left to
		// retry.
		if (null != eventId && eventId != 0L) {


			OIMTransactionManager txManager = Platform
					.getOIMTransactionManager();
			// REQUIRES_NEW commits the reset on its own, before the event is processed and apart
			// from any outer transaction.
			txManager
					.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			txManager.execute(new OIMTransactionCallbackWithoutResult() {

				@Override
				public void processWithoutResult(TransactionStatus txStatus)
						throws Throwable {

					Connection conn = null;
					Statement stmt = null;
					ResultSet rs = null;
					try {
						conn = Platform.getOperationalDS().getConnection();
						stmt = conn.createStatement();
						rs = stmt
								.executeQuery("select re_curr_retry_cnt,orc_key from recon_events where re_key="
										+ eventId);
						rs.next();
						int retryCnt = rs.getInt("re_curr_retry_cnt");
						int orcKey = rs.getInt("orc_key");
						rs.close();
						// Only an event that still has retries is reset: its count drops by one,
						// its status becomes Being Re-tried, its linked keys are cleared and its
						// earlier match rows are removed. Otherwise the batch is empty.
						if (retryCnt > 0) {
							stmt.addBatch("update recon_events set re_status='Being Re-tried' , re_curr_retry_cnt ="
									+ (retryCnt-1) + ", USR_KEY=NULL,UGP_KEY=NULL,ORC_KEY=NULL,ACT_KEY=NULL,PRNT_UGP_KEY=NULL where re_key=" + eventId);
							stmt.addBatch("delete from recon_user_match where re_key="+ eventId);
							stmt.addBatch("delete from recon_account_match where re_key="+ eventId);
							// Child match rows are removed only for the process instance key that
							// the event held before the reset.
							stmt.addBatch("delete from recon_child_match where re_key="+ eventId+" and orc_key="+orcKey);
							stmt.addBatch("delete from recon_org_match where re_key="+ eventId);
							stmt.addBatch("delete from recon_role_match where re_key="+ eventId);
							stmt.addBatch("delete from recon_role_hierarchy_match where re_key="+ eventId);
							stmt.addBatch("delete from recon_role_member_match where re_key="+ eventId);							
						}
						stmt.executeBatch();
					} catch (Throwable t) {
						// Marks the new transaction for rollback so the batched changes are
						// undone, then rethrows the error unchecked.
						txStatus.setRollbackOnly();
						throw new SuperRuntimeException(t);
					} finally {
						if (null != rs) {
							try {
								rs.close();
							} catch (SQLException e) {
								// ignore
							}
						}

						if (null != stmt) {
							try {
								stmt.close();
							} catch (SQLException e) {
								// ignore
							}
						}
						if (null != conn) {
							try {
								conn.close();
							} catch (SQLException e) {
								// ignore
							}
						}

					}
				}
			});
			return eventId;
		} else {
			return null;
		}

	}

	private Long executeSql(String sql) {
		return new DBAccessTemplate().executeQuery(sql,
				new QueryProcessor<Long>() {

					@Override
					public Long process(ResultSet rs) throws Exception {
						Long eventId = null;
						if (rs.next()) {
							eventId = rs.getLong(1);
						}
						return eventId;
					}
				});
	}

}
