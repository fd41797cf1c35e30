/* Stand-in for the human workflow services' user metadata service (outside code no registry
 * serves): the stored task views. */
package oracle.bpel.services.workflow.user;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.user.model.UserViewDetail;
import oracle.bpel.services.workflow.user.model.UserViewList;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface IUserMetadataService {

    /** The standard task views. */
    UserViewList getStandardTaskViewList(IWorkflowContext context) throws WorkflowException;

    UserViewDetail getUserTaskViewDetails(IWorkflowContext context, String viewId) throws WorkflowException;

    void createUserTaskView(IWorkflowContext context, UserViewDetail view) throws WorkflowException;

    void updateUserTaskView(IWorkflowContext context, UserViewDetail view) throws WorkflowException;
}
