/*
 * Collects jar type/path pairs from command-line flags or console prompts, logs in to the server,
 * and uploads the pairs through the platform utilities service. main picks the mode. Passing any
 * argument at all selects silent mode, where flags fill the shared static set directly. Passing no
 * arguments selects interactive mode, which prompts for credentials and connection settings and
 * then calls getJarElements, which loops over getJarDetails. Both modes end in one uploadJars call
 * on the same static set.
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

public class JarUploadUtility {
	/**
	 * Shared by all instances and by main, and never cleared. The flag parser and getJarDetails
	 * both add to it. Entries that are equal under JarElement's equals and hashCode collapse into
	 * one.
	 */
	private static Set<JarElement> jarElement = new HashSet<JarElement>();

	/**
	 * Asks for at least one jar, then calls getJarDetails again each time the answer is y or Y.
	 * Any other answer, including null at end of input, stops the loop. The same static set is
	 * returned whether or not it is empty; the empty case only adds a SEVERE log entry.
	 */
	public Set<JarElement> getJarElements() {
		Console cons = System.console();

		getJarDetails();

		while (true) {
			String jarresponse = cons.readLine(
					"%s", "Do u want to load more jars [y/n] :");

			if (!"y".equalsIgnoreCase(jarresponse)) {
				break;
			}
			getJarDetails();
		}

		if (!jarElement.isEmpty()) {
			return jarElement;
		} else {
			__.LOGGER.log(Level.SEVERE, "IAM-1070015");
		}

		return jarElement;
	}

	/**
	 * Reads one type choice and one path, and adds one JarElement when both are valid. Example:
	 * input 2 then /tmp/a.jar adds type ScheduleTask with that path. Input abc parses to 0, logs
	 * the range error, still prompts for a path, and then the final else logs again without adding
	 * anything.
	 */
	public void getJarDetails() {
		Console cons = System.console();

		String typeString = cons
				.readLine(
						"%s",
						"Enter the jar type \n 1.JavaTasks \n 2.ScheduleTask \n 3.ThirdParty \n 4.ICFBundle \n");
		if (typeString == null) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070017");
			return;
		}

		// Non-numeric input is treated as out of range.
		int type;
		try {
			type = Integer.parseInt(typeString);
		} catch (NumberFormatException e) {
			type = 0;
		}

		if ((type < 1) || (type > 4)) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070018");
		}

		String jarpath = cons.readLine("%s",
				"Enter the path/location of jar file :\n");

		// The path is checked before the type, so a valid type with an empty or null path adds
		// nothing.
		if ((jarpath == null) || (jarpath.equals(""))) {
			__.LOGGER.log(Level.SEVERE, "IAM-1070016");
		} else if (type == 1) {
			JarElement elem = new JarElement();
			elem.type = "JavaTasks";
			elem.path = jarpath;

			jarElement.add(elem);
		} else if (type == 2) {
			JarElement elem = new JarElement();
			elem.type = "ScheduleTask";
			elem.path = jarpath;

			jarElement.add(elem);
		} else if (type == 3) {
			JarElement elem = new JarElement();
			elem.type = "ThirdParty";
			elem.path = jarpath;
			jarElement.add(elem);
		} else if (type == 4) {
			JarElement elem = new JarElement();
			elem.type = "ICFBundle";
			elem.path = jarpath;
			jarElement.add(elem);
		} else {
			__.LOGGER.log(Level.SEVERE, "IAM-1070009");
		}
	}

	public static void main(String[] args) throws Exception {
		String username = "";
		String serverURL = "t3://localhost:7001";
		String ctxFactory = "weblogic.jndi.WLInitialContextFactory";
		boolean hasArgs = false;
		boolean errorOccured = false;
		String passwd = null;
		char[] password = null;

		try {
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
					serverURL = args[i];
				} else if (arg.equalsIgnoreCase("-ctxFactory")) {
					i++;
					ctxFactory = args[i];
				} else if (arg.equalsIgnoreCase("-JavaTasks")) {
					JarElement elem = new JarElement();
					elem.type = "JavaTasks";
					i++;
					elem.path = args[i];
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ScheduleTask")) {
					JarElement elem = new JarElement();
					elem.type = "ScheduleTask";
					i++;
					elem.path = args[i];
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ThirdParty")) {
					JarElement elem = new JarElement();
					elem.type = "ThirdParty";
					i++;
					elem.path = args[i];
					jarElement.add(elem);
				} else if (arg.equalsIgnoreCase("-ICFBundle")) {
					JarElement elem = new JarElement();
					elem.type = "ICFBundle";
					i++;
					elem.path = args[i];
					jarElement.add(elem);
				} else if ((arg.equalsIgnoreCase("-help"))
						|| (arg.equalsIgnoreCase("-usage"))) {
					// Help counts as an error, so printUsage runs and no login or upload is
					// attempted.
					printUsage();
					errorOccured = true;
				} else {
					System.out
							.println("ERROR: parameter not understood.  Parameter entered: "
									+ args[i]);
					printUsage();
					errorOccured = true;
				}
				// Set for every argument seen, including unknown ones, so any argument rules out
				// interactive mode.
				hasArgs = true;
			}
			if (!(errorOccured)) {
				if (!(hasArgs)) {
					Console cons = System.console();

					for (;;) {
						if ((username != null) && (!(username.equals(""))))
							break;
						username = cons.readLine("[%s]",
								"Enter Xellerate admin username :");
					}

					// Loops until readPassword returns a non-null, non-empty array; the username
					// loop above follows the same rule for strings.
					for (;;) {
						if ((password != null) && (!(password.length == 0)))
							break;
						password = cons
								.readPassword("[%s]", "Enter the admin password :");
					}

					serverURL = cons
							.readLine(
									"[%s]",
									"[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");

					// A blank answer falls back to the same defaults that silent mode starts with.
					if ((serverURL == null) || (serverURL.equals(""))) {
						serverURL = "t3://localhost:7001";
					}
					ctxFactory = cons
							.readLine(
									"[%s]",
									"[Enter context (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]:");
					if ((ctxFactory == null) || (ctxFactory.equals(""))) {
						ctxFactory = "weblogic.jndi.WLInitialContextFactory";
					}

					// These are the standard JNDI initial-factory and provider-URL keys, passed to
					// OIMClient as its environment.
					Hashtable env = new Hashtable();

					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);

					OIMClient oimClient = new OIMClient(env);
					oimClient.login(username, password);

					PlatformUtilsService utilsService = oimClient
							.getService(PlatformUtilsService.class);

					JarUploadUtility jars = new JarUploadUtility();
					Set<JarElement> jarsToLoad = jars.getJarElements();
					utilsService.uploadJars(jarsToLoad);
					System.out.println("Upload jar executed successfully");
				} else {
					Hashtable env = new Hashtable();

					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);

					OIMClient oimClient = new OIMClient(env);
					// A password from -password is used if given; otherwise the console is asked
					// until a non-empty value comes back. The username stays empty when -username
					// was not passed.
					if (passwd != null) {
						password = passwd.toCharArray();
					}
					while (password == null || password.length == 0) {
						password = System.console().readPassword("[%s]", "Enter the admin password :");
					}
					oimClient.login(username, password);

					PlatformUtilsService utilsService = oimClient
							.getService(PlatformUtilsService.class);

					// Uploads exactly what the jar flags added; with no jar flags the set is
					// passed empty.
					utilsService.uploadJars(jarElement);
					System.out.println("Upload jar executed successfully");
				}
			}
		} catch (Exception e) {
			System.out.println("Error occurred in performing the operation:");
			// Prints the wrapped cause's message when there is one, otherwise the exception's own
			// message.
			Throwable cause = (e.getCause() != null) ? e.getCause() : e;
			System.out.println(cause.getMessage());
			System.out.println("Please check the server logs for details");
		}
	}

	private static void printUsage() {
		System.out
				.println("Usage: \n1. To upload a jar in the silent mode:\nUploadJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-JavaTasks <Location of the Java Task Jar>] \n\n2. To upload multiple jars in the silent mode :\nUploadJars.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-JavaTasks <Location of the Java Task Jar>] [-ScheduleTask <Location of the Schedule Task Jar>] [-ThirdParty <Location of the Third Party Jar>]  [-ICFBundle <Location of the ICF Bundle Jar>]\n\n");
	}
}
