/*
 * Pre-process handler that hands a request over to the request engine's post-submission handling.
 * execute resolves the request key from the thread context, loads the request from the repository
 * and passes it, together with the current orchestration, to
 * RequestEngine.processPostSubmissionHandlerEvent. A RequestServiceException from either step
 * becomes an EventFailedException built from its message only. The bulk variant throws, and
 * cancel, compensate and initialize do nothing.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public class RequestDataActionHandler extends RequestEventHandler implements
		PreProcessHandler {

	@Override
	public boolean cancel(long processId, long eventId,
			AbstractGenericOrchestration orchestrationAbstract) {
		return false;
	}

	@Override
	public void compensate(long processId, long eventId,
			AbstractGenericOrchestration orchestrationAbstract) {
	}

	@Override
	public EventResult execute(long processId, long eventId,
			Orchestration orchestration) {
		// getRequestKeyFromContext yields 0 when the context holds no usable key, and the
		// repository lookup then runs with key 0.
		long reqKey = getRequestKeyFromContext();
		RequestRepository requestRepository = RequestRepository.getInstance();
		try {
			Request request = requestRepository.getRequest(reqKey);
			RequestEngine engine = RequestEngine.getfeatureEngine();
			engine.processPostSubmissionHandlerEvent(request, orchestration);
		} catch (RequestServiceException e) {
			throw new EventFailedException(e.getMessage());
		}

		return new EventResult();
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {
	}

	@Override
	public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		throw new RuntimeException("method not implemented");
	}

}
