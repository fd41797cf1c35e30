/*
 * Upgrades the applications and libraries deployed in a WebLogic domain from one product release
 * to the next. Module descriptions are read from a properties file, and each module is deployed or
 * undeployed through the JSR-88 deployment manager. Domain edits are opened and activated through
 * the EditService MBean over a JMX connection. doUpgrade opens both connections and records, in
 * static fields, which servers host the OIM and SOA applications; it then parses the module list
 * and runs the upgrade path chosen by sourceVersion and targetVersion. Each path filters modules
 * by product version and calls handleDomainUpgrade; the two later paths first sort by serial and
 * then write each module's DeploymentOrder attribute. The server names must be known before the
 * module list is parsed, because target and path resolution read them.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.exceptions.DeploymentManagerCreationException;
import javax.enterprise.deploy.spi.exceptions.TargetException;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.ValidatorUpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.tools.SessionHelper;

/**
 * Holds one upgrade run's state: connection settings from the parameter map, the JMX connection
 * and the deployment manager. The logger and the OIM and SOA server names are static, so they are
 * shared by every instance and by the static helpers.
 */
public class OIMUpgradeEarDeployer {

    /**
     * Set by startEditSession to the ConfigurationManager object name; the other edit methods look
     * it up again into locals of the same name rather than reading this field.
     */
    private ObjectName cfgMgr;
    /**
     * Assigned in doUpgrade; every edit-session method dereferences it, so those methods only work
     * after doUpgrade has connected.
     */
    private MBeanServerConnection connection; // mbean server
    private JMXConnector connector;
    /**
     * Object name of the WebLogic EditService MBean; its ConfigurationManager attribute is the
     * entry point for startEdit, save and activate.
     */
    private static final ObjectName service;
    ObjectName cfgRoot = null;
    /**
     * These connection and installation values are filled by getParamsFromMap; a key missing from
     * the map leaves its field null.
     */
    private String adminPassword;
    private String adminUserName;
    private String middlewareHome;
    private String soaHomeDir;
    private String oimHomeDir;
    private String hostName;
    private String portString;
    private String sourceVersion;
    private String targetVersion;
    /**
     * Assigned at the start of doUpgrade; the static helpers log through it, so they depend on
     * doUpgrade having run first.
     */
    private static Logger m_logger;
    /**
     * Passed to SessionHelper when the deployment manager is created.
     */
    private String protocol = "t3"; // protocol to be used
    private String outputReportFolder;
    private Properties properties;
    private WebLogicDeploymentManager deployManager;
    /**
     * A module path that begins with this prefix is resolved under middlewareHome instead of under
     * the SOA or OIM home.
     */
    private String ORACLE_COMMON_DIR= "/oracle_common";
    private String objectNamePrefix="com.bea:Name=";
    private String objectNameSuffixApplication="Type=AppDeployment";
    private String objectNameSuffixLibrary="Type=Library";
    /**
     * Empty until initializeServerNames, isdeployed or getServerName finds the OIM or SOA
     * application; they are static, so the last value found is visible to all instances.
     */
    private static String oimServerName= "";
    private static String soaServerName= "";
    /**
     * Module IDs beginning with these prefixes identify the OIM and SOA applications, and the
     * target they run on is taken as that product's server.
     */
    private static String OIM_APP_NAME= "oim#11.1";
    private static String SOA_APP_NAME= "soa-infra";
    /**
     * getDeployTargets searches each target token for these substrings; a token containing both
     * matches OIM first.
     */
    private String OIM_TARGET_NAME = "OIM";
    private String SOA_TARGET_NAME = "SOA";
    private DomainUpgradeUtil util; 



    static {
        try {
            service =
                    new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
        } catch (MalformedObjectNameException e) {
            // The name is a fixed constant, so a parse failure is rethrown as an AssertionError,
            // which fails class initialisation.
            throw new AssertionError(e.getMessage());
        }
    }

    /**
     * Runs the whole upgrade in a fixed order: connect over JMX, create the deployment manager,
     * record server names, read the module list, run one upgrade path and then list the completed
     * activations. Each failing step is logged and turned into an OIMUpgradeException, which stops
     * the remaining steps.
     */
    public void doUpgrade(Connection connection,
                          Map<String, String> map, Logger logger) throws OIMUpgradeException {
        // The logger is stored first, because the utility and every static helper log through it.
        m_logger = logger;
        util = new DomainUpgradeUtil(m_logger);
        // Must come before the connections, which are built from the host, port and credentials
        // read here.
        getParamsFromMap(map);
        try {
            this.connection = util.getMBeanServerConnectionWLS(hostName, portString, adminUserName, adminPassword);
        } catch (Exception e) {
            throw new OIMUpgradeException("Exception encountered while initialising connection");
        }
        try {
            // Opens the JSR-88 session that performs the deploy, undeploy and module queries.
            deployManager =SessionHelper.getDeploymentManager(protocol, hostName, portString, adminUserName, adminPassword);
        } catch (DeploymentManagerCreationException e) {
           WriteLog.write(m_logger, e);
            throw new OIMUpgradeException("Error in getting deployment manager.");
        } catch (Exception e) {
           WriteLog.write(m_logger,e);
            throw new OIMUpgradeException("Unknown error while getting deployment manager");
        }
        try {
         // Must run before getFileDetails, because getDeployTargets and checkIfDeployedOnServer
         // read the server names this sets.
         initializeServerNames(deployManager);
        }
        catch (Exception e) {
           WriteLog.write(m_logger,e);
            throw new OIMUpgradeException("Error while initializing server names");
        }
        // One options object is shared by every module; handleDomainUpgrade resets its library
        // fields and deploy sets its name before each use.
        DeploymentOptions options = new DeploymentOptions();
        List<FileDetails> fileList=null;
        try {
            fileList = getFileDetails();
        } catch(Exception e) {
           WriteLog.write(m_logger,e);
            throw new OIMUpgradeException("An error occured while getting the details of modules to deploy");
        }
       try {
        // Each branch tests a different sourceVersion, or a different target for the same source,
        // so at most one path runs; a pair that matches none deploys nothing but still lists
        // activations below.
        if(("11.1.1.3.0").equals(sourceVersion)&&("11.1.1.5.0").equals(targetVersion)) {
            upgradeDWtoPS1(options, fileList);
        }
        if(("11.1.1.3.0").equals(sourceVersion)&&("11.1.2.0.0").equals(targetVersion)) {
            upgradeDWtoPS2(options, fileList);
        } 
        // Source 11.1.1.5.0 runs this path whatever targetVersion holds, and the same holds for
        // source 11.1.2.0.0 below.
        if(("11.1.1.5.0").equals(sourceVersion)) {
            upgradePS1toPS2(options, fileList);
        }
        if(("11.1.2.0.0").equals(sourceVersion)) {
            upgradeR2toR2PS1(options, fileList);
        }
       } catch (Throwable t) {
           t.printStackTrace();
           throw new OIMUpgradeException("Error while doing Domain Upgrade", t.getCause());
       }
        try {
            // Logs the domain's completed activation tasks before the JMX connection is closed.
            activatedChanges();
            util.closeConnection(this.connection);
        } catch (Exception e) {
           WriteLog.write(logger,e);
            throw new OIMUpgradeException("Error while releasing JMX resoruces", e.getCause());
        }


    }

    /**
     * Returns the static OIM server name, which stays empty until a module scan has found the OIM
     * application.
     */
    public String getOIM_SERVERName() {
        return oimServerName;
    }



    /**
     * Keeps only 11.1.1.5.0 modules, in the order getFileDetails produced them; that order follows
     * Properties iteration, not the order of lines in the file. No deployment order is written on
     * this path.
     */
    private void upgradeDWtoPS1(DeploymentOptions options, List<FileDetails> fileList) throws OIMUpgradeException {
        List<FileDetails> filteredList =new ArrayList<FileDetails>();
        for(FileDetails file: fileList) {
            if(file.getProductVersion().equals("11.1.1.5.0")) {
                filteredList.add(file);
            }
        }
        if(!filteredList.isEmpty()) {
            handleDomainUpgrade(options, filteredList);
        }

    }

    /**
     * Keeps both 11.1.1.5.0 and 11.1.2.0.0 modules in a single pass and, like the path above, does
     * not write DeploymentOrder.
     */
    private void upgradeDWtoPS2(DeploymentOptions options, List<FileDetails> fileList) throws OIMUpgradeException {
        List<FileDetails> filteredList =new ArrayList<FileDetails>();
        for(FileDetails file: fileList) {
            if(file.getProductVersion().equals("11.1.1.5.0")||file.getProductVersion().equals("11.1.2.0.0")) {
                filteredList.add(file);
            }
        }
        if(!filteredList.isEmpty()) {
            handleDomainUpgrade(options, filteredList);
        }
    }

    /**
     * Sorts the 11.1.2.0.0 modules by deploymentSerial, processes them, and then writes their
     * DeploymentOrder. changeDeploymentOrder is called even when the list is empty, so an edit
     * session is still opened and activated.
     */
    private void upgradePS1toPS2(DeploymentOptions options, List<FileDetails> fileList) throws OIMUpgradeException, Throwable {
        List<FileDetails> filteredList =new ArrayList<FileDetails>();
        List<FileDetails> sortedEARList = new ArrayList<FileDetails>();
        for(FileDetails file: fileList) {
            if(file.getProductVersion().equals("11.1.2.0.0")) {
               updateSortedList(file,sortedEARList);
            }
        }
        if(!sortedEARList.isEmpty()) {
            handleDomainUpgrade(options, sortedEARList);
        }
        changeDeploymentOrder(sortedEARList);
    }


    /**
     * Same steps as upgradePS1toPS2 for 11.1.2.1.0 modules, and it also logs the sorted list, with
     * each module's order and operation, before processing.
     */
    private void upgradeR2toR2PS1(DeploymentOptions options, List<FileDetails> fileList) throws OIMUpgradeException, Throwable {
        List<FileDetails> filteredList =new ArrayList<FileDetails>();
        List<FileDetails> sortedEARList = new ArrayList<FileDetails>();
        for(FileDetails file: fileList) {
            if(file.getProductVersion().equals("11.1.2.1.0")) {
                updateSortedList(file,sortedEARList);
            }
        }
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Contents of Sorted EAR List \n");
        for(FileDetails file:sortedEARList){
                        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "<----> "+ file.getName() + " order is "+file.getDeploymentOrder()+ " operation is "+file.getOperation()+"\n");
                    }
        if(!sortedEARList.isEmpty()) {
            handleDomainUpgrade(options, sortedEARList);
        }
        changeDeploymentOrder(sortedEARList);
    }

    /**
     * Inserts fd into a list kept in ascending deploymentSerial order. Entries with a lower serial
     * are copied, then fd, then entries with a higher serial; for serials [1,5], inserting 3 gives
     * [1,3,5]. An existing entry whose serial equals fd's is neither lower nor higher, so it is
     * left out and fd takes its place.
     */
    private void updateSortedList(FileDetails fd, List<FileDetails> sortedEARList) {
        List<FileDetails> updatedSortedList= new ArrayList<FileDetails>();
        if(sortedEARList.size()==0) {
            sortedEARList.add(fd);
        } else {
                for(FileDetails fdCursor: sortedEARList) {
                    if(fdCursor.getDeploymentSerial()<fd.getDeploymentSerial()) {
                        updatedSortedList.add(fdCursor);
                    }
                }
                updatedSortedList.add(fd);
                for(FileDetails fdCursor: sortedEARList) {
                    if(fdCursor.getDeploymentSerial()>fd.getDeploymentSerial()) {
                        updatedSortedList.add(fdCursor);
                    }
                }
                // The list is refilled in place so the caller's reference sees the new order.
                sortedEARList.clear();
                sortedEARList.addAll(updatedSortedList);
        }
    }

    /**
     * Writes each deploy module's DeploymentOrder attribute inside one edit session, saving after
     * each write and activating once at the end. Undeploy entries are skipped.
     */
    private void changeDeploymentOrder(List<FileDetails> filteredList) throws Exception {
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Setting deployment order ......");
        StringBuffer objectName = new StringBuffer();
        StringBuffer objectNameSuffix =new StringBuffer();
        StringBuffer objectNameMid =new StringBuffer();
        // A single edit session covers all attribute writes in the loop.
        startEditSession();
        for (FileDetails file : filteredList) {
            if(file.getOperation().equalsIgnoreCase("deploy")) {
                objectName.append(objectNamePrefix);
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Setting deployment order for :" + file.getName());
                // getCompleteFileName returns a fresh buffer, so the name is name#spec@impl with
                // empty parts left out.
                objectNameMid=getCompleteFileName(file);
                objectName.append(objectNameMid.toString());
                objectName.append(",");
                // EAR and WAR modules are application MBeans, while EJB, which getFileDetails uses
                // for JAR rows, are library MBeans; any other type adds no Type part.
                if(file.getType().equals(ModuleType.EAR)|| file.getType().equals(ModuleType.WAR)) {
                    objectNameSuffix.append(objectNameSuffixApplication);
                } else if(file.getType().equals(ModuleType.EJB)) {
                    objectNameSuffix.append(objectNameSuffixLibrary);
                }
                objectName.append(objectNameSuffix);
                // The name is parsed before the order is checked, so a name that is not a valid
                // ObjectName throws even when no order is given.
                ObjectName objectToUpdate = new ObjectName(objectName.toString());
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Deployment order being set for the object  :" + objectName.toString());
                // With a null or empty order the attribute is left unchanged, but the buffers are
                // still cleared so the next module's name does not build onto this one.
                if(file.getDeploymentOrder()==null||file.getDeploymentOrder().length()==0){
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Deployment order not specified for :" + file.getName());

                    objectNameMid.delete(0, objectNameMid.length());
                    objectNameSuffix.delete(0, objectNameSuffix.length());
                    objectName.delete(0, objectName.length());

                } else {
                // A non-numeric order makes parseInt throw NumberFormatException, which ends the
                // loop and reaches doUpgrade's Throwable handler.
                Attribute order = new Attribute("DeploymentOrder", Integer.parseInt(file.getDeploymentOrder()));
                connection.setAttribute(objectToUpdate, order);
                // Saving keeps each write in the pending changes; they only take effect at the
                // activation after the loop.
                save();
                WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Deployment order for :" + file.getName() + " set to " + Integer.parseInt(file.getDeploymentOrder()));
                objectNameMid.delete(0, objectNameMid.length());
                objectNameSuffix.delete(0, objectNameSuffix.length());
                objectName.delete(0, objectName.length());
                }
            }
        }
        // Activates the saved writes and logs each change the activation task reports.
        activateAndList();
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Deployment order set sucessfully.");
    
    }
    

    /**
     * Adds one result row to the shared report list and records only the first target's name, so
     * deployTargets needs a non-null first element.
     */
    private static void updateEarDeploymentList(String name, String deploymentPath,
                                                Target[] deployTargets,
                                                String deploymentStatus) {
        String deploymentTarget = deployTargets[0].getName();
        PatchDomainReportVO.earDeploymentDetailLst.add(new EARDeploymentDetailVO(name,
                                                                                 deploymentPath,
                                                                                 deploymentTarget,
                                                                                 deploymentStatus));
    }

    /**
     * Deploys or undeploys each module in list order, each in its own edit session. Modules with
     * null targets are skipped. The first failure throws and stops the rest, and modules already
     * activated stay as they are. The report list is replaced on every call, so it holds only this
     * call's deployments.
     */
    private void handleDomainUpgrade(DeploymentOptions options,
                                     List<FileDetails> fileList) throws OIMUpgradeException {

        PatchDomainReportVO.earDeploymentDetailLst =
                new ArrayList<EARDeploymentDetailVO>();
        for (FileDetails file : fileList) {
            // In nostage mode the servers read the archive from its source path instead of
            // receiving a staged copy.
            options.setStageMode("nostage");
            if (file.getType().equals(ModuleType.EAR) || file.getType().equals(ModuleType.WAR)) {
                options.setLibrary(false);
                // These library values are cleared so that versions from an earlier EJB library
                // entry do not carry over to an EAR or WAR.
                options.setLibImplVersion(null);
                options.setLibSpecVersion(null);
            } else if (file.getType().equals(ModuleType.EJB)) {
                options.setLibrary(true);
                options.setLibImplVersion(file.getImplVersion());
                options.setLibSpecVersion(file.getSpecVersion());
            }
            // The name#spec@impl string is used both as the deployed name and as the prefix for
            // the already-deployed check.
            String fileName=getCompleteFileName(file).toString();
            if (file.getDeployTargets() != null) {
                // Only the text deploy, in any case, deploys; getFileDetails sets undeploy as the
                // only other value.
                if(file.getOperation().equalsIgnoreCase("deploy")) {
                    try {
                    // An already deployed module is logged and skipped, and it gets no report row.
                    if (!isdeployed(deployManager, fileName, file.getType(),file.getDeployTargets())) {
                        // Each module gets its own edit session, activated right after its deploy
                        // call.
                        startEditSession();
                        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                              "-------------------------Deploying " + file.getName() +
                                              "------------------------------------------");
                        
                        deploy(deployManager, fileName, file.getSourcePath(), file.getDeployTargets(), options);
                        activate();
                        // The Y row is written only after the activation succeeded.
                        updateEarDeploymentList(fileName, file.getSourcePath(),
                                                file.getDeployTargets(), "Y");
                        } else {
                        WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Error deploying " + file.getName() + " since it is already deployed \n");
                    }
                }
                catch (Exception e) {
                    // A failure is recorded as an N row before the whole run is stopped.
                    WriteLog.write(m_logger,e);
                    updateEarDeploymentList(fileName, file.getSourcePath(),
                                        file.getDeployTargets(), "N");
                                        throw new OIMUpgradeException("Error while trying to deploy a module");

                }
                } else {
                    try {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                        "-------------------------Undeploying " + file.getName() +
                                        "------------------------------------------");
                    // Undeploy opens and activates its own sessions, one for each matching module
                    // ID.
                    undeploy(fileName, file.getType());
                    
                    } catch(Exception e) {
                        WriteLog.write(m_logger,e);
                        throw new OIMUpgradeException("Error while trying to undeploy a module");
                    }
                }
               

            }
        }

    }

    private void upgradePS1ToPS2() {
    }


    /**
     * Collects, from every target, each module ID of the given type that starts with moduleName,
     * then undeploys the IDs one at a time, each in its own activated edit session. The match is
     * by prefix, so a name also matches longer IDs that begin with it. When nothing matches it
     * only logs.
     */
    private void undeploy(String moduleName,
                          ModuleType moduleType) throws Exception {
        List<TargetModuleID> list = new ArrayList<TargetModuleID>();
        try {
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n Starting undeployment of file " +
                                  moduleName + "..... of TYPE  " +
                                  moduleType.getModuleExtension() + "\n");
            // Queries every target of the domain, not just the module's configured targets.
            TargetModuleID[] targetModuleIDs =
                deployManager.getAvailableModules(moduleType,
                                                  deployManager.getTargets());
            int moduleFound = 0;
            for (TargetModuleID tmid : targetModuleIDs) {
                if (tmid.getModuleID().startsWith(moduleName)) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                          tmid.getModuleID() +
                                          " is deployed");
                    list.add(tmid);
                    moduleFound = 1;
                }
            }
            if (moduleFound == 0) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                      "\n Undeployment of this file can't be done since it is not present deployed on the server " +
                                      moduleName + "\n");
            }
        } catch (TargetException e) {
            WriteLog.write(m_logger, e);
            throw e;
        }

        for (TargetModuleID tmid : list) {
            startEditSession();
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n\nUNDEPLOYING------- targetModuleID: " +
                                  tmid);
            // The status is taken at once; the fixed two-second pause gives the undeploy time to
            // run before activation, and an interrupt during the pause is ignored.
            ProgressObject processStatus =
                deployManager.undeploy(new TargetModuleID[] { tmid });
            DeploymentStatus deploymentStatus =
                processStatus.getDeploymentStatus();
    
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            };
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n UnDeploymentStatus for" + moduleName +
                                  ": " + deploymentStatus.getState());
            // Activation is needed for the removal from the edit session to take effect.
            activate();
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n Undeployment completed\n");

        }

    }


    /**
     * Activates pending changes with a 120000 ms timeout and logs every change listed by the
     * returned activation task. It requires an edit session with saved changes to be open.
     */
    public void activateAndList() throws Exception {
        ObjectName cfgMgr =
            (ObjectName)connection.getAttribute(service, "ConfigurationManager");
        ObjectName task =
            (ObjectName)connection.invoke(cfgMgr, "activate",
                                          new Object[] { new Long(120000) },
                                          new String[] { "java.lang.Long" });
        Object[] changes =
            (Object[])connection.getAttribute(task, "Changes");
        // The activation task's Changes attribute is read as an array and logged entry by entry.
        int changeCount = changes.length;
        for (int i = 0; i < changeCount; i++) {
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n Changes activated --> : " +
                                  changes[i].toString());
        }

    }

    /**
     * Gets the lock for a domain edit. The first block stores the ConfigurationManager name in the
     * field, logging and rethrowing each JMX failure. The second block looks it up again and calls
     * startEdit with a 60000 ms wait and a 120000 ms timeout. A null result is treated as the lock
     * being held elsewhere and is raised as an exception.
     */
    public void startEditSession() throws Exception {
        // get configuration manager
        try {
            cfgMgr =
                    (ObjectName)connection.getAttribute(service, "ConfigurationManager");
        } catch (MBeanException e) {
           WriteLog.write(m_logger,e);
            throw e;
        } catch (AttributeNotFoundException e) {
           WriteLog.write(m_logger,e);
            throw e;
        } catch (InstanceNotFoundException e) {
           WriteLog.write(m_logger,e);
            throw e;
        } catch (ReflectionException e) {
           WriteLog.write(m_logger,e);
            throw e;
        } catch (IOException e) {
           WriteLog.write(m_logger,e);
            throw e;
        }
        try {
            ObjectName cfgMgr =
                (ObjectName)connection.getAttribute(service, "ConfigurationManager");
            ObjectName domainConfigRoot =
                (ObjectName)connection.invoke(cfgMgr, "startEdit",
                                              new Object[] { new Integer(60000),
                                                             new Integer(120000) },
                                              new String[] {
                                                            "java.lang.Integer",
                                                            "java.lang.Integer" });
            // A null configuration root means no edit session was granted, so the caller must not
            // go on to change the domain.
            if (domainConfigRoot == null)
                throw new Exception("Somebody else is editing already");
    
        } catch (Exception e) {
           
           WriteLog.write(m_logger,e);
            throw e;
        }
    }

    /**
     * Read-only: for each completed activation task it logs the user, state, start time and every
     * change, and it modifies nothing.
     */
    public void activatedChanges() throws Exception {
        ObjectName cfgMgr =
            (ObjectName)connection.getAttribute(service, "ConfigurationManager");
        ObjectName[] list =
            (ObjectName[])connection.getAttribute(cfgMgr,
                                                                "CompletedActivationTasks");
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "\n Listing completed activation tasks. \n ");
        int length = list.length;
        for (int i = 0; i < length; i++) {
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n Activation task " + i);
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n User who started activation: " +
                                  connection.getAttribute(list[i], "User"));
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n Task state: " +
                                  connection.getAttribute(list[i], "State"));
            WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                  "\n Start time: " +
                                  connection.getAttribute(list[i], "StartTime"));
            Object[] changes =
                (Object[])connection.getAttribute(list[i],
                                                            "Changes");
            int changeCount = changes.length;
            for (int y = 0; y < changeCount; y++) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                                      "\n Changes activated: " +
                                      changes[y].toString());
            }
        }
    }


    /**
     * Activates the current edit session with a 120000 ms timeout, ignoring the returned task; any
     * failure is logged and rethrown.
     */
    public void activate() throws Exception {
        try {
            ObjectName cfgMgr =
                (ObjectName)connection.getAttribute(service, "ConfigurationManager");
            ObjectName task =
                (ObjectName)connection.invoke(cfgMgr, "activate",
                                              new Object[] { new Long(120000) },
                                              new String[] {
                                                            "java.lang.Long" });
        } catch (Exception e) {
           
           WriteLog.write(m_logger,e);
            throw e;
        }
    }

    /**
     * Saves pending edits without activating them; the save operation takes no arguments, so null
     * parameters and signature are passed.
     */
    public void save() throws Exception {
        try {
            ObjectName cfgMgr =
                (ObjectName)connection.getAttribute(service, "ConfigurationManager");
            connection.invoke(cfgMgr, "save", null, null);

        } catch (Exception e) {
           
           WriteLog.write(m_logger,e);
            throw e;
        }
    }


    /* API to check if the file is already deployed or not - required for upgrade */
    private static boolean isdeployed(WebLogicDeploymentManager deployManager, String moduleName,
                                        ModuleType moduleType, Target[] targets) throws Exception {
        // Reports whether any module of the given type on the targets has an ID starting with
        // moduleName, returning at the first match. When the name is the OIM or SOA application,
        // the matching target's name is also stored in that static server name.
        try {
            TargetModuleID[] tmidArray = deployManager.getAvailableModules(moduleType, targets);
            for (TargetModuleID tmid : tmidArray) {
                if (tmid.getModuleID().startsWith(moduleName)) {
                    String targetName = tmid.getTarget().getName();
                    if (moduleName.startsWith(OIM_APP_NAME)) {
                        oimServerName = targetName;
                    } else if (moduleName.startsWith(SOA_APP_NAME)) {
                        soaServerName = targetName;
                    }                   
                    // Both names are logged whichever one was updated, including an empty name not
                    // yet found.
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO, oimServerName);
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO, soaServerName);
                    return true;
                }
            }
            return false;

        } catch (TargetException e) {
           WriteLog.write(m_logger, e);
            throw(e);
        }
    }

    /**
     * Scans every EAR on every target and records the targets of the OIM and SOA applications;
     * when a prefix matches on several targets, the last one seen wins. Names stay empty when
     * nothing matches.
     */
    private static void initializeServerNames(WebLogicDeploymentManager deployManager) throws Exception {
        try {
            Target[] targets = deployManager.getTargets();
            TargetModuleID[] tmidArray = deployManager.getAvailableModules(ModuleType.EAR, targets);
            for (TargetModuleID tmid : tmidArray) {
                if (tmid.getModuleID().startsWith(OIM_APP_NAME)) {
                    oimServerName = tmid.getTarget().getName();
                } else if (tmid.getModuleID().startsWith(SOA_APP_NAME)) {
                    soaServerName = tmid.getTarget().getName();
                }
            }
        } catch (TargetException e) {
           WriteLog.write(m_logger, e);
            throw e;
        }
    }


    /*This will provide the target to which a module is deployed */
    private static Target[] getTargetServer(WebLogicDeploymentManager deployManager, String moduleName,
                                            ModuleType moduleType, Target[] targets) throws Exception {
        // Returns an array as long as targets, with at most its first slot set, to the first
        // module whose ID starts with moduleName. The other slots, or all slots when nothing
        // matches, are null.
        Target[] servers = new Target[targets.length];
        int i = 0;
        try {
            TargetModuleID[] tmidArray = deployManager.getAvailableModules(moduleType, targets);
            for (TargetModuleID tmid : tmidArray) {
                if (tmid.getModuleID().startsWith(moduleName)) {
                    servers[i++] = tmid.getTarget();
                    return servers;
                }
            }
            return servers;

        } catch (TargetException e) {
            WriteLog.write(m_logger, e);
            throw e;
        }
    }
    
     /* Configuring Deployment Options and deploying the file*/
    private static void deploy(WebLogicDeploymentManager deployManager,
                               String applicationDisplayName,
                               String fileName, Target[] deployTargets,
                               DeploymentOptions options) throws Exception {
        // Deploys the archive at fileName under applicationDisplayName to the given targets with
        // no deployment plan, then pauses two seconds. The deploy call is made in an edit session
        // opened by the caller, who activates it afterwards.
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "\n Starting deployment of file " + fileName +
                              ".....");
        // Sets the name on the shared options object, so it stays set until the next deploy
        // overwrites it.
        options.setName(applicationDisplayName);
        ProgressObject processStatus = null;
        try {
            processStatus =
                    deployManager.deploy(deployTargets, new File(fileName), null,
                                         options);
        } catch (TargetException e) {
           WriteLog.write(m_logger, e);
            throw(e);
        }
        // The state is read right after the call returns, before the pause and before activation.
        DeploymentStatus deploymentStatus = processStatus.getDeploymentStatus();
        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "\n DeploymentStatus for" + fileName + ": " +
                              deploymentStatus.getState());

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        };

        WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "\n Deployment completed\n");

    }

    /*This will fetch the list of modules to be deployed from the oimupgrade.properties file */
    private List<FileDetails> getFileDetails() throws Exception {
        // Builds the module list from oimupgrade.properties in the working directory. Each key
        // starting with patch~domain holds ten comma-separated fields: name, targets, type, spec
        // version, impl version, order, path, product version, operation, serial. In
        // app,OIM:SOA,EAR,,,,/x/app.ear,... fields three to five are empty strings, which
        // getCompleteFileName and changeDeploymentOrder skip.
        Properties properties = new Properties();
        try {
            properties.load(new FileInputStream("oimupgrade.properties"));
        } catch (IOException e) {
           WriteLog.write(m_logger, e);
            throw e;
        }
        List<FileDetails> fileList = new ArrayList<FileDetails>();
        for (Map.Entry entry : properties.entrySet()) {
            if (entry.getKey().toString().startsWith("patch~domain")) {
                WriteLog.writeMessage(m_logger, ODLLevel.INFO,
                              "Processing : " + entry.getKey().toString());
                String values = entry.getValue().toString();
                String[] valueArray = values.split(",");
                String name = valueArray[0];
                // Target names resolve through the static server names, so initializeServerNames
                // must already have run.
                Target[] deployTargets = getDeployTargets(valueArray[1]);
                ModuleType moduleType = null;
                // JAR maps to the EJB type, which handleDomainUpgrade deploys as a library; any
                // other text leaves the type null.
                if (valueArray[2].equalsIgnoreCase("JAR"))
                    moduleType = ModuleType.EJB;
                else if (valueArray[2].equalsIgnoreCase("EAR"))
                    moduleType = ModuleType.EAR;
                else if (valueArray[2].equalsIgnoreCase("WAR"))
                    moduleType = ModuleType.WAR;
                String libSpecVersion = valueArray[3];
                String libImplVersion = valueArray[4];
                String deploymentOrder = valueArray[5];
                // Whether the module is already on the SOA server decides which home directory
                // getPath searches first.
                boolean isDeployedOnSoa = checkIfDeployedOnServer(moduleType, name, soaServerName);
                String path = getPath(valueArray[6], isDeployedOnSoa);
                String productVersion = valueArray[7];
                String operation = null;
                // Only a row with exactly ten fields reads the operation, and text other than
                // deploy or undeploy becomes deploy. Because the serial at index 9 is read for
                // every row, a shorter row throws ArrayIndexOutOfBoundsException.
                if (valueArray.length == 10) {
                    if (valueArray[8] != null &&
                        (valueArray[8].equalsIgnoreCase("deploy") ||
                         valueArray[8].equalsIgnoreCase("undeploy"))) {
                        operation = valueArray[8];
                    } else {
                        operation = "deploy";
                    }
                } else {
                    operation = "deploy";
                }
                // A non-numeric serial throws NumberFormatException and aborts reading the whole
                // list.
                int deploymentSerial = Integer.parseInt(valueArray[9]);
                fileList.add(new FileDetails(name, deployTargets, moduleType,
                                             libSpecVersion, libImplVersion,
                                             deploymentOrder, path, operation,
                                             productVersion,
                                             deploymentSerial));

            }
        }
        return fileList;
    }
    
    
    /*Checks whether a module is already deployed on the given server */
    private boolean checkIfDeployedOnServer(ModuleType moduleType, String moduleName, String desiredServerName) throws Exception {
        // Finds the target named desiredServerName and reports whether any module of the given
        // type on it has an ID starting with moduleName. The target search stops at the first name
        // match.
        TargetModuleID[] tmidArray;
        boolean isDeployedAtDesiredServer = false;
        Target[] targets = deployManager.getTargets();
        Target[] desiredTarget = new Target[1];
        for(Target target: targets) {
            if(target.getName().equals(desiredServerName)) {
                desiredTarget[0]=target;
                break;
            }
        }
        tmidArray = deployManager.getAvailableModules(moduleType, desiredTarget);
        for (TargetModuleID tmid: tmidArray) {
            if(tmid.getModuleID().startsWith(moduleName)) {
                isDeployedAtDesiredServer=true;
                break;
            }
            
        }
        return isDeployedAtDesiredServer;
    }

    /**
     * Resolves a relative module path to a file that exists. Paths under the common directory are
     * joined to middlewareHome and returned without a null check. Other paths try the SOA home
     * first when isDeployedOnSoa, otherwise the OIM home, and fall back to the other one. When
     * both fail it logs and throws.
     */
    private String getPath(String filePath,
                           boolean isDeployedOnSoa) throws OIMUpgradeException {
        String path = null;
        if (filePath.startsWith(ORACLE_COMMON_DIR)) {
            path = getFileCompletePath(middlewareHome, filePath);
            return path;
        }
        if (isDeployedOnSoa) {
            path = getFileCompletePath(soaHomeDir, filePath);
            if (path == null)
                path = getFileCompletePath(oimHomeDir, filePath);
        } else {
            path = getFileCompletePath(oimHomeDir, filePath);
            if (path == null)
                path = getFileCompletePath(soaHomeDir, filePath);
        }
        if (path == null) {
           WriteLog.write(m_logger, new Exception("The file " + filePath + " was not found at the location provided."));
            throw new OIMUpgradeException("The file " + filePath + " was not found at the location provided.");
        }
        return path;
    }
    
     /*Gives the complete file path */
    private String getFileCompletePath(String rootPath,
                                       String filePath) {
        // Joins root and file, adding a slash only when neither side has one: /home/oim and a.ear
        // give /home/oim/a.ear, while /home/oim/ and /a.ear give /home/oim//a.ear. It returns the
        // path only when ValidatorUpgradeUtil.validateDirectory accepts it, else null.
        StringBuffer path = new StringBuffer();
        path.append(rootPath);
        if (!(rootPath.endsWith("/")) && !(filePath.startsWith("/"))) {
            path.append("/");
        }
        path.append(filePath);
        if (ValidatorUpgradeUtil.validateDirectory(path.toString()))
            return path.toString();
        return null;
    }

    
    /* Resolves the target server a module is to be deployed on */
    public Target[] getDeployTargets(String targetString) throws Exception {
        // Splits the target field on colons and maps each token to the OIM or SOA server: OIM:SOA
        // gives two targets. A token with neither substring looks for a target named with an empty
        // string, and a token whose server is not found leaves a null slot.
        Target[] targets = deployManager.getTargets();
        String[] targetArray = targetString.split(":");
        Target[] deployTargetServers = new Target[targetArray.length];
        for (int i = 0; i < targetArray.length; i++) {
            String serverName = "";
            if(targetArray[i].indexOf(OIM_TARGET_NAME)>-1) {
                serverName = oimServerName;
            } else if(targetArray[i].indexOf(SOA_TARGET_NAME)>-1) {
                serverName = soaServerName;
            }
            for (Target target: targets) {
                if(target.getName().equals(serverName)) {
                    deployTargetServers[i] = target;
                } 
            }
        }
        
        return deployTargetServers;
        
    }

    /**
     * Like isdeployed but scans every match instead of returning at the first: it returns the
     * target name of the last OIM or SOA application match and updates that static name. It
     * returns an empty string when there is no match or the module is neither application.
     */
    private String getServerName(WebLogicDeploymentManager deployManager,
                                 String moduleName, ModuleType moduleType,
                                 Target[] targets) throws Exception {
        String serverName = "";
        try {
            TargetModuleID[] tmidArray =
                deployManager.getAvailableModules(moduleType, targets);
            for (TargetModuleID tmid : tmidArray) {
                if (tmid.getModuleID().startsWith(moduleName)) {
                    String targetName = tmid.getTarget().getName();
                    if (moduleName.startsWith(OIM_APP_NAME)) {
                        oimServerName = targetName;
                        serverName = targetName;
                    } else if (moduleName.startsWith(SOA_APP_NAME)) {
                        soaServerName = targetName;
                        serverName = targetName;
                    }
                }
            }
            return serverName;

        } catch (TargetException e) {
           WriteLog.write(m_logger, e);
            throw e;
        }
    }
    
    /*Reads the connection and installation parameters from the map */
    private void getParamsFromMap(Map<String, String> map) {
        // Map keys are read exactly as written, including their mixed case.
        adminUserName = map.get("adminUsername");
        adminPassword = map.get("adminPassword");
        middlewareHome = map.get("middlewareHome");
        hostName = map.get("adminHostMachine");
        portString = map.get("adminport");
        sourceVersion = map.get("sourceVersion");
        targetVersion = map.get("targetVersion");
        soaHomeDir = map.get("soaHome");
        oimHomeDir = map.get("OIMHomeDirectory");
    }
    
    /*Builds the module name with its spec and impl versions appended */
    private StringBuffer getCompleteFileName(FileDetails file) {
        StringBuffer objectNameMid = new StringBuffer();
        objectNameMid.append(file.getName());
        if(file.getSpecVersion()!=null && file.getSpecVersion().length()>0){
            objectNameMid.append("#");
            objectNameMid.append(file.getSpecVersion());
        }
        if(file.getImplVersion()!=null && file.getImplVersion().length()>0){
            objectNameMid.append("@");
            objectNameMid.append(file.getImplVersion());
        }
        return objectNameMid;    
    }

    /*Class FileDetails , which describes the properties of modules to be deployed*/
    class FileDetails {
        /**
         * Holds one patch~domain row as parsed by getFileDetails; as an inner class, each instance
         * is bound to the deployer that created it.
         */
        private String name;
        private ModuleType type;
        private Target[] deployTargets;
        private String specVersion;
        private String implVersion;
        private String sourcePath;
        private String operation;
        private String productVersion;
        private String deploymentOrder;
        /**
         * Sort key used by updateSortedList; deploymentOrder is kept as text and only parsed when
         * changeDeploymentOrder writes it.
         */
        private int deploymentSerial;

        /**
         * The version and order arguments come before path, in the order getFileDetails passes
         * them, which differs from the field order.
         */
        public FileDetails(String name, Target[] deployTargets,
                           ModuleType type, String libSpecVersion,
                           String libImplVersion, String deploymentOrder, String path,
                           String operation, String productVersion, int deploymentSerial) {
            this.name = name;
            this.deployTargets = deployTargets;
            this.type = type;
            this.specVersion = libSpecVersion;
            this.implVersion = libImplVersion;
            this.sourcePath = path;
            this.operation = operation;
            this.productVersion=productVersion;
            this.deploymentOrder=deploymentOrder;
            this.deploymentSerial=deploymentSerial;
            
        }

        public String getName() {
            return name;
        }

        public ModuleType getType() {
            return type;
        }

        public Target[] getDeployTargets() {
            return deployTargets;
        }


        public String getSpecVersion() {
            return specVersion;
        }

        public String getImplVersion() {
            return implVersion;
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOperation() {
            return operation;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public String getProductVersion() {
            return productVersion;
        }
        
        public void setDeploymentOrder(String deploymentOrder) {
            this.deploymentOrder = deploymentOrder;
        }

        public String getDeploymentOrder() {
            return deploymentOrder;
        }
        
        public void setDeploymentSerial(int deploymentSerial) {
            this.deploymentSerial = deploymentSerial;
        }

        public int getDeploymentSerial() {
            return deploymentSerial;
        }
    }
}
