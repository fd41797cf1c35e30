/* Stand-in for the human workflow services' query service (outside code no registry serves): logins
 * of users. */
package oracle.bpel.services.workflow.query;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface ITaskQueryService {

    /**
     * Logs a user in.
     *
     * @param identityContext the identity realm of the user
     */
    IWorkflowContext authenticate(String user, char[] password, String identityContext) throws WorkflowException;
}
