package oracle.iam.scheduler.vo;

import java.io.Serializable;

/**
 * Bundles the job history, triggers and job details for one result. The triggers array is passed
 * by reference.
 */
public class SearchResult implements Serializable {
	private JobHistory jobHistory;
	/**
	 * Starts at 2 until set. The accessors are named getTaskStatus and setTaskStatus, but they
	 * read and write triggerStatus.
	 */
	private int triggerStatus = 2;
	private Trigger[] taskTriggers;
	private JobDetails taskDetail;
	/**
	 * get JobHistory
	 * @return jobHistory
	 */
	public JobHistory getJobHistory() {
		return this.jobHistory;
	}

	/**
	 * set  JobHistory
	 * @param jobHistory
	 */
	public void setJobHistory(JobHistory jobHistory) {
		this.jobHistory = jobHistory;
	}
	
	/**
	 * get TriggerStatus
	 * @return triggerStatus
	 */
	public int getTaskStatus() {
		return this.triggerStatus;
	}

	/**
	 * set  TriggerStatus
	 * @param taskStatus
	 */
	public void setTaskStatus(int taskStatus) {
		this.triggerStatus = taskStatus;
	}
	
	/**
	 * get TaskTriggers
	 * @return taskTriggers
	 */
	public Trigger[] getTaskTriggers() {
		return this.taskTriggers;
	}

	/**
	 * set Task Triggers
	 * @param taskTriggers
	 */
	public void setTaskTriggers(Trigger[] taskTriggers) {
		this.taskTriggers = taskTriggers;
	}

	/**
	 * get TaskDetail
	 * @return taskDetail
	 */
	public JobDetails getTaskDetail() {
		return this.taskDetail;
	}

	/**
	 * set task details
	 * @param taskDetail
	 */
	public void setTaskDetail(JobDetails taskDetail) {
		this.taskDetail = taskDetail;
	}

}
