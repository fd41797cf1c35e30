package oracle.iam.platform.workflowservice.vo;

import java.io.Serializable;

/**
 * A human task of a workflow: its id, title, state and the user it is assigned to.
 */
public class ApprovalTask implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String taskId;
    private final String title;
    private final String state;
    /**
     * The fields are final, so a task cannot change after it is built.
     */
    private final String assignee;

    /**
     * Any argument may be null. For example, the assignee is null when the task document has no
     * assigneeUsers element.
     */
    public ApprovalTask(String taskId, String title, String state, String assignee) {
        this.taskId = taskId;
        this.title = title;
        this.state = state;
        this.assignee = assignee;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    /** Login of the user the task is assigned to. */
    public String getAssignee() {
        return assignee;
    }
}
