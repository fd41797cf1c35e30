/*
 * Post-process step that records how fulfilment of a request ended. execute reads the request key
 * from the context, looks the request up by that key and marks it as approved with fulfilment
 * pending. It then applies any RequestStatus and FailureReason values passed in the orchestration
 * parameters. When the taskStatus parameter is "C" or "X", it also sets the event result on the
 * orchestration engine, with a veto for "X". Request service errors end the event with an
 * EventFailedException built from the IAM-2040502 message.
 */
package oracle.iam.requestactions.eventhandlers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestInternalService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.eventhandlers.RequestEventHandler;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.requestactions.resources.LRB;

public class CheckProvisioningStatus extends RequestEventHandler implements PostProcessHandler {

    /**
     * Task status codes that cause an explicit event result; the set is unmodifiable, so it cannot
     * change after the class loads.
     */
    private static final Set<String> TASKSTATUS_SET = createTaskStatusSet();

    private static Set<String> createTaskStatusSet() {
        Set<String> taskStatusSet = new HashSet<String>();
        taskStatusSet.add("C");
        taskStatusSet.add("X");
        return Collections.unmodifiableSet(taskStatusSet);
    }

    public CheckProvisioningStatus() {
        super();
    }

    @Override
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration arg2) {
        return false;
    }

    @Override
    public void compensate(long processId, long eventId, AbstractGenericOrchestration arg2) {
    }

    @Override
    public EventResult execute(long processId, long eventId, Orchestration orchestration) {

        __.LOGGER.entering(this.getClass().getName(), "execute",
                           new Object[] { processId, eventId, orchestration });
        __.LOGGER.log(Level.INFO, "IAMREQACTION-00013",
                      "Process id " + processId + "." + "Event Id " + eventId + ".");
        // The key comes from the parent handler class and is turned into text because the search
        // below matches on a string expression.
        String requestKey = String.valueOf(getRequestKeyFromContext());
        __.LOGGER.log(Level.INFO, "Request Key: " +requestKey);
        RequestInternalService requestInternalService = Platform.getService(RequestInternalService.class);
        Request request = null;
        String requestStatus = "";
        try {
            // getRequestVOFromReqKey gives null unless exactly one request matches; a null here
            // makes the next call throw NullPointerException, which the RequestServiceException
            // catch does not handle.
            request = getRequestVOFromReqKey(requestKey);
            // This pending status is written first, but the later status comparison uses the
            // status held by the request object as loaded: a loaded "Approved" with a
            // RequestStatus of "Approved" makes no second update, so pending stays.
            requestInternalService.updateRequestStatus(request.getRequestID(),
                                                       "Request Approved Fulfillment Pending");
            OrchestrationEngine orchEngine = Platform.getService(OrchestrationEngine.class);
            Object objIsTaskStatusComplete = null;
            String taskStatus = "";
            // taskStatus stays empty unless the parameter is a non-null String, and an empty
            // status is not in TASKSTATUS_SET, so no event result is set.
            if (orchestration.getParameters().containsKey("taskStatus")) {
                objIsTaskStatusComplete = orchestration.getParameters().get("taskStatus");
                if (objIsTaskStatusComplete != null && objIsTaskStatusComplete instanceof String) {
                    taskStatus = (String)orchestration.getParameters().get("taskStatus");
                }
            }
            // Request status and failure reason are applied before the event result, so a veto for
            // "X" comes after the request record is updated.
            updateRequestStatus(orchestration, request, processId);
            updateOrchEventResult(taskStatus, processId, eventId, orchEngine);
        } catch (RequestServiceException e) {
            Object[] params = { e.getMessage() };
            __.LOGGER.log(Level.SEVERE, "IAM-2040502", params);
            throw new EventFailedException(processId, LRB.DEFAULT.getString("IAM-2040502"), e.getMessage(),
                                           e.getMessage(), this.getClass().getName(), e);
        }

        __.LOGGER.exiting(this.getClass().getName(), "execute",
                          new Object[] { processId, eventId, orchestration });
        // A new, empty EventResult is returned whatever the task status; any veto reaches the
        // engine through setEventResult instead.
        return new EventResult();
    }

  
    /**
       * This method update the Request Status and failure reason.
       * @param orchestration
       * @param request
       * @param processId
       */
    private void updateRequestStatus(Orchestration orchestration, Request request, long processId) {
        // Both values default to empty strings, which the update method treats as nothing to
        // apply.
        String requestStatusToSet = "";
        String taskFailureReason = "";
        // A parameter that is present but not a String throws ClassCastException at the cast.
        if (orchestration.getParameters().containsKey("RequestStatus") &&
            orchestration.getParameters().get("RequestStatus") != null)
            requestStatusToSet = (String)orchestration.getParameters().get("RequestStatus");

        if (orchestration.getParameters().containsKey("FailureReason") &&
            orchestration.getParameters().get("FailureReason") != null)
            taskFailureReason = (String)orchestration.getParameters().get("FailureReason");

        request.getRequestID();
        request.getRequestStatus();
        updateRequestStausAndFailureReason(request, requestStatusToSet, taskFailureReason, processId);
    }


    private void updateOrchEventResult(String taskStatus, long processId, long eventId,
                                       OrchestrationEngine orchEngine) {
        // "C" sets a plain result, "X" sets a vetoed one, and any other value sets nothing;
        // lower-case "x" is one of these, because the set lookup is case-sensitive even though the
        // check below ignores case.
        if (TASKSTATUS_SET.contains(taskStatus)) {
            EventResult eventResult = new EventResult();
            if ("X".equalsIgnoreCase(taskStatus)) {
                eventResult.setVeto(true);
            }
            orchEngine.setEventResult(processId, eventId, eventResult);
        }
    }


    /**
       * This method actually going to update the request status and failure reason.
       * @param request
       * @param newRequestStatus
       * @param requestFailureReason
       * @param processId
       */
    private void updateRequestStausAndFailureReason(Request request, String newRequestStatus,
                                                    String requestFailureReason, long processId) {
        RequestInternalService requestInternalService = Platform.getService(RequestInternalService.class);

        String requestId = request.getRequestID();
        String currentRequestStatus = request.getRequestStatus();

        try {
            // The status is written only when it is non-blank and differs, ignoring case, from the
            // request's current status; "  " or "approved" against "Approved" makes no call.
            if (newRequestStatus != null && !newRequestStatus.trim().equals("") &&
                !newRequestStatus.equalsIgnoreCase(currentRequestStatus))
                requestInternalService.updateRequestStatus(requestId, newRequestStatus);

            // The failure reason is recorded independently of the status check, so a reason can be
            // stored while the status is left unchanged.
            if (requestFailureReason != null && !requestFailureReason.equals(""))
                requestInternalService.updateRequestWithError(requestId, requestFailureReason);
        } catch (RequestServiceException e) {
            Object[] params = { e.getMessage() };
            __.LOGGER.log(Level.SEVERE, "IAM-2040502", params);
            // Service failures are logged and rethrown with the process id and the original
            // exception kept as the cause.
            throw new EventFailedException(processId, LRB.DEFAULT.getString("IAM-2040502"), e.getMessage(),
                                           e.getMessage(), this.getClass().getName(), e);
        }
    }


    @Override
    public BulkEventResult execute(long processId, long eventId, BulkOrchestration arg2) {
        return null;
    }

    @Override
    public void initialize(HashMap<String, String> arg0) {
    }
    
    public boolean isApplicable() {
        return false;
    } 
    
    /**
     * This method takes Request Key as input and provides request vo as output 
     * @param reqKey
     * @return the matching request, or null if there is no single match
     */
    public Request getRequestVOFromReqKey(String reqKey) {
        Request request = null;
        RequestService requestService = Platform.getService(RequestService.class);
        try {
            RequestSearchCriteria searchCriteria = new RequestSearchCriteria();
            // With only one expression the OR conjunction changes nothing; the search matches
            // requests whose reqKey equals the given text.
            searchCriteria.setConjunctionOp(RequestSearchCriteria.Operator.OR);
            searchCriteria.addExpression("reqKey", reqKey, RequestSearchCriteria.Operator.EQUAL);
            List<Request> requestSearchResults = requestService.search(searchCriteria, null, null);
            // Zero or several matches are logged as severe and leave the result null, as a search
            // failure does, so callers get null in both cases.
            if (requestSearchResults.size() == 1) {
                request = requestSearchResults.get(0);
            } else {
                __.LOGGER.log(Level.SEVERE, "IAM-2040502", new Object[] { reqKey });
            }
        } catch (RequestServiceException e) {
            Object[] params = { reqKey };
            __.LOGGER.log(Level.SEVERE, "IAM-2040502", params);
        }
        return request;
    }
}
