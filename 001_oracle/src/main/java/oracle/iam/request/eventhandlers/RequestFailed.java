/*
 * Failed-event handler that records why a request's orchestration failed and decides how the
 * platform should unwind it. execute fetches the failure reason for the process and stores its
 * message on the request. It sets the stage to Request Completed with Errors when the cause is a
 * RequestPostProcessingFailedException and to Request Failed otherwise, then stamps the end date.
 * It answers CANCEL for child requests and COMPENSATE for all others. Repository errors are logged
 * and rethrown as EventFailedException.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestPostProcessingFailedException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;

public class RequestFailed extends RequestEventHandler implements FailedHandler {

	public RequestFailed() {
		super();
	}

	public boolean cancel(long processId, long eventId) {
		return false;
	}

	public FailedEventResult execute(long processId, long eventId,
			Orchestration orchestration) {
		long reqKey = getRequestKeyFromContext();
		RequestRepository reqRepository = RequestRepository.getInstance();
		try {
			OrchestrationEngine orchestrationEngine = Platform
					.getService(OrchestrationEngine.class);
			Throwable exception = orchestrationEngine
					.getFailureReason(processId);
			Throwable cause = null;
			// When the failure reason has a cause, only the cause's message is stored. If that
			// message is null, nothing is recorded and there is no fall back to the outer message.
			// The outer message is used only when there is no cause.
			if (exception != null) {
				cause = exception.getCause();
				if (cause != null) {
					String error = cause.getMessage();
					if (error != null) {
						reqRepository.updateRequestWithError(
								String.valueOf(reqKey), error);
					}
				} else {
					String error = exception.getMessage();
					if (error != null) {
						reqRepository.updateRequestWithError(
								String.valueOf(reqKey), error);
					}

				}
			}

			// Only the direct cause is tested, so a post-processing failure wrapped one level
			// deeper still produces Request Failed.
			if (cause != null
					&& cause instanceof RequestPostProcessingFailedException) {
				RequestEngine.updateRequestStageAndStatus(reqKey,
						"Request Completed with Errors");
			} else {
				RequestEngine.updateRequestStageAndStatus(reqKey,
						"Request Failed");
			}

			reqRepository.updateRequestEndDate(reqKey, new Date(System
					.currentTimeMillis()));
			// The request is reloaded after the stage and end-date updates, only to test whether
			// it has a parent request.
			Request request = reqRepository.getRequest(reqKey);

			// Child requests are cancelled rather than compensated
			if (request.getParentRequest() != null) {
				return new FailedEventResult(FailedEventResult.Response.CANCEL);
			}

		} catch (RequestServiceException rse) {
			String errorMessage = LRB.DEFAULT.getString("IAM-2050050",
					new Serializable[] { rse.getMessage() });
			RequestLogger.LOGGER.log(Level.SEVERE, errorMessage, rse);
			throw new EventFailedException(processId,
					"Failed in RequestFailed Handler", rse);
		}

		// Reached for top-level requests, which ask for compensation.
		return new FailedEventResult(FailedEventResult.Response.COMPENSATE);
	}

	@Override
	public FailedEventResult execute(long processId, long eventId,
			BulkOrchestration orchestration) {
		return null;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {
	}
}
