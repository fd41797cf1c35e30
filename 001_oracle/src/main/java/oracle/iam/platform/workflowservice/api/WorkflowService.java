package oracle.iam.platform.workflowservice.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.impl.WorkflowServiceImpl;
import oracle.iam.platform.workflowservice.vo.ApprovalTask;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

/**
 * Server-side access to the registered workflows and to their human tasks.
 */
@Service(implementation = WorkflowServiceImpl.class, local = true)
public interface WorkflowService {

    /**
     * @throws IAMWorkflowException if no workflow of that name is registered.
     */
    WorkflowDefinition getWorkflowDefinition(String name) throws IAMWorkflowException;

    /**
     * Whether the task is assigned to the logged-in user.
     *
     * @param includeCompleted whether a completed task still counts as assigned.
     */
    boolean isApprovalTaskAssigned(String taskId, boolean includeCompleted) throws IAMWorkflowException;

    /**
     * The tasks of the given id.
     *
     * @param includeCompleted whether completed tasks are included.
     * @param includeExpired whether expired tasks are included.
     */
    ApprovalTask[] getApprovalTasks(String taskId, boolean includeCompleted, boolean includeExpired)
        throws IAMWorkflowException;
}
