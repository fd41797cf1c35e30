package oracle.iam.certification.soa;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.certification.exception.CertificationWorkflowException;
import oracle.iam.certification.impl.authorization.CertificationAuthorizationUtil;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.workflowservice.api.WorkflowProvider;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.platform.workflowservice.impl.BPELProvider;
import oracle.iam.platform.workflowservice.vo.ApprovalTask;

/**
 * Certification task service implementation backed by the BPEL workflow
 * provider.
 * 
 */

public class CertificationTaskServiceImpl implements CertificationTaskService {
    private static String CLASSNAME = CertificationTaskServiceImpl.class.getName();
        
    // SOA composite name
    public static final String compositeName = "default/CertificationProcess!1.0";

    // Service name
    public static final String serviceName = "CertificationTaskService";

    // Operation name
    public static final String operationName = "process";

    // payload id
    public static final String payloadID = "payload";

    // Sign Off Status values
    public static final String signOff = "Sign Off";  
                
    // Constants for SOA context properties
    public static final String WEBLOGIC_CTX_FACTORY = "weblogic.jndi.WLInitialContextFactory";
    public static final String WEBSPHERE_CTX_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";
    public static final String DELIMITER = "://";
    
    /**
     * Either injected through setWorkflowService or looked up from Platform on first use by
     * getWorkflowService.
     */
    private WorkflowService workflowService;


    // Front end URL passed to the workflow in the task payload,
    // read lazily from the discovery configuration.
    private String callbackURL = null;


    /**
     * @throws CertificationWorkflowException if operation fails
     */
    public String assignCertification(String assignTo, String certificationName, Long certificationId,
                                      String certificationKey, String organizationName) throws CertificationWorkflowException {
        final String METHODNAME  = "assignCertification";
        String requestId = null;
        try {
            // create the payload instance for passing to the invoke method.
             String initXml =
                 new CertificationTaskPayload(certificationName, certificationId,
                                              certificationKey, organizationName, assignTo, getCallbackURL()).toXML();
            if (initXml != null) {
                // A new provider is created for each call, so no provider state carries over
                // between operations.
                WorkflowProvider prov = new BPELProvider();
                requestId =
                        prov.initiate(initXml, compositeName, serviceName, operationName, payloadID);
            }
        }catch(Exception ex){
            String[] parms = {certificationName, certificationId.toString()};
            // Each operation logs the cause under IAM-8019001 and then throws its own message key.
            // The cause object is not passed to the thrown exception, so the log is the only
            // record of it.
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", ex);
            throw new CertificationWorkflowException("IAM-8019002", parms); 
        }
        return requestId;
    }

    /**
     * Updates the workflow task with the Sign Off status for the given user.
     * 
     */
    public void updateCertificationSignOff(String taskUid, String user) throws CertificationWorkflowException {
        final String METHODNAME  = "updateCertificationSignOff";
        try {
                WorkflowProvider provider = new BPELProvider();
                    provider.updateTask(taskUid, user, signOff);
        } catch (Exception e) {
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", e);
            String[] parms = {taskUid, user};
            throw new CertificationWorkflowException("IAM-8019003", parms);   
        }
    }

	/**
	 * Closes the workflow task.
	 */
    public void closeTask(String taskUid) throws CertificationWorkflowException {
        final String METHODNAME  = "closeTask";
        try {
                WorkflowProvider provider = new BPELProvider();
                provider.close(taskUid);
        } catch (Exception e) {
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", e);
            String[] parms = {taskUid};
            throw new CertificationWorkflowException("IAM-8019004", parms);   
        }
    }

	/**
     * Queries the workflow provider for the human readable task title for the
     * specified task id.
     * 
     * @param taskUid workflow task id
     * @return human readable task title
     */
    public String getTaskTitle(String taskUid) throws CertificationWorkflowException {
        final String METHODNAME  = "getTaskTitle";
        try {
            WorkflowProvider provider = new BPELProvider();
            return provider.getTaskTitle(taskUid);
        } catch (Exception e) {
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", e);
            String[] parms = {taskUid};
            throw new CertificationWorkflowException("IAM-8019005", parms);   
        }

    }

    public Map<String, String> getTaskTitles(List<String> taskUids) throws CertificationWorkflowException {
        final String METHODNAME  = "getTaskTitles";
        try {
            WorkflowProvider provider = new BPELProvider();
            return provider.getTaskTitles(taskUids);
        } catch (Exception e) {
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", e);
            String[] parms = taskUids.toArray(new String[taskUids.size()]);
            // Shares message key IAM-8019005 with getTaskTitle; the message parameters are every
            // requested task id.
            throw new CertificationWorkflowException("IAM-8019005", parms);   
        }
    }

	/**
	 * Rejects the request if the currently logged in user is not the given
	 * assignee. Otherwise checks with the workflow service whether the task is
	 * assigned; a workflow error is reported as a CertificationWorkflowException.
	 */
    public boolean hasWorkflowTaskAccess(String taskUid, Long assignee) throws CertificationWorkflowException {
        final String METHODNAME  = "isWorkflowTaskAssignee";
        TaskLog.LOGGER.entering(CLASSNAME, METHODNAME, new String[] { taskUid, String.valueOf(assignee) });
        Long loggedInUser= CertificationAuthorizationUtil.getLoggedInUserKey();
        // The identity check runs before any workflow call, so a mismatch never reaches the
        // workflow service. Long.equals compares values, so keys such as 1000 match even where ==
        // on boxed Longs would not.
        if (!loggedInUser.equals(assignee)) {
            // the logged in user does not match the anticipated assignee.
            // reject the current request.
            CertificationWorkflowException wfe = new CertificationWorkflowException("IAM-8019008",
                                                                                    new String[] { CertificationAuthorizationUtil.getLoggedInUser(), String.valueOf(loggedInUser),
                                                                                                   CertificationAuthorizationUtil.getUserLoginIdFromKey(assignee), String.valueOf(assignee) });
            TaskLog.LOGGER.throwing(CLASSNAME, METHODNAME, wfe);
            throw wfe;
        }
        // The currently logged in user matches the specified assigned user.
        boolean assigned = false;
        try {
            WorkflowService wfService = getWorkflowService();
            assigned = wfService.isApprovalTaskAssigned(taskUid, false);
        } catch (Exception wfe) {
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", wfe);
            CertificationWorkflowException ce = 
                new CertificationWorkflowException("IAM-8019009",new String[] { CertificationAuthorizationUtil.getUserLoginIdFromKey(assignee),
                                                                                    String.valueOf(assignee),
                                                                                    taskUid });
            TaskLog.LOGGER.throwing(CLASSNAME, METHODNAME, ce);
            throw ce;
        }
        TaskLog.LOGGER.exiting(CLASSNAME, METHODNAME, assigned);
        return assigned;
    }

    /**
     * looks up the workflow task by its id to see if the specified assignee is
     * the assignee of the workflow task
     * 
     * @param workflowId workflow task id
     * @param assignee key of the user to be checked
     * @return true if the user is an assignee; false otherwise
     */
    public boolean isWorkflowTaskAssignee(String workflowId, Long assignee) {
        final String METHODNAME = "isWorkflowTaskAssignee";
        TaskLog.LOGGER.entering(CLASSNAME, METHODNAME, new String[] { workflowId, String.valueOf(assignee) });
        ApprovalTask[] approvalTasks = null;
        try {
            WorkflowService wfService = getWorkflowService();
            approvalTasks = wfService.getApprovalTasks(workflowId, false, false);
            // should only be a single entry
            if (1 != approvalTasks.length) {
                TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019006", new String[] { workflowId, String.valueOf(approvalTasks.length) });
            }
        } catch (Exception wfe) {
            // on failure treat the task as having no assignees
            TaskLog.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "IAM-8019001", wfe);
            // An empty array makes the loop below a no-op, so the method returns false instead of
            // throwing.
            approvalTasks = new ApprovalTask[0];
        }
        boolean assigned = false;
        String assigneeName = CertificationAuthorizationUtil.getUserLoginIdFromKey(assignee);
        for (ApprovalTask next : approvalTasks) {
            String assignedPerson = next.getAssignee();
            // Login ids compare case-insensitively. A task whose assignee is null never matches,
            // since equalsIgnoreCase returns false for null.
            if (assigneeName.equalsIgnoreCase(assignedPerson)) {
                assigned = true;
                break;
            }
        }
        // Logged at FINE because not being assigned is an expected outcome.
        if (!assigned) {
            TaskLog.LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "IAM-8019007", new String[] { workflowId, String.valueOf(approvalTasks.length), assigneeName });
        }

        TaskLog.LOGGER.exiting(CLASSNAME, METHODNAME, assigned);
        return assigned;
    }

    public String getCallbackURL()
    {
        // A null result is not cached, so the configuration is read again on every call until it
        // yields a URL.
        if (callbackURL == null)
            callbackURL = fetchURLFromConfig();
        return callbackURL;
    }

    /**
     * Returns null when the configuration or its discovery section is absent. The payload then
     * carries the text null as callbackURL.
     */
    private String fetchURLFromConfig()
    {
        
        // Reading the configuration
        Configuration oimConfig = Platform.getConfiguration();
        
        // Invalid configuration
        if (oimConfig == null)
            return null;

        // Get discovery related configurations
        DiscoveryConfig discoveryConfig = oimConfig.getDiscoveryConfig();

        // Invalid configuration
        if (discoveryConfig == null)
            return null;
        
        return discoveryConfig.getOimFrontEndURL();
    }


    /**
     * An injected service is used as is. getWorkflowService falls back to the Platform lookup only
     * while this field is null.
     */
    public void setWorkflowService(WorkflowService wsvc) {
        this.workflowService = wsvc;
    }

    WorkflowService getWorkflowService() {
        if (null == workflowService) {
            workflowService = Platform.getService(WorkflowService.class);
        }
        return workflowService;
    }

}
