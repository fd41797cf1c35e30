package oracle.iam.BulkloadPostProcessing.scheduledTask;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.iam.BulkloadPostProcessing.dao.BulkLoadPostProcessDao;
import oracle.iam.BulkloadPostProcessing.impl.BulkloadAsynchTask;
import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.scheduler.vo.TaskSupport;

public class BulkLoadPostProcessTask extends TaskSupport {

	/**
	 * Fetches the users of the Bulkload users table that have no batch yet,
	 * in chunks of the configured batch size, assigns each chunk a batch id
	 * and submits it as a BulkloadAsynchTask to the AsyncService.
	 */

	@Override
	public void execute(HashMap params) throws Exception {
		
		//set default values and variables 
		String batchSize = "500";
		String from = null, to = null;
		boolean enablePwdGen=false, enableNotification = false, enableLdapSync = false;
		
		// Parameters are read by their display labels; the upper range bound is read from the
		// label "to".
		if (null != params.get("Batch Size For Processing Records")) 
			batchSize = params.get("Batch Size For Processing Records").toString();
		if (null != params.get("Process User Ids: from"))
			from = params.get("Process User Ids: from").toString();
		if (null != params.get("to"))
			to = params.get("to").toString();
		// These casts throw ClassCastException if the parameter arrives as something other than a
		// Boolean.
		if (null != params.get("Generate password"))
			enablePwdGen = (Boolean)params.get("Generate password");
		if (null != params.get("Notification"))
			enableNotification = (Boolean)params.get("Notification");
		if (null != params.get("Ldap Sync"))
			enableLdapSync = (Boolean)params.get("Ldap Sync");
		
		ArrayList<String> userKeys = getUserKeys(batchSize, from, to);
				
		// Termination depends on populateBatchID setting BL_BATCH_KEY for every fetched user. If
		// that update rolls back, no batch id is given and the loop stops.
		while (userKeys.size() > 0) {

			// populate the Batch Id
			String batchId = populateBatchID(userKeys);
			if (batchId == null)
				break;
			
			// Passing list of User keys and using AsyncService
			BulkloadAsynchTask asynchTask = new BulkloadAsynchTask(userKeys,
					batchId, enablePwdGen, enableNotification, enableLdapSync);
			AsyncService asyncService = Platform.getService(AsyncService.class);
			// Submission is asynchronous, so this loop can finish before any batch has been
			// processed.
			asyncService.submit(asynchTask);
			
			userKeys = getUserKeys(batchSize, from, to);

		}
	}
	


	/**
	 * @param batchSize  maximum number of user keys to be processed at a time
	 * @param from       lower bound of the user key range, may be null
	 * @param to         upper bound of the user key range, may be null
	 * @return userKeys  array list of fetched user keys
	 */
	private ArrayList<String> getUserKeys(String batchSize, String from, String to) {
		BulkLoadPostProcessDao blPostProcessDao = new BulkLoadPostProcessDao();
		return blPostProcessDao.getUserKeys(batchSize, from, to);
	}

	private String populateBatchID(ArrayList<String> userKeys) {
		BulkLoadPostProcessDao blPostProcessDao = new BulkLoadPostProcessDao();
		return blPostProcessDao.populateBatchID(userKeys);
	}

	@Override
	public HashMap getAttributes() {
		// No Implementation needed
		return null;
	}

	@Override
	public void setAttributes() {
		// No Implementation needed
	}
}
