/*
 * Resolves definitions through a WorkflowRepositoryImpl, raising an error where it gives null, and
 * reads one task from the BPEL task service, filtered by state. getApprovalTasks returns at most
 * one task, and isApprovalTaskAssigned compares that task's assignee with the current OIM user,
 * ignoring case.
 */
package oracle.iam.platform.workflowservice.impl;

import oracle.bpel.services.workflow.task.TaskService;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.workflowservice.api.WorkflowRepository;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.ApprovalTask;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

import org.w3c.dom.Element;

/**
 * Answers from the registered definitions and from the task service of the process engine.
 */
public class WorkflowServiceImpl implements WorkflowService {

    private final WorkflowRepository repository = new WorkflowRepositoryImpl();

    public WorkflowDefinition getWorkflowDefinition(String name) throws IAMWorkflowException {
        WorkflowDefinition definition = repository.getWorkflowDefinition(name);
        if (definition == null) {
            throw new IAMWorkflowException(name);
        }
        return definition;
    }

    public boolean isApprovalTaskAssigned(String taskId, boolean includeCompleted) throws IAMWorkflowException {
        String user = ContextManager.getOIMUser();
        // Expired tasks are always excluded here (includeExpired is false), so an expired task
        // never counts as assigned.
        for (ApprovalTask task : getApprovalTasks(taskId, includeCompleted, false)) {
            // A null current user never matches, and a null assignee makes equalsIgnoreCase return
            // false.
            if (user != null && user.equalsIgnoreCase(task.getAssignee())) {
                return true;
            }
        }
        return false;
    }

    public ApprovalTask[] getApprovalTasks(String taskId, boolean includeCompleted, boolean includeExpired)
            throws IAMWorkflowException {
        Element task = BPELProvider.getTaskService().getTask(taskId);
        if (task == null) {
            return new ApprovalTask[0];
        }
        String state = Tasks.getState(task);
        // For example, a COMPLETED task with includeCompleted false yields an empty array, as an
        // unknown task id does; any other state passes through.
        if ((TaskService.COMPLETED.equals(state) && !includeCompleted)
            || (TaskService.EXPIRED.equals(state) && !includeExpired)) {
            return new ApprovalTask[0];
        }
        return new ApprovalTask[] { new ApprovalTask(Tasks.getTaskId(task), Tasks.getTitle(task), state,
                                                     Tasks.getAssignee(task)) };
    }
}
