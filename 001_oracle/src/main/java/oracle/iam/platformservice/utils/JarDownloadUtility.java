/*
 * Fetches named jars from the OIM server into local directories through
 * PlatformUtilsService.downloadJars. With any command-line argument, main turns flags into
 * JarElement entries, each a type, a target directory and a jar name, and adds them to the static
 * set. With no arguments, it prompts for credentials, server URL and context factory, logs in, and
 * getJarElements gathers entries by calling getJarDetails repeatedly. Both paths build a JNDI
 * environment, log in with OIMClient, get the service and pass it the shared static set.
 * Exceptions in main are caught and printed.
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
 * This class encapsulates the jar download utility to invoke downloadJars API
 * of PlatformUtilService . User details are sought from command line which
 * includes if any more jars needs to be downoaded apart from the tasks,
 * schedule tasks, third party and ICF bundles.
 */
public class JarDownloadUtility {

	/** The jar element. */
	private static Set<JarElement> jarElement = new HashSet<>();

	/**
	 * Getting the info on type and path of jar to be downloaded through
	 * command line to download all the jars
	 */
	public Set<JarElement> getJarElements() {
		Console cons = System.console();
		getJarDetails();
		// One entry is always read first. Another is read each time the user answers y in either
		// case; any other answer, including null at end of input, ends the loop.
		while (true) {
			String jarresponse = cons.readLine("%s", "Do u want to download more jars [y/n] :");
			if ("y".equalsIgnoreCase(jarresponse)) {
				getJarDetails();
			} else
				break;
		}
		// Both branches return the same static set, so when nothing valid was entered the caller
		// still gets an empty set, after a SEVERE log.
		if (!(jarElement.isEmpty()))
			return jarElement;
		else {
			__.LOGGER.log(Level.SEVERE, "IAM-1070015");
			return jarElement;
		}
	}

	/**
	 * Prompts for one jar's type number, download directory and jar name, and adds a JarElement to
	 * the static set only when the type is 1 to 4 and both strings are non-empty.
	 */
	public void getJarDetails() {
		int type;
		String typeString = "";
		String jarpath = "";
		String jarName = "";

		Console cons = System.console();
		typeString = cons.readLine("%s",
				"Enter the jar type \n 1.JavaTasks \n 2.ScheduleTask \n 3.ThirdParty \n 4.ICFBundle \n");
		// Null or non-numeric type input logs a SEVERE code and returns before the path and name
		// prompts.
		if (typeString == null) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070017");
			return;
		}
		try {
			type = Integer.parseInt(typeString);
		} catch (NumberFormatException e) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070018");
			return;
		}
		// An out-of-range number is logged, but the prompts still run. For example, entering 7
		// with a path and a name reaches the final else below and adds nothing.
		if (type < 1 || type > 4) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070018");
		}
		jarpath = cons.readLine("%s", "Enter the full path of the download directory :\n");
		jarName = cons.readLine("%s", "Enter the name of jar file to be downloaded from DB :\n");

		// When both values are missing only the path code is logged; a missing name is reported
		// only when the path is present.
		if (jarpath == null || jarpath.isEmpty() || jarName == null || jarName.isEmpty()) {
			if (jarpath == null || jarpath.isEmpty()) {
				__.LOGGER.log(Level.SEVERE, "IAM-1070033");
			} else {
				__.LOGGER.log(Level.SEVERE, "IAM-1070039");
			}

		} else {
			// Type numbers map to the same labels main uses for its flags: 1 JavaTasks, 2
			// ScheduleTask, 3 ThirdParty, 4 ICFBundle.
			if (type == 1) {
				JarElement elem = new JarElement();
				elem.type = "JavaTasks";
				elem.path = jarpath;
				elem.name = jarName;
				jarElement.add(elem);
			} else if (type == 2) {
				JarElement elem = new JarElement();
				elem.type = "ScheduleTask";
				elem.path = jarpath;
				elem.name = jarName;
				jarElement.add(elem);
			} else if (type == 3) {
				JarElement elem = new JarElement();
				elem.type = "ThirdParty";
				elem.path = jarpath;
				elem.name = jarName;
				jarElement.add(elem);
			} else if (type == 4) {
				JarElement elem = new JarElement();
				elem.type = "ICFBundle";
				elem.path = jarpath;
				elem.name = jarName;
				jarElement.add(elem);
			} else {
				__.LOGGER.log(Level.SEVERE, "IAM-1070009");
			}
		}
	}

	/**
	 * UserName,Password,JNDI URL and Context are sought from console and
	 * accordingly the control is taken to downloadJars method in
	 * PlatformUtilsService. If we have command line arguments then,(length>0)
	 * then this will loop thorugh the command to look for mandatory arguments
	 * and will perform the jar download.
	 * 
	 * @param args
	 *            command line arguments
	 * @throws Exception
	 *             the exception
	 */
	public static void main(String[] args) throws Exception {
		try {
			String username = "";
			char password[];
			// Defaults point at a WebLogic server on localhost:7001. They are replaced by the
			// -serverURL and -ctxFactory flags, or by console answers.
			String serverURL = "t3://localhost:7001";
			String ctxFactory = "weblogic.jndi.WLInitialContextFactory";

			boolean hasArgs = false;
			boolean errorOccured = false;
			String passwd = null;
			password = null;
			// Each value flag consumes the next argument by advancing i. Jar flags consume two,
			// directory first and then name. For example, "-JavaTasks /tmp/jars a.jar" adds type
			// JavaTasks, path /tmp/jars and name a.jar. A flag with no value after it makes
			// args[i] throw ArrayIndexOutOfBoundsException, which the catch at the end reports.
			for (int i = 0; i < args.length; i++) {
				final String arg = args[i];

				if (arg.equalsIgnoreCase("-username")) {
					i++;
					username = args[i];
				} else if (arg.equalsIgnoreCase("-password")) {
					i++;
					passwd = args[i];
				} else if (arg.equalsIgnoreCase("-serverURL")) {
					i++;
					serverURL = args[i].trim();
				} else if (arg.equalsIgnoreCase("-ctxFactory")) {
					i++;
					ctxFactory = args[i].trim();
				}

				else if (arg.equalsIgnoreCase("-JavaTasks")) {
					JarElement elem = new JarElement();
					elem.type = "JavaTasks";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ScheduleTask")) {
					JarElement elem = new JarElement();
					elem.type = "ScheduleTask";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ThirdParty")) {
					JarElement elem = new JarElement();
					elem.type = "ThirdParty";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ICFBundle")) {
					JarElement elem = new JarElement();
					elem.type = "ICFBundle";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-help") || arg.equalsIgnoreCase("-usage")) {
					printUsage();
					errorOccured = true;
				} else {
					System.out.println("ERROR: parameter not understood.  Parameter entered: " + args[i]);
					printUsage();
					errorOccured = true;
				}
				// Set for every argument, recognised or not, so any argument selects the silent
				// branch below.
				hasArgs = true;
			}

			if (!errorOccured) {
				if (!hasArgs) {
					Console cons = System.console();
					// username starts empty, so this loop always prompts at least once and repeats
					// until a non-empty name is read.
					for (; (username == null) || (username.equals("")); username = cons.readLine("[%s]",
							"Enter Xellerate admin username :"))
						;

					for (; (password == null) || (password.length == 0);) {
						password = cons.readPassword("[%s]", "Enter the admin password :");
					}

					serverURL = cons.readLine("[%s]",
							"[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
					// A blank answer keeps the WebLogic default; any other answer is trimmed.
					if ((serverURL == null) || (serverURL.equals(""))) {
						serverURL = "t3://localhost:7001";
					} else {
						serverURL = serverURL.trim();
					}
					ctxFactory = cons.readLine("[%s]",
							"[Enter context (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]:");
					if ((ctxFactory == null) || (ctxFactory.equals(""))) {
						ctxFactory = "weblogic.jndi.WLInitialContextFactory";

					} else {
						ctxFactory = ctxFactory.trim();

					}

					// The context factory and provider URL are the only settings passed to
					// OIMClient, and login is called before getService.
					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);
					OIMClient oimClient = new OIMClient(env);

					char passStr[] = password;
					oimClient.login(username, passStr);
					PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
					JarDownloadUtility jars = new JarDownloadUtility();
					// Jar details are prompted for only after login has returned.
					Set<JarElement> jarsToDownload = jars.getJarElements();
					utilsService.downloadJars(jarsToDownload);

					System.out.println("Download jar executed successfully");

				} else {
					Hashtable env = new Hashtable();
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);
					OIMClient oimClient = new OIMClient(env);
					// Without -password, the admin password is read from the console instead.
					if (passwd != null) {
						password = passwd.toCharArray();
					}
					// Covers both a missing -password flag and an empty one: "".toCharArray() has
					// length 0, so the console prompt runs.
					while (password == null || password.length == 0) {
						password = System.console().readPassword("[%s]", "Enter the admin password :");
					}
					oimClient.login(username, password);
					PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);

					// The set filled during argument parsing is passed directly; with no jar flags
					// it is empty.
					utilsService.downloadJars(jarElement);
					System.out.println("Download jar executed successfully");
				}
			}
		} catch (Exception e) {
			System.out.println("Error occurred in performing the operation:");

			// Prints the cause's message when there is a cause, otherwise the exception's own
			// message.
			System.out.println(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
			System.out.println("Please check the server logs for details");
		}

	}

	/**
	 * Jar flags in both silent-mode forms take the download directory first and then the jar name,
	 * matching the order main parses them in.
	 */
	private static void printUsage() {
		System.out
				.println(
						"Usage: \n1. To download a jar in the silent mode:\nDownloadJars.sh [-username <username>]"
								+ " [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport"
								+ " for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for"
								+ " weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>]"
								+ " [-JavaTasks <Location of the directory where Java Task Jar should be downloaded> "
								+ "<Name of the Java Task Jar>] \n\n" + "2. To download multiple jars in the silent mode :\n"
								+ "DownloadJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-JavaTasks <Location of the directory where Java Task Jar should be downloaded> <Name of the Java Task Jar>] [-ScheduleTask <Location of the directory where Schedule Task Jar should be downloaded> <Name of the Schedule Task Jar>] [-ThirdParty <Location of the directory where Third Party Jar should be downloaded> <Name of the Third Party Jar>]  [-ICFBundle <Location of the directory where ICF bundle Jar should be downloaded> <Name of the ICF bundle Jar>] \n\n");
	}
}
