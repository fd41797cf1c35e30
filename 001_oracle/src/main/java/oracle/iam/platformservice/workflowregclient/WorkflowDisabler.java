/*
 * Command-line client that disables one workflow definition. It logs in with arguments 0 to 2,
 * then joins arguments 3, 4 and 5 into a composite name of the form domain/name!version, for
 * example "d/wf!1.0", and passes it to disableWorkflowDefinition.
 */
package oracle.iam.platformservice.workflowregclient;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platformservice.api.WorkflowRegistrationService;

public class WorkflowDisabler {

    private static final String[] NAME_PARAMETERS =
        { "domain", "name", "version" };

    /**
     * Disables the workflow definitions
     * 
     * @param args
     * @throws IAMWorkflowException
     */
    public static void main(String[] args) throws IAMWorkflowException {

        WorkflowRegistrationService service =
            WorkflowServiceClientUtil.getWorkflowService(args[0], args[1], args[2]);
        String compositeName =
            args[3] + "/" + args[4] + "!" + args[5];
        service.disableWorkflowDefinition(compositeName);
    }
}
