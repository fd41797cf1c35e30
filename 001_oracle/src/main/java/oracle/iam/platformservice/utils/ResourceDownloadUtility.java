/*
 * Command-line tool that downloads resource bundles from the server into local directories through
 * the platform utilities service. With no arguments it prompts for credentials, server URL and
 * context factory, then collects type, directory and name triples via getResourceElements and
 * getResourceDetails. With arguments it reads them from flags and prompts only for a missing
 * password. Both paths fill the shared static set resElement before a single
 * downloadResourceBundles call. Any exception is caught in main and reported on standard output.
 */
package oracle.iam.platformservice.utils;

import static oracle.iam.platform.auth.client.__.LOGGER;

import java.io.Console;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.ResourceElement;

public class ResourceDownloadUtility {

	private static final String INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	/**
	 * Static, so flag parsing and an instance's prompts fill the same set that main sends to the
	 * service. Whether repeated entries collapse depends on ResourceElement's equals and hashCode.
	 */
	private static Set<ResourceElement> resElement = new HashSet<ResourceElement>();

	/**
	 * Always asks for one bundle, then repeats while the answer is y in any case; any other
	 * answer, including null at end of input, stops. An empty set is logged as severe but still
	 * returned and downloaded.
	 */
	public Set<ResourceElement> getResourceElements() {
		Console cons = System.console();
		getResourceDetails();
		while (true) {
			String resresponse = cons.readLine("%s",
					"Do u want to download more resource bundles [y/n] :");
			// Any answer other than "y" ends the loop, including a null reply at end of
			// input.
			if ("y".equalsIgnoreCase(resresponse)) {
				getResourceDetails();
			} else
				break;
		}
		if (!resElement.isEmpty())
			return resElement;
		else {
			LOGGER.log(Level.SEVERE, "IAM-1070036");
			return resElement;
		}
	}

	/**
	 * Reads one entry: a type number (1 custom, 2 connector), a download directory and a bundle
	 * file name. It adds the entry to resElement only when all are valid; otherwise it logs a
	 * message key and skips the entry.
	 */
	public void getResourceDetails() {
		Console cons = System.console();
		String typeString = cons
				.readLine(
						"%s",
						"Enter the resource bundle type \n 1.Custom Resource \n 2.Connector Resource \n ");
		// End of input at the type prompt ends this entry before the path and name are asked for.
		if (typeString == null) {
			LOGGER.log(Level.SEVERE, "IAM-1070037");
			return;
		}
		// A non-numeric type is treated as out of range.
		int type;
		try {
			type = Integer.parseInt(typeString);
		} catch (NumberFormatException e) {
			type = 0;
		}
		// An out-of-range type is only logged here, and the path and name are still read. If both
		// are given, the final else in the branch below logs again and drops the entry.
		if (type < 1 || type > 2) {
			LOGGER.log(Level.SEVERE, "IAM-1070018");
		}
		String path = cons.readLine("%s",
				"Enter the full path of the download directory :\n");
		String name = cons
				.readLine("%s", "Enter the name of resource bundle file :\n");
		// Both path and name must be non-empty; path and name are trimmed before they are stored.
		// On failure, one key is logged when the path was given but the name was not, and a
		// different key whenever the path is missing, whatever the name.
		if (null != path && !path.equals("") && null != name && !name.equals("")) {
			if (type == 1) {
				ResourceElement elem = new ResourceElement();
				elem.type = "customResources";
				elem.path = path.trim();
				elem.name = name.trim();
				resElement.add(elem);
			} else if (type == 2) {

				ResourceElement elem = new ResourceElement();
				elem.type = "connectorResources";
				elem.path = path.trim();
				elem.name = name.trim();
				resElement.add(elem);
			} else {
				LOGGER.log(Level.SEVERE, "IAM-1070009");
			}
		} else {
			if (null != path && !path.equals(""))
				LOGGER.log(Level.SEVERE, "IAM-1070038");
			else
				LOGGER.log(Level.SEVERE, "IAM-1070041");
		}
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		try {
			String username = "";
			String serverURL = "t3://localhost:7001";
			String ctxFactory = INITIAL_CONTEXT_FACTORY;
			boolean hasArgs = false;
			boolean errorOccured = false;
			String passwd = null;
			char[] password = null;
			// Value flags advance i to consume their value. If such a flag is the last argument,
			// args[i] throws ArrayIndexOutOfBoundsException and the catch below reports it.
			for (int i = 0; i < args.length; ++i) {
				String arg = args[i];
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
				} else if (arg.equalsIgnoreCase("-customResources")) {

					// Each resource flag consumes two following values, directory path then bundle
					// name. For example, -customResources /tmp/out MyBundle moves i forward by
					// two.
					ResourceElement elem = new ResourceElement();
					elem.type = "customResources";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					resElement.add(elem);
				} else if (arg.equalsIgnoreCase("-connectorResources")) {

					ResourceElement elem = new ResourceElement();
					elem.type = "connectorResources";
					i++;
					elem.path = args[i].trim();
					i++;
					elem.name = args[i].trim();
					resElement.add(elem);
				} else if (arg.equalsIgnoreCase("-help")
						|| arg.equalsIgnoreCase("-usage")) {
					printUsage();
					// Setting errorOccured after printing usage keeps main from connecting.
					errorOccured = true;
				} else {
					System.out
							.println("ERROR: parameter not understood.  Parameter entered: "
									+ args[i]);
					printUsage();
					errorOccured = true;
				}
				// Any argument, even -help, selects silent mode, so prompting happens only when
				// args is empty.
				hasArgs = true;
			}
			if (!errorOccured) {
				if (!hasArgs) {
					Console cons = System.console();
					// Username starts empty, so this prompts at least once and repeats until a
					// non-empty name is entered.
					while (username == null || username.equals("")) {
						username = cons.readLine("[%s]",
								"Enter Xellerate admin username :");
					}
					while (password == null || password.length == 0) {
						password = cons.readPassword("[%s]",
								"Enter the admin password :");
					}
					serverURL = cons
							.readLine(
									"[%s]",
									"[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
					if (serverURL == null || serverURL.equals("")) {
						serverURL = "t3://localhost:7001";
					} else {
						serverURL = serverURL.trim();
					}
					ctxFactory = cons
							.readLine(
									"[%s]",
									"[Enter context (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]:");
					if (ctxFactory == null || ctxFactory.equals("")) {
						ctxFactory = INITIAL_CONTEXT_FACTORY;
					} else {
						ctxFactory = ctxFactory.trim();
					}
					
					Hashtable env = new Hashtable();					
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);

					OIMClient oimClient = new OIMClient(env);
					oimClient.login(username, password);
					PlatformUtilsService utilsService = oimClient
							.getService(PlatformUtilsService.class);
					ResourceDownloadUtility resources = new ResourceDownloadUtility();
					Set<ResourceElement> resToDownload = resources
							.getResourceElements();
					utilsService.downloadResourceBundles(resToDownload);
					System.out
							.println("Download resource executed successfully");
					return;

				} else {
					
					// Silent mode uses the flag values or the defaults set at the top. Username
					// stays empty if -username was not given and is never prompted for.
					Hashtable env = new Hashtable();					
					env.put("java.naming.factory.initial", ctxFactory);
					env.put("java.naming.provider.url", serverURL);

					OIMClient oimClient = new OIMClient(env);
					// Without -password, the admin password is read from the console instead.
					if (passwd != null) {
						password = passwd.toCharArray();
					}
					// Repeats until a non-empty password is read; System.console() must be
					// non-null here.
					while (password == null || password.length == 0) {
						password = System.console().readPassword("[%s]", "Enter the admin password :");
					}
					oimClient.login(username, password);
					PlatformUtilsService utilsService = oimClient
							.getService(PlatformUtilsService.class);
					// Sends the static set filled by the flags, which is empty if no resource flag
					// was given.
					utilsService.downloadResourceBundles(resElement);
					System.out
							.println("Download resource executed successfully");
				}
			}

		} catch (Exception e) {
			System.out.println("Error occurred in performing the operation:");
			// Prints the cause's message when the exception has one, otherwise its own. No stack
			// trace is printed, and main returns normally.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			System.out.println(cause.getMessage());
			System.out.println("Please check the server logs for details");
		}
	}

	/**
	 * This usage text documents the two values, directory then name, that each resource flag
	 * consumes in main.
	 */
	private static void printUsage() {
		System.out
				.println("Usage: \n"
						+ "1. To download a resource in the silent mode:\nDownloadResourceBundles.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] [-connectorResources <Location of the directory where the Connector Resource should be downloaded> <Name of the Connector Resource>] \n\n"
						+ "2. To download multiple resources in the silent mode :\n"
						+ "DownloadResourceBundles.sh [-username <username>] [-password <password>] [-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] [-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] "
						+ "[-connectorResources <Location of the directory where the Connector Resource should be downloaded> <Name of the Connector Resource>] [-customResources <Location of the directory where the Custom Resource should be downloaded> <Name of the Custom Resource>] \n\n");

	}

}
