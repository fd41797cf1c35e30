/*
 * Loads plugin zip files from a directory into database tables over JDBC, either from the command
 * line using system properties or by a direct call. seedPlugin opens a log, connects, and then
 * handles each .zip file in turn. For each zip it reads the plugins, stores the zip bytes under an
 * ID drawn from a sequence, and upserts each plugin's row, metadata and latest-version entry. It
 * then deletes zips that no plugin references and commits. Each zip is its own transaction, so a
 * failure rolls back only that file, and the private helpers share one auto-commit-off connection
 * and leave commit or rollback to the caller.
 */
package oracle.iam.platform.pluginframework.seed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginReader;

public class SeedPlugin {
	/* Plugin seed program

   -DdbUser database user
   -DdbPassword database password
   -DdbDriver JDBC driver class name
   -DdbURL JDBC connection URL
   -DpluginDir full path to the plugin directory
   -DlogDir full path to the directory for the log file
	*/

	public static void main (String[] args) {
		String dbUser = System.getProperty("dbUser");
		String dbPassword = System.getProperty("dbPassword");
		String dbDriver = System.getProperty("dbDriver");
		String dbURL = System.getProperty("dbURL");
		String pluginDir = System.getProperty("pluginDir");
		String logDir = System.getProperty ( "logDir" );
		
		// Any property that was not set reaches seedPlugin as null.
		seedPlugin (dbUser, dbPassword, dbDriver, dbURL, pluginDir,logDir);
	}
	

  public static void seedPlugin (String dbUser, String dbPassword, String dbDriver, String jdbcDriver,
      String pluginDir, String operationsDBhost, String operationsDBPort, String operationsDBSID,
      String logDir) {
    // Builds a colon-separated URL, e.g. jdbcDriver "jdbc:db", host "h1", port "1521", SID "S1"
    // gives "jdbc:db:@h1:1521:S1".
    String dbURL = jdbcDriver + ":@" + operationsDBhost +  ":" + operationsDBPort +  ":" +operationsDBSID;
    seedPlugin(dbUser, dbPassword, dbDriver, dbURL, pluginDir,logDir);
  }
	  
	//seed every plugin zip found in the plugin directory
	public static void seedPlugin(String dbUser, String dbPassword,String dbDriver, 
			String dbURL, String pluginDir,String logDir) {
		// Stays null until the plugin directory has passed its checks, so the finally block closes
		// it only if a connection was opened.
		Connection conn = null;
		PrintWriter logWriter = null;
		
		//create a printwriter for a log file in the passed in log directory
		try {
			// Any existing SeedPlugin.log is deleted and recreated, so each run starts a fresh
			// log; if that fails for any reason, output falls back to System.out.
			String fileSep = System.getProperty("file.separator");
			File logFile = new File(logDir + fileSep + "SeedPlugin.log");
			if ( logFile.exists())
				logFile.delete();
					
			logFile.createNewFile();
			logWriter = new PrintWriter(new FileWriter ( logFile ));
		}
		catch (Exception ex) {
			//log to the "System.out"
			logWriter = new PrintWriter(System.out);
			ex.printStackTrace(logWriter);
		}
		
		try {
			logWriter.println ( "Seeding plugin from " + pluginDir );
							
			File pDir = new File(pluginDir);
			if (pDir.exists()) {
				if (pDir.isDirectory()) {
					// Files are processed in whatever order listFiles returns them.
					File[] files = pDir.listFiles();
					PluginReader pReader = new PluginReader();
					conn = getConnection(dbUser,dbPassword,dbDriver,dbURL);
					// With auto-commit off, the zip insert, plugin updates and zip cleanup for one
					// file are committed or rolled back together.
					conn.setAutoCommit (false);
					for (File file : files) {
						if (file.isFile() 
						&& file.getName().toLowerCase().endsWith(".zip")) {
							logWriter.println("Seeding plugin " + file.getAbsolutePath());
							
							try {
								// Reading the plugins comes before any database write, so a zip
								// that cannot be parsed is skipped without touching the tables.
								List<Plugin> plugins = pReader.readPlugins(file);
								// Every plugin from the same zip shares this zipID.
								int zipID = storeZIP(conn,file);
								if (zipID >= 0) {
									for (Plugin p : plugins) {
										updatePlugin(conn,p,zipID);
										updatePluginMetadata(conn,p);
										updateLatestPlugins(conn,p);
									}
								}
								else
									throw new Exception("Failed to get zip ID");
								
								// Runs after the plugin rows are repointed, so zips that were
								// superseded by this one are removed in the same commit. A zip
								// that yielded no plugins is stored and then deleted again here.
								deleteZip(conn);
								conn.commit();
							}
							catch (Exception ex) {
								// Only a short message is logged and the loop moves on to the next
								// zip; if rollback itself throws, the outer catch ends the run.
								conn.rollback();
								logWriter.println("Failed to seed plugin " + file.getAbsolutePath());
							}
						}
					}
				}
				else
					logWriter.println(pluginDir + " is not a directory");
			}
			else
				logWriter.println("Plugin directory " + pluginDir + " deson't exist");				
		}
		catch (Exception ex) {
			// Reached by failures outside the per-zip block, such as a failed connection or driver
			// load.
			logWriter.println("Failed to seed plugin: ");
			ex.printStackTrace(logWriter);
		}
		finally {
			try {
				if ( conn != null)
					conn.close();
			}
			catch (Exception ex)
			{
					ex.printStackTrace();
			}
			
			try {
				logWriter.close();
			}
			catch (Exception ex)
			{
					ex.printStackTrace();
			}

		}
	}
	
	/**
	 * Loads the driver class by name through the thread's context class loader, so an unknown
	 * class name throws before any connection attempt.
	 */
	private static Connection getConnection(String dbUser, String dbPassword,String dbDriver,String dbURL)
	throws Exception {
		Properties props = new Properties();
		props.put ("user",dbUser);
		props.put ("password",dbPassword);
		
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		classLoader.loadClass(dbDriver);
		
		Connection conn = DriverManager.getConnection(dbURL,props);
		return conn;
	}
	
	/**
	 * Returns the new zip's ID, or -1 if the sequence query yields no row, in which case nothing
	 * is inserted. For example, NEXTVAL 42 stores row (42, file bytes) and returns 42.
	 */
	private static int storeZIP(Connection conn, File plugin) 
	throws Exception {
		PreparedStatement stmt = null;
		ResultSet rset = null;
		int zipID = -1;
		
		try {
			//get sequence value
			stmt = conn.prepareStatement("SELECT PLUGIN_SEQUENCE.NEXTVAL FROM DUAL");
			rset = stmt.executeQuery ();
			zipID = -1;
			if (rset.next())
				zipID = rset.getInt(1);
				
			rset.close();
			stmt.close();
 			
			if (zipID >= 0) {
				//STORE ZIP FILE
				stmt = conn.prepareStatement ("INSERT INTO PLUGIN_ZIP VALUES (?,?)");
				stmt.setInt(1, zipID);
				FileInputStream pluginIS = new FileInputStream(plugin);
				long length = plugin.length();
				// The file is streamed into the second column using its length on disk as the byte
				// count.
				stmt.setBinaryStream(2, pluginIS, length);
				stmt.executeUpdate();
			}
		}
		catch (Exception ex) {
			throw ex;
		}
		finally {
			//Close result set and statement
			try {
				// Close failures are swallowed, including a second close or a null handle left by
				// an earlier failure, so the exception rethrown above is the one that reaches the
				// caller.
				rset.close();
			}
			catch (Exception ex) {
			}
			
			try {
				stmt.close();
			}
			catch (Exception ex) {
			}
		}
		
		return zipID;
	}

	/**
	 * Upserts the PLUGINS row keyed by plugin ID and version. The row records the plugin point ID
	 * as TYPE, the name and the new zipID.
	 */
	private static void updatePlugin(Connection conn, Plugin plugin, int zipID)
	throws Exception {
		PreparedStatement stmt = null;
		ResultSet rset = null;
		
		try {
			String pluginID = plugin.getPluginID();
			String version = plugin.getVersion();
			
			//Check if the plugin exists first
			stmt = conn.prepareStatement("SELECT COUNT(*) FROM PLUGINS WHERE ID = ? AND VERSION = ?");
			stmt.setString(1, pluginID);
			stmt.setString(2,version);
			rset = stmt.executeQuery();
			
			int count = 0;
			if (rset.next())
				count = rset.getInt(1);
			rset.close();
			stmt.close();
			
			//Execute the update or insert depending on whether the plugin exists or not
			String type = plugin.getPluginPointID();
			String name = plugin.getName();
			// For example, re-seeding plugin "p1" version "2.0" updates the existing row so it
			// points to the new zip, which leaves the old zip for deleteZip to remove if nothing
			// else refers to it.
			if (count > 0) {
				stmt = conn.prepareStatement("UPDATE PLUGINS SET TYPE = ?, NAME = ?, ZIPID = ? WHERE ID = ? AND VERSION = ?");
				stmt.setString(1, type);
				stmt.setString(2, name);
				stmt.setInt(3, zipID);
				stmt.setString(4, pluginID);
				stmt.setString(5, version);
				stmt.executeUpdate();
			}
			else {				
				stmt = conn.prepareStatement("INSERT INTO PLUGINS (ID, VERSION, TYPE, NAME, ZIPID) VALUES (?, ?, ?, ?, ?)");
				stmt.setString(1, pluginID);
				stmt.setString(2,version);
				stmt.setString(3, type);
				stmt.setString(4, name);
				stmt.setInt(5, zipID);
				stmt.executeUpdate();
			}
		}
		catch (Exception ex) {
			throw ex;
		}
		finally {
			//Close result set and statement
			try {
				rset.close();
			}
			catch (Exception ex) {
			}
			
			try {
				stmt.close();
			}
			catch (Exception ex) {
			}
		}
	}
	
	/**
	 * Replaces rather than merges the metadata, so entries dropped from the plugin do not linger;
	 * an empty map leaves the plugin with no metadata rows.
	 */
	private static void updatePluginMetadata(Connection conn, Plugin plugin) 
	throws Exception {
		PreparedStatement stmt = null;
		
		try {
			String pluginID = plugin.getPluginID();
			String version = plugin.getVersion();
				
				//Delete all metadata associated with the plugin
				stmt = conn.prepareStatement("DELETE FROM PLUGIN_METADATA WHERE ID = ? AND VERSION = ?");
				stmt.setString(1, pluginID);
				stmt.setString(2,version);
				stmt.executeUpdate();
				stmt.close();
								
				//Add plugin metadata back
				Map<String, String> pluginMetaData = plugin.getMetadata ();
				// One prepared statement is reused for every entry, with all four parameters
				// rebound before each execute.
				stmt = conn.prepareStatement("INSERT INTO PLUGIN_METADATA (ID, VERSION, NAME, VALUE) VALUES (?, ?, ?, ?)");
				for (String  name : pluginMetaData.keySet ()) {
					String value = pluginMetaData.get(name);

					stmt.setString(1, pluginID);
					stmt.setString(2,version);
					stmt.setString(3, name);
					stmt.setString(4, value);
					stmt.executeUpdate ();
				}
		}
		catch (Exception ex) {
			throw ex;
		}
		finally {
			//Close statement
			try {
				stmt.close();
			}
			catch (Exception ex) {
			}
		}
	}
	
	/**
	 * Keeps one LATEST_PLUGINS row per plugin ID through an updatable result set, so the driver
	 * must support CONCUR_UPDATABLE.
	 */
	private static void updateLatestPlugins(Connection conn, Plugin plugin)
	throws Exception {
		PreparedStatement stmt = null;
		ResultSet rset = null;
		
		try {
					
			String pluginID = plugin.getPluginID();
			String version = plugin.getVersion();
									
				//Check if the plugin exists
			stmt = conn.prepareStatement("SELECT ID, VERSION FROM LATEST_PLUGINS WHERE ID = ?", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
			stmt.setString(1, pluginID);
			rset = stmt.executeQuery ();
				
				//Handle update and insert
			if (rset.next()) {
				String storedVersion = rset.getString(2);
				// Versions are compared only for equality: stored "1.0" and seeded "1.1" rewrites
				// the row to "1.1", while seeding "1.0" again writes nothing.
				if (!storedVersion.equals(version)) {
					rset.updateString(2, version);
					rset.updateRow();
				}
			}
			else {
				// No row exists for this ID, so a new one is built on the result set's insert row.
				rset.moveToInsertRow();
				rset.updateString(1,pluginID);
				rset.updateString(2,version);
				rset.insertRow();
			}					
		}
		catch (Exception ex) {
			throw ex;
		}
		finally {
			//Close result set and statement
			try {
				rset.close();
			}
			catch (Exception ex) {
			}
			
			try {
				stmt.close();
			}
			catch (Exception ex) {
			}
		}
	}
	  
	/**
	 * Removes every PLUGIN_ZIP row whose ZIPID no PLUGINS row refers to, across all zips and not
	 * only the one just stored.
	 */
	private static void deleteZip(Connection conn) 
	throws Exception {
		PreparedStatement stmt = null;
	  
		try {
			//Delete all zips from the plugin_zip table which aren't referenced by the plugins table
		    stmt = conn.prepareStatement("DELETE FROM PLUGIN_ZIP WHERE ZIPID IN (SELECT ZIPID from PLUGIN_ZIP WHERE ZIPID NOT IN (SELECT ZIPID FROM PLUGINS))");
		    stmt.executeUpdate();
		    stmt.close();
		}
		catch (Exception ex) {
			throw ex;
		}
		finally {
			//Close statement
			try {
				stmt.close();
			}
			catch (Exception ex) {
			}
		}
	}
}
