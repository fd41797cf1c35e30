/*
 * Moves forward each request that the repository reports as awaiting execution at the current UTC
 * time. Parent requests and requests whose beneficiary provisioning date is still in the future
 * are skipped. A request with event id zero is carried out through a new RequestServiceImpl, and
 * its parent's stage is then refreshed. Any other request gets the stage and status "Operation
 * Initiated" before its suspended orchestration event is resumed.
 */
package oracle.iam.request.scheduledtasks;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestServiceImpl;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.scheduler.vo.TaskSupport;

public class RequestExecutionTask extends TaskSupport{
	
	@Override
	public HashMap getAttributes() {
	    // No attributes are declared, and execute never reads the map it is given.
	    return null;
	  }

	@Override
	public void setAttributes() {
	}

	@Override
	public void execute(HashMap attributes) throws Exception {
	  // The current instant in UTC is the time passed to the repository query.
	  Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
	  RequestUtil requestUtil = RequestUtil.getInstance();
	  OrchestrationEngine orchEngine = Platform.getService(OrchestrationEngine.class);
	  List<Request> requests = RequestRepository.getInstance().getRequestsAwaitingExecution(calendar);
	  long processId = 0;
	  long eventId = 0;
	  for (Request request : requests) {
	    // isParent returns a string, so "TRUE" and "true" both skip the request.
	    if (request.isParent().equalsIgnoreCase("true"))
	      continue;
	    if (requestUtil.isBeneficiaryProvisioningDateInFuture(request))
	      continue;
	    // Both ids are overwritten for every request that gets this far, so nothing carries over
	    // from an earlier iteration.
	    processId = request.getOrchID();
	    eventId = request.getEventID();
	    // A request that the request service left waiting has no event to resume: the service
	    // carries it out, and a child's parent takes its stage from its children.
	    if (eventId == 0) {
	      RequestServiceImpl requestService = new RequestServiceImpl();
	      requestService.carryOut(request.getRequestKey().longValue(), RequestRepository.getInstance()
	        .getRequestModel(request.getRequestModelName()), RequestStage.STAGE_AWAITING_EXECUTION);
	      if (request.getParentRequest() != null)
	        requestService.updateParentStage(request.getParentRequest().getRequestKey().longValue());
	      continue;
	    }

	    // The stage and status are written before the event is resumed, not after.
	    RequestEngine.updateRequestStageAndStatus(request.getRequestKey().longValue(), "Operation Initiated");

	    // Resume the suspended orchestration so the request gets executed
	    orchEngine.setEventResult(processId, eventId, new EventResult());
	  }
	}

}
