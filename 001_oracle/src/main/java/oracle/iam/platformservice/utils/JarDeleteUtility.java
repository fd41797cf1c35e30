/*
 * Command-line tool that gathers jar entries, each a type label and a trimmed name, and asks the
 * server's PlatformUtilsService to delete them. main either parses flags into the shared static
 * set or, when given no arguments, prompts on the console for credentials, server URL and context
 * factory and then calls getJarElements, which repeats getJarDetails to fill that same set. Both
 * paths build a JNDI environment, log in through OIMClient and only then call deleteJars. The set
 * is static and is never cleared, so entries accumulate across every call made in one JVM.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.JarElement;

/**
 * Utility class to delete Java tasks or any jar from the back end. This class accepts the jar name from the command line and deletes it
 */
public class JarDeleteUtility {
    /**
     * Shared by main and all instances; whether two entries with the same type and name collapse
     * into one depends on JarElement's equals and hashCode, which HashSet uses.
     */
    private static Set<JarElement> jarElement = new HashSet<JarElement>();

    /**
     * Reads one entry, then another each time the answer is "y" in any case. Both branches return
     * the same shared set; an empty set only adds a SEVERE log record, so the caller still
     * receives it and passes it on.
     */
    public Set<JarElement> getJarElements() {
        // Requires an interactive console, because System.console() returns null when the JVM has
        // none.
        Console cons = System.console();
        getJarDetails();

        while (true) {
            final String jarresponse = cons.readLine("%s",
                    "Do u want to delete more jars [y/n] :");
            // Any answer other than "y", including end of input (null), ends the loop.
            if (!"y".equalsIgnoreCase(jarresponse)) {
                break;
            }
            getJarDetails();
        }
        if (!jarElement.isEmpty()) {
            return jarElement;
        } else {
            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070015");
        }
        return jarElement;
    }

    /**
     * Prompts for a type number from 1 to 4 and a jar name, and adds one element to the shared set
     * only when both are usable. For example, type "2" with name " foo.jar " adds a ScheduleTask
     * entry named "foo.jar".
     */
    public void getJarDetails() {
        Console cons = System.console();
        String typeString = cons.readLine("%s",
                "Enter the jar type \n 1.JavaTasks \n 2.ScheduleTask \n 3.ThirdParty \n 4.ICFBundle \n");

        // End of input ends this entry; a non-numeric type is treated as out of range.
        if (typeString == null) {
            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070017");
            return;
        }

        int type;
        try {
            type = Integer.parseInt(typeString);
        } catch (NumberFormatException e) {
            type = 0;
        }
        // An out-of-range type only logs here: the name is still read, and the final else branch
        // logs a second time without adding anything. For example, entering "7" logs IAM-1070018,
        // asks for a name, then logs IAM-1070009.
        if (type < 1 || type > 4) {
            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070018");
        }

        final String jarName = cons.readLine("%s",
                "Enter the name of jar to be deleted from DB :\n");
        // An empty answer or end of input logs and adds nothing. A name made only of spaces passes
        // this check and is trimmed to an empty name.
        if (jarName != null && !jarName.equals("")) {
            // The four branches differ only in the type label, which matches the labels that
            // main's -JavaTasks, -ScheduleTask, -ThirdParty and -ICFBundle flags assign.
            if (type == 1) {
                JarElement elem = new JarElement();
                elem.type = "JavaTasks";
                elem.name = jarName.trim();
                jarElement.add(elem);
            } else if (type == 2) {
                JarElement elem = new JarElement();
                elem.type = "ScheduleTask";
                elem.name = jarName.trim();
                jarElement.add(elem);
            } else if (type == 3) {
                JarElement elem = new JarElement();
                elem.type = "ThirdParty";
                elem.name = jarName.trim();
                jarElement.add(elem);
            } else if (type == 4) {
                JarElement elem = new JarElement();
                elem.type = "ICFBundle";
                elem.name = jarName.trim();
                jarElement.add(elem);
            } else {
                oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070009");
            }
        } else {
            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070033");
        }
    }

    /**
     * Main entry point into the class.
     *
     * @param args String arguments passed from the command line; the arguments that can be passed:
     *             -username - admin user name
     *             -password - admin password
     *             -serverURL - t3://localhost:7001
     *             -ctxFactory - weblogic.jndi.WLInitialContextFactory
     *             -JavaTasks - jar names
     *             -ICFBundle - jar names
     *             -ThirdParty - jar names
     *             -ScheduleTask - jar names
     * @throws Exception
     */
    public static void main(String[] args)
            throws Exception {
        try {

            // These defaults apply only on the argument path; the interactive path overwrites
            // serverURL and ctxFactory with the console answers or with the same fallbacks.
            String username = "";
            String serverURL = "t3://localhost:7001";
            String ctxFactory = "weblogic.jndi.WLInitialContextFactory";
            String jarType = "";
            String jarName = "";
            boolean hasArgs = false;
            boolean errorOccured = false;
            String passwd = null;
            char[] password = null;
            // Each value flag consumes the next argument by advancing i. For example, "-username
            // admin -JavaTasks a.jar" sets username to "admin" and adds one JavaTasks entry
            // "a.jar". A value flag given last makes args[i] throw ArrayIndexOutOfBoundsException,
            // which the outer catch prints.
            for (int i = 0; i < args.length; i++) {
                String arg = args[i];
                if (arg.equalsIgnoreCase("-username")) {
                    i++;
                    username = args[i];
                } else if (arg.equalsIgnoreCase("-password")) {
                    i++;
                    passwd = args[i];
                } else if (arg.equalsIgnoreCase("-serverURL")) {
                    i++;
                    serverURL = (args[i].trim());
                } else if (arg.equalsIgnoreCase("-ctxFactory")) {
                    i++;
                    ctxFactory = (args[i].trim());
                } else if (arg.equalsIgnoreCase("-JavaTasks")) {
                    JarElement elem = new JarElement();
                    elem.type = "JavaTasks";
                    i++;
                    elem.name = args[i].trim();
                    jarElement.add(elem);
                } else if (arg.equalsIgnoreCase("-ScheduleTask")) {
                    JarElement elem = new JarElement();
                    elem.type = "ScheduleTask";
                    i++;
                    elem.name = args[i].trim();
                    jarElement.add(elem);
                } else if (arg.equalsIgnoreCase("-ThirdParty")) {
                    JarElement elem = new JarElement();
                    elem.type = "ThirdParty";
                    i++;
                    elem.name = args[i].trim();
                    jarElement.add(elem);
                } else if (arg.equalsIgnoreCase("-ICFBundle")) {
                    JarElement elem = new JarElement();
                    elem.type = "ICFBundle";
                    i++;
                    elem.name = args[i].trim();
                    jarElement.add(elem);
                } else if (arg.equalsIgnoreCase("-help") || arg.equalsIgnoreCase("-usage")) {
                    printUsage();
                    errorOccured = true;
                } else {
                    System.out.println("ERROR: parameter not understood." + "  Parameter entered: " + args[i]);
                    printUsage();
                    errorOccured = true;
                }
                // Set for any argument at all, so after even one flag nothing but the password is
                // prompted for; leaving out -username means login is tried with an empty name.
                hasArgs = true;
            }

            if (!errorOccured) {

                // If there isn't any values passed from the command line
                if (!hasArgs) {
                    Console cons = System.console();

                    while (username == null || username.equals("")) {
                        username = cons.readLine("[%s]", "Enter Xellerate admin username :");
                    }

                    while (password == null || password.length == 0) {
                        password = cons.readPassword("[%s]", "Enter the admin password :");
                    }

                    // Get serverURL
                    serverURL = cons.readLine("[%s]",
                            "[Enter serverURL (Ex. "
                                    + "t3://oimhostname:oimportno for weblogic or "
                                    + "corbaloc:iiop:localhost:2801 for websphere)]:");
                    // A blank or missing answer keeps the WebLogic default URL, and the context
                    // factory below falls back the same way.
                    if (serverURL != null && !serverURL.equals("")) {
                        serverURL = serverURL.trim();
                    } else {
                        serverURL = "t3://localhost:7001";
                    }
                    // Get ctxFactory
                    ctxFactory = cons.readLine(
                            "[%s]",
                            "[Enter context ("
                                    + "i.e.: weblogic.jndi.WLInitialContextFactory"
                                    + " for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory"
                                    + " for websphere)]:");
                    if (ctxFactory != null && !ctxFactory.equals("")) {
                        ctxFactory = ctxFactory.trim();
                    } else {
                        ctxFactory = "weblogic.jndi.WLInitialContextFactory";
                    }

                    Hashtable env = new Hashtable();
                    // These two keys are the standard JNDI property names for the initial context
                    // factory and the provider URL.
                    env.put("java.naming.factory.initial", ctxFactory);
                    env.put("java.naming.provider.url", serverURL);
                    OIMClient oimClient = new OIMClient(env);
                    // Login and the service lookup happen before any jar prompts, so bad
                    // credentials or an unreachable server fail before the user enters jar names.
                    oimClient.login(username, password);
                    PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
                    JarDeleteUtility jars = new JarDeleteUtility();
                    Set<JarElement> jarsToDelete = jars.getJarElements();
                    // deleteJars receives the same static set that getJarElements returned, even
                    // when that set is empty.
                    utilsService.deleteJars(jarsToDelete);
                    System.out.println("Delete jar executed successfully");
                } else { // If the values are passed with arguments
                    Hashtable env = new Hashtable();
                    env.put("java.naming.factory.initial",
                            ctxFactory);
                    env.put("java.naming.provider.url",
                            serverURL);
                    OIMClient oimClient = new OIMClient(env);
                    // Without -password, the admin password is read from the console instead.
                    if (passwd != null) {
                        password = passwd.toCharArray();
                    }
                    // Repeats until a non-empty password is read, which covers both a missing and
                    // an empty -password value.
                    while (password == null || password.length == 0) {
                        password = System.console().readPassword("[%s]", "Enter the admin password :");
                    }
                    oimClient.login(username, password);
                    PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
                    // Sends the static set filled while parsing; with no jar flags it is empty.
                    utilsService.deleteJars(jarElement);
                    System.out.println("Delete jar executed successfully");
                }
            }
        } catch (Exception e) {
            System.out.println("Error occurred in performing the operation:");
            // Every Exception is caught here, so main ends normally after printing; the message
            // shown is that of the direct cause when one exists, otherwise the exception's own.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            System.out.println(cause.getMessage());
            System.out.println("Please check the server logs for details");
        }
    }

    /**
     * Prints the usage of the script
     */
    private static void printUsage() {
        // Called for -help, -usage and each unrecognized argument, once per occurrence.
        System.out
                .println("Usage: \n1. To delete a jar in the silent mode:\nDeleteJars.sh [-username <username>] "
                        + "[-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-JavaTasks <Name of the Java Task Jar>] \n\n2. To delete multiple jars in the silent mode :\n"
                        + "DeleteJars.sh [-username <username>] "
                        + "[-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-JavaTasks <Name of the Java Task Jar>] [-ScheduleTask <Name of the Schedule Task Jar>] [-ThirdParty <Name of the Third Party Jar>]  [-ICFBundle <Name of the ICF Bundle Jar>] \n\n");
    }
}
