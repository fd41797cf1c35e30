/*
 * Command-line tool that writes LDAP connection settings into the "Directory Server" IT resource
 * instance on an OIM server. It reads the admin name and password from the console, loads a
 * properties file named by the first argument, and logs in with a client built from the server URL
 * and context factory the user gives. The static properties object is state shared by every
 * method, so main must load it before isLibOVDMode or getITResourceParams reads it. When neither
 * server URL is set, the tool asks for no LDAP password and sends only the non-connection values.
 */
package oracle.iam.identity.utils;

import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;

import java.io.Console;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;

public class UpdateLdapConnectionInfo {

    /**
     * Holds the file's entries plus, outside libOVD mode, an "Admin Password" entry that is a char
     * array rather than a String.
     */
    private static Properties repositoryParameters;
    private static String WEBLOGIC_CTX="weblogic.jndi.WLInitialContextFactory";
    private static String DIRECTORY_SERVER = "Directory Server";
    private static final String itResName = DIRECTORY_SERVER;
    /**
     * Fetched from the client on the first update and reused after that.
     */
    private static tcITResourceInstanceOperationsIntf itRes;
    /**
     * Stays -1 until the IT resource lookup returns a key.
     */
    private static long itReskey = -1;
    /**
     * args[0] must name a readable properties file; with no argument, args[0] throws
     * ArrayIndexOutOfBoundsException before anything is sent.
     */
    public static void main(String args[]) throws Exception
    {
        String username = "";
        String serverURL = "t3://localhost:7001";
        String ctxFactory = WEBLOGIC_CTX;
        char[] ldapPassword = null;
        char[] password = null;
        Console cons = System.console();

        // readLine and readPassword need a console, so the tool exits with status 1 without one.
        if (cons == null) {
            System.err.println("No console found so exiting...");
            System.exit(1);
        }


        while (username == null || username.equals(""))
            username = cons.readLine("[%s]", "Enter Xellerate admin username :");

        while (password == null || password.length == 0)
            password =
                    cons.readPassword("[%s]", "Enter the admin password :");

        repositoryParameters = new Properties();
        // The file must be loaded here, before the isLibOVDMode check just below, because that
        // check reads the server URLs from it.
        repositoryParameters.load(new FileInputStream(args[0]));
        if(!isLibOVDMode()){
            while ( ldapPassword == null || ldapPassword.length == 0)
               ldapPassword =
                    cons.readPassword("[%s]", "Enter the ldap password :");

            // store a copy, the entered array is wiped right after
            repositoryParameters.put("Admin Password",ldapPassword.clone());
            nullifyPassword(ldapPassword);
        }


        serverURL = cons.readLine("[%s]", "Enter serverURL :[ " + serverURL + " ]");

        if (serverURL == null || serverURL.equals(""))
            serverURL = "t3://localhost:7001";

        ctxFactory = cons.readLine("[%s]", "Enter context Factory :[ " + ctxFactory + " ]");

        if (ctxFactory == null || ctxFactory.equals(""))
            ctxFactory = "weblogic.jndi.WLInitialContextFactory";

        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", ctxFactory);
        env.put("java.naming.provider.url", serverURL);
        OIMClient oimClient = new OIMClient(env);
        // Login must come before the password is overwritten on the next line, or the server would
        // receive the filler characters.
        oimClient.login(username,password);
        nullifyPassword(password);
        updateITResourceParameters(oimClient);


    }

    /**
     * Does nothing when the properties file held no entries. Otherwise it finds the instance by
     * name, reads its key from the result set and replaces its parameters with the map from
     * getITResourceParams.
     */
    private static void updateITResourceParameters(OIMClient oimClient) throws Exception
    {
        if(!repositoryParameters.isEmpty()){
            if(itRes==null)
                itRes =  oimClient.getService(tcITResourceInstanceOperationsIntf.class);
            Map itResAttr = new HashMap();
            itResAttr.put("IT Resources.Name",itResName);
            tcResultSet res = itRes.findITResourceInstances(itResAttr);
            itReskey = res.getLongValue("IT Resources.Key");
            __.LOGGER.log(Level.INFO,"Updating Ldap Connection Information");
            itRes.updateITResourceInstanceParameters(itReskey, getITResourceParams());
            __.LOGGER.log(Level.INFO,"Ldap Connection Information Updated");
        }
    }

    /**
     * Always puts the three non-connection keys, with a null value for any absent entry. The five
     * connection keys are added only when a server URL is configured.
     */
    private static Map getITResourceParams()
    {
        String search_base = (String)repositoryParameters.get("Search Base");
        String user_reservation_container = (String)repositoryParameters.get("User Reservation Container");
        String conn_pooling_supported = (String)repositoryParameters.get("Connection pooling supported");
        Map<String,Object> itParams = new HashMap();
        itParams.put("Search Base",search_base);
        itParams.put("User Reservation Container",user_reservation_container);
        itParams.put("Connection pooling supported",conn_pooling_supported);

        if (!isLibOVDMode()){
            String serverUrl = (String)repositoryParameters.get("Server URL");
            String serverSSLUrl = (String)repositoryParameters.get("Server SSL URL");
            String ssl = (String)repositoryParameters.get("Use SSL");
            String admin = (String)repositoryParameters.get("Admin Login");
            // The cast holds because main stores a char array under this key under the same
            // isLibOVDMode condition that guards this block.
            String admin_password = new String ((char[]) repositoryParameters.get("Admin Password"));
            itParams.put("Admin Login",admin);
            itParams.put("Admin Password",admin_password);
            itParams.put("Use SSL",ssl);
            itParams.put("Server SSL URL",serverSSLUrl);
            itParams.put("Server URL",serverUrl);
        }
        return itParams;




    }

    /**
     * True only when both URLs are null or empty. For example, a blank Server URL with a non-empty
     * Server SSL URL gives false.
     */
    private static boolean isLibOVDMode() {
        String ldapUrl = (String)repositoryParameters.get("Server URL");
        String ldapSSLUrl = (String)repositoryParameters.get("Server SSL URL");
        if(((ldapUrl == null) || (ldapUrl.isEmpty())) && ((ldapSSLUrl  == null) || (ldapSSLUrl.isEmpty()))){
            return true;
        }
        return false;
    }

    /**
     * Overwrites the caller's array in place, so later reads of it see only filler characters.
     */
    private static void nullifyPassword(char [] passwd)
    {
        for(int i=0; i<passwd.length; i++) {
            passwd[i]='0';
        }
    }
}
