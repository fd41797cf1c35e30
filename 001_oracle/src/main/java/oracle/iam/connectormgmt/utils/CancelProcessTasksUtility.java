/*
 * Cancels provisioning task instances through the provisioning operations service. It handles
 * either one process definition and task named on the command line, or any number of pairs typed
 * at the console. main parses flags, prompts for the password, logs in with an OIMClient built
 * from the JNDI factory and URL, calls cancelProvisioningTasks once per collected TaskObject, then
 * logs out. Both paths share the static taskObjects list and the lazily fetched service field, so
 * getProvisioningOpsIntf must run after login and before the cancel loop.
 */
package oracle.iam.connectormgmt.utils;

import Thor.API.Operations.tcProvisioningOperationsIntf;

import java.io.Console;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.iam.connectormgmt.vo.TaskObject;
import oracle.iam.platform.OIMClient;

public class CancelProcessTasksUtility {

	/**
	 * Shared by getTaskDetails, getAllTaskObjects and the command-line path; entries are only ever
	 * appended, never removed.
	 */
	private static ArrayList<TaskObject> taskObjects = new ArrayList<>();
	/**
	 * Filled once by getProvisioningOpsIntf and reused afterwards, even if a later call passes a
	 * different client.
	 */
	private static tcProvisioningOperationsIntf provisioningOperationsIntf = null;

	public static void main(String[] args) throws Exception {

		String username = "";
		String serverURL = "t3://localhost:7001";
		String ctxFactory = "weblogic.jndi.WLInitialContextFactory";
		boolean endOfarguments = false;
		boolean errorOccured = false;
		String passwd = null;
		char[] password = null;
		String processDefinition = null;
		String processTask = null;

		// Each value flag consumes the following argument by advancing i, so -username admin
		// -processTask Create uses four entries in two iterations.
		for (int i = 0; i < args.length; i++) {
			String arg = args[i];
			if (arg.equalsIgnoreCase("-username")) {
				i++;
				username = args[i];
			} else if (arg.equalsIgnoreCase("-serverURL")) {
				i++;
				serverURL = args[i];
			} else if (arg.equalsIgnoreCase("-ctxFactory")) {
				i++;
				ctxFactory = args[i];
			} else if (arg.equalsIgnoreCase("-processDefinition")) {
				i++;
				processDefinition = args[i];
			}  else if (arg.equalsIgnoreCase("-processTask")) {
				i++;
				processTask = args[i];
			} else if (arg.equalsIgnoreCase("-help") || arg.equalsIgnoreCase("-usage")) {
				printUsage();
				// Marking an error here keeps the login and cancel steps from running after the
				// usage text is shown.
				errorOccured = true;
			} else {
				System.out.println("ERROR: parameter not understood.  Parameter entered: " + args[i]);
				printUsage();
				errorOccured = true;
			}

			// the password is never taken from the command line, always prompted for
			Console cons = System.console();
			// This prompt sits inside the argument loop, but once a non-empty password is read the
			// condition fails on later iterations, so the user is asked only once.
			while (password == null || password.length == 0) {
				password = cons.readPassword("[%s]", "Enter the admin password :");
			}
			// Any argument sets this, so the interactive branch below runs only when args is
			// empty.
			endOfarguments = true;
		}

		if (!errorOccured) {
			// running through prompt mode
			if (!endOfarguments) {
				Console cons = System.console();

				// Empty input repeats the username and password prompts, while the URL and factory
				// questions below fall back to the WebLogic defaults on empty input.
				while (username == null || username.equals("")) {
					username = cons.readLine("[%s]", "Enter Xellerate admin username :");
				}
				while (password == null || password.length == 0) {
					password = cons.readPassword("[%s]", "Enter the admin password :");
				}

				serverURL = cons.readLine("[%s]",
						"[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
				if (serverURL == null || serverURL.equals("")) {
					serverURL = "t3://localhost:7001";
				}

				ctxFactory = cons.readLine("[%s]",
						"[Enter context (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]: ");
				if (ctxFactory == null || ctxFactory.equals("")) {
					ctxFactory = "weblogic.jndi.WLInitialContextFactory";
				}

				// The two keys are the standard JNDI initial-context factory and provider URL
				// properties, handed to OIMClient to reach the server.
				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial", ctxFactory);
				env.put("java.naming.provider.url", serverURL);

				OIMClient oimClient = new OIMClient(env);
				oimClient.login(username, password);
				// Task pairs are gathered before the service is fetched, so all prompting finishes
				// before any cancellation is attempted.
				ArrayList<TaskObject> allTaskObjs = getAllTaskObjects();
				try {
					getProvisioningOpsIntf(oimClient);
					// An exception from any cancellation jumps to the catch, so tasks after the
					// failing one are not attempted and the summary line is not printed.
					for (TaskObject taskobj : allTaskObjs) {
						provisioningOperationsIntf.cancelProvisioningTasks(
								taskobj.getProcessTask(), 
								taskobj.getProcessDefiniton()
								);
						
						System.out.println(
								"Process task " + taskobj.getProcessTask() 
								+ " has been cancelled successfully");
					}
					System.out.println(
							"Process Task instance(s) have been cancelled successfully");
				} catch (Exception exception) {

					System.out.println(exception.getMessage() + ".Kindly check the inputs entered.");

				}

				// Logout runs whether the loop finished or the catch handled an exception.
				oimClient.logout();

			} else {
				Hashtable env = new Hashtable();
				env.put("java.naming.factory.initial", ctxFactory);
				env.put("java.naming.provider.url", serverURL);
				OIMClient oimClient = new OIMClient(env);
				oimClient.login(username, password);

				// In command-line mode exactly one pair is cancelled; either value stays null if
				// its flag was not given.
				TaskObject taskObj = new TaskObject(processDefinition, processTask);
				taskObjects.add(taskObj);
				
				if (!(taskObjects.isEmpty())) {
					try {
						getProvisioningOpsIntf(oimClient);
						for (TaskObject taskObject : taskObjects) {
							provisioningOperationsIntf.cancelProvisioningTasks(
									taskObject.getProcessTask(), 
									taskObject.getProcessDefiniton()
									);
							System.out.println(
									"Process task " + taskObject.getProcessTask() 
									+ " has been cancelled successfully");
						}
						System.out.println(
								"Process Task instance(s) have been cancelled successfully");
					} catch (Exception exception) {

						System.out.println(exception.getMessage() + ".Kindly check the inputs entered.");

					}
				} else {
					System.out.println("There are no process tasks to cancel");
					
				}
				
				
				oimClient.logout();
			}

		}
    }
	
	private static void getProvisioningOpsIntf(OIMClient oimClient)
	{
		// The service is obtained from the first client passed in and cached for the rest of the
		// run.
		if (provisioningOperationsIntf == null) 
		{
			provisioningOperationsIntf = oimClient.getService(tcProvisioningOperationsIntf.class);
		}
	}
	
	/**
	 * Prompts for at least one pair, then keeps prompting while the answer is y in any case; any
	 * other reply, including an empty line, ends the loop. Returns the shared static list itself
	 * rather than a copy.
	 */
	private static ArrayList<TaskObject> getAllTaskObjects() {
		Console cons = System.console();
		getTaskDetails();

		boolean isvalid = true;

		while (isvalid) {
			String jarresponse = cons.readLine("%s", "Do u want to cancel more tasks [y/n] :");

			if (jarresponse.equalsIgnoreCase("y")) {
				getTaskDetails();
			} else {
				isvalid = false;
			}
		}

		if (!(taskObjects.isEmpty())) {
			return taskObjects;
		} else {
			System.out.println("No process task information has been entered.");
			
			return taskObjects;
		}
	}

	/**
	 * Reads a definition and a task name with no validation, so blank entries are stored and later
	 * passed to cancellation unchanged.
	 */
	private static void getTaskDetails() {
		Console cons = System.console();
		String processDefinition = cons.readLine("%s", "Enter the process definition name : ");
		String processTask = cons.readLine("%s", "Enter the process task name : ");
		
		TaskObject taskObj = new TaskObject(processDefinition, processTask);
		taskObjects.add(taskObj);
		
	}
	
	/**
	 * Only the silent-mode form is described; the interactive mode is reached by running with no
	 * arguments.
	 */
	private static void printUsage() {
		 
		System.out.println(
				"Usage: \n" +
				"1. To cancel process task instances in the silent mode:\n" +
				"cancelProcessTask.sh "
				+ "[-username <username>] "
				+ "[-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] "
				+ "[-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>] "
				+ "[-processDefinition <Name of the process definition>] "
				+ " [-processTask <Name of the process task>] " + "\n\n");
	}

}
