/*
 * Command-line client that enables one workflow definition, logging in with arguments 0 to 2 and
 * passing enableWorkFlowDefinition the composite name built from arguments 3 to 5, as "d/wf!1.0"
 * for "d", "wf" and "1.0".
 */
package oracle.iam.platformservice.workflowregclient;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platformservice.api.WorkflowRegistrationService;

public class WorkflowEnabler {

    /**
     * Enables the workflow definitions
     * 
     * @param args
     * @throws IAMWorkflowException
     */
    public static void main(String[] args) throws IAMWorkflowException {

        WorkflowRegistrationService service =
            WorkflowServiceClientUtil.getWorkflowService(args[0], args[1], args[2]);
        String compositeName = args[3] + "/" + args[4] + "!" + args[5];
        service.enableWorkFlowDefinition(compositeName);
        
    }
}
