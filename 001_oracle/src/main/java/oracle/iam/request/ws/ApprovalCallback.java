package oracle.iam.request.ws;

import javax.jws.WebMethod;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.ServiceBeanInvoker;
import oracle.iam.request.api.ApprovalPolicyService;
import oracle.iam.request.repository.ApprovalRepository;
import oracle.iam.request.vo.RequestConstants;

/**
 * Web service that approval processes call when their approval task is completed: the outcome of
 * the task (APPROVE or REJECT; any other is an approval failure) is stored on the approval
 * instance, and the request is moved on by the approval policy service. The approval engine calls
 * as its own user (the SOA configuration's username), as an authenticated call of that user would:
 * the request goes on, and is carried out, in that user's name.
 */
public class ApprovalCallback {

    private static final String APPROVE = "APPROVE";
    private static final String REJECT = "REJECT";

    public ApprovalCallback() {
    }

    @WebMethod
    public void approvalCompleted(String instanceId, String requestId, String outcome) throws Exception {
        // Matching ignores case, so "approve" counts as APPROVE. A null or any other outcome gives
        // INVALID_OUTCOME rather than an exception.
        String result = APPROVE.equalsIgnoreCase(outcome) ? RequestConstants.APPROVED :
                        REJECT.equalsIgnoreCase(outcome) ? RequestConstants.REJECTED : RequestConstants.INVALID_OUTCOME;
        String user = Platform.getConfiguration().getSOAConfig().getUsername();
        // The context is popped in the finally block. The engine user set below therefore does not
        // stay on the thread when storing the outcome or updating the result throws.
        ContextManager.pushContext();
        try {
            ContextManager.setOIMUser(user);
            ServiceBeanInvoker.loadUserDetails(user);
            // The outcome is stored on the instance before the policy service is asked to move the
            // request on.
            ApprovalRepository.getInstance().updateApprovalInstanceWithOutcome(instanceId, result);
            Platform.getService(ApprovalPolicyService.class).updateApprovalResult(instanceId, requestId);
        } finally {
            ContextManager.popContext();
        }
    }
}
