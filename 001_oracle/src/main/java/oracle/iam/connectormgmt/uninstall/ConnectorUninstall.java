/*
 * A console tool that loads ConnectorUninstall.properties from the working directory, sets up a
 * rolling log file, and then prompts for the database password, administrator name and password,
 * server URL and JNDI context factory. It passes all of these to a new UninstallUtility. If the
 * utility's object type and object values are both empty, it uninstalls a whole connector.
 * Otherwise it deletes the listed objects of one type: resource objects, scheduled tasks, lookups
 * or adapters. Each path needs a y/n confirmation first. The properties must be loaded before
 * anything is logged, and most failures print a message and end the JVM through System.exit(0).
 */
package oracle.iam.connectormgmt.uninstall;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class ConnectorUninstall {

    /**
     * Null until initLogger runs, so every method that logs depends on loadPropertyFileAndLogger
     * having been called first; initLogger also copies it into UninstallUtility.logger.
     */
    public static Logger logger;

    /**
     * Used both as the log4j logger name and as the file name placed inside the configured
     * Location directory.
     */
    public static final String LOGGER_MODULE = "ConnectorUninstall.log";
    /**
     * Each entry holds the date and time to the second, the level, the message and a line break.
     */
    public static final String LOGGER_PATTERN = "%d{dd MMM yyyy HH:mm:ss} %p  %m %n";
    /**
     * A relative name, so it is looked up in the JVM's current working directory.
     */
    static final String CONNECTOR_UNINSTALL_PROPERTY_FILE = "ConnectorUninstall.properties";

    /**
     * The order matters: the banner first, then properties and the logger, then the five console
     * prompts, then construction of the utility and the choice of path.
     */
    public static void main(String args[]) {
        displayBanner();
        // This must come before the first logger call below, because logger stays null until this
        // method returns.
        Properties properties = loadPropertyFileAndLogger();
        logger.debug("Start of ConnectorUninstall Utility.");
        String passwordDB = getDBPassword();
        String usernameOIMAdmin = getOIMAdminUserName();
        char[] passwordOIMAdmin = getOIMAdminPassword();
        String t3URLOIMServer = getOIMServerT3URL();
        String contextFactory = getServerContext();
        UninstallUtility cuUtility = null;
        try {
            // If construction fails, the tool prints the message and exits, so cuUtility is only
            // used after a successful construction.
            cuUtility = new UninstallUtility(properties, passwordDB, t3URLOIMServer, passwordOIMAdmin, usernameOIMAdmin,contextFactory);
        } catch (ConnectorUninstallException e1) {
            logger.error(e1.getMessage());
            System.out.println(e1.getMessage());
            System.exit(0);
        }
        // Both fields empty selects the whole-connector uninstall. For example, an object type of
        // Lookup with values "A;B" goes to object deletion instead.
        if (cuUtility.connectObjectType.length() == 0 && cuUtility.objectValues.length() == 0) {
            doConnectorDeletion(cuUtility);
        } else {
            doObjectDeletion(cuUtility);
        }
        logger.debug("End of ConnectorUninstall Utility.");
    }

    /**
     * Printed before the properties are loaded, so the warning shows even when loading later
     * fails.
     */
    private static void displayBanner() {
        System.out.println("*********************************************************************");
        System.out.println("* This utility deletes data from the OIM database directly and is   *");
        System.out.println("* meant to be used in development/staging environments.             *");
        System.out.println("*                                                                   *");
        System.out.println("* WARNING: DO NOT USE IN PRODUCTION.                                *");
        System.out.println("*********************************************************************");
    }

    /**
     * Needs an interactive console, since System.console() returns null when the JVM has none. The
     * loop prompts again on empty input and on null, which readLine returns at end of stream.
     */
    private static String getOIMAdminUserName() {
        logger.debug("Entering Method: getOIMAdminUserName of Class: ConnectorUninstall");
        String usernameOIMAdmin = null;
        Console con = System.console();
        while (usernameOIMAdmin == null || (usernameOIMAdmin.equals(""))) {
            usernameOIMAdmin = con.readLine("[%s]", "Enter OIM Administrator Name :");//User name of the xelsysadmin
        }
        logger.debug("Exiting Method: getOIMAdminUserName of Class: ConnectorUninstall");
        return usernameOIMAdmin;
    }

    /**
     * Keeps the password as a char array and prompts again until at least one character is
     * entered.
     */
    private static char[] getOIMAdminPassword() {
        logger.debug("Entering Method: getOIMAdminPassword of Class: ConnectorUninstall");
        char[] OIMAdminPassword = null;
        Console con = System.console();
        while (OIMAdminPassword == null || (OIMAdminPassword.length==0)) {
            OIMAdminPassword = con.readPassword("[%s]", "Enter the OIM Administrator Password :");
        }
        logger.debug("Exiting Method: getOIMAdminPassword of Class: ConnectorUninstall");
        return OIMAdminPassword;
    }

    /**
     * Accepts any non-empty text. The URL format is not checked here and is passed to
     * UninstallUtility as entered.
     */
    private static String getOIMServerT3URL() {
        logger.debug("Entering Method: getOIMServerT3URL of Class: ConnectorUninstall");
        String serverURL = null;
        Console con = System.console();
        while (serverURL == null || (serverURL.equals(""))) {
            serverURL = con.readLine("[%s]", "[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
        }
        logger.debug("Exiting Method: getOIMServerT3URL of Class: ConnectorUninstall");
        return serverURL;
    }

    /**
     * The factory class name is taken as entered and passed to UninstallUtility.
     */
    private static String getServerContext() {
        logger.debug("Entering Method: getServerContext of Class: ConnectorUninstall");
        String ctxFactory = null;
        Console con = System.console();
        while (ctxFactory == null || (ctxFactory.equals(""))) {
            ctxFactory = con.readLine("[%s]", "[Enter context Factory (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]: ");
        }
        logger.debug("Exiting Method: getServerContext of Class: ConnectorUninstall");
        return ctxFactory;
    }

    /**
     * Reads the confirmation through a BufferedReader on System.in rather than the Console. Only
     * "y" or "Y" proceeds; any other answer closes the connection and exits. After
     * validateObjectDeletion, the semicolon-separated values are tokenized and dispatched by
     * connectObjectType, compared without case.
     */
    private static void doObjectDeletion(UninstallUtility cuUtility) {
        logger.debug("Entering Method: doObjectDeletion of Class: ConnectorUninstall");
        InputStreamReader isr = new InputStreamReader(System.in);
        BufferedReader br = new BufferedReader(isr);
        System.out.print("Do you want to continue with object deletion [y|n]: ");
        String confirm = null;
        try {
            confirm = br.readLine();
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            System.out.println("IOException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        }
        try {
            if (confirm.equalsIgnoreCase("y")) {
                // The empty list here is replaced by the result of getTokens before it is used.
                List<String> objectList = new ArrayList<String>();
                //Validate the Object Types and the Object Names Provided
                cuUtility.validateObjectDeletion();
                //Tokenize the Object List Provided By User
                objectList = getTokens(cuUtility.objectValues);
                //Validate the Resource Object Name and Proceed
                if (cuUtility.connectObjectType.equalsIgnoreCase("ResourceObject")) {
                    // A false result from isROListValid throws, which the catch below turns into a
                    // logged message and an exit.
                    if (cuUtility.isROListValid(objectList)) {
                        //Validate the list of Resources Provided by User
                        //Validate the Resource List with system Defined Resource Objects, if User Provides System Defined Objects Quit!
                        //Check for Access Policies and Delete Resource Objects
                        ArrayList<String> resObjToSkip = new ArrayList<String>();
                        // Names that are never uninstalled. ArrayList.contains uses equals, so
                        // only an exact, case-sensitive match is refused.
                        resObjToSkip.add("Xellerate User");
                        resObjToSkip.add("Xellerate Organization");
                        resObjToSkip.add("Installation");
                        // One reserved name in the list stops the whole run before anything is
                        // deleted, with the connection closed first.
                        for (int i = 0; i < objectList.size(); i++) {
                            if (resObjToSkip.contains(objectList.get(i))) {
                                System.out.println("Default system resource: " + objectList.get(i) + " can not be uninstalled.");
                                logger.info("Default system resource: " + objectList.get(i) + " can not be uninstalled.");
                                System.out.println("Connector Uninstall Utility Terminated.");
                                cuUtility.closeConnection();
                                System.exit(0);
                            }
                        }
                        ConnectorUninstall.doResourceObjectDeletion(objectList, cuUtility);
                    } else {
                        throw new ConnectorUninstallException("The ObjectType has been set to invalid value in the properties file.");
                    }
                } else if (cuUtility.connectObjectType.equalsIgnoreCase("ScheduleTask")) {
                    // No list validation is called for scheduled tasks before deletion, unlike the
                    // other three types.
                    ConnectorUninstall.doScheduleTaskDeletion(objectList, cuUtility);

                } else if (cuUtility.connectObjectType.equalsIgnoreCase("Lookup")) {
                    if (cuUtility.isLookUpListValid(objectList)) {
                        ConnectorUninstall.doLookUpDeletion(objectList, cuUtility);
                    } else {
                        throw new ConnectorUninstallException("The ObjectType has been set to invalid value in the properties file.");
                    }
                } else if (cuUtility.connectObjectType.equalsIgnoreCase("Adapter") && cuUtility.isAdapterListValid(objectList)) {
                    ConnectorUninstall.doAdapterDeletion(objectList, cuUtility);
                } else {
                    throw new ConnectorUninstallException("The ObjectType has been set to invalid value in the properties file.");
                }
            } //If user selects no to object deletion
            else {
                logger.info("Object deletion operation is not processed");
                cuUtility.closeConnection();
                System.exit(0);
            }
        } catch (ConnectorUninstallException e) {
            logger.error(e.getMessage(), e);
            System.out.println("ConnectorUninstallException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        } catch (ConnectorAccessPoliciesException e) {
            logger.error(e.getMessage(), e);
            System.out.println("ConnectorAccessPoliciesException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        }
        logger.debug("Exiting Method: doObjectDeletion of Class: ConnectorUninstall");
    }

    /**
     * Runs four steps in order: check access policies, close requests, print request templates,
     * then delete. A true result from checkAccessPolicies throws before anything is changed. The
     * connection is closed at the end only after a SUCCESS or SUCCESS_NOTHING_TO_DELETE result.
     */
    private static void doResourceObjectDeletion(List<String> objectList, UninstallUtility cuUtility) throws ConnectorAccessPoliciesException, ConnectorUninstallException {
        logger.debug("Entering Method: doResourceObjectDeletion of Class: ConnectorUninstall");
        if (!cuUtility.checkAccessPolicies(objectList)) {
            logger.debug("There are no Access Policies Associated with the Resource");
            logger.debug("Closing all the Requests Associated with the Resource");
            // A false result means the requests could not be closed, and the tool exits without
            // attempting deletion.
            if (cuUtility.closeRequest(objectList)) {
                cuUtility.checkAndPrintRequestTemplate(objectList);
                logger.debug("Proceeding for the Deletion...");
                logger.debug("=====================================================================");
                logger.debug("Invoking Object Deletion:");
                logger.debug("=====================================================================");
                String sMessage = cuUtility.deleteResource(objectList);
                logger.debug("Messsage Returned by the SP: " + sMessage);
                // The status strings are compared without case. For example, "success" also leads
                // to the summary report.
                if (sMessage.equalsIgnoreCase("SUCCESS")) {
                    System.out.println("Resource Object(s) Deleted Successfully.");
                    logger.debug("Generating Summary Report.");
                    cuUtility.getSummaryReport(objectList);
                    logger.debug("Summary Report Generated Successfully.");
                } else if (sMessage.equalsIgnoreCase("SUCCESS_NOTHING_TO_DELETE")) {
                    logger.debug("All Resource Object(s) are already deleted");
                } else {
                    System.out.println("Error Occured During the Deletion of Resource Object(s). Check the logs for more details.");
                    logger.debug("Generating Error Report");
                    cuUtility.getErrorReport(objectList, sMessage);
                    System.exit(0);
                }
            } else {
                System.out.println("Problem encountered in closing the request(s) associated with the resource object.. Terminating the utility");
                logger.debug("Problem encountered in closing the request(s) associated with the resource object.. Terminating the utility");
                System.exit(0);
            }
        } //If Access Policies are associated to Resource Object
        else {
            System.out.println("The Resource Object has Access Policies associated with it. Please Check the logs for more Details.");
            logger.debug("Modify Above Mentioned Access Policies");
            logger.debug("Truncating Connector Uninstallation");
            // Caught in doObjectDeletion, which logs it, prints it and exits.
            throw new ConnectorAccessPoliciesException("The Resource Object Provided  has Access Policies assigned to its Resource Object(s)");
        }
        cuUtility.closeConnection();
        logger.debug("Exiting Method: doResourceObjectDeletion of Class: ConnectorUninstall");
        return;
    }

    /**
     * The string from deleteTaskSchedulers is printed and logged as is, without being checked for
     * a status.
     */
    private static void doScheduleTaskDeletion(List<String> objectList, UninstallUtility cuUtility) throws ConnectorUninstallException {
        logger.debug("Entering Method: doScheduleTaskDeletion of Class: ConnectorUninstall");
        String sMessage = cuUtility.deleteTaskSchedulers(objectList);
        System.out.println(sMessage);
        logger.debug(sMessage);
        cuUtility.closeConnection();
        logger.debug("Exiting Method: doScheduleTaskDeletion of Class: ConnectorUninstall");
    }

    /**
     * A null result skips all three branches and only closes the connection. An unrecognized
     * string is reported through getErrorReport and ends the run.
     */
    private static void doLookUpDeletion(List<String> objectList, UninstallUtility cuUtility) throws ConnectorUninstallException {
        logger.debug("Entering Method: doLookUpDeletion of Class: ConnectorUninstall");
        String sMessage = cuUtility.deleteLookups(objectList);
        if (sMessage != null) {
            if (sMessage.equalsIgnoreCase("SUCCESS_NOTHING_TO_DELETE")) {
                System.out.println("All Lookup(s) are already Deleted.");
            } else if (sMessage.equalsIgnoreCase("SUCCESS")) {
                System.out.println("Lookup(s) Deleted Successfully.");
            } else {
                System.out.println("Error Occured During the Deletion of Lookups. Check the logs for more details.");
                logger.debug("Generating Error Report");
                cuUtility.getErrorReport(objectList, sMessage);
                System.exit(0);
            }
        }
        cuUtility.closeConnection();
        logger.debug("Exiting Method: doLookUpDeletion of Class: ConnectorUninstall");
    }

    /**
     * Follows the same status rules as doLookUpDeletion: null is ignored, the two success values
     * print a message, and anything else produces an error report and an exit.
     */
    private static void doAdapterDeletion(List<String> objectList, UninstallUtility cuUtility) throws ConnectorUninstallException {
        logger.debug("Entering Method: doAdapterDeletion of Class: ConnectorUninstall");
        String sMessage = cuUtility.deleteAdapters(objectList);
        if (sMessage != null) {
            if (sMessage.equalsIgnoreCase("SUCCESS_NOTHING_TO_DELETE")) {
                System.out.println("All Adapter(s) are already Deleted.");
            } else if (sMessage.equalsIgnoreCase("SUCCESS")) {
                System.out.println("Adapter(s) Deleted Successfully.");
            } else {
                System.out.println("Error Occured During the Deletion of Adapter(s). Check the logs for more details.");
                logger.debug("Generating Error Report");
                cuUtility.getErrorReport(objectList, sMessage);
                System.exit(0);
            }
        }
        cuUtility.closeConnection();
        logger.debug("Exiting Method: doAdapterDeletion of Class: ConnectorUninstall");
    }

    /**
     * Validation runs before the prompt, so an invalid connector name or release exits without
     * asking. Declining closes the connection and returns normally, unlike the object path, which
     * exits.
     */
    private static void doConnectorDeletion(UninstallUtility cuUtility) {
        logger.debug("Entering Method: doConnectorDeletion of Class: ConnectorUninstall");
        try {
            //Validate the Connector and Release Provided By User
            cuUtility.validateDirectDeletion();
        } catch (ConnectorUninstallException e) {
            logger.error(e.getMessage(), e);
            System.out.println("ConnectorUninstallException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        }
        InputStreamReader isr = new InputStreamReader(System.in);
        BufferedReader br = new BufferedReader(isr);
        System.out.println("Connector '" + cuUtility.connectorName + " " + cuUtility.connectorRelease + "' will be un-installed");
        System.out.print("Do you want to continue with the connector un-install [y|n]:");
        String confirm = null;
        try {
            confirm = br.readLine();
        } catch (IOException e) {
            System.out.println("IOException while reading the input");
            logger.error(e.getMessage(), e);
            System.out.println("IOException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        }
        try {
            if (confirm.equalsIgnoreCase("y")) {
                // Either exception from executeDirectDeletion skips the success message and the
                // closeConnection call, and ends in the handlers below.
                cuUtility.executeDirectDeletion();
                System.out.println("Connector '" + cuUtility.connectorName + " " + cuUtility.connectorRelease + "' has been uninstalled.");
                logger.info("Connector '" + cuUtility.connectorName + " " + cuUtility.connectorRelease + "' has been uninstalled.");
                cuUtility.closeConnection();
            } else //If the Input is Other than 'y' or 'Y'
            //Connector Was Not Deleted
            {
                logger.info("Connector Un-install operation is not processed");
                cuUtility.closeConnection();
            }
        } catch (ConnectorUninstallException e) {
            logger.error(e.getMessage(), e);
            System.out.println("ConnectorUninstallException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        } catch (ConnectorAccessPoliciesException e) {
            logger.error(e.getMessage(), e);
            System.out.println("ConnectorAccessPoliciesException: " + e.getMessage());
            System.out.println("Check the Logs for more details.");
            System.exit(0);
        }
        logger.debug("Exiting Method: doConnectorDeletion of Class: ConnectorUninstall");
    }

    /**
     * Prompts until a non-empty password is entered, then turns the char array into a String, the
     * form the UninstallUtility constructor takes.
     */
    private static String getDBPassword() {
        logger.debug("Entering Method: getDBPassword of Class: ConnectorUninstall");
        Console con = System.console();
        char[] password = null;
        String passwd = null;
        while (password == null || (password.length==0)) {
            password = con.readPassword("[%s]", "Enter the DB Password :");

        }
        passwd = new String(password);
        logger.debug("Exiting Method: getDBPassword of Class: ConnectorUninstall");
        return passwd;

    }

    /**
     * Any failure here prints only to standard output and exits, because the logger does not exist
     * until validateAndInitiazeLogger runs.
     */
    private static Properties loadPropertyFileAndLogger() {
        Properties properties = new Properties();
        try {
            FileInputStream fileInputStream = new FileInputStream(CONNECTOR_UNINSTALL_PROPERTY_FILE);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            // Loading through a Reader decodes the file as UTF-8 instead of the ISO-8859-1 that
            // Properties.load assumes for a byte stream.
            properties.load(inputStreamReader);

        } catch (FileNotFoundException e) {
            System.out.println("Error encountered while reading the properties file: " + e.getMessage());
            System.exit(0);
        } catch (IOException e) {
            System.out.println("Error encountered while reading the properties file: " + e.getMessage());
            System.exit(0);

        } catch (Exception e) {
            System.out.println("Error encountered while reading the properties file: " + e.getMessage());
            System.exit(0);

        }

        validateAndInitiazeLogger(properties);
        logger.debug("Exiting Method: loadPropertyFileAndLogger of Class: ConnectorUninstall");
        return properties;

    }

    /**
     * LogLevel and Location are both required keys, and their values are trimmed. If either is
     * missing, the tool prints a message and exits before any log file is created.
     */
    private static void validateAndInitiazeLogger(Properties properties) {
        String logLevel = "";
        String logLocation = "";
        if (properties.containsKey("LogLevel")) {
            logLevel = properties.getProperty("LogLevel").trim();
        } else {
            System.out.println("The log level has not been set in the properties file.");
            System.exit(0);
        }

        if (properties.containsKey("Location")) {
            logLocation = properties.getProperty("Location").trim();
        } else {
            System.out.println("The log location has not been set in the properties file.");
            System.exit(0);
        }
        initLogger(logLevel, logLocation);
        logger.debug("Exiting Method: validateAndInitiazeLogger of Class: ConnectorUninstall");
    }

    /**
     * Builds a rolling file appender at Location/ConnectorUninstall.log in append mode. Any
     * failure to create it prints and exits, so fa is not null when it is configured below.
     */
    private static void initLogger(String loggerLevel, String logLocation) {
        logger = Logger.getLogger(LOGGER_MODULE);
        PatternLayout layout = new PatternLayout(LOGGER_PATTERN);
        RollingFileAppender fa = null;
        try {
            String loggerlocation = logLocation + File.separator + LOGGER_MODULE;
            fa = new RollingFileAppender(layout, loggerlocation, true);
        } catch (IOException ex) {
            System.out.println("Error while initializing the logger :" + ex.getMessage());
            System.exit(0);
        } catch (Exception e) {
            System.out.println("Error while initializing the logger : " + e.getMessage());
            System.exit(0);
        }
        // Keeps up to ten old files of about 10MB each, ConnectorUninstall.log.1 to .10, alongside
        // the current file.
        fa.setMaxBackupIndex(10);
        fa.setMaxFileSize("10MB");
        logger.addAppender(fa);
        // Level.toLevel falls back to DEBUG for text it does not recognize. For example, "info"
        // gives INFO, while "verbose" gives DEBUG.
        logger.setLevel(Level.toLevel(loggerLevel));
        // Rolling over at startup moves the previous run's log to .1, so each run starts in a
        // fresh current file.
        fa.rollOver();
        System.out.println("Chosen Logger Level: " + loggerLevel);
        System.out.println("Chosen Logger Location: " + logLocation);
        logger.debug("Logger Initialized");
        // UninstallUtility writes to the same logger and file through this static field.
        UninstallUtility.logger = logger;
    }

    /**
     * StringTokenizer skips empty tokens and does not trim. For example, "A;;B ; C" gives "A", "B
     * " and " C", and an empty string gives an empty list.
     */
    private static List<String> getTokens(String inTargetLine) {
        logger.debug("Entering Method: getTokens of Class: ConnectorUninstall");
        List<String> objectlist = new ArrayList<String>();
        StringTokenizer st = new StringTokenizer(inTargetLine, ";");
        while (st.hasMoreTokens()) {
            objectlist.add(st.nextToken());
        }
        logger.debug("Exiting Method: getTokens of Class: ConnectorUninstall");
        return objectlist;
    }
}
