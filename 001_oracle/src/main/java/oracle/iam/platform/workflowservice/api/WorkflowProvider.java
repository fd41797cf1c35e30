package oracle.iam.platform.workflowservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;

/**
 * Starts workflows on a workflow engine and works on their human tasks.
 */
public interface WorkflowProvider {

    /**
     * Starts a workflow by sending the payload to a service of its composite.
     *
     * @param payload the XML of the message.
     * @param compositeName the composite, as "domain/composite!version".
     * @param serviceName the service of the composite that starts the workflow.
     * @param operationName the operation of the service.
     * @param payloadID the part of the message that carries the payload.
     * @return the id of the conversation of the started workflow.
     */
    String initiate(String payload, String compositeName, String serviceName, String operationName, String payloadID)
        throws IAMWorkflowException;

    /**
     * Completes a task with an outcome, as the given user.
     */
    void updateTask(String taskId, String user, String outcome) throws IAMWorkflowException;

    /**
     * Ends a task that is still open.
     */
    void close(String taskId) throws IAMWorkflowException;

    /**
     * Gives the title of one task. BPELProvider fails for an unknown task, whereas getTaskTitles
     * leaves such a task out.
     */
    String getTaskTitle(String taskId) throws IAMWorkflowException;

    /**
     * @return the titles of the tasks that exist, by task id.
     */
    Map<String, String> getTaskTitles(List<String> taskIds) throws IAMWorkflowException;

    /**
     * @return the human tasks of the composite, comma separated.
     */
    String getAllHumanTasksForComposite(String compositeName) throws IAMWorkflowException;
}
