/*
 * Reads directory connection settings from ldapconfig.props, asks on the console for two
 * passwords, and opens one JNDI LDAP context in the constructor. It then loads LDIF files through
 * that context in a fixed order: the admin user entry, then the user, role and reservation
 * containers, then four schema files. Each of the three steps has its own catch, so one failing
 * step does not stop the next. Values from the properties file reach the LDIF files as name/value
 * pairs handed to LDIFLoader. The context is closed in main's finally block.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.ldap.util.LDIFLoader;
import oracle.ldap.util.UtilException;

/**
 * This class sets up OIM Admin user, containers and OAM schema.
 *
 */


public class LDAPConfigPreSetup {
	/**
	 * The single LDAP connection, opened in the constructor. Every LDIF load goes through it, and
	 * main closes it in its finally block.
	 */
	private DirContext ctx;
	private String searchbase;
	private String reserveContainer;
	private String oimAdminLdifLoc;
	private String oamSchemaLdifLoc;
	/**
	 * Read from the console as chars and turned into a String only when createOIMAdmin builds its
	 * substitution values.
	 */
	private char[] oimAdminPwd;
	
	
    public static void main(String[] args)
    {
    	LDAPConfigPreSetup setup = null;
    	try
    	{
    		// With exactly one argument, that argument names the directory holding
    		// ldapconfig.props. With none or several, the current directory is used. The LDIF
    		// paths below stay relative to the working directory either way.
    		String fileLoc = null;
    		if (args.length != 1)
    			fileLoc = ".";
    		else
    			fileLoc = args[0];
    		
    		String []fileNames = { fileLoc+"/ldapconfig.props",
    							   "./oimadminuser.ldif",
    							   "./oimcontainers.ldif",
    							   "../../oam/server/oim-intg/schema/OID_oblix_schema_add.ldif",
    							   "../../oam/server/oim-intg/schema/OID_oblix_schema_index_add.ldif",
    							   "../../oam/server/oim-intg/schema/OID_oblix_pwd_schema_add.ldif",
    							   "../../oam/server/oim-intg/schema/OID_oim_pwd_schema_add.ldif"};
    		
    		// All seven files are checked before any prompt or connection. A missing one ends the
    		// run with status 1 before anything is written to the directory.
    		for (int i = 0; i < fileNames.length; i++)
    		{
    			File file = new File(fileNames[i]);
    			if (!file.exists())
    			{
    				System.err.println("Requried file "+file.getAbsolutePath()+" does not exist.");
    				System.exit(1);
    			}
    		}
    		
    		
    		Properties ldapProps = new Properties();
    		FileInputStream fis = new FileInputStream(new File(fileLoc+"/ldapconfig.props"));
    		ldapProps.load(fis);
    		fis.close();
    		
    		// A key missing from the properties file yields null here. A null container name makes
    		// createOIMContainers throw at its substring call, and that step's own catch reports
    		// it.
    		String searchbase = ldapProps.getProperty("OIDSearchBase");
    		String userContainer = ldapProps.getProperty("UserContainerName");
    		String roleContainer = ldapProps.getProperty("RoleContainerName");
    		String reserveContainer = ldapProps.getProperty("ReservationContainerName");
    		String oidAdminUserName = ldapProps.getProperty("OIDAdminUsername");
    		String oidURL = ldapProps.getProperty("OIDURL");
    		String oamSchemaLdifLoc = "../../oam/server/oim-intg/schema/";
    		char[] oidAdminPwd = null;
    		char[] oimAdminPwd = null;
    		Console cons = System.console();
    		
    		// System.console() is null when input or output is redirected, so the passwords can
    		// only be typed interactively.
    		if (cons == null )
    		{
    			System.err.println("No console found so exiting...");
    			System.exit(1);
    		}
    		oidAdminPwd = cons.readPassword("[%s]", "Enter OID admin password:");	
    		oimAdminPwd = cons.readPassword("[%s]", "Enter OIM admin password:");	
    		
    		setup = new LDAPConfigPreSetup(searchbase, reserveContainer, oidURL, oidAdminUserName,
    					 oidAdminPwd, oimAdminPwd,
    					 		"./oimadminuser.ldif", oamSchemaLdifLoc);
    		
    		// Each step has its own catch, so a failure is printed and the next step still runs.
    		// The order is admin user, then containers, then schema.
    		try
    		{
    			setup.createOIMAdmin();
    		}
    		catch (Exception e)
    		{
    			System.err.println("Error while creating OIM Admin user");
    			e.printStackTrace();
    		}
    		
    		try
    		{
    			setup.createOIMContainers(userContainer, roleContainer,reserveContainer);
    		}
    		catch (Exception e)
    		{
    			System.err.println("Error while creating user, role and reserve containers");
    			e.printStackTrace();
    		}

    		try
    		{
    			setup.createOAMSchema();
    		}
    		catch (Exception e)
    		{
    			System.err.println("Error while creating OAM schema");
    			e.printStackTrace();
    		}
    		
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    	finally
    	{
    		// setup is still null when the failure came before construction. The constructor exits
    		// instead of returning without a context.
    		if (setup != null && setup.getCtx() != null)
    				try {
						setup.getCtx().close();
					} catch (NamingException e) {
						e.printStackTrace();
					}
    	}
    }
    
    /**
     * Stores the load settings and binds to the directory at oidURL as oidUSR. Any failure prints
     * the message and exits with status 1, so a returned instance always holds an open context.
     */
    public LDAPConfigPreSetup(String serchBase, String reserveContainer, String oidURL,
    						  String oidUSR, char[] oidPWD,
    						  char[] oimAdminPwd, String oimAdminLdifLoc, String oamSchemaLdifLoc)
    {
    	try
    	{
    		this.oimAdminPwd = oimAdminPwd;
    		searchbase = serchBase;
    		this.reserveContainer = reserveContainer;
    		this.oimAdminLdifLoc = oimAdminLdifLoc;
    		this.oamSchemaLdifLoc = oamSchemaLdifLoc;
        	Hashtable<String,Object> env = new Hashtable<String,Object>();
        	env.put(Context.INITIAL_CONTEXT_FACTORY,
        			"com.sun.jndi.ldap.LdapCtxFactory");
        	env.put(Context.PROVIDER_URL, oidURL);
        	env.put(Context.SECURITY_PRINCIPAL, oidUSR);
        	// JNDI receives the credential as a String here, so the char array is copied into one.
        	env.put(Context.SECURITY_CREDENTIALS, new String(oidPWD));
        	ctx = new InitialDirContext(env);
    	}
    	catch (Exception e)
    	{
    		System.out.println("Unable to get either LDAP connection and reason is:"+e.getMessage());
    		System.exit(1);
    	}
    }
    
    public DirContext getCtx ()
    {
    	return ctx;
    }
    
    private void createOIMAdmin()
    throws UtilException
    {
    	
    	// Names sit at even indexes, each followed by its value at the next odd index. LDIFLoader
    	// receives the pairs in this order.
    	Vector subVector = new Vector();
    	subVector.insertElementAt("adminpwd", 0);
    	subVector.insertElementAt(new String(oimAdminPwd), 1);
    	subVector.insertElementAt("searchbase", 2);
    	subVector.insertElementAt(searchbase, 3);
    	LDIFLoader loader = new LDIFLoader(getCtx(), oimAdminLdifLoc, subVector);
    	loader.load();   	
    }
    
    /**
     * Loads the four schema files one after another with no substitution values. oamSchemaLdifLoc
     * must end with a separator because the file names are appended directly. A UtilException from
     * one file stops the remaining files and propagates to main.
     */
    private void createOAMSchema() throws UtilException
    {
    	LDIFLoader loader =new LDIFLoader(getCtx(), oamSchemaLdifLoc+"OID_oblix_schema_add.ldif", null);
    	loader.load(true, System.out);
    	loader = new LDIFLoader(getCtx(), oamSchemaLdifLoc+"OID_oblix_schema_index_add.ldif", null);
    	loader.load(true, System.out);
    	loader = new LDIFLoader(getCtx(), oamSchemaLdifLoc+"OID_oblix_pwd_schema_add.ldif", null);
    	loader.load(true, System.out);
    	loader = new LDIFLoader(getCtx(), oamSchemaLdifLoc+"OID_oim_pwd_schema_add.ldif", null);
    	loader.load(true, System.out);
    }
    
    /**
     * Each container gets a full DN and a bare name. Example: userContainerName "cn=Users" with
     * searchbase "dc=example,dc=com" gives "cn=Users,dc=example,dc=com" and "Users". A name
     * without "=" has indexOf -1, so substring(0) keeps it whole.
     */
    private void createOIMContainers (String userContainerName, String roleContainerName, String reserveContainerName)
    throws UtilException
    {
    	Vector subVector = new Vector();
    	subVector.insertElementAt("usercontainerdn", 0);
    	subVector.insertElementAt(userContainerName+","+searchbase, 1);
    	
    	subVector.insertElementAt("usercontainername", 2);
    	subVector.insertElementAt(userContainerName.substring(userContainerName.indexOf("=")+1), 3);
    	
    	subVector.insertElementAt("rolecontainerdn", 4);
    	subVector.insertElementAt(roleContainerName+","+searchbase, 5);
    	
    	subVector.insertElementAt("rolecontainername", 6);
    	subVector.insertElementAt(roleContainerName.substring(roleContainerName.indexOf("=")+1), 7);
    	
    	subVector.insertElementAt("reservecontainerdn", 8);
    	subVector.insertElementAt(reserveContainerName+","+searchbase, 9);
    	
    	subVector.insertElementAt("reservecontainername", 10);
    	subVector.insertElementAt(reserveContainerName.substring(reserveContainerName.indexOf("=")+1), 11);
    	
    	// This LDIF path is fixed relative to the working directory, unlike the admin and schema
    	// locations passed to the constructor.
    	LDIFLoader loader = new LDIFLoader(getCtx(), "./oimcontainers.ldif", subVector);
    	loader.load(true, System.out);
    }
}
