package oracle.iam.platform.async;

import java.io.Serializable;
import java.util.Date;

/**
 * One failed task: its id, the class name of the task, when it failed and why.
 */
public class FailedTaskDetails implements Serializable {

    /**
     * Fixed so that instances serialized with this class stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private String taskName;
    private Date failedOn;
    private String failure;

    public FailedTaskDetails(long id, String taskName, Date failedOn, String failure) {
        this.id = id;
        this.taskName = taskName;
        // The Date is kept as given, not copied; changing it later changes this record.
        this.failedOn = failedOn;
        this.failure = failure;
    }

    public long getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public Date getFailedOn() {
        return failedOn;
    }

    public String getFailure() {
        return failure;
    }
}
