package oracle.iam.reconciliation.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;

/**
 * Reconciliation work run in the background on behalf of a user: processes the events of the given
 * batches, marking each batch completed once all its events are processed.
 */
public class ActionTask extends AsyncTask {

	private static final long serialVersionUID = 1L;

	/**
	 * When type is BATCH, ids are batch keys.
	 */
	private final TaskType type;
	private final Long userId;
	private final Long[] ids;

	public ActionTask(TaskType type, Long userId, Long[] ids) {
		this.type = type;
		this.userId = userId;
		this.ids = ids;
	}

	@Override
	public void execute() throws TaskExecutionException {
		// The RECON context is pushed before the user details are set. It is popped in finally
		// whether the work succeeds or fails.
		ContextManager.pushContext(null, ContextManager.ContextTypes.RECON, "ActionTask");
		try {
			// The events are processed as the user the task was submitted for.
			Map<String, String> userDetails = new HashMap<String, String>();
			// The key is stored as text, so a null userId becomes "null".
			userDetails.put(ContextManager.USERDETAILS.KEY.getKey(), String.valueOf(userId));
			ContextManager.setUserDetails(userDetails);

			ReconOperationsService reconOps = Platform.getService(ReconOperationsService.class);
			EventMgmtDao dao = new EventMgmtDao();
			// Only BATCH does work. Any other type ends without touching the database.
			if (type == TaskType.BATCH) {
				for (Long batchId : ids) {
					List<Long> eventKeys = dao.getBatchEventKeys(batchId);
					// Events run one at a time in ascending key order. The first failure stops the
					// whole task, so that batch and any later ones stay unmarked.
					for (Long eventKey : eventKeys) {
						reconOps.processReconciliationEvent(eventKey);
					}
					// A batch is marked completed only after every one of its events was processed
					// without throwing.
					dao.markBatchCompleted(batchId);
				}
			}
		} catch (Exception e) {
			// Only the message is logged. The full exception travels as the cause of
			// TaskExecutionException.
			__.LOGGER.log(Level.SEVERE, "IAM-5010000", e.getMessage());
			throw new TaskExecutionException(e);
		} finally {
			ContextManager.popContext();
		}
	}
}
