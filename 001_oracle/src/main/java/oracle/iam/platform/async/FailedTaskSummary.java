package oracle.iam.platform.async;

import java.io.Serializable;

/**
 * The failed tasks of one kind: the class name of the task and how many of them failed.
 */
public class FailedTaskSummary implements Serializable {

    /**
     * Fixed so that instances serialized with this class stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    private String taskName;
    private long count;

    public FailedTaskSummary(String taskName, long count) {
        this.taskName = taskName;
        this.count = count;
    }

    public String getTaskName() {
        return taskName;
    }

    public long getCount() {
        return count;
    }
}
