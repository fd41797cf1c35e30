/*
 * After a scheduled task finishes, reads the job history id from the platform context and, when
 * the event DAO confirms it belongs to a reconciliation job, triggers the end-of-job
 * reconciliation call.
 */
package oracle.iam.reconciliation.plugin;

import Thor.API.Exceptions.tcAPIException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.dao.event.EventMgmtDao;
import oracle.iam.scheduler.vo.GlobalTaskListener;
import oracle.iam.scheduler.vo.TaskContext;

public class EndOfJobListener implements GlobalTaskListener  {

	@Override
	public void afterCall(TaskContext ctx) {
		Long jobID = null;
		if(ContextManager.getValue("JOBHISTORYID")!= null){
			jobID = (Long)ContextManager.getValue("JOBHISTORYID");
		}		
		EventMgmtDao eventMgmtDao = new EventMgmtDao();
		ReconOperationsService reconOps = Platform.getService(ReconOperationsService.class);
		try {
			// A missing context value leaves jobID null, and it is passed to this check as is; a
			// tcAPIException from the check or the call is rethrown unchecked.
			if(eventMgmtDao.isValidReconJobID(jobID)) {
				reconOps.callingEndOfJobAPI();
			}
		} catch (tcAPIException e) {
			throw new SuperRuntimeException(e);
		}	
	}

}
