package oracle.iam.sod.impl;

import java.util.logging.Level;

import Thor.API.Operations.tcProvisioningOperationsIntf;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;

/**
 * Resubmits the SoD check of a provisioning process later, on another thread: the pending SoD
 * checker task (schKey) of the process instance (orcKey) is run again.
 */
public class SODAsyncProvisioningTask extends AsyncTask {

	/**
	 * Fixed so serialized tasks stay readable while the fields keep their form.
	 */
	private static final long serialVersionUID = 1L;

	private final long orcKey;
	private final long schKey;

	public SODAsyncProvisioningTask(long orcKey, long schKey) {
		this.orcKey = orcKey;
		this.schKey = schKey;
	}

	public void execute() throws TaskExecutionException {
		__.LOGGER.log(Level.FINE, "IAM-4040007", new Object[] { String.valueOf(orcKey), String.valueOf(schKey) });
		tcProvisioningOperationsIntf provisioningService = Platform.getService(tcProvisioningOperationsIntf.class);
		try {
			provisioningService.retryTask(schKey);
		} catch (Exception e) {
			// The message names the task as orcKey/schKey, e.g. "12/345", so the failed process
			// task can be traced.
			throw new TaskExecutionException(orcKey + "/" + schKey, e);
		} finally {
			// Closed whether or not the retry fails, because a new service handle is obtained on
			// every run.
			provisioningService.close();
		}
	}
}
