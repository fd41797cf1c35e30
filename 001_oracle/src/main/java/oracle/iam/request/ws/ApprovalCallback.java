package oracle.iam.request.ws;

import javax.jws.WebMethod;

import oracle.iam.platform.Platform;
import oracle.iam.request.api.ApprovalPolicyService;
import oracle.iam.request.repository.ApprovalRepository;
import oracle.iam.request.vo.RequestConstants;

/**
 * Web service that approval processes call when their approval task is completed: the outcome of
 * the task (APPROVE or REJECT; any other is an approval failure) is stored on the approval
 * instance, and the request is moved on by the approval policy service.
 */
public class ApprovalCallback {

    private static final String APPROVE = "APPROVE";
    private static final String REJECT = "REJECT";

    public ApprovalCallback() {
    }

    @WebMethod
    public void approvalCompleted(String instanceId, String requestId, String outcome) throws Exception {
        String result = APPROVE.equalsIgnoreCase(outcome) ? RequestConstants.APPROVED :
                        REJECT.equalsIgnoreCase(outcome) ? RequestConstants.REJECTED : RequestConstants.INVALID_OUTCOME;
        ApprovalRepository.getInstance().updateApprovalInstanceWithOutcome(instanceId, result);
        Platform.getService(ApprovalPolicyService.class).updateApprovalResult(instanceId, requestId);
    }
}
