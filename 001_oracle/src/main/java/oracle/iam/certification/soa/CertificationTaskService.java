package oracle.iam.certification.soa;

import java.util.List;
import java.util.Map;

import oracle.iam.certification.exception.CertificationWorkflowException;

/**
 * Interface for the Certification Task Service which can be used to manipulate workflow 
 * tasks. 
 * 
 */
public interface CertificationTaskService {
    /**
     * Assigns a certification as a workflow task to the specified user.
     * 
     * @param assignTo userID of the user whom the certification should be assigned to.
     * @param certificationName name of the assigned certification.
     * @param certificationId id of the assigned certification
     * @param certificationKey type of the assigned certification
     * @param organizationName name of the certified organization
     * @return workflow task id
     * @throws CertificationWorkflowException if operation fails
     */

    public String assignCertification(String assignTo, String certificationName, Long certificationId,
                                      String certificationKey, String organizationName) throws CertificationWorkflowException;
    /**
     * Checks if the specified user has the permission to access the Workflow task 
     * @param taskUid workflow task id
     * @param assignee Key of the user to be checked for assignment
     * @return true if user is assigned; false otherwise
     */
    public boolean hasWorkflowTaskAccess(String taskUid, Long assignee) throws CertificationWorkflowException;
    
    /**
     * Checks if the specified user is the assignee of the workflow task.
     * @param taskUid workflow task id
     * @param assigneeKey Key of the user to be checked for assignment
     * @return true if user is assigned; false otherwise
     */
    public boolean isWorkflowTaskAssignee(String taskUid, Long assigneeKey);

    /**
     * Updates the workflow task with the sign off status for the given user.
     * 
     * @param taskUid workflow task id
     * @param user user signing off the task
     * @throws CertificationWorkflowException if operation fails
     */
    public void updateCertificationSignOff(String taskUid, String user) throws CertificationWorkflowException;

    /**
     * Closes the workflow task.
     * @param taskUid workflow task id
     * @throws CertificationWorkflowException if operation fails
     */
    public void closeTask(String taskUid) throws CertificationWorkflowException;

    /**
     * Gets a human readable task title for the specified workflow task from server. 
     * 
     * @param taskUid workflow task id
     * @return a human readable task title
     * @throws CertificationWorkflowException if operation fails
     */
    public String getTaskTitle(String taskUid) throws CertificationWorkflowException;

    /**
     * Gets the human readable task titles for the specified workflow tasks from server.
     * 
     * @param taskUids list of workflow task ids
     * @return a map of human readable task titles keyed by task uid
     * @throws CertificationWorkflowException if operation fails
     */
    public Map<String, String> getTaskTitles(List<String> taskUids) throws CertificationWorkflowException;

}
