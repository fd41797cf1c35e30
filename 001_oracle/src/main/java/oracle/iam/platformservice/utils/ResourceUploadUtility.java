/*
 * Uploads resource bundles to the server through PlatformUtilsService, taking the bundle list
 * either from command-line flags or from console prompts. main parses its arguments; if any
 * argument was given it runs in silent mode, filling the static resElement set from
 * -customResources and -connectorResources flags. With no arguments it instead prompts for
 * credentials, server URL and context factory, then calls getResourceElements, which loops over
 * getResourceDetails to fill the same set. Both paths build a JNDI environment, log in with
 * OIMClient, look up the service and pass the set to uploadResourceBundles, and any exception is
 * caught and printed to standard output.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.ResourceElement;

/**
 * NOTE - This utility accepts only Custom and Connector Bundle.
 */

public class ResourceUploadUtility {
	  
	    /**
	     * Default JNDI initial context factory, used when -ctxFactory is absent or the console
	     * answer for it is blank.
	     */
	    private static final String INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
	    /**
	     * Shared by main's argument parsing and by the prompts in getResourceDetails; being
	     * static, every instance adds to the same set, and nothing here ever clears it.
	     */
	    private static Set<ResourceElement> resElement = new HashSet<ResourceElement>();
	    public ResourceUploadUtility() {}

	    /**
	     * Gets the resource details from the user
	     * @return : ResElement - contains the path of the resource bundle
	     */
	    public Set<ResourceElement> getResourceElements(){
	        // System.console() returns null when no console is attached, and the readLine calls
	        // below would then throw NullPointerException.
	        Console cons = System.console();
	        // One entry is always requested before the user is asked whether to add more.
	        getResourceDetails();
	        String resresponse;
	        while (true) {
	            resresponse = cons.readLine("%s","Do u want to load more resource bundles [y/n] :");
	            // Any answer other than "y" ends the loop, including "Y " with a trailing space and
	            // a null from end of input.
	            if (!"y".equalsIgnoreCase(resresponse)) {
	                break;
	            }
	            getResourceDetails();
	        }
	        // An empty set is still returned after the severe log, so the caller receives an empty
	        // set rather than null.
	        if (!resElement.isEmpty()) {
	            return resElement;
	        }
	        oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070015");
		return resElement;	  
	    }
	    
	    /**
	     * Accepts the resource bundle type and it's path from the file system
	     */
	    public void getResourceDetails(){
	        Console cons = System.console();
	        String typeString = cons.readLine("%s","Enter the resource bundle type \n 1.Custom Resource \n 2.Connector Resource \n ");
	        // A null here means input has ended, so nothing is read for this entry; a non-numeric
	        // type is treated as out of range.
	        if (typeString == null) {
	            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070017");
	            return;
	        }
	        int type;
	        try {
	            // For example "2" parses to 2, while "x" or "2.0" drops into the catch and becomes
	            // 0.
	            type = Integer.parseInt(typeString);
	        } catch (NumberFormatException e) {
	            type = 0;
	        }
	        // An out-of-range type is only logged here; the path is still read below, and the
	        // final else then logs again instead of adding an entry.
	        if (type < 1 || type > 2) {
	            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070018");
	        }
	        String path = cons.readLine("%s","Enter the path/location of resource bundle file :\n");
	        // A null or empty path adds nothing for this entry, whatever type was chosen.
	        if (path != null && !path.equals("")) {
	            if (type == 1) {
	                //Custom Resources
	                ResourceElement elem = new ResourceElement();
	                // These type strings are the same ones main sets for the -customResources and
	                // -connectorResources flags.
	                elem.type = "customResources";
	                elem.path = path;
	                resElement.add(elem);
	            } else if (type == 2) {
	                //Connector Resources
	                ResourceElement ce = new ResourceElement();
	                ce.type = "connectorResources";
	                ce.path = path;
	                resElement.add(ce);
	            } else {
	                oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070009");
	            }
	        } else {
	            oracle.iam.platform.auth.client.__.LOGGER.log(Level.SEVERE, "IAM-1070016");
	        }
	    }

	    
	    /**
	     * Main Method
	     * @param args
	     * @throws Exception
	     */
	    public static void main(String[] args) throws Exception {
	        // Silent-mode defaults; username stays empty unless -username is given.
	        String username = "", serverURL = "t3://localhost:7001", ctxFactory = INITIAL_CONTEXT_FACTORY;
		// hasArgs selects silent mode as soon as any argument is present; errorOccured, set by
		// -help, -usage or an unknown flag, stops both modes from uploading.
		boolean hasArgs = false, errorOccured = false;
		String passwd = null;
		char[] password = null;

		try {	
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
		            serverURL = args[i];
		        } else if (arg.equalsIgnoreCase("-ctxFactory")) {
		            i++;
		            ctxFactory = args[i];
		        } else if(arg.equalsIgnoreCase("-customResources")){
		            ResourceElement elem = new ResourceElement();
		    	    elem.type = "customResources";
		    	    i++;
		    	    elem.path = args[i];
		    	    resElement.add(elem);
		        } else if(arg.equalsIgnoreCase("-connectorResources")){
		    	    ResourceElement ce = new ResourceElement();
		    	    ce.type = "connectorResources";
		    	    i++;
		    	    ce.path = args[i];
		    	    resElement.add(ce);
		        } else if (arg.equalsIgnoreCase("-help") || arg.equalsIgnoreCase("-usage")) {
		            printUsage();
		            errorOccured = true;
		        } else {
		            System.out.println("ERROR: parameter not understood.  Parameter entered: " + args[i]);
		            printUsage();
		            errorOccured = true;
		        }
		        // Set for every argument, including unrecognized ones, though errorOccured then
		        // blocks the upload.
		        hasArgs = true;
		    }
		    
		    if (!errorOccured) {				    
		        if (!hasArgs) {
			    Console cons = System.console();
			    // username starts as "", so this prompts at least once and repeats until a
			    // non-empty name is entered.
			    for (; username == null || username.equals(""); ) {
		    	        username = cons.readLine("[%s]", "Enter Xellerate admin username :");
			    }
			    for (; password == null || password.length == 0; ) {
		    	        password = cons.readPassword("[%s]", "Enter the admin password :");
			    }
			    // A blank answer falls back to the same local default that silent mode uses.
			    serverURL = cons.readLine("[%s]", "[Enter serverURL (Ex. t3://oimhostname:oimportno for weblogic or corbaloc:iiop:localhost:2801 for websphere)]:");
			    if (serverURL == null || serverURL.equals("")) {
				serverURL = "t3://localhost:7001";
			    }
			    ctxFactory = cons.readLine("[%s]", "[Enter context (i.e.: weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere)]:");
			    if (ctxFactory == null || ctxFactory.equals("")) {
				ctxFactory = INITIAL_CONTEXT_FACTORY;
			    }

                // These keys are the standard JNDI property names for the initial context factory
                // and the provider URL.
                Hashtable<String, String> env = new Hashtable<String, String>();
                env.put("java.naming.factory.initial", ctxFactory);
                env.put("java.naming.provider.url", serverURL);
                OIMClient oimClient = new OIMClient(env);
                oimClient.login(username, password);

                PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
			    ResourceUploadUtility resources = new ResourceUploadUtility();
			    // No flags were parsed in this branch, so the set starts empty and is filled only
			    // by the prompts.
			    Set<ResourceElement> resToLoad = resources.getResourceElements();
			    utilsService.uploadResourceBundles(resToLoad);

			   System.out.println("Upload resource executed successfully");
                // Returning here keeps the silent-mode code below from running a second login and
                // upload.
                return;
		        }

                    // Silent mode: connection settings come from the flags or their defaults, and
                    // the bundles from the flags already added to resElement.
                    Hashtable<String, String> env = new Hashtable<String, String>();
                    env.put("java.naming.factory.initial", ctxFactory);
                    env.put("java.naming.provider.url", serverURL);
                    OIMClient oimClient = new OIMClient(env);
                    // Without -password, the admin password is read from the console instead.
                    if (passwd != null) {
                        password = passwd.toCharArray();
                    }
                    while (password == null || password.length == 0) {
                        password = System.console().readPassword("[%s]", "Enter the admin password :");
                    }
                    oimClient.login(username, password);
			
                    //Call the service
                    PlatformUtilsService utilsService = oimClient.getService(PlatformUtilsService.class);
                    // Uploads the static set directly; with no -customResources or
                    // -connectorResources flag it is empty.
                    utilsService.uploadResourceBundles(resElement);
                    System.out.println("Upload resource executed successfully");
		    }
	        } catch (Exception e) {
	            //If error occurs anywhere print the error to the console
	            System.out.println("Error occurred in performing the operation:");
	            // Prefers the message of the wrapped cause when the exception carries one.
	            System.out.println(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
	            System.out.println("Please check the server logs for details");
	        }
	    }
	    
	    /**
	     * Print the help
	     */
	    private static void printUsage() {
	        // Only the connector and custom resource flags appear as bundle sources, matching the
	        // class note that just these two bundle types are accepted.
	        System.out.println("Usage: \n" +
	                           "1. To upload a resource in the silent mode:\n" +
	                           "UploadResourceBundles.sh [-username <username>] [-password <password>] " +
	                           "[-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] " +
	                           "[-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>]" +
	                           " [-connectorResources <Location of the Connector Resource>] " +
	                           "\n\n2. To upload multiple resources in the silent mode :\n" +
	                           "UploadResourceBundles.sh [-username <username>] [-password <password>] " +
	                           "[-serverURL <t3://oimhost:oimport for weblogic or corbaloc:iiop:oimhost:oimport for websphere>] " +
	                           "[-ctxFactory <weblogic.jndi.WLInitialContextFactory for weblogic or com.ibm.websphere.naming.WsnInitialContextFactory for websphere>]" +
	                           " [-connectorResources <Location of the Connector Resource>]" +
	                    " [-customResources <Location of the Custom Resource>] " +

	                "\n\n");
	    }

}
