package oracle.iam.platformservice.workflowregclient;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.workflowservice.__;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.resources.LRB;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;
import oracle.iam.platformservice.api.WorkflowRegistrationService;

public class WorkflowServiceClientUtil {

    /**
     * Order matters: values are passed to the WorkflowDefinition constructor by position in this
     * order.
     */
    private static final String[] DEFINITION_PARAMETERS =
        { "name", "category", "providerType", "serviceName", 
          "domainName", "version", "payLoadID", "operationID",
          "listOfTasks" };

	public static WorkflowDefinition validateInput(String inputProperty) throws IAMWorkflowException {
		Properties properties = new Properties();
		try {
			// The stream is never closed; an unreadable file is reported with its path and stops
			// validation.
			properties.load(new FileInputStream(inputProperty));
		} catch (IOException e) {
			Object[] params = {inputProperty};
			__.LOGGER.log(Level.SEVERE, "IAM-2010026", params);
			throw new IAMWorkflowException(LRB.DEFAULT.getString("IAM-2010026", params));
		}
		
		String[] definitionDetails = new String[DEFINITION_PARAMETERS.length];
		for (int i=0; i< DEFINITION_PARAMETERS.length; i++){
			definitionDetails[i] = properties.getProperty(DEFINITION_PARAMETERS[i]);
			// Every key must be present; an empty value passes, only a missing key fails.
			if (definitionDetails[i] == null) {
				Object[] params = {DEFINITION_PARAMETERS[i]};
				__.LOGGER.log(Level.SEVERE, "IAM-2010024", params);
				throw new IAMWorkflowException(LRB.DEFAULT.getString("IAM-2010024", params));
			} else {
				// Echoes each value to stdout as it is read, so output stops at the first missing
				// key.
				System.out.println(DEFINITION_PARAMETERS[i] + " = " + definitionDetails[i]);
			}			
		}
		
		return new WorkflowDefinition(definitionDetails);		
	}
	
     /**
     * Get the workflow service used for doing various
     * operation.
     * 
     * @param username
     * @param password
     * @param serverURL
     * @return the workflow registration service
     * @throws IAMWorkflowException
     */
     public static WorkflowRegistrationService getWorkflowService(String username,
            String password, String serverURL) throws IAMWorkflowException {

        WorkflowRegistrationService service = null;
        try {
            // APP_SERVER must be exactly "websphere" to pick the WebSphere factory; any other
            // value or an unset variable means WebLogic.
            String server = System.getenv("APP_SERVER");
            String ctxFactory = "";

            if (server != null && server.equals("websphere")) {
                ctxFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
            } else {
                ctxFactory = "weblogic.jndi.WLInitialContextFactory";
            }

            Hashtable<String, String> env = new Hashtable<String, String>();
            env.put("java.naming.provider.url", serverURL);
            env.put("java.naming.factory.initial", ctxFactory);

            OIMClient platform = new OIMClient(env);
            platform.login(username, password);
            service =
               platform.getService(WorkflowRegistrationService.class);
        } catch (Exception e) {
        	e.printStackTrace();
        	__.LOGGER.log(Level.SEVERE, "IAM-2010025");
            throw new IAMWorkflowException(LRB.DEFAULT.getString("IAM-2010025"));
        }
        return service;
    }
     
    /**
     * This method prepares the workflow definition value object by fetching the details
     * for registering the workflow.
     * @return the prepared workflow definition
     */
     public static WorkflowDefinition prepareWorkflowDefintion(String domainName, String name, String version, String serviceName, String listOfTasks) {
    	    WorkflowDefinition defn = new WorkflowDefinition();
    	    defn.setCategory("Approval");
    	    // For domain "d", name "n", version "1.0" this gives "d/n!1.0", the form the enabler
    	    // and disabler build.
    	    defn.setName(domainName + "/" + name + "!" + version);

    	    //Operation ID is always the same "process" for all workflows.
    	    //It is assumed that every workflow has this operation
    	    defn.setOperationID("process");
    	    defn.setServiceName(serviceName);

    	    //Payload ID is always the same "payload" for all workflows.
    	    //It is assumed that every workflow has this payload ID
    	    defn.setPayLoadID("payload");
    	    defn.setProviderType("BPEL");
    	    defn.setEnabled(true);
    		defn.setListOfTasks(listOfTasks);
    	    return defn;
     }
}
