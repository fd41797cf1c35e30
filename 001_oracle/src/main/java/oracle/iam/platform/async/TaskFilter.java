package oracle.iam.platform.async;

import java.io.Serializable;
import java.util.Date;

/**
 * Selects failed tasks: by the class name of the task and by the time they failed; a criterion
 * left null selects all.
 */
public class TaskFilter implements Serializable {

    /**
     * Fixed so that filters serialized with this class stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    private String taskName;
    private Date failedAfter;
    private Date failedBefore;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Date getFailedAfter() {
        return failedAfter;
    }

    /**
     * The filter keeps the Date as given, not copied; changing it later changes the filter.
     */
    public void setFailedAfter(Date failedAfter) {
        this.failedAfter = failedAfter;
    }

    public Date getFailedBefore() {
        return failedBefore;
    }

    public void setFailedBefore(Date failedBefore) {
        this.failedBefore = failedBefore;
    }
}
