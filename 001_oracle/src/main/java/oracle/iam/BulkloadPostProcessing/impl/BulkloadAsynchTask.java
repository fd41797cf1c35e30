package oracle.iam.BulkloadPostProcessing.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.BulkloadPostProcessing.dao.BulkLoadPostProcessDao;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.PostProcessOnlyBulkOrchestration;
import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Post-processes one batch of bulk loaded users: the users already exist, so their creation is
 * orchestrated post-process only (the action is taken as done) in the BULKLOAD context, each user
 * carrying whether to generate a password, send the notification and synchronize to LDAP. The batch
 * row records the outcome: PROCESSED with the orchestration's process id and status, or FAILED with
 * the error.
 */
public class BulkloadAsynchTask extends AsyncTask {

	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = SuperLogger.getLogger();

	/** Orchestration parameters of each user of the batch. */
	public static final String GENERATE_PASSWORD = "GeneratePassword";
	public static final String SEND_NOTIFICATION = "SendNotification";
	public static final String LDAP_SYNC = "LdapSync";

	private static final String USER_ENTITY = "User";

	private final ArrayList<String> userKeys;
	private final String batchId;
	private final boolean enablePwdGen;
	private final boolean enableNotification;
	private final boolean enableLdapSync;

	public BulkloadAsynchTask(ArrayList<String> userKeys, String batchId, boolean enablePwdGen,
			boolean enableNotification, boolean enableLdapSync) {
		// A copy, so later changes to the caller's list do not change the batch.
		this.userKeys = new ArrayList<String>(userKeys);
		this.batchId = batchId;
		this.enablePwdGen = enablePwdGen;
		this.enableNotification = enableNotification;
		this.enableLdapSync = enableLdapSync;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void execute() throws TaskExecutionException {
		BulkLoadPostProcessDao dao = new BulkLoadPostProcessDao();
		// Pushed before the orchestration runs and popped in finally, so the thread's context is
		// restored even when the batch fails.
		ContextManager.pushContext(batchId, ContextManager.ContextTypes.BULKLOAD, "BulkloadPostProcessing");
		try {
			PostProcessOnlyBulkOrchestration orchestration = new PostProcessOnlyBulkOrchestration(
					UserManagerConstants.Operations.CREATE.toString(), false,
					new EntityOrchestration(USER_ENTITY, userKeys.toArray(new String[userKeys.size()])));
			// One parameter map per user, in the order of the key array; the three flags are the
			// same for every user. An empty batch gives empty arrays and is still orchestrated.
			HashMap<String, Serializable>[] params = new HashMap[userKeys.size()];
			for (int i = 0; i < params.length; i++) {
				params[i] = new HashMap<String, Serializable>();
				// Autoboxed to Boolean, which is Serializable as the map requires.
				params[i].put(GENERATE_PASSWORD, enablePwdGen);
				params[i].put(SEND_NOTIFICATION, enableNotification);
				params[i].put(LDAP_SYNC, enableLdapSync);
			}
			orchestration.setBulkParameters(params);
			// An empty result stands for the action, which is not run for users that already
			// exist.
			orchestration.setActionResult(new BulkEventResult());

			OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
			OrchestrationResult result = engine.orchestrate(orchestration);
			dao.modifyBatchTable("Processed", result.getProcessId(), result.getProcessStatus(), batchId);
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "IAM-1020112", new Object[] { batchId, e });
			dao.modifyBatchTable("Failed", null, e.getMessage(), batchId);
			throw new TaskExecutionException(e);
		} finally {
			ContextManager.popContext();
		}
	}
}
