/*
 * Serializable pair of a process definition name and a process task name, one per task the cancel
 * utility should cancel; toString labels both values for display.
 */
package oracle.iam.connectormgmt.vo;

import java.io.Serializable;

public class TaskObject implements Serializable {

	private String processDefiniton;
	private String processTask;
	
	/**
	 * Argument order is definition first, then task, the same order in which the utility reads
	 * them.
	 */
	public TaskObject(String processDefiniton, String processTask) {
		this.processDefiniton = processDefiniton;
		this.processTask = processTask;
	}

	public String getProcessDefiniton() {
		return processDefiniton;
	}

	public void setProcessDefiniton(String processDefiniton) {
		this.processDefiniton = processDefiniton;
	}

	public String getProcessTask() {
		return processTask;
	}

	public void setProcessTask(String processTask) {
		this.processTask = processTask;
	}

	public String toString() {
		return "Process Definition : " + this.processDefiniton + ", Process Task : " + this.processTask;
	}
}
