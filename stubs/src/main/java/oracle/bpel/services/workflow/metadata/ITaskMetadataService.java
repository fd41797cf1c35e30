/* Stand-in for the human workflow services' task metadata service (outside code no registry
 * serves): the task attributes and the task definitions of deployed composites. */
package oracle.bpel.services.workflow.metadata;

import java.util.List;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.metadata.taskattributes.model.TaskAttribute;
import oracle.bpel.services.workflow.metadata.taskdefinition.model.TaskDefinition;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface ITaskMetadataService {

    /** The attributes tasks are stored and queried by. */
    List<TaskAttribute> getTaskAttributes(IWorkflowContext context) throws WorkflowException;

    /**
     * @param taskDefinitionId the composite DN and the human task component's name, joined by "/"
     */
    TaskDefinition getTaskDefinitionById(IWorkflowContext context, String taskDefinitionId) throws WorkflowException;
}
