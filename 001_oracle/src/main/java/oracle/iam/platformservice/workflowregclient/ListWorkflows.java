/*
 * Command-line client that lists workflow definition names. Arguments 0 to 2 (username, password,
 * server URL) log in through WorkflowServiceClientUtil.getWorkflowService, and arguments 3 and 4
 * go to getWorkflowDefinitions. An informational message is logged, then each returned
 * definition's name is printed on its own line.
 */
package oracle.iam.platformservice.workflowregclient;

import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.workflowservice.__;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platformservice.api.WorkflowRegistrationService;

public class ListWorkflows {

    /**
     * List Workflow definitions
     * 
     * @param args
     * @throws IAMWorkflowException
     */
    public static void main(String[] args) throws IAMWorkflowException {
        WorkflowRegistrationService service =
            WorkflowServiceClientUtil.getWorkflowService(args[0], args[1], args[2]);
        // Arguments 3 and 4 are read only after login, so with three arguments the login runs
        // before the ArrayIndexOutOfBoundsException.
        List<WorkflowDefinition> definitions =
            service.getWorkflowDefinitions(args[3], args[4]);
        __.LOGGER.log(Level.INFO, "IAM-2010032");
        for (WorkflowDefinition definition : definitions) {
            System.out.println(definition.getName());
        }
    }

}
