/*
 * Deploys SOA composite archives listed in an upgrade change file. deployComposites reads the
 * "_composites.xml" entries for the source version stored in params. For each entry that has name,
 * location and relativePathinZip params, it unzips oim11gHome/location/name into
 * templocation/extractDir and sends the extracted archive to the server through deploy. The logger
 * and params are static, so a constructor or main must set the logger before the static methods
 * run. Failures for one composite are logged and the loop moves on, and nothing is thrown to the
 * caller.
 */
package oracle.iam.oimupgrade.standalone.feature.soa;

import HTTPClient.ModuleException;
import HTTPClient.ParseException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.pendingTransactionReport.util.PasswordInputHandler;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.iam.oimupgrade.standalone.utils.ZipUnzip;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;
import oracle.integration.platform.blocks.deploy.servlet.CompositeDeployerClient;

import org.apache.tools.ant.input.InputRequest;

/**
 * Handles deployment of BPEL composites required for OIM workflows etc.
 */
public class CompositeDeployerItem {

    private static final long serialVersionUID = 3L;
    private static final String CONFIG_ITEM_NAME = "OIM BPEL Composite Deployment";
    private static final String CONFIG_ITEM = "Deploy BPEL Composites";
    private static final String BPEL_COMPOSITES_LOCATION = "BPELComposites";
    private static Logger logger;
    /**
     * Passed with the source version to CommonUtil.readChanges to pick the composites list.
     */
    static String deltaComposites = "_composites.xml";
    private String workflowLocation;
    /**
     * Shared by all instances; the two-argument constructor replaces it, so the most recent map
     * applies to every later deployComposites call.
     */
    private static Map<String,String> params = new HashMap<String,String>();
  
    /**
     * Only sets the static logger; params keeps whatever map was last set, or the initial empty
     * one.
     */
    public CompositeDeployerItem(Logger logger) {
    	CompositeDeployerItem.logger = logger;
	} 
    
    public CompositeDeployerItem(Logger logger, Map<String, String> m_params) {
    	CompositeDeployerItem.logger = logger;
    	params = m_params;
	} 
    
    /**
     * Credentials are applied only when both name and password are non-null; otherwise the request
     * is sent without basic auth.
     */
    private static  CompositeDeployerClient initDeployerClient(String hostName,String wlsUserName, String wlsUserPassword,int soaPort) {
    	logger.log(ODLLevel.NOTIFICATION,"Composite Deployer HOST: " + hostName);
    	logger.log(ODLLevel.NOTIFICATION,"Composite Deployer PORT: " + soaPort);
        CompositeDeployerClient deployerClient = new CompositeDeployerClient(hostName, soaPort);

        // Only set credentials when both are given.
        if ((wlsUserName != null) && (wlsUserPassword != null)) {
            deployerClient.setBasicAuth(wlsUserName, wlsUserPassword);
        }

        deployerClient.setCommand("deploy");
        // Overwrite is enabled, so deploying a composite that already exists replaces it instead
        // of failing.
        deployerClient.setOverwrite(true);
        logger.log(ODLLevel.NOTIFICATION,"Successfully initiated client"+ soaPort);
        return deployerClient;
    }
    
    /**
     * Only HTTP 200 counts as success. Any other code is logged as a warning and the method
     * returns normally, so callers cannot tell a rejected deployment apart. The elapsed time
     * covers only sendRequest.
     */
    public static void deploy(String zipFileLocation,String hostName,String wlsUserName,String wlsUserPassword,int soaPort) throws IOException, ModuleException, JAXBException, ParseException {

    	CompositeDeployerClient deployerClient = initDeployerClient(hostName,wlsUserName,wlsUserPassword,soaPort);
        deployerClient.setSar(zipFileLocation);

        long timeBefore = System.currentTimeMillis();

        int responseCode = deployerClient.sendRequest();

        long timeAfter = System.currentTimeMillis();

        if (responseCode != 200) {
            logger.log(Level.WARNING,
                    "Composite " + zipFileLocation + " cannot be deployed." + " Check SOA server log for more details.");
        } else {
        	logger.log(ODLLevel.NOTIFICATION,"Composite " + zipFileLocation + " is deployed successfully");
        	logger.log(ODLLevel.NOTIFICATION,"Time took for deployment: " + (timeAfter - timeBefore) + " ms");
        }
    }
    
  
    private static void checkSoaConnectionDetails(String host,String username, String password,int port) throws Exception {
    	logger.log(ODLLevel.FINE,"Checking the SOA server status");
        HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> props = new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();
        String soaURL = "t3://" + host + ":" + port + "/soa-infra";
        props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL, soaURL);
        props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL, username);
        props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS, password);
        props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");

        // Create a worklist service client
        IWorkflowServiceClient wfSvcClient = WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTE", props, null);

        // Get the worklist query service
        ITaskQueryService querySvc = wfSvcClient.getTaskQueryService();
        // password must be non-null here, since toCharArray is called on it directly.
        querySvc.authenticate(username, password.toCharArray(), "jazn.com");
        logger.log(ODLLevel.FINE,"Connection to the SOA server is successful");
    }
    
    /**
     * Console entry point: it prompts for each value in turn, sets only the logger, and leaves
     * params as it was before calling deployComposites.
     */
    public static void main(String[] args) {
        logger = Logger.getLogger(CompositeDeployerItem.class.getName());
    	
        String oim11gHome = null;
        String hostName = null;
        String wlsUserName = null;
        String wlsUserPassword = null;
        
       // Stays -1 if no port is entered; a non-numeric entry makes Integer.parseInt throw
       // NumberFormatException.
       int soaPort = -1;
       String templocation = null;
       
       PasswordInputHandler pwdInputHandler = new PasswordInputHandler();
       InputRequest mwHome = new InputRequest("Middle Ware Home:");
       pwdInputHandler.handlePlainTextInput(mwHome);
       oim11gHome = mwHome.getInput();
       
       InputRequest mcName = new InputRequest("Host Name: ");
       pwdInputHandler.handlePlainTextInput(mcName);
       hostName = mcName.getInput();       
       
       InputRequest userName = new InputRequest("User Name of SOA Server:");
       pwdInputHandler.handlePlainTextInput(userName);
       wlsUserName = userName.getInput();
       
       InputRequest passWord = new InputRequest("Password of Soa Server:");
       pwdInputHandler.handleInput(passWord);
       wlsUserPassword = passWord.getInput();
       
       InputRequest port = new InputRequest("SOA Port:");
       pwdInputHandler.handlePlainTextInput(port);
       if(null != port.getInput()) 
    	   soaPort = Integer.parseInt(port.getInput());
       
       InputRequest temp = new InputRequest("Temperary Directory:");
       pwdInputHandler.handlePlainTextInput(temp);
       templocation = temp.getInput();
       
       // A null directory answer makes the File constructor throw NullPointerException.
       File f = new File(templocation);
       // Returns before any deployment if the temporary directory is missing.
       if(!f.exists()) {
    	   logger.log(ODLLevel.NOTIFICATION, "Temperory Directory does not exist");
    	   return;
       }  	   	    		   
    		deployComposites(hostName, wlsUserName, wlsUserPassword, soaPort,oim11gHome,templocation);
    	
    }
		public static void deployComposites(String hostName,
				String wlsUserName, String wlsUserPassword, int soaPort,
				String oim11gHome, String templocation) {
			WriteLog.writeMessage(logger, ODLLevel.INFO, "CompositeDeployerItem.deployComposites starts ...");
			String compositeName = null;
			String compositeLocation = null;
			String relativePathinZip = null;
			// Every composite is unzipped into this same directory, so a later archive can
			// overwrite files from an earlier one.
			String compositeExractDir = templocation + File.separator+"extractDir";
    		CommonUtil cu = new CommonUtil();
    		List<Entity> entities = null;
    		try {
    			// If reading the list fails, the method ends with nothing deployed.
    			entities = cu.readChanges(deltaComposites, params.get("sourceVersion"));
    		}catch(Exception e) {
    			logger.log(ODLLevel.NOTIFICATION, "Error in reading Composites to be deployed");
    			WriteLog.write(logger, e);
    			return;
    		}
    		 for (Entity en : entities) {
    			 // Reset for each entity so values from the previous entity cannot carry over.
    			 compositeName = null;
    			 compositeLocation = null;
    			 relativePathinZip = null;
    			  
		    			// If a param name repeats, the last value wins, because each match simply
		    			// reassigns the variable.
		    			for (Param p : en.getParam()) {
		    				if (p.getName().equals("name")) {
		    					compositeName = p.getValue();
		    					WriteLog.writeMessage(logger, ODLLevel.INFO, "compositeName : "+compositeName);
		    					
		    					}
		    								    					
		    				if (p.getName().equals("location")) {
		    					compositeLocation = p.getValue();
		    					WriteLog.writeMessage(logger, ODLLevel.INFO, "compositeLocation : "+compositeLocation);
		    					
		    					}
		    				
		    				if (p.getName().equals("relativePathinZip")) {
		    					relativePathinZip = p.getValue();
		    					WriteLog.writeMessage(logger, ODLLevel.INFO, "relativePathinZip : "+relativePathinZip);
		    					
		    					}
		    			}
		    			
		    			// Entities missing any of the three params are logged and skipped.
		    			if(null == compositeName || null == compositeLocation|| null == relativePathinZip ) {
		    				logger.log(ODLLevel.ERROR, "CompositeDirectory :"+compositeLocation + " not found "+ "Composite :"+ compositeName+"could not be deployed");
		    				continue;
		    			}
		    			
		    			// For example, home "/mw/oim" and location "workflows" give
		    			// "/mw/oim/workflows", and the zip is expected at "/mw/oim/workflows/"
		    			// followed by the name.
		    			compositeLocation = oim11gHome + File.separator + compositeLocation ;
		    			WriteLog.writeMessage(logger, ODLLevel.INFO, "Composite Path : "+compositeLocation);
		    			File compositeDir = new File(compositeLocation);
		    			// When the directory does not exist the entity is skipped without a log
		    			// message.
		    			if(compositeDir.exists()) {
		    				File compositeZip = new File(compositeLocation+File.separator+compositeName);
		    				WriteLog.writeMessage(logger, ODLLevel.INFO, "Composite Zip  Location : "+compositeZip.getAbsolutePath());
		    				if(compositeZip.exists()) {
		    					// unzip swallows its own errors, so the existence check on
		    					// compositeJar below is what shows whether extraction produced the
		    					// expected file.
		    					unzip(compositeLocation+File.separator+compositeName,compositeExractDir);
		    					try {
		    						// For example, extract dir "/tmp/extractDir" and
		    						// relativePathinZip "sca/x.jar" give
		    						// "/tmp/extractDir/sca/x.jar".
		    						File compositeJar = new File(compositeExractDir+File.separator+relativePathinZip);
		    						if(compositeJar.exists()) {	    							
		    							logger.log(ODLLevel.NOTIFICATION, "Deploying Composite :"+compositeName);
		    							deploy(compositeExractDir+File.separator+relativePathinZip, hostName, wlsUserName, wlsUserPassword, soaPort);
		    						}
		    						else {
		    							logger.log(ODLLevel.ERROR, "Path Not Found :"+compositeExractDir+File.separator+relativePathinZip);
		    						}		    						
		    					}catch(IOException ioe) {
		    						WriteLog.write(logger, ioe);
		    					}catch(ModuleException me) {
		    						WriteLog.write(logger, me);
		    					}catch(JAXBException jaxbe) {
		    						WriteLog.write(logger, jaxbe);
		    					}catch(ParseException pe) {
		    						WriteLog.write(logger, pe);
		    					}	    										
		    				}	    				
		    				else {
		    					logger.log(ODLLevel.ERROR, "Path:"+compositeLocation+File.separator+compositeName+"does not exist"+"Composite :"+ compositeName+"could not be deployed");
		    					
		    				}	    						    				
		    			}		    			
		    			
    		 }
		}
		
		/**
		 * Any exception from unZip is logged and the method returns normally, leaving callers to
		 * detect a failed extraction themselves.
		 */
		private static void unzip(String compositeZip, String templocation) {
			ZipUnzip zipUtil = new ZipUnzip(logger);
            zipUtil.setMode(1);
            try {
				zipUtil.unZip(compositeZip, templocation);
			} catch (Exception e) {
				WriteLog.write(logger, e);
			}
		}
}
