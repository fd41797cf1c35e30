/*
 * Post-process handler that settles the final stage of a request once its orchestration finishes.
 * execute reads the request key from the thread context through RequestEventHandler and leaves
 * stages already marked as failed untouched. Otherwise it picks a completion stage: for a
 * non-parent request it inspects the orchestration's child processes, and for a parent it tallies
 * the stages of its child requests in updateParentRequestStatus. Each pass that raises no
 * exception then stamps the end date. Cancel, compensate, bulk execute and initialize do no work.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ProcessState;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;

public class RequestCompleted extends RequestEventHandler implements
		PostProcessHandler {
	public RequestCompleted() {
		super();
	}

	public boolean cancel(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
		return false;
	}

	public void compensate(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
	}

	public EventResult execute(long processId, long eventId,
			Orchestration orchestration) {
		long reqKey = getRequestKeyFromContext();

		try {
			RequestRepository reqRepository = RequestRepository.getInstance();

			String reqStatus = reqRepository.getRequestStageByKey(reqKey);

			// Stages written by a failure path are kept: if the request is already failed,
			// partially failed or completed with errors, no stage is recomputed and only the end
			// date below is set.
			if (!(reqStatus.equals("Request Failed") || reqStatus
					.equals("Request Partially Failed") || reqStatus
					.equals("Request Completed with Errors"))) {
				Request request = reqRepository.getRequest(reqKey);
				boolean childProcessesFailed = false;
				// isParent() is compared with the string "false", so any other value, including
				// "true", is treated as a parent request and sent to the child-request tally.
				if (request.isParent().equals("false")) {
					long orchId = processId;
					// An orchestration ID of 0 means none was recorded yet. The current process ID
					// is then stored both in the repository and on the loaded object, so the
					// process-state lookup below uses it.
					if (0 == request.getOrchID()) {
						reqRepository.updateRequestOrchID(reqKey, orchId);
						request.setOrchID(orchId);
					}

					// Check whether any child process has failed
					OrchestrationEngine orchestrationEngine = Platform
							.getService(OrchestrationEngine.class);
					ProcessState processState = orchestrationEngine
							.getProcessState(orchId);
					long[] childProcessIds = processState.getChildren();

					if (null != childProcessIds && childProcessIds.length > 0) {
						// Scans the child processes and stops at the first one that is failed,
						// cancelled, compensated or cancelled with compensation. A null or empty
						// child list leaves the flag false and yields a plain completion.
						for (long l : childProcessIds) {
							processState = orchestrationEngine
									.getProcessState(l);
							if ((processState.getProcessStatus()
									.equals(OrchestrationEngine.ProcessStatus.FAILED))
									|| (processState.getProcessStatus()
											.equals(OrchestrationEngine.ProcessStatus.CANCELLED))
									|| (processState.getProcessStatus()
											.equals(OrchestrationEngine.ProcessStatus.COMPENSATED))
									|| (processState.getProcessStatus()
											.equals(OrchestrationEngine.ProcessStatus.CANCELLED_WITH_COMPENSATION))) {
								childProcessesFailed = true;
								break;
							}
						}
					}

					if (childProcessesFailed) {
						RequestEngine.updateRequestStageAndStatus(reqKey,
								"Request Completed with Errors");
					} else {
						RequestEngine.updateRequestStageAndStatus(reqKey,
								"Request Completed");
					}
				}

				else {
					// Updating parent status according to the sub req fulfilled
					updateParentRequestStatus(request);
				}

			}
			// Runs for every request that gets this far, including those whose stage was already a
			// failure stage.
			reqRepository.updateRequestEndDate(reqKey, new Date(System
					.currentTimeMillis()));

		} catch (RequestServiceException rse) {
			// Repository errors are logged at SEVERE with message IAM-2050050 and rethrown as an
			// EventFailedException tied to this process ID.
			String errorMessage = LRB.DEFAULT.getString("IAM-2050050",
					new Serializable[] { rse.getMessage() });
			RequestLogger.LOGGER.log(Level.SEVERE, errorMessage, rse);

			throw new EventFailedException(processId, "Request Post Process",
					rse);
		}
		return new EventResult();
	}

	/**
	 * Derives a parent's stage from its children's stored stages. A child counts as failed only
	 * when its stage is Request Failed or Request Completed with Errors, so a partially failed
	 * child counts as a success. With three children and one failed, the parent becomes Request
	 * Partially Failed; with all three failed, it becomes Request Failed; with none failed, or
	 * with no children at all, it becomes Request Completed.
	 */
	private void updateParentRequestStatus(Request request)
			throws RequestServiceException {
		long parentRequestKey = request.getRequestKey();
		List<Request> childRequests = request.getChildRequests();
		RequestRepository reqRepository = RequestRepository.getInstance();
		int numOfChildsFailed = 0;
		for (int i = 0; i < childRequests.size(); i++) {
			long childRequestKey = childRequests.get(i).getRequestKey();
			String childStage = reqRepository
					.getRequestStageByKey(childRequestKey);
			if (childStage.equals("Request Failed")
					|| childStage.equals("Request Completed with Errors")) {
				numOfChildsFailed++;
			}
		}
		if (numOfChildsFailed == 0) {
			RequestEngine.updateRequestStageAndStatus(parentRequestKey,
					"Request Completed");
		} else if (numOfChildsFailed == childRequests.size()) {
			RequestEngine.updateRequestStageAndStatus(parentRequestKey,
					"Request Failed");
		} else if (numOfChildsFailed > 0
				&& numOfChildsFailed < childRequests.size()) {
			RequestEngine.updateRequestStageAndStatus(parentRequestKey,
					"Request Partially Failed");
		}
	}

	public BulkEventResult execute(long processId, long eventId,
			BulkOrchestration bulkOrch) {
		return null;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {
	}

}
