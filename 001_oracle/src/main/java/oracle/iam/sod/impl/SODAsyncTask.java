package oracle.iam.sod.impl;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.sod.api.SODCheckService;

/**
 * Runs the SoD check of a request later, on another thread. It carries only the request ID; the
 * SoD check service reloads the request.
 */
public class SODAsyncTask extends AsyncTask {

	private static final long serialVersionUID = 1L;

	private final String requestId;

	public SODAsyncTask(String requestId) {
		this.requestId = requestId;
	}

	public void execute() throws TaskExecutionException {
		__.LOGGER.log(Level.FINE, "IAM-4040007", new Object[] { requestId });
		try {
			// initiateSODCheck records check failures on the request itself. Only an unknown
			// request (IllegalArgumentException) or a failure to obtain the service reaches this
			// catch.
			Platform.getService(SODCheckService.class).initiateSODCheck(requestId);
		} catch (RuntimeException e) {
			throw new TaskExecutionException(requestId, e);
		}
	}
}
