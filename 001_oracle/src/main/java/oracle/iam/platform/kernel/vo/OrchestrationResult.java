package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.ArrayList;

import oracle.iam.platform.kernel.OrchestrationEngine;

/**
 * OrchestrationResult is the encapsulating data structure for retrieving state change information as well as
 * data during an orchestration event.
 */
public class OrchestrationResult implements Serializable {

    /**
     * Plain string labels; status itself is tracked through ProcessStatus, not these constants.
     */
    public final static String FAILED = "failed";
    public final static String SUCCESS = "success";
    private long processId;
    private Object result;
    /**
     * Defaults to FAILED, so a result whose status is never set reads as failed.
     */
    private OrchestrationEngine.ProcessStatus status = OrchestrationEngine.ProcessStatus.FAILED;
    /**
     * Null until set, not an empty list; callers must check before iterating.
     */
    private ArrayList<Long> failedProcesses;

    /**
     * Sets the process ID for a given orchestration
     *
     * @param processId
     */
    
    public void setProcessId(long processId) {
        this.processId = processId;
    }

    /**
     * Returns the process ID associated with this orchestration result object
     *
     * @return long
     */
    public long getProcessId() {
        return processId;
    }

    /**
     * Sets the result for a given result object
     *
     * @param result
     */
    public void setResult(Object result) {
        // Any object is accepted, though this class is Serializable and a non-serializable result
        // breaks serialization.
        this.result = result;
    }

    /**
     * Retrieves the result of the encapsulated operation
     *
     * @return Object
     */
    public Object getResult() {
        return result;
    }

    /**
     * This method returns the status of the associated process as a member of 
     * <Code>ProcessStatus</Code>
     * 
     * @return ProcessStatus of this result object
     */
    public OrchestrationEngine.ProcessStatus getProcessStatus() {
        return this.status;
    }
    
    
    /**
     * This method sets the status of the process
     * described by this object.
     * @param status
     */
    public void setProcessStatus(OrchestrationEngine.ProcessStatus status) {
        this.status = status;
    }
    
    public ArrayList<Long> getFailedProcesses() {
        return failedProcesses;
    }

    public void setFailedProcesses(ArrayList<Long> failedProcesses) {
        this.failedProcesses = failedProcesses;
    }
}
