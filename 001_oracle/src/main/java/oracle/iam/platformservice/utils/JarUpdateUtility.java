/*
 * Sends a set of JarElement entries, each a jar type and a jar file path, to
 * PlatformUtilsService.updateJars. main either builds the entries from flags or, with no
 * arguments, prompts for connection details and collects entries through getJarElements and
 * getJarDetails. Both paths add to one static set, build a JNDI environment, log in through
 * OIMClient and then call the service. Unlike the download utility, main has no catch, and
 * connection values are used without trimming.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.auth.client.__;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.JarElement;

/**
 * This class provides a method to get user input through console to update
 * JARS. It also provides a main method which accepts command line parameters to
 * update JAR
 */
public class JarUpdateUtility {
	/**
	 * Filled by both main's flag parsing and getJarDetails. Entries accumulate across calls
	 * because the set is static and is never cleared.
	 */
	private static Set<JarElement> jarElement = new HashSet<>();

	/**
	 * This function is invoked to get user input thourgh console to update JARs
	 * Multiple jars can be uploaded at this point of time. User to prompt for
	 * inserting more jar. If user enters "n" loop breaks
	 * 
	 * @return different jar types and location
	 */
	public Set<JarElement> getJarElements() {
		Console cons = System.console();
		getJarDetails();
		// Repeats after each y answer in either case; any other answer, or null at end of input,
		// stops.
		while (true) {
			String jarresponse = cons.readLine("%s", "Do u want to update more jars [y/n] :");
			if ("y".equalsIgnoreCase(jarresponse)) {
				getJarDetails();
			} else
				break;
		}
		// An empty set is still returned, after a SEVERE log.
		if (!(jarElement.isEmpty()))
			return jarElement;
		else {
			__.LOGGER.log(Level.SEVERE, "IAM-1070015");
			return jarElement;
		}
	}

	/**
	 * Reads a type number and a jar path. Entries carry only type and path; no name is set.
	 */
	public void getJarDetails() {
		String jarType;
		String jarPath = "";
		int type;
		Console cons = System.console();
		jarType = cons.readLine("%s",
				"Enter the jar type \n 1.JavaTasks \n 2.ScheduleTask \n 3.ThirdParty \n 4.ICFBundle \n");
		if (jarType == null) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070017");
			return;
		}
		try {
			type = Integer.parseInt(jarType);
		} catch (NumberFormatException e) {
			// Non-numeric input becomes type 0 rather than returning, so the path prompt still
			// runs and the entry is then dropped by the final else.
			type = 0;
		}
		// Out-of-range values, including the 0 above, are logged here but not rejected until the
		// type dispatch below.
		if (type < 1 || type > 4) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070018");
		}

		jarPath = cons.readLine("%s", "Enter the path/location of jar file :\n");
		// A null or empty path logs a SEVERE code and adds nothing, whatever the type.
		if (jarPath == null || jarPath.isEmpty()) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070016");
		} else {
			if (type == 1) {
				JarElement elem = new JarElement();
				elem.type = "JavaTasks";
				elem.path = jarPath;
				jarElement.add(elem);
			} else if (type == 2) {
				JarElement elem = new JarElement();
				elem.type = "ScheduleTask";
				elem.path = jarPath;
				jarElement.add(elem);
			} else if (type == 3) {
				JarElement elem = new JarElement();
				elem.type = "ThirdParty";
				elem.path = jarPath;
				jarElement.add(elem);
			} else if (type == 4) {
				JarElement elem = new JarElement();
				elem.type = "ICFBundle";
				elem.path = jarPath;
				jarElement.add(elem);
			} else {
				__.LOGGER.log(Level.SEVERE, "IAM-1070009");
			}
		}

	}

	/**
	 * This method fetches the user details like username, password, JNDI URL
	 * and context from console and accordingly returns for update of the jar. If
	 * we have command line arguments then loop thorugh the command to look for
	 * mandatory arguments and will perform the jar update
	 * 
	 * @param args
	 *            command line arguments
	 * @throws Exception
	 *             the exception
	 */
	public static void main(String[] args) throws Exception {
		String username = "";
		char password[];
		String serverURL = "t3://localhost:7001";
		String ctxFactory = "weblogic.jndi.WLInitialContextFactory";

		boolean hasArgs = false;
		boolean errorOccured = false;
		String passwd = null;
		password = null;
		// Each flag takes exactly one value. A jar flag takes only the jar path, so "-ThirdParty
		// /opt/lib/x.jar" adds type ThirdParty with that trimmed path. Username, serverURL and
		// ctxFactory are stored exactly as given.
		for (int i = 0; i < args.length; i++) {
			final String arg = args[i];

			if (arg.equalsIgnoreCase("-username")) {
				i = i + 1;
				username = args[i];
			} else if (arg.equalsIgnoreCase("-password")) {
				i = i + 1;
				passwd = args[i];
			} else if (arg.equalsIgnoreCase("-serverURL")) {
				i = i + 1;
				serverURL = args[i];
			} else if (arg.equalsIgnoreCase("-ctxFactory")) {
				i = i + 1;
				ctxFactory = args[i];
			} else if (arg.equalsIgnoreCase("-JavaTasks")) {
				JarElement elem = new JarElement();
				elem.type = "JavaTasks";
				i = i + 1;
				elem.path = args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-ScheduleTask")) {
				JarElement elem = new JarElement();
				elem.type = "ScheduleTask";
				i = i + 1;
				elem.path = args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-ThirdParty")) {
				JarElement elem = new JarElement();
				elem.type = "ThirdParty";
				i = i + 1;
				elem.path = args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-ICFBundle")) {
				JarElement elem = new JarElement();
				elem.type = "ICFBundle";
				i = i + 1;
				elem.path = args[i].trim();
				jarElement.add(elem);
			} else if (arg.equalsIgnoreCase("-help") || arg.equalsIgnoreCase("-usage")) {
				printUsage();
				errorOccured = true;
			} else {
				System.out.println("ERROR: parameter not understood.  Parameter entered: " + args[i]);
				printUsage();
				errorOccured = true;
			}

			// Set for every argument, so even an unrecognised one selects the silent branch.
			hasArgs = true;
		}

		if (!errorOccured) {
			if (!hasArgs) {
				Console cons = System.console();
				// Because username starts empty, the prompt always runs at least once and repeats
				// until a non-empty name is entered.
				for (; (username == null) || (username.equals("")); username = cons.readLine("[%s]",
						"Enter Xellerate admin username :"))
					;

				for (; (password == null) || (password.length == 0);) {
					password = cons.readPassword("[%s]", "Enter the admin password :");
				}

				serverURL = cons.readLine("[%s]",
						"[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
				// A blank answer falls back to the WebLogic default; a non-blank one is used
				// untrimmed.
				if ((serverURL == null) || (serverURL.equals(""))) {
					serverURL = "t3://localhost:7001";
				}

				ctxFactory = cons.readLine("[%s]",
						"[Enter context (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]:");
				if ((ctxFactory == null) || (ctxFactory.equals(""))) {
					ctxFactory = "weblogic.jndi.WLInitialContextFactory";
				}

				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial", ctxFactory);
				env.put("java.naming.provider.url", serverURL);
				OIMClient oimClient = new OIMClient(env);
				// Without a surrounding try, exceptions from login, getService or updateJars
				// propagate out of main.
				oimClient.login(username, password);
				PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
				JarUpdateUtility jars = new JarUpdateUtility();
				Set<JarElement> jarsToUpdate = jars.getJarElements();
				utilsService.updateJars(jarsToUpdate);
			} else {
				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial", ctxFactory);
				env.put("java.naming.provider.url", serverURL);
				OIMClient oimClient = new OIMClient(env);
				// Without -password, the admin password is read from the console instead.
				if (passwd != null) {
					password = passwd.toCharArray();
				}
				// Runs when -password was absent or empty, because "".toCharArray() has length 0.
				while (password == null || password.length == 0) {
					password = System.console().readPassword("[%s]", "Enter the admin password :");
				}
				oimClient.login(username, password);
				PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
				// Passes the set built from the jar flags; with no jar flags it is empty.
				utilsService.updateJars(jarElement);
			}
		}
	}

	private static void printUsage() {

		// Only prints; main sets errorOccured after each call so that no login follows.
		System.out
				.println(
						"Usage: \n1. To update a jar in the silent mode:\nUpdateJars.sh [-username <username>]"
								+ " [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport"
								+ " for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for"
								+ " weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>]"
								+ " [-JavaTasks <Name of the jar to be updated> " + "<Location of the Java Task Jar>] \n\n"
								+ "2. To update multiple jars in the silent mode :\n"
								+ "UpdateJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-JavaTasks <Location of the Java Task Jar>] [-ScheduleTask <Name of the jar to be updated> <Location of the Schedule Task Jar>] [-ThirdParty <Name of the jar to be updated> <Location of the Third Party Jar>]  [-ICFBundle <Name of the jar to be updated> <Location of the ICF Bundle Jar>] \n\n");
	}

}
