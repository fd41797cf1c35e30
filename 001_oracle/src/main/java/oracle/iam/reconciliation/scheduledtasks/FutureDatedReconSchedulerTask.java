/*
 * Ignores its parameters and asks the event management service to run the RunDeferredEvent bulk
 * action, passing null for every other argument.
 */
package oracle.iam.reconciliation.scheduledtasks;

import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.EventMgmtService;

public class FutureDatedReconSchedulerTask extends BaseSchedulerTask {

	/**
	 * Runs the deferred reconciliation events in bulk.
	 * 
	 */

	@Override
	public void execute(HashMap params) throws Exception {


		EventMgmtService evsService = Platform.getService(EventMgmtService.class); 
		evsService.performBulkAction("RunDeferredEvent",
				null, null, null);

	}

}
