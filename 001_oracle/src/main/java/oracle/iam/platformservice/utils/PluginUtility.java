/*
 * Command-line tool that registers a plugin zip or unregisters a plugin class on a server through
 * PlatformService. The first argument picks the mode. Connection settings come from system
 * properties, are overridden by "-flag value" arguments, and are asked for on the console when
 * still empty. main logs in with OIMClient, obtains the service, and calls one of the
 * status-returning methods. It then prints one line per status entry and exits with 0. Every
 * failure along the way is printed, logged and rethrown.
 */
package oracle.iam.platformservice.utils;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.api.PlatformService;

public class PluginUtility {
	// Utility VM arguments: <Registering/UnRegistering-plugin> -OIM.Username <oim-username> -OIM.UserPassword <oim-password>
	//						 -ServerURL <oim-server-url> -PluginZipToRegister <plugin-zip-file-name-wit-path>
	//						 -CtxFactory <ctx-factory-name> -PluginClassToUnregister <plugin-class-name>
	
	final static String REGISTER = "REGISTER";
	/**
	 * Both mode names are compared case-insensitively with args[0]. REGISTER needs a plugin zip
	 * path; UNREGISTER needs a fully qualified plugin class name.
	 */
	final static String UNREGISTER = "UNREGISTER";
	
	/**
	 * Flow: check arguments, build and print the classpath, gather settings, prompt for gaps, log
	 * in, dispatch on the mode, then print statuses.
	 */
	@SuppressWarnings("static-access")
	public static void main(String[] args) throws PluginException, Exception {
		// Starts empty so the printing loops below still work when args[0] matches neither mode.
		// For example, "LIST" logs in, prints nothing and exits with 0.
		Hashtable <String, String[]>pluginStatusTable = new Hashtable <String, String[]>();
		try {
			PluginUtility pu = new PluginUtility();
			// With no arguments there is no mode, so usage is printed, a severe message is logged
			// and the process exits with -1.
			if (args.length == 0) {
				System.out.println("Usage: PluginUtility <"+REGISTER+"/"+UNREGISTER+">");
				__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main",
					"IAM-1070024");
				System.exit(-1);
			}
			/*** Take this code for amending classpath **/
			String classpath = System.getProperty("java.class.path");
			System.out.println("\n\nclasspath="+classpath);
			String was_home = System.getProperty("was.home");
			System.out.println("\n\nwas_home="+was_home);
			String client_home = System.getProperty("client.home");
			System.out.println("\n\nclient_home="+client_home);
			String xl_home = System.getProperty("oim.home");
			System.out.println("\n\nxl_home="+xl_home);
			String mw_home = System.getProperty("mw.home");
			System.out.println("\n\nmw_home="+mw_home);
			// Builds a colon-separated path from the four home properties. An unset property shows
			// up as the text "null" inside its entries because of string concatenation. The result
			// is printed and stored back into java.class.path.
			String newClasspath = classpath+
								  ".:/sample:"+
								  client_home+"/ext/ojdbc14.jar:"+
								  xl_home+"/ext/ucp.jar:"+
			                      mw_home+"/oracle_common/modules/oracle.jmx_11.1.1/jmxspi.jar:"+
			                      client_home+"/lib/oimclient.jar:"+ was_home+"/server/lib/"+"wlfullclient.jar:"+xl_home+
			                      "/ext/jakarta-commons/commons-logging.jar:"+
			                      client_home+"/ext/commons-logging.jar:"+
			                      xl_home+"/ext/spring.jar:"+client_home+"/ext/spring.jar:"+was_home+
			                      "/server/lib/webserviceclient+ssl.jar:"+
			                      xl_home+"/platform/iam-platform-utils.jar:"+was_home+
			                      "/server/lib/wlclient.jar:"+was_home+"/server/lib/weblogic.jar:"
			                      +xl_home+"/platform/iam-platform-auth-client.jar:"+xl_home+
			                      "/features/iam-features-system-configuration.zip:"+xl_home+
			                      "/features/iam-features-identity.zip:"+xl_home+
			                      "/features/iam-features-platformservice.zip:"+xl_home+
					              "/ext/log4j-1.2.8.jar:"+client_home+"/lib/XellerateClient.jar:"+xl_home+
					              "/lib/xlAPI.jar:"+xl_home+"/lib/xlLogger.jar:"+
					              xl_home+"/lib/xlVO.jar:"+xl_home+"/lib/xlUtils.jar:"+
					              xl_home+"/lib/xlCrypto.jar:"+xl_home+"/lib/xlAuthentication.jar:"+
					              xl_home+"/lib/xlDataObjectBeans.jar:"+xl_home+"/ext/oscache.jar:"+
					              xl_home+"/ext/javagroups-all.jar:"+xl_home+
					              "/lib/xlFvcUtil.jar:../../../iam/iam-lib/internal/jrf-api.jar:"+
					              mw_home+"/oracle_common/modules/oracle.jrf_11.1.1/jrf-api.jar:"+
					              client_home+"/ext/jrf-api.jar:"+
					              mw_home+"/oracle_common/webservices/wsclient_extended.jar:"+
					              mw_home+"/oracle_common/modules/oracle.xdk_11.1.0/xmlparserv2.jar:"+
					              mw_home+"/oracle_common/modules/oracle.jmx_11.1.1/jmxspi.jar:"+
					              mw_home+"/oracle_common/modules/oracle.jmx_11.1.1/jmxframework.jar";
			          System.out.println("\n\nnewClasspath="+ newClasspath);
					  System.setProperty("java.class.path", newClasspath);
			// Read first from system properties. Note that the factory comes from the property
			// "ctxFactory", while the flag below is "-CtxFactory".
			String usrName  = System.getProperty ("OIM.Username");
            String pwd = System.getProperty("OIM.UserPassword");
            String serverURL = System.getProperty ("ServerURL");
            String pluginZipToRegister = System.getProperty("PluginZipToRegister");
            String pluginClassToUnregister = System.getProperty("PluginClassToUnregister");
            String ctxFactory = System.getProperty("ctxFactory");
		
			for(int i = 0; i < args.length; i++)
			{
				String arg = args[i];
				if(arg.equalsIgnoreCase("-OIM.Username"))
						usrName = args[++i];
				else 
				if(arg.equalsIgnoreCase("-OIM.UserPassword"))
						pwd = args[++i];
				else
					if(arg.equalsIgnoreCase("-ServerURL"))
						serverURL = args[++i];
					else
						   if(arg.equalsIgnoreCase("-CtxFactory"))
								ctxFactory = args[++i];
						else
							if(arg.equalsIgnoreCase("-PluginZipToRegister"))
								pluginZipToRegister = args[++i];
							else
								if(arg.equalsIgnoreCase("-PluginClassToUnregister"))
								pluginClassToUnregister = args[++i];
			}
			// The prompt repeats until a non-empty id is entered. Without a console the value
			// stays as it was.
			if(usrName == null || usrName.length() == 0)
			{
				Console cons = System.console();
				if(cons != null)
				{
					while(usrName == null || usrName.length() == 0)
						usrName = cons.readLine("%s", "Enter the oim user id: ");
				}
			}
			// Unlike the other settings, the password falls back to one line read from standard
			// input when there is no console, so it can be piped in.
			if(pwd == null || pwd.length() == 0)
			{
				Console cons = System.console();
				char 	password[] = null;
				if(cons != null)
				{
					while(password == null || password.length == 0)
						password = cons.readPassword("%s", "Enter the oim user password: ");
					pwd = new String(password);
				}else{
					BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
					pwd = br.readLine();
				}
			}
			if(serverURL == null || serverURL.length() == 0)
			{
				Console cons = System.console();
				if(cons != null)
				{
					while(serverURL == null || serverURL.length() == 0)
						serverURL = cons.readLine("%s", "Enter the server url [t3://host:port]: ");
				}
			}
			if(ctxFactory == null || ctxFactory.length() == 0)
			{
				Console cons = System.console();
				if(cons != null)
				{
					while(ctxFactory == null || ctxFactory.length() == 0)
						ctxFactory = cons.readLine("%s", "Enter the context Factory: ");
				}
			}
			// The zip path is asked for only in REGISTER mode, and the class name below only in
			// UNREGISTER mode.
			if(args[0] != null && args[0].equalsIgnoreCase(REGISTER) && (pluginZipToRegister == null || pluginZipToRegister.length() == 0))
			{
				Console cons = System.console();
				if(cons != null)
				{
					while(pluginZipToRegister == null || pluginZipToRegister.length() == 0)
						pluginZipToRegister = cons.readLine("%s", "Enter name (complete file name with path) of the plugin file: ");
				}
			}
		
			if(args[0] != null && args[0].equalsIgnoreCase(UNREGISTER) && (pluginClassToUnregister == null || pluginClassToUnregister.length() == 0))
			{
				Console cons = System.console();
				if(cons != null)
				{
					while(pluginClassToUnregister == null || pluginClassToUnregister.length() == 0)
						pluginClassToUnregister = cons.readLine("%s", "Enter class name (complete class name with package) of the plugin: ");
				}
			}
		
			// These keys are the standard JNDI provider URL and initial context factory
			// properties.
			Hashtable env = new Hashtable();
			env.put("java.naming.provider.url", serverURL);
			env.put("java.naming.factory.initial", ctxFactory);
			OIMClient platform = new OIMClient(env);
			// Login must come before getService, since the service is obtained from the logged-in
			// client.
			platform.login(usrName, pwd);
			PlatformService service = platform.getService(PlatformService.class);
			// Only the status-returning variants are used here. Their tables feed the output loops
			// after the try block.
			if(args[0]!= null && args[0].equalsIgnoreCase(REGISTER))
			{
				pluginStatusTable = pu.registerPluginAndReturnStatus(service, pluginZipToRegister);
			}
			else if(args[0] != null && args[0].equalsIgnoreCase(UNREGISTER))
			{
				pluginStatusTable = pu.unRegisterPluginAndReturnStatus(service, pluginClassToUnregister);
			}
		}
		catch(Exception e)
		{
			System.out.println("Error occured during the use of plugin registering utility. "+(e.getMessage()!= null ? e.getMessage() : ""));
			__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main",
					"IAM-1070002", e);
			throw e;
		}
		
		if(args[0]!= null && args[0].equalsIgnoreCase(REGISTER))
		{
			// For registration, each value array is printed as elements 0, 1 and 2, with "version"
			// between the first two.
			for(String key : pluginStatusTable.keySet())
		   	 {
		   	 	String [] strArray = pluginStatusTable.get(key);
		   	 	System.out.println("Plugin "+strArray[0]+" version "+strArray[1]+" "+strArray[2]);
		   	 }
		}
		else if(args[0] != null && args[0].equalsIgnoreCase(UNREGISTER))
		{
			// For unregistration, only elements 0 and 1 of each value array are printed.
			for(String key : pluginStatusTable.keySet())
		   	 {
		   	 	String [] strArray = pluginStatusTable.get(key);
		   	 	System.out.println("Plugin "+strArray[0]+" "+strArray[1]);
		   	 }
		}
		// Exits explicitly with status 0 once the output is printed.
		System.exit(0);
	}
	
	/**
	 * Reads the whole zip into a byte array sized from File.length (cast to int) and passes the
	 * bytes to the service. Errors are printed, logged and rethrown to the caller.
	 */
	public static void registerPlugin(PlatformService service, String zipFileName) throws Exception
	{
			try
			{
				File zipFile = new File(zipFileName);
				FileInputStream fis = new FileInputStream(zipFile);
				int size = (int)zipFile.length();
				byte [] b = new byte[size];
				int bytesRead = fis.read(b, 0, size);
				// A single read may return fewer bytes than asked for, so reading continues at the
				// current offset until the buffer is full.
				while(bytesRead < size)
				{
					bytesRead += fis.read(b, bytesRead, size - bytesRead);
				}
				fis.close();
				service.registerPlugin(b);
			}
			catch(Exception e)
			{
				System.out.println("Error in registering the plugin. "+e.getMessage());
				__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main",
						"IAM-1070002", e);
				throw e;
			}
	}
	
	
	/**
	 * Same file reading as registerPlugin, but returns the table the service builds. The empty
	 * table is returned only if the service call is never reached, and that path always throws.
	 */
	public static Hashtable <String, String[]> registerPluginAndReturnStatus(PlatformService service, String zipFileName) throws Exception
	{
			Hashtable<String, String[]> statusTable = new Hashtable<String, String[]>();
			try
			{
				File zipFile = new File(zipFileName);
				FileInputStream fis = new FileInputStream(zipFile);
				int size = (int)zipFile.length();
				byte [] b = new byte[size];
				int bytesRead = fis.read(b, 0, size);
				while(bytesRead < size)
				{
					bytesRead += fis.read(b, bytesRead, size - bytesRead);
				}
				fis.close();
				statusTable = service.registerPluginAndReturnStatus(b);
			}
			catch(Exception e)
			{
				System.out.println("Error in registering the plugin. "+e.getMessage());
				__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main",
						"IAM-1070002", e);
				throw e;
			}
			return statusTable;
	}
	
	/**
	 * Passes the class name to the service unchanged. Failures are printed, logged and rethrown.
	 */
	public static void unRegisterPlugin(PlatformService service, String pluginClassName) throws Exception
	{
			try
			{
				service.unRegisterPlugin(pluginClassName);
			}
			catch(Exception e)
			{
				System.out.println("Error in unregistering the plugin. "+e.getMessage());
				__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main",
						"IAM-1070002", e);
				throw e;
			}
	}

	/**
	 * Returns the service's status table for the unregistration, which main prints one line per
	 * entry.
	 */
	public static Hashtable <String, String[]> unRegisterPluginAndReturnStatus(PlatformService service, String pluginClassName) throws Exception
	{
			Hashtable <String, String[]> statusTable = new Hashtable <String, String[]>();
			try
			{
				statusTable = service.unRegisterPluginAndReturnStatus(pluginClassName);
			}
			catch(Exception e)
			{
				System.out.println("Error in unregistering the plugin. "+e.getMessage());
				__.LOGGER.logp(Level.SEVERE, "PluginUtility", "main",
						"IAM-1070002", e);
				throw e;
			}
			return statusTable;
	}
}
