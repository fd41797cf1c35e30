/*
 * Runs end-of-job reconciliation for the non-scheduled job. Inside a temporary RECON context it
 * replaces the job id and job name in the context with the non-scheduled job values, then calls
 * the end-of-job API if that id is a valid recon job.
 */
package oracle.iam.reconciliation.scheduledtasks;

import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.reconciliation.impl.Constants;

public class ExecuteNonScheduledBatch extends BaseSchedulerTask {

	/**
	 * Calls endOfJob API to process reconciled data
	 * 
	 */

	@Override
	public void execute(HashMap params) throws Exception {
		
		// Requires JOBHISTORYID in the context, and its value is used only to name the pushed
		// context.
		String jobId = ((Long) ContextManager.getValue("JOBHISTORYID")).toString();
		ContextManager.pushContext(jobId, ContextManager.ContextTypes.RECON, "ExecuteNonScheduledBatch");
		try {
			// set job history id for context
			ContextManager.setValue("JOBHISTORYID", new ContextAwareNumber(Constants.NonScheduledJobId.longValue()));
			ContextManager.setValue("JOBNAME", new ContextAwareString("Non-Scheduled Job"));
			ReconOperationsService reconOpService = Platform.getService(ReconOperationsService.class);
			
			EventMgmtDao eventMgmtDao = new EventMgmtDao();
			if(eventMgmtDao.isValidReconJobID(Constants.NonScheduledJobId)) {
				reconOpService.callingEndOfJobAPI();
			}
		} finally {
			// Runs even when the end-of-job call throws, so the pushed context never outlives this
			// task.
			ContextManager.popContext();
		}

	}

}
