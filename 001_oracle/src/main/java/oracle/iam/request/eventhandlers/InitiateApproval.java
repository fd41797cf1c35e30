/*
 * Pre-process handler that starts approval for a request when its approval stage is reached.
 * execute loads the request named by the context key, records the current event ID on it, and
 * picks the approval scope from two facts: the request's "true"/"false" parent flag and whether it
 * has a parent request. Request-level approval applies to top-level parents, operation-level
 * approval to child requests, and a standalone request tries request-level first and falls back to
 * operation-level. When nothing was initiated, the handler sets the event result itself so the
 * orchestration proceeds; otherwise no result is set here.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.impl.ApprovalManager;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;

/**
 * This event handler is invoked when initiate approval stage is hit. If no
 * approval is initiated, the event result is set right away so the process
 * moves on.
 * 
 */
public class InitiateApproval extends RequestEventHandler implements
    PreProcessHandler {

    /*
     * (non-Javadoc)
     *
     * @see oracle.iam.platform.kernel.spi.PreProcessHandler#cancel(long, long,
     * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
     */
    public boolean cancel(long processId, long eventId,
        AbstractGenericOrchestration orchestration) {
        // Cancellation always reports true; nothing is undone.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see oracle.iam.platform.kernel.spi.PreProcessHandler#compensate(long, long,
     * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
     */
    public void compensate(long processId, long eventId,
        AbstractGenericOrchestration orchestration) {

    }

    /*
     * (non-Javadoc)
     *
     * @see oracle.iam.platform.kernel.spi.PreProcessHandler#execute(long,
     * long, oracle.iam.platform.kernel.vo.Orchestration)
     */
    public EventResult execute(long processId, long eventId,
        Orchestration orchestration) {
        // Declared before the try so the catch block can still report the key; it stays 0 if
        // reading the context fails.
        long reqKey = 0;
        String parentReqId = null;

        OrchestrationEngine orchEngine =
            Platform.getService(OrchestrationEngine.class);
        try {
            RequestRepository requestRepository = RequestRepository
                .getInstance();
            reqKey = getRequestKeyFromContext();
            // The event ID is stored before the request is loaded, so it is persisted even when a
            // later step throws.
            requestRepository.updateRequestEventID(reqKey, eventId);
            Request request = requestRepository.getRequest(reqKey);
            Request parentReq = request.getParentRequest();
            if (parentReq != null) {
                parentReqId = parentReq.getRequestID();
            }
            String modelName = request.getRequestModelName();
            // The branches below compare this text case-sensitively with "true" and "false", so
            // any other value matches none of them, initiates nothing and lets the event complete.
            String isParent = request.isParent();

            if (isParent.equals("false")) {
                // A child request with no orchestration ID yet (0) adopts this process ID, both in
                // the repository and in the loaded object, so the rest of this method sees the
                // same value.
                if ((parentReqId != null) && (request.getOrchID() == 0)) {
                    requestRepository.updateRequestOrchID(request
                        .getRequestKey(), processId);
                    request.setOrchID(processId);
                }
            }
            // Looked up by the request's model name; only the operation-level branches use it.
            RequestModel reqModel = requestRepository
                .getRequestModel(modelName);
            boolean initiated = false;
            // Standalone request (not a parent and has no parent): operation-level approval is
            // tried only when request-level approval reports that nothing was started.
            if (isParent.equals("false") && (parentReqId == null)) {
                initiated = ApprovalManager.getInstance()
                    .initiateRequestLevelApproval(request);
                if (!initiated) {
                    initiated = ApprovalManager.getInstance()
                        .initiateOperationLevelApproval(request, reqModel);
                }
            } else if (isParent.equals("true") && (parentReqId == null)) {
                // Top-level parent request: only request-level approval applies.
                initiated = ApprovalManager.getInstance()
                    .initiateRequestLevelApproval(request);
            } else if (isParent.equals("false") && (parentReqId != null)) {
                // Child request: only operation-level approval applies. A request flagged as a
                // parent that also has a parent matches no branch, so initiated stays false.
                initiated = ApprovalManager.getInstance()
                    .initiateOperationLevelApproval(request, reqModel);
            }
            if (!initiated) {
                // Nothing was started, so the handler completes its own event with an empty
                // result; for example, a standalone request with no applicable approval at either
                // level ends up here and moves on.
                orchEngine.setEventResult(processId, eventId, new EventResult());
            }
        } catch (Exception e) {

            // Any exception is logged three times: with key and message under one code, with the
            // exception under another, and then as localized text with the stack trace.
            Serializable[] params = new Serializable[2];
            params[0] = String.valueOf(reqKey);
            params[1] = e.getMessage();
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
            params = new Serializable[1];
            params[0] = e;
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            String errorCode = "IAM-2050014";
            // The array is rebuilt so the exception's message and error data carry the request key
            // and the cause's message.
            params = new Serializable[2];
            params[0] = String.valueOf(reqKey);
            params[1] = e.getMessage();
            String errorMessage =  LRB.DEFAULT.getString(
                "IAM-2050050", new Serializable[]{e.getMessage()});
            RequestLogger.LOGGER.log(Level.SEVERE, errorMessage, e);
            EventFailedException ef =
                new EventFailedException(LRB.DEFAULT.getString(
                    "IAM-2050014", params), e);
            // The thrown exception uses the same code and parameters as the first log entry.
            ef.setErrorCode(errorCode);
            ef.setErrorData(params);
            throw ef;
        }
        // Null is returned on every successful path; the only result this handler supplies goes
        // through setEventResult above.
        return null;
    }

    public void initialize(HashMap<String, String> mapParams) {
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * oracle.iam.platform.kernel.spi.PreProcessHandler#execute(long,
     * long, oracle.iam.platform.kernel.vo.BulkOrchestration)
     */
    public BulkEventResult execute(long processId, long eventId,
        BulkOrchestration orchestration) {
        throw new RuntimeException("method not implemented");
    }

}
