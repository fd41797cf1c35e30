package oracle.iam.platform.workflowservice.api;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

/**
 * Stores the registered workflow definitions.
 */
public interface WorkflowRepository {

    /**
     * Stores the human tasks of a definition, registering the definition if it is not yet.
     */
    void updateHumanTaskURI(WorkflowDefinition definition) throws IAMWorkflowException;

    /**
     * @return the definition of the given name, or null if there is none.
     */
    WorkflowDefinition getWorkflowDefinition(String name) throws IAMWorkflowException;
}
