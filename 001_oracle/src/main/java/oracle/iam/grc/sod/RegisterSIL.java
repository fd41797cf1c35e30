/*
 * Console tool that registers system types and their instances with the SIL service. Login
 * collects the admin credentials, provider URL and context factory, writes the URL and factory to
 * system properties, and looks up the service into the shared static silService used by both later
 * paths. The argument printRegistrationIDs prints a table of registered systems. Without
 * arguments, the tool checks the OIM home, asks for confirmation, registers the system types and
 * then the Scomponents. Each stop through System.exit uses status 0.
 */
package oracle.iam.grc.sod;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.util.SilServiceUtil;
import oracle.iam.grc.sod.vo.LookupResultSet;

/**
 * Pre-registers IdM System,Sod Engine and Data Souce Identifiers.
 */
public class RegisterSIL {

	private static String SIL_HOME = System.getProperty("XL.SIL.Home.Dir");

	/**
	 * main requires metadata/db/oim-config.xml under this directory before it offers registration.
	 */
	private static String OIM_HOME = System.getProperty("XL.HomeDir");

	/**
	 * Still empty when loginToServer copies it into the xmlFileName system property; main assigns
	 * "Registration.xml" only after login.
	 */
	private static String xmlFileName = "";

	private static String systemName = "";

	private static String password = "";

	private static String userName = "";

	private static String providerURL = "";

	private static String contextFactory = "";

	/**
	 * Set once by loginToServer; the other methods assume it is non-null, which holds because a
	 * failed lookup exits the process.
	 */
	private static SILService silService;

	/**
	 * Prompts for the login data, then either prints the registration IDs
	 * (argument "printRegistrationIDs") or lets the user interactively
	 * register the ID system, SoD engine and data source identifiers.
	 * 
	 * @param args
	 * @throws SILRegistrationException
	 * @throws SILInfrastructureException
	 */
	public static void main(String[] args) throws SILRegistrationException,
			SILInfrastructureException {
		// Login runs before the arguments are read, so even printing IDs needs credentials.
		loginToServer();
		if (args.length > 0) {
			if (args[0].equalsIgnoreCase("printRegistrationIDs")) {
				printRegistrationIDs();
			} else
				System.out.println("Passed Argument '" + args[0]
						+ "' is incorrect.");
		} else {
			String choice = "";
			// checking validity of oim-config.xml file
			if (!new File(OIM_HOME + System.getProperty("file.separator")
					+ "metadata" + System.getProperty("file.separator") + "db"
					+ System.getProperty("file.separator") + "oim-config.xml")
					.exists()) {
				System.out
						.println("\nEntered OIM home is not valid. Re-Enter the path in registration.bat/registration.sh.");
				System.exit(0);
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(
					System.in));
			int count;
			// count is reset to 1 each round and set to 0 on invalid or missing input; the loop
			// repeats only while count is even, that is, only after a bad answer.
			do {
				count = 1;
				// prompting the user for registration
				System.out
						.println("Do you want to proceed with registration? (y/n)");
				choice = "";
				try {
					// At end of input readLine returns null, which the else branch below treats as
					// an invalid choice.
					choice = in.readLine();
				} catch (IOException e) {
					System.out.println(e.getMessage());
					e.printStackTrace();
				}
				if (choice != null) {
					if (choice.equalsIgnoreCase("y")) {
						// Only the static field changes here; the system property of the same name
						// was written during login.
						xmlFileName = "Registration.xml";
						try {
							
							// registration of ID systems, SoDEngine and source
							// data
							// stores
							registerSystems();
							//registering Scomponents
							silService.registerScomps();
						} catch (SILRegistrationException e) {
							// The error is printed and the loop ends, because count is still 1.
							System.out.println(e.getMessage());
						}						
					} else if (choice.equalsIgnoreCase("n"))
						System.out
								.println("\nRegistration Process is aborted by the user....");
					else {
						System.out
								.println("\nEntered choice is incorrect. \nEnter 'y' if you want to proceed with registration and \n'n' if you want to abort the registration process.");
						count = 0;
					}
				} else {
					System.out
							.println("\nEntered choice is incorrect. \nEnter 'y' if you want to proceed with registration and \n'n' if you want to abort the registration process.");
					count = 0;
				}
			} while (count % 2 == 0);
		}
	}

	/**
	 * Method to obtain the username, password, service url and context
	 * factory of oim and to look up the SIL service with them
	 */
	private static void loginToServer() {
		BufferedReader bufRead = new BufferedReader(new InputStreamReader(
				System.in));
		System.out.println("Enter data related to login to OIM Server");
		// System.console() is null without an interactive terminal, so the tool stops here then.
		Console cons = System.console();
		if (cons == null) {
			System.out.println("No interactive console is available");
			System.exit(0);
		}
		char[] pwd = null;
		try {
			// An IOError is printed, and userName keeps its empty initial value, which the check
			// below rejects.
			userName = cons.readLine("[%s]", "Enter the admin username:");
		} catch (IOError e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		if ((userName == null) || (userName.equals(""))) {
			System.out.println("Username is either null or empty");
			System.exit(0);
		}
		try {
			// The char array stays in pwd for the service lookup; the String copy serves only the
			// emptiness check.
			pwd = cons.readPassword("[%s]", "Enter the admin password:");
			password = String.valueOf(pwd);
		} catch (IOError e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		if ((password == null) || (password.equals(""))) {
			System.out.println("Password is either null or empty");
			System.exit(0);
		}
		try {
			providerURL = cons
					.readLine("[%s]",
							"Enter the service url : (i.e.: t3://oimhostname:oimportno or corbaloc:iiop:oimhostname:oimportno)");

		} catch (IOError e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		if ((providerURL == null) || (providerURL.equals(""))) {
			System.out.println("ProviderURL is either null or empty");
			System.exit(0);
		} else {
			// The URL and factory are published as system properties before the service lookup at
			// the end of this method.
			System.setProperty("providerURL", providerURL);
		}
		try {
			contextFactory = cons
					.readLine("[%s]",
							"Enter the Context Factory : (i.e.: weblogic.jndi.WLInitialContextFactory or com.ibm.websphere.naming.WsnInitialContextFactory)");

		} catch (IOError e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		if ((contextFactory == null) || (contextFactory.equals(""))) {
			System.out.println("Context Factory is either null or empty");
			System.exit(0);
		} else {
			System.setProperty("naming.factory", contextFactory);
		}
		System.setProperty("xmlFileName", xmlFileName);
		try {
			// On failure the tool stops, as silService would stay null.
			silService = SilServiceUtil.getService(userName, pwd);
		} catch (SILException e) {
			e.printStackTrace();
			System.exit(0);
		}

	}

	/**
	 * Each entry from getSystemTypeData is a list whose first element is a map holding "type" and
	 * "name", followed by a list of parameter maps. The type registers first, and its returned key
	 * then ties instance registrations to it.
	 */
	public static void registerSystems() throws SILRegistrationException {
		long objectKey = 0;
		try {
			List Registration = silService
					.getSystemTypeData();
			Iterator iter = Registration.iterator();
			while (iter.hasNext()) {
				ArrayList systemTypewithParameters = (ArrayList) iter.next();
				Iterator iter1 = systemTypewithParameters.iterator();
				Map systemType = (Map) iter1.next();
				String sysType = "";
				String type = (String) systemType.get("type");
				String sysTypeName = "";
				sysTypeName = (String) systemType.get("name");
				// Any type other than the two known labels is registered as "Sod Source
				// DataStore".
				if (type.equals("IdM System")) {
					sysType = "IdM System";
				} else if (type.equals("SoD Engine")) {
					sysType = "SoD Engine";
				} else {
					sysType = "Sod Source DataStore";
				}
				objectKey = silService.registerSystemType(sysType,
						sysTypeName);
				int count;
				do {
					count = 1;
					System.out.println("Register System Instance for type "
							+ sysTypeName + " ?(y/n)");
					InputStreamReader inRead = new InputStreamReader(System.in);
					BufferedReader buffRead = new BufferedReader(inRead);
					String answer = buffRead.readLine();
					if (answer != null) {
						// "y" registers one instance and moves on, "n" skips the type, and any
						// other answer or end of input asks again.
						if (answer.equalsIgnoreCase("y")) {
							System.out.println("Provide instance name");
							String instanceName = buffRead.readLine();
							// The parameter list is pulled from the same iterator only on "y";
							// each parameter's "name" is printed as a prompt, and the typed value
							// is stored under that name.
							List parameters = (List) iter1
									.next();
							int numberofparameters = parameters.size();
							Map parametersMap = new HashMap();
							for (int i = 0; i < numberofparameters; i++) {
								Map parametersmap = (HashMap) parameters
										.get(i);
								String name = (String) parametersmap
										.get("name");
								System.out.println(name + ":");
								InputStreamReader input = new InputStreamReader(
										System.in);
								BufferedReader bufRead = new BufferedReader(
										input);
								String value = bufRead.readLine();
								parametersMap.put(name, value);
							}
							silService.registerSystemContext(
									objectKey, instanceName, parametersMap);
						} else if (!answer.equalsIgnoreCase("n")) {
							System.out
									.println("Invalid Input. Enter either 'Y' or 'N'");
							count = 0;
						}
					} else {
						System.out
								.println("Invalid Input. Enter either 'Y' or 'N'");
						count = 0;
					}
				} while (count % 2 == 0);
			}
		} catch (SILRegistrationException e) {
			// A registration failure stops the walk over the remaining types; it is printed here
			// rather than thrown to main.
			System.out.println(e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Prints one tab-separated row per record from getSystemIds. A null result prints an error
	 * line, and a database exception prints only its message.
	 */
	public static void printRegistrationIDs()
			throws SILInfrastructureException, SILRegistrationException {
		Object dataBase = null;
		Map systemInstance = new HashMap();
		try {
			LookupResultSet result = silService.getSystemIds();
			if (result == null) {
				System.out
						.println("Error While retrieving the Registered System IDs");
			} else {
				List records = result.getRecords();
				System.out
						.println("-----------------------------------------------");
				System.out
						.println("System Type\tInstanace Name\tRegistration ID");
				System.out
						.println("-----------------------------------------------");
				Iterator recordIterator = records.iterator();
				while (recordIterator.hasNext()) {
					Map record = (Map) recordIterator.next();
					String systemTypeName = (String) record
							.get("SIL_SYSTEM_TYPE_NAME");
					String systemInstanceName = (String) record
							.get("SIL_SYSTEM_NAME");
					// The key is cast to String, so each record must hold it as text for the cast
					// to succeed.
					String systemInstanceKey = (String) record
							.get("SIL_SYSTEM_KEY");
					System.out.println(systemTypeName + "\t\t"
							+ systemInstanceName + "\t\t" + systemInstanceKey);
				}
			}
		} catch (SILDBException e) {
			System.out.println(e.getMessage());
		}
	}

}
