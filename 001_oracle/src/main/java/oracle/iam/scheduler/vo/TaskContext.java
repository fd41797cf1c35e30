/*
 * Serializable holder that TaskListener and GlobalTaskListener callbacks receive, carrying one
 * JobDetails.
 */
package oracle.iam.scheduler.vo;

import java.io.Serializable;

public class TaskContext implements Serializable {

    private JobDetails taskDetail;

    public void setTaskDetail(JobDetails taskDetail) {
        this.taskDetail = taskDetail;
    }

    public JobDetails getTaskDetail() {
        return this.taskDetail;
    }
}
