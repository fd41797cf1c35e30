/*
 * Registers an approval workflow: arguments 3 to 7 build a definition through
 * prepareWorkflowDefintion, arguments 0 to 2 log in through getWorkflowService, and
 * registerWorkFlowDefinition sends it. The definition is built first, so fewer than eight
 * arguments fail before any login is attempted.
 */
package oracle.iam.platformservice.workflowregclient;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platformservice.api.WorkflowRegistrationService;

public class WorkflowRegistration {

    /**
     * register the workflow definitions
     * 
     * @param args
     * @throws IAMWorkflowException
     * 
     */
    public static void main(String[] args) throws IAMWorkflowException {
        WorkflowDefinition defn =
            WorkflowServiceClientUtil.prepareWorkflowDefintion(args[3], args[4], args[5], args[6], args[7]);
        WorkflowRegistrationService service =
            WorkflowServiceClientUtil.getWorkflowService(args[0], args[1], args[2]);

        service.registerWorkFlowDefinition(defn);
    }
}
