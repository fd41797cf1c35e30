/*
 * Runs as an interactive console tool that logs into an OIM server and loads the stored connector
 * XML for a given connector name and version from the connector installation history. It then
 * reports which objects named in that XML are no longer present on the server. main drives the
 * whole flow: it reads credentials and connection details, fetches the service handles into static
 * fields, and parses the XML. For each object kind it compares names pulled by
 * collectObjectsFromXML or collectObjectsFromXMLAsHahsMap against a live server query, then asks
 * the server for pending attestation tasks and requests on the connector's resources. initLogger
 * must run before any logging, and close releases the service handles before the exits that follow
 * a successful login.
 */
package oracle.iam.connectormgmt.preupgrade;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcITResourceDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.LoginException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.OIMClient;
import oracle.iam.scheduler.api.SchedulerService;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static state: the logger and the service handles are shared by main, which fills
 * them, and close, which releases them, so one run per JVM is assumed.
 */
public class ConnectorPreUpgradeUtil
{
    /**
     * Assigned by initLogger; it stays null until then, so any logging before that call would
     * fail.
     */
    public static Logger logger;
    
    /**
     * Each handle below is fetched from the logged-in OIMClient in main and released by close if
     * it was assigned.
     */
    private static tcFormDefinitionOperationsIntf formDefIntf        = null;
    private static tcFormInstanceOperationsIntf formInstIntf         = null;
    private static tcObjectOperationsIntf objIntf                   = null;
    private static tcUserOperationsIntf usrIntf                     = null;
    private static ConnectorInstallationOperationsIntf  connectorInstallationOperationsIntf = null;
    /**
     * Used by main to list every scheduled task and read each task's job status.
     */
    private static SchedulerService schedulerService = null;
    private static tcITResourceDefinitionOperationsIntf itResDefIntf = null;
    private static tcITResourceInstanceOperationsIntf itResInsIntf = null;
    private static tcLookupOperationsIntf lookupIntf = null;

    /**
     * Each normal path ends in System.exit, so the report is printed and the process ends here;
     * the caught exceptions below only print a stack trace and let the method return.
     */
    public static void main(String[] args)
    {
        try
        {
            // Runs first because every later step writes to the static logger.
            initLogger();
            Console cons = System.console();
            // System.console returns null when the JVM has no interactive console, for example
            // when input is redirected, and every prompt below needs one.
            if (cons == null)
            {
                System.err.println("No console found so exiting..."); 
                System.exit(0);
            } 
            
            //Getting the user input
            String sUserID = cons.readLine("%s", "Enter OIM admin username: ");
            // readPassword does not echo the typed characters; the array is turned into a String
            // because login takes a String.
            char[] spasswd = cons.readPassword("%s", "Enter OIM admin password: ");
            String sUserPassword = new String(spasswd);
            String serverURL = cons.readLine("[%s]", "[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
            String ctxFactory = cons.readLine("[%s]", "[Enter context Factory (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]: ");

             
            //Connecting to OIM
            Hashtable env = new Hashtable();
            // These are the standard JNDI property names for the provider URL and the initial
            // context factory, which OIMClient uses to reach the server.
            env.put("java.naming.provider.url", serverURL);
            env.put("java.naming.factory.initial", ctxFactory);
            OIMClient platform = new OIMClient(env);                           
                           
            try
            {
                logger.debug("Attempting to perform login to the Oracle Identity Manager server");
                System.out.println("Attempting to perform login to the Oracle Identity Manager server");
                // A LoginException is caught below and ends the run before any service handle is
                // fetched, so close is not needed on that path.
                platform.login(sUserID,sUserPassword);
            }
            catch(LoginException e)
            {
                logger.error("Unable to Login to OIM with the password and URL provided. Please Check the URL and/or the password" + e);
                System.out.println("Unable to Login to OIM with the password and URL provided. Please Check the URL and/or the password");
                System.exit(0);
            }
                     
            logger.debug("Login succeeded. ");
            System.out.println("Login succeeded. ");
                      
          
            // The connector name and version are asked only after login succeeds; they must match
            // the history row exactly to be found.
            String sConnectorName = cons.readLine("%s", "Enter the connector name: ");
            String sConnectorVersion = cons.readLine("%s", "Enter the connector version: ");  
            
            
            // The handles are stored in static fields so close can release them on every later
            // exit path.
            formDefIntf = platform.getService(tcFormDefinitionOperationsIntf.class);
            formInstIntf = platform.getService(tcFormInstanceOperationsIntf.class);
            objIntf = platform.getService(tcObjectOperationsIntf.class);
            lookupIntf = platform.getService(tcLookupOperationsIntf.class);
            usrIntf = platform.getService(tcUserOperationsIntf.class);
            connectorInstallationOperationsIntf = platform.getService(ConnectorInstallationOperationsIntf.class);
            schedulerService = platform.getService(SchedulerService.class);
            itResDefIntf = platform.getService(tcITResourceDefinitionOperationsIntf.class);
            itResInsIntf = platform.getService(tcITResourceInstanceOperationsIntf.class);
            
            
            //Get the Connector XML from Connector History Table           
            HashMap hMapArgs = new HashMap();        
            // The search matches the exact name and version and only history rows whose Inactive
            // column reads "Active".
            hMapArgs.put("Connector History.Connector Name", sConnectorName);
            hMapArgs.put("Connector History.Connector Version", sConnectorVersion);
            hMapArgs.put("Connector History.Inactive", "Active");
            tcResultSet rsOfConnectorHis = null;
            rsOfConnectorHis = connectorInstallationOperationsIntf.getConnectorInstallationHistory(hMapArgs);
            String sXMLContent = null;
            // With no matching row, control goes to the final else, which reports the missing
            // connector and exits.
            if (rsOfConnectorHis.getRowCount() > 0)
            {
                // When several rows match, only the first one is used.
                rsOfConnectorHis.goToRow(0);
                sXMLContent = rsOfConnectorHis.getStringValue("Connector History.Connector xml");
                HashMap hmMap = new HashMap();
                
                //Lists of connector objects missing from OIM
                ArrayList aResourceDeletedObjects = new ArrayList();
                ArrayList aProcessDeletedObjects = new ArrayList();
                ArrayList aScheduleDeletedObjects = new ArrayList();
                ArrayList aLookupDeletedObjects = new ArrayList();
                ArrayList aUDFDeletedObjects = new ArrayList();
                HashMap hmFormDeletedObjects = new HashMap();
                ArrayList aITResourceDefDeletedObjects = new ArrayList();
                ArrayList aITResourceDeletedObjects = new ArrayList();
                
                // The parser is set not to load external general or parameter entities or external
                // DTDs and not to expand entity references, so only the stored text itself is
                // parsed.
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();            
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                
                //get the constitutents from XML 
                if(sXMLContent.isEmpty())
                {  
                   
                    System.out.println("Connector XML for "+sConnectorName+" with the version "+sConnectorVersion+" does not exists in OIM database.");
                    System.out.println("Define a connector before upgrade.");
                    
                    logger.debug("Connector XML for "+sConnectorName+" with the version "+sConnectorVersion+" does not exists in OIM database.");
                    logger.debug("Define a connector before upgrade.");
                    
                    logger.debug("Logging off"); 
                    close();
                    System.exit(0);
                
                
                }
                // The text is encoded as UTF-8 bytes because the parser reads from a stream.
                Document doc = db.parse(new ByteArrayInputStream(sXMLContent.getBytes("UTF-8")));          
                // normalize merges adjacent text nodes so child text reads as one value.
                doc.getDocumentElement().normalize(); 
                
                //Collect Resource Objects From XML File
                
                ArrayList connectorResourceObjects = collectObjectsFromXML(doc,"Resource");
                logger.info("connectorResourceObjects objects=" + connectorResourceObjects);
                
                //Collect Schedule Task Objects From XML File 
                ArrayList connectorScheduledTask = collectObjectsFromXML(doc,"ScheduleTask");
                
                //Collect Lookup Objects From XML File 
                ArrayList connectorLookup = collectObjectsFromXML(doc,"Lookup");
                
                //Collect Process Objects From XML File 
                 
                ArrayList connectorProcessDefinition = collectObjectsFromXML(doc,"Process");
                logger.info("connectorProcessObjects objects=" + connectorProcessDefinition);
                
                //Collect Form Definitions and their active versions From XML File 
                HashMap connectorUDFDefinition = collectObjectsFromXMLAsHahsMap(doc,"Form");
                //Collect ITResource Definition Names from XML File
                ArrayList connectorITResDefNames = collectObjectsFromXML(doc,"ITResourceDef");
                
                //Collect ITResource Names from XML File
                ArrayList connectorITResNames = collectObjectsFromXML(doc,"ITResource");
                
                
                //Get Resource Object details from OIM Database   
                hMapArgs = new HashMap();
                // The "*" value asks for resource objects of any name.
                hMapArgs.put("Objects.Name", "*");
                HashMap hmOIMObjects = new HashMap();               
                ArrayList alOIMObjects = new ArrayList();
                
                HashMap hmSchedulerStatus = new HashMap();
                HashMap hmProcessDefinition = new HashMap();
                
                
                // Builds a name-to-key map of every resource object on the server; if two rows
                // share a name, the later key wins.
                tcResultSet roSet = objIntf.findObjects(hMapArgs);
                for (int i = 0; i < roSet.getRowCount(); i++)
                {
                    roSet.goToRow(i);
                    String sROName = roSet.getStringValue("Objects.Name");
                    logger.debug("Resource Object Names in OIM " + sROName );
                    String sROKey = roSet.getStringValue("Objects.Key");
                    hmOIMObjects.put(sROName, sROKey);
                    
                }
                
                // A resource missing from the server is recorded; a present one contributes all of
                // its process definitions to hmProcessDefinition.
                for (int j = 0; j < connectorResourceObjects.size(); j++)
                {
                    String sName = (String) connectorResourceObjects.get(j);
                    logger.debug("Resource Object Names in XML " + sName);

                    if (!hmOIMObjects.containsKey(sName))
                    {
                        aResourceDeletedObjects.add(sName);
                    }
                    else
                    {
                        //Object is there reading Process definition name associated with resource
                        
                        long sKey = Long.parseLong((String)hmOIMObjects.get(sName));
                        tcResultSet set = objIntf.getProcessesForObject(sKey);
                        if (set.getRowCount() > 0)
                        {
                            for (int i = 0; i < set.getRowCount(); i++)
                            {
                                set.goToRow(i);
                                String sROName = set.getStringValue("Process Definition.Name");
                                logger.debug("Process Defintion Names in OIM " + sROName );
                                // The map is used as a set: name maps to itself and only
                                // containsKey is tested later.
                                hmProcessDefinition.put(sROName,sROName);
                               
                            }
                        }
                        else
                        {
                            logger.warn("No associated Process Definitions for "+ sName + " is available in OIM");
                        }
                            
                       
                    }
                    
                }
                
                // Only processes of resources found on the server count as present; for example,
                // if XML resource R is missing, an XML process P belonging to R is also reported,
                // even if P exists on the server.
                for (int j = 0; j < connectorProcessDefinition.size(); j++)
                {
                    String sName = (String) connectorProcessDefinition.get(j);
                    logger.debug("Process Defintion Names in XML " + sName);
                    if (!hmProcessDefinition.containsKey(sName))
                    {
                        aProcessDeletedObjects.add(sName);
                    }
                }
                
                
                 // The shared maps and criteria are emptied so names and search keys from the
                 // resource step do not leak into the next checks.
                 hmProcessDefinition.clear();
                 hMapArgs.clear();
                 hmOIMObjects.clear();   
                 
                 //Validate Schedule Tasks from OIM database with XML file
                 String[] scheduleTasks = schedulerService.getScheduledTasks("*");
                  for (String scheduleTask : scheduleTasks)
                  {
                      logger.debug("Task Scheduler Names in OIM " + scheduleTask );
                      int scheduleTaskStatus = schedulerService.getStatusOfJob(scheduleTask);
                      // Every task name is recorded whatever its status, so the later presence
                      // test covers all of them.
                      alOIMObjects.add(scheduleTask);
                      // A job status of 5 prints the warning asking the user to stop the task
                      // before upgrading and records the name in hmSchedulerStatus.
                      if(scheduleTaskStatus == 5)
                      {
                          hmSchedulerStatus.put(scheduleTask, scheduleTask);
                          System.out.println(scheduleTask + " task scheduler is running, Please stop the task scheduler before upgrade connector");
                          logger.warn(scheduleTask + " task scheduler is running, Please stop the task scheduler before upgrade connector");
                      }
                  }      
                 
                 for (int j = 0; j < connectorScheduledTask.size(); j++)
                 {
                       String schedulerName = (String) connectorScheduledTask.get(j);
                       logger.debug("Task Scheduler Names in XML " + schedulerName);
                       // List.contains uses String.equals, so the names must match exactly,
                       // including case.
                       if (!alOIMObjects.contains(schedulerName))
                       {   
                         aScheduleDeletedObjects.add(schedulerName);
                       }
                 }      
                 
                         
                 hMapArgs.clear(); 
                 alOIMObjects.clear();   
                 hmOIMObjects.clear();             
                                  
                 //Validate Lookup Definitions from XML file with OIM database
                 hMapArgs.put("Lookup Definition.Code", "*");
                 tcResultSet LookupSet = lookupIntf.findAvailableLookups(hMapArgs);
                 for (int i = 0; i < LookupSet.getRowCount(); i++)
                 {
                     LookupSet.goToRow(i);
                     String sROName = LookupSet.getStringValue("Lookup Definition.Code");
                     logger.debug("Lookup Definition Names in OIM " + sROName);
                     alOIMObjects.add(sROName);
                 }
                 
                 // Each XML lookup name not found among the server codes is recorded as missing.
                 for (int j = 0; j < connectorLookup.size(); j++){
                      String sName = (String) connectorLookup.get(j);
                      logger.debug("Lookup Definition Names in XML " + sName);
                      if(!alOIMObjects.contains(sName))
                      {
                          aLookupDeletedObjects.add(sName);
                      }
                 }  
                 
                 
                 //Validate Form Definitions from OIM Database with XML file 
                 hMapArgs.clear();
                 alOIMObjects.clear();   
                 hmOIMObjects.clear(); 
                 // Forms are identified by their table name, which is also what the XML form name
                 // is compared against.
                 hMapArgs.put("Structure Utility.Table Name","*");
                 tcResultSet formNameSet = formDefIntf.findForms(hMapArgs); 
                  for (int i = 0; i < formNameSet.getRowCount(); i++)
                 {
                    
                     formNameSet.goToRow(i);
                     String sROName = formNameSet.getStringValue("Structure Utility.Table Name");
                     logger.debug("Form Definition Names in OIM:" + sROName);
                     // The server's current version is stored as a string value next to each table
                     // name.
                     int formNameVersion = formNameSet.getIntValue("SDK_CURRENT_VERSION");
                     hmOIMObjects.put(sROName, String.valueOf(formNameVersion));
                 }
                  
                 //Check between OIM, XML base upon current Version
                 Iterator iter = connectorUDFDefinition.keySet().iterator();       
                 while (iter.hasNext())
                 {
                        String sName = iter.next().toString();
                        logger.debug("Form Definition Names in XML " + sName);
                        if (!hmOIMObjects.containsKey(sName))
                        {
                           hmFormDeletedObjects.put(sName, connectorUDFDefinition.get(sName));
                        }
                       
                 }
             
                  //Read ITResource Definitions from OIM database
                  
                   
                   hMapArgs.clear();
                   hmOIMObjects.clear();
                   // IT resource type definitions are listed with "%" as the pattern and keyed by
                   // their Server Type column.
                   hMapArgs.put("IT Resources Type Definition.Server Type","%");     
                   tcResultSet itResSet  =  itResDefIntf.getITResourceDefinition(hMapArgs);
                   
                   for (int i = 0; i < itResSet.getRowCount(); i++)
                   {
                           itResSet.goToRow(i);
                           String sROName = itResSet.getStringValue("IT Resources Type Definition.Server Type");
                           logger.debug("IT Resources Type Definition Names in OIM " + sROName);
                           hmOIMObjects.put(sROName, sROName);
                    }
                   
                   
                   for (int j = 0; j < connectorITResDefNames.size(); j++)
                   {
                   }
                   
                   hMapArgs.clear();
                   hmOIMObjects.clear(); 
                   
                   //IT Resource validation
                   hMapArgs.put("IT Resources.Name","%");     
                   // Lists IT resource instances of any name, again with "%" as the pattern.
                   tcResultSet rsForITResource  =  itResInsIntf.findITResourceInstances(hMapArgs);
                   
                   for (int i = 0; i < rsForITResource.getRowCount(); i++)
                   {
                           rsForITResource.goToRow(i);
                           String sROName = rsForITResource.getStringValue("IT Resources.Name");
                           logger.debug("IT Resource Names in OIM " + sROName);
                           hmOIMObjects.put(sROName, sROName);
                    }
                   
                   // Each XML IT resource name absent from the server instance names is recorded
                   // as missing.
                   for (int j = 0; j < connectorITResNames.size(); j++)
                   {
                        String itResourceName = (String) connectorITResNames.get(j);
                        logger.debug("IT Resources Names in XML " + itResourceName); 
                        if (!hmOIMObjects.containsKey(itResourceName))
                        {
                            aITResourceDeletedObjects.add(itResourceName);
                        }   
                   }
                 
             
                       
                 // The in-sync message needs all seven collections to be empty; each section below
                 // prints only when its own collection has entries.
                 if((aResourceDeletedObjects.size() == 0) && (aProcessDeletedObjects.size() == 0) &&
                     (aScheduleDeletedObjects.size() == 0) && (aLookupDeletedObjects.size() == 0) &&
                     (hmFormDeletedObjects.size() == 0) && (aITResourceDefDeletedObjects.size() == 0) && (aITResourceDeletedObjects.size() == 0))
                 {
                     System.out.println("Provided Connector's XML(from CIH) Objects are in sync with the OIM Database");
                 }
                
                if((aResourceDeletedObjects!=null) && (aResourceDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following Resource Objects does not exist in OIM database");
                    System.out.println("------------------------------------------------------------");
                  
                    logger.info("\n");
                    logger.warn("The following Resource Objects does not exist in OIM database");
                    logger.info("------------------------------------------------------------");
                   
                    
                    // j indexes the list while i is the one-based number shown to the user, so
                    // entries print as "1.", "2." and so on.
                    for (int j=0, i=1; j < aResourceDeletedObjects.size();j++, i++)
                    {
                       System.out.println(i+".  "+aResourceDeletedObjects.get(j)); 
                       logger.info(i+".  "+aResourceDeletedObjects.get(j));
                    }
                }
                
                if((aProcessDeletedObjects!=null)&&(aProcessDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following Process Defintions does not exist in OIM database");
                    System.out.println("--------------------------------------------------------------");
                  
                    logger.info("\n");
                    logger.warn("The following Process Defintions does not exist in OIM database");
                    logger.info("------------------------------------------------------------");
                
                    for (int j = 0, i = 1; j < aProcessDeletedObjects.size(); j++, i++)
                    {
                        System.out.println(i + ".  " + aProcessDeletedObjects.get(j));
                        logger.info(i + ".  " + aProcessDeletedObjects.get(j));
                    }
                }
                
                if((aScheduleDeletedObjects!=null)&&(aScheduleDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following Schedule Tasks does not exist in OIM database");
                    System.out.println("----------------------------------------------------------");
                    
                    logger.info("\n");
                    logger.warn("The following Schedule Tasks does not exist in OIM database");
                    logger.info("----------------------------------------------------------");
 
                    
                    for (int j=0,  i=1; j < aScheduleDeletedObjects.size();j++, i++)
                    {
                       System.out.println(i+".  "+aScheduleDeletedObjects.get(j)); 
                       logger.info(i+".  "+aScheduleDeletedObjects.get(j));
                    }     
                }
                
                if((aLookupDeletedObjects!=null)&&(aLookupDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following Lookup Definitions does not exist in OIM database");
                    System.out.println("--------------------------------------------------------------");
                 
                    logger.info("\n");
                    logger.warn("The following Lookup Definitions does not exist in OIM database");
                    logger.info("--------------------------------------------------------------");         
                   
                    for (int j=0,  i=1; j < aLookupDeletedObjects.size();j++, i++)
                    {
                     System.out.println(i+".  "+aLookupDeletedObjects.get(j));
                     logger.info(i+".  "+aLookupDeletedObjects.get(j));
                    }
                }
                
                if((hmFormDeletedObjects!=null)&&(hmFormDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following Current Version Form Definitions does not exist in OIM database");
                    System.out.println("------------------------------------------------------------");
                 
                    logger.info("\n");
                    logger.warn("The following Current Version Form Definitions does not exist in OIM database");
                    logger.info("--------------------------------------------------------------"); 
                    
                    // Forms are printed by name only, in HashMap iteration order, which is not the
                    // XML order.
                    Iterator iterForForms = hmFormDeletedObjects.keySet().iterator();
                    int i = 1;
                    while (iterForForms.hasNext())
                    {
                        String sName = iterForForms.next().toString();
                        System.out.println(i+".  "+sName);
                        logger.info(i+".  "+sName);
                        i++;
                    }
                  
                }
                
                if((aITResourceDefDeletedObjects!=null)&&(aITResourceDefDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following ITResource Type Definitions does not exist in OIM database");
                    System.out.println("-----------------------------------------------------------------------"); 
                   
                    logger.info("\n");
                    logger.warn("The following ITResource Type Definitions does not exist in OIM database");
                    logger.info("-----------------------------------------------------------------------");  
                    
                    for (int j=0,  i=1; j < aITResourceDefDeletedObjects.size();j++, i++)
                    {
                      System.out.println(i+".  "+aITResourceDefDeletedObjects.get(j));
                      logger.info(i+".  "+aITResourceDefDeletedObjects.get(j));
                    }
                }
                
                if((aITResourceDeletedObjects!=null)&&(aITResourceDeletedObjects.size()>0))
                {
                    System.out.println("\n");
                    System.out.println("The following ITResource Names does not exist in OIM database");
                    System.out.println("-----------------------------------------------------------------------"); 
                   
                    logger.info("\n");
                    logger.warn("The following ITResource Names does not exist in OIM database");
                    logger.info("-----------------------------------------------------------------------"); 
                   
                    for (int j=0,  i=1; j < aITResourceDeletedObjects.size();j++, i++)
                    {
                      System.out.println(i+".  "+aITResourceDeletedObjects.get(j));
                      logger.info(i+".  "+aITResourceDeletedObjects.get(j));
                    }
                }
                   
                 //Validate request and attestation tasks from OIM database
                 Map<String, List> pendingTasksMap = connectorInstallationOperationsIntf.validateConnectorBeforeUpgrade(connectorResourceObjects);
                 List<String> pendingAttestationTasks = pendingTasksMap.get("attestation");
                 List<String> pendingRequests = pendingTasksMap.get("request");

                 // Because of the else-if chain, pending requests are listed only when there are
                 // no pending attestation tasks.
                 if (pendingAttestationTasks.size() == 0  && pendingRequests.size() == 0) {
                     System.out.println("There are no pending attestation tasks/requests so proceed with the upgrade");
                 } else if (pendingAttestationTasks.size() > 0) {
                     //There are attestation tasks
                     StringBuffer attestationTaskNames = new StringBuffer();
                     for (String attestationTaskName : pendingAttestationTasks) {
                         attestationTaskNames.append(attestationTaskName+",");
                     }
                     // Removes the trailing comma: for tasks A and B the buffer goes from "A,B,"
                     // to "A,B".
                     attestationTaskNames.deleteCharAt(attestationTaskNames.lastIndexOf(","));
                     System.out.println("Pending Attestation Processes are: " + attestationTaskNames);
                     System.out.println("Complete these before proceeding for the upgrade");
                 } else if (pendingRequests.size() > 0) {
                     //Pending requests
                     StringBuffer pendingRequestIds = new StringBuffer();
                     for (String pendingRequestId : pendingRequests) {
                         pendingRequestIds.append(pendingRequestId+",");
                     }
                     // Same trailing-comma trim as for attestation tasks, applied to the request
                     // ids.
                     pendingRequestIds.deleteCharAt(pendingRequestIds.lastIndexOf(","));
                     System.out.println("Pending Requests are: " + pendingRequestIds);
                     System.out.println("Complete these before proceeding for the upgrade");
                 }
                
                 logger.debug("Logging off"); 
                 System.out.println("Logging off"); 
                 // Service handles are released before the client session is logged out.
                 close();  
                 if(platform != null)
                 {
                     platform.logout();
                 } 
                 // Ends the JVM, so nothing after the report runs.
                 System.exit(0);
                
              }
              
               else
              {
                  // Reached when no active history row matches the entered name and version.
                  System.out.println(sConnectorName+" with the version "+sConnectorVersion+" does not exists in Connector History Table");
                  logger.debug(sConnectorName+" with this version "+sConnectorVersion+" does not exists in Connector History Table");
                  logger.debug("Logging off"); 
                  close();
                  System.exit(0);
                   
              }
             
                       
            
        }
        catch(tcAPIException tcApi)
        {
            // An exception here skips close and logout; only the stack trace is printed.
            tcApi.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
       
   
    }
    
   /**
    * Returns, in document order and with duplicates kept, the name attribute of each direct child
    * of the root whose tag equals type, applying a per-type filter described below.
    */
   private static ArrayList collectObjectsFromXML(Document doc, String type)
            throws Exception
    {

        ArrayList ret_value = new ArrayList();
        ArrayList systemResourcesList = new ArrayList();
        // Built-in resource names that are never reported, and whose processes are also skipped
        // below.
        systemResourcesList.add("Request");
        systemResourcesList.add("Xellerate User");
        systemResourcesList.add("Xellerate Organization");
        systemResourcesList.add("Installation");

        // Only direct children of the root element are visited; elements nested deeper are
        // ignored.
        for (Node child = doc.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                Element elem = (Element) child;
                String tableType = elem.getTagName();
                String name = elem.getAttribute("name");

                // The tag must match type exactly, including case, before the case-insensitive
                // branches below are tried.
                if (tableType.equals(type))
                {
                    if (tableType.equalsIgnoreCase("Form"))
                    {
                        String subtype = elem.getAttribute("subtype");
                        // Only forms with subtype "Process Form" are returned; their
                        // SDK_ACTIVE_VERSION values are printed but not returned.
                        if (subtype.equalsIgnoreCase("Process Form"))
                        {
                            ret_value.add(name);
                            NodeList chNodes = child.getChildNodes();
                            System.out.println("chNodes len===" + chNodes.toString());
                            for(int index = 0;index<chNodes.getLength();index++){
                                Node chNode = chNodes.item(index);
                                if (chNode.getNodeName().equalsIgnoreCase("SDK_ACTIVE_VERSION")) {
                                    String activeVersionVal = chNode.getTextContent();
                                    System.out.println("activeVersionVal===" + activeVersionVal);
                                }
                            }
                        }
                    }
                    else if (tableType.equalsIgnoreCase("Resource"))
                    {
                        // For example, Resource elements named "Xellerate User" and "ABC" yield
                        // only "ABC".
                        if (!systemResourcesList.contains(name))
                        {
                            ret_value.add(name);
                        }
                    }
                    else if (tableType.equalsIgnoreCase("Process"))
                    {
                        // The Resource attribute of the first OBJ_KEY element under the process
                        // names the resource that owns it.
                        NodeList objList = elem.getElementsByTagName("OBJ_KEY");
                        String resourceName = ((Element) objList.item(0)).getAttribute("Resource");
                        ArrayList systemProcessList = new ArrayList();
                        systemProcessList.add("Organization");
                        systemProcessList.add("Xellerate User");
                        systemProcessList.add("Xellerate Organization");
                        systemProcessList.add("Installation Process");
                        
                        // A process is returned only when neither its own name is a built-in
                        // process nor its owning resource is a built-in resource.
                        if ((!systemProcessList.contains(name))
                                && ((resourceName != null) && (!systemResourcesList.contains(resourceName))))
                        {
                            ret_value.add(name);
                        }
                        
                    }
                      else if (tableType.equalsIgnoreCase("ITResourceDef"))
                    {
                          // Built-in IT resource type definitions that are left out of the result.
                          ArrayList systemITResTypeDefn = new ArrayList();
                          systemITResTypeDefn.add("Database");                       
                          systemITResTypeDefn.add("Mail Server");                       
                          systemITResTypeDefn.add("Xellerate Organization");                       
                          systemITResTypeDefn.add("Remote Manager");                       
                          
                          if(!systemITResTypeDefn.contains(name))
                          {
                            ret_value.add(name);
                          }
                          
                    }
                   
                      
                    else if (tableType.equalsIgnoreCase("ITResource"))
                    {
                        // IT resource names are returned unfiltered, as are all other types
                        // through the final else, such as Lookup and ScheduleTask.
                        ret_value.add(name);
                    }
                    else
                        ret_value.add(name);
                }
            }
        }
        // An empty list results when the root has no matching children.
        return ret_value;
    }

    /**
     * Maps the name of each Form child of the root, other than those with subtype
     * "UserDefinedFields", to the text of its SDK_ACTIVE_VERSION child; a form without that child
     * is absent from the map, and if several forms share a name, the last one wins.
     */
    private static HashMap collectObjectsFromXMLAsHahsMap(Document doc, String type)throws Exception
    {
          
        HashMap ret_value = new HashMap();
         for (Node child = doc.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling())
         {
             if (child.getNodeType() == Node.ELEMENT_NODE)
             {
                 Element elem = (Element) child;
                 String tableType = elem.getTagName();
                 String name = elem.getAttribute("name");
                 // Both tests must hold, so only a type of exactly "Form" returns any entries.
                 if (tableType.equals(type) && (tableType.equalsIgnoreCase("Form")))
                 {
                     String subtype = elem.getAttribute("subtype");
                     if(!subtype.equalsIgnoreCase("UserDefinedFields")){
                         NodeList chNodes = child.getChildNodes();
                         String activeVersionVal = null;
                         for(int index = 0;index<chNodes.getLength();index++){
                             Node chNode = chNodes.item(index);
                             if (chNode.getNodeName().equalsIgnoreCase("SDK_ACTIVE_VERSION")) {
                                 activeVersionVal = chNode.getTextContent();
                                 ret_value.put(name, activeVersionVal);
                             }
                         }
                     }
                    }
             }
         }
        return ret_value;    
        }

   /**
    * Sets up the "Validation" logger to write to validateUtil.log in the working directory and
    * must be called before any other method logs.
    */
   public static void initLogger() 
   {
      logger = Logger.getLogger("Validation");
      PatternLayout layout = new PatternLayout("%d{dd MMM yyyy HH:mm:ss} %p  %m %n");
      RollingFileAppender fa = null;
        try
        {
           // The false argument opens the file without appending to earlier content.
           fa = new RollingFileAppender(layout,"validateUtil.log",false);
        }
        catch( IOException ex)
        {
            ex.printStackTrace();
        }
        // Keeps up to ten backup files, each rolled at 10MB.
        fa.setMaxBackupIndex(10);
        fa.setMaxFileSize("10MB");
        logger.addAppender(fa);
        // Level.ALL lets the debug messages throughout main reach the file.
        logger.setLevel(Level.ALL);
        // Rolling over at start-up moves any previous log into the backup files so each run begins
        // with an empty validateUtil.log.
        fa.rollOver();
        logger.debug("Logger Initialized");
    }
 
   
   /**
    * Releases the OIM operation handles held in the static fields; it does not log out the
    * OIMClient, which main does itself.
    */
   public static void close() 
   {
       // Each handle is closed only if it was assigned, so a handle that was never fetched is
       // skipped.
       if (formDefIntf != null) 
       {
            formDefIntf.close();
       }
       if (formInstIntf != null) 
       {
            formInstIntf.close();
        } 
       if (objIntf != null)
        {
            objIntf.close();
        } 
       if (usrIntf != null)
        {
            usrIntf.close();
        } 
       
      if (connectorInstallationOperationsIntf != null)
      {
          connectorInstallationOperationsIntf.close();
      }
      
      if (itResDefIntf != null)
      {
          itResDefIntf.close();
      }
       if (itResInsIntf != null)
      {
          itResInsIntf.close();
      }
      
        if (lookupIntf!= null)
      {
          lookupIntf.close();
      }
   }   
}
