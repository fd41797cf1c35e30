package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The base class for orchestrations that can be used as an argument to
 * an orchestration task.
 */
interface GenericOrchestration extends Serializable {

    /**
     * Returns the operation that should be executed.
     */
    String getOperation();

    /**
     * Indicates the execution status of the job.
     */
    boolean isSync();

    /**
     * Returns the orchestration target - the actual item data being operated on.
     */
    OrchestrationTarget getTarget();
    
    /**
     *Returns the Context of the Orchestration - the Context value initialized
     *at the creation of Orchestration
     */
    String getContextVal();
    
    /**
    *Returns the Inter Event Data - Inter EventHandlers communication data
    */    
    HashMap<String,Serializable> getInterEventData();
}
