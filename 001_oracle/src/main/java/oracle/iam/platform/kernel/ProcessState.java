package oracle.iam.platform.kernel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Capture state of a Process and helps determine recoverability.
 *
 */
public class ProcessState implements Serializable {
	private OrchestrationEngine.ProcessStatus status;
	private long parentProcessId; // if it a child, then the parent process id
	private Stage stage;
	private ChangeType changeType;
	private int retryCount;
    private long[] childIds; // if it is a parent then the children process ids
    private ArrayList<Long> failedProcesses;
	
	/**
	 * Constructor
	 * @param parentProcessId process id of the parent, if it is a child process 
	 * @param stage the stage this process is in 
	 * @param status technical status of the process 
	 * @param retryCount retry count of the process
	 * @param changeType the change type of the process
	 */
	public ProcessState(long parentProcessId,String stage, String status, int retryCount, ChangeType changeType) {
		// A top-level process is given whatever value the caller passes here; this class does not
		// check it.
		this.parentProcessId = parentProcessId;
		// Unknown stage names map to null, because Stage.getStage returns null for names it does
		// not hold.
		this.stage = Stage.getStage(stage);
		this.changeType = changeType;
		this.retryCount = retryCount;
		// valueOf throws IllegalArgumentException for a status name that does not match a
		// ProcessStatus constant exactly, and NullPointerException for null.
		this.status = OrchestrationEngine.ProcessStatus.valueOf(status);
	}
	
	/**
	 * Return the process status
	 * @return status
	 */
	public OrchestrationEngine.ProcessStatus getProcessStatus() {
		return status;
	}
	
	/**
	 * Return the parent process id, if this is a child
	 * @return parent process id
	 */
	public long getParentProcessId() {
		return parentProcessId;
	}
	
	/**
	 * Return the Stage in which the process is currently in.
	 * @return The current Stage. 
	 */
	public Stage getStage() {
		return stage;
	}

	/**
	 * Return the changeType 
	 * @return change type of the process requested 
	 */
	public ChangeType getChangeType() {
		return changeType;
	}

	/**
	 * Return the retry count of the process
	 * @return retry count of the process
	 */
	public int getRetryCount() {
		return retryCount;
	}

	/**
	 * Set the children processids
	 * @param childIds child process ids
	 */
	public void setChildren(long[] childIds) {
		// The array is kept as given, so later changes by the caller show through getChildren.
		this.childIds = childIds; 
	}

	/**
	 * Get the children process ids if this was a parent
	 * @return list of children process ids.
	 */
	public long[] getChildren() {
		// Null until setChildren is called, for example for a child process.
		return childIds; 
	}
	
	/**
	 * useful to find which of the child processes failed during bulk request
	 * @param failedProcessesForBulkProcess failed processes for a bulk request
	 */
	public void setFailedProcesses(ArrayList<Long> failedProcessesForBulkProcess) {
		// Stored by reference; null until set, so callers must check before iterating.
		failedProcesses = failedProcessesForBulkProcess; 
	}

	/**
	 * get failed processes for a bulk request
	 * @return failed processes 
	 */
	public ArrayList<Long> getFailedProcesses() {
		return failedProcesses; 
	}

	
}
