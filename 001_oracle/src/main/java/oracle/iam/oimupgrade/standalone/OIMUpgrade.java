/*
 * Runs the mid-tier upgrade from the command line. main collects paths, connection details and
 * prompted passwords into static fields, validates them, and opens the OIM and MDS connections. It
 * then builds an OIMUpgrade instance, whose constructor checks the schema versions and then loads
 * properties, pushes an updated UpgradeVersionInfo.xml into MDS and fills the shared paramMap.
 * Authorization files are prepared next. Each pending feature row from upgrade_feature_state is
 * then run by reflection, and the run ends with a summary report and cleanup. Almost all state
 * lives in static fields, so the order of calls in main matters.
 */
package oracle.iam.oimupgrade.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.pendingTransactionReport.util.PasswordInputHandler;
import oracle.iam.oimupgrade.standalone.feature.authorization.AuthorizationUpgrade;
import oracle.iam.oimupgrade.standalone.utils.FeatureStateManager;
import oracle.iam.oimupgrade.standalone.utils.UpgradeLogger;
import oracle.iam.oimupgrade.standalone.utils.UpgradeReport;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

import org.apache.tools.ant.input.InputRequest;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class OIMUpgrade {

	// Variable declaration
	static String deltaJobsFile = "delta_jobs.xml";
	/**
	 * Relative directory name, passed to upgraders under the paramMap key
	 * deltaFilesLocationDWtoPS1.
	 */
	static String deltaDir = "deltadir";
	static String deltaDirPS1toPs2 = "deltadirps1ps2";
	static String middeWareHome = "";
	static String scriptHome = "";
	static String OOTBpoliciesHome = "";
	static OIMUpgrade dwps1UpgradeUtil = null;

	static String deltaPolicies = "_oes_policies.xml";

	static String jdbcURL = null;
	static String logHome = null;
	static String logs = "logs";

	static String mt = "MT";

	/**
	 * Root for logs, reports and MDS work directories, set in main to logHome/logs/MT; every other
	 * working path is built below it.
	 */
	static String outputReportFolder = null;

	static String oimSchemaUsername = null;
	static String oimSchemaPassword = null;

	static String dbDriver = "oracle.jdbc.xa.client.OracleXADataSource";

	static String oimMDSSchemaPassword = null;
	static String oimMDSUserName = null;
	static String oimMDSJDBCUrl = null;
	static String oimMDSApplicationName = "oim";

	static String soaPortNumber = null;
	static String soaHostMachine = null;
	static String soaUserName = null;
	private static String soaPassWord = null;

	private static String adminUserName = null;
	private static String adminPassWord = null;
	private static String adminHostMachine = null;
	private static String adminPortNumber = null;
	static String WLServerDir = null;
	static String oimHomeDir = null;
	static String soaHomeDir = null;
	static String domainLocation = null;

	/**
	 * Stays null if main cannot connect, since connection errors there are only logged; the later
	 * queries on it then throw.
	 */
	static Connection oimConn = null;
	static Connection mdsConn = null;
	private static UpgradeLogger logger = null;
	private static Logger m_logger = null;
	private static String msg = "";
	/**
	 * Parameter map shared by every feature upgrader, AuthorizationUpgrade and OIMUpgradeCleanUp;
	 * the constructor creates it, and populateMap fills it.
	 */
	private static Map<String, String> paramMap = null;
	private static OIMUpgradable upg = null;
	/**
	 * Loaded from oimupgrade.properties in the working directory by init; populateMap reads the
	 * patch keys from it.
	 */
	private static Properties properties;
	/**
	 * Name of the reflective entry point; each feature class must expose a public method of this
	 * name taking (Connection, Map, Logger).
	 */
	private static String METHOD_NAME = "doUpgrade";
	private static FeatureStateManager fsm = null;
	private static String sourceVersion = null;
	private static String reportDir = "oimUpgradeReportDir";
	/**
	 * Created in updateXmlMDS with the MDS import and export settings, then copied into paramMap
	 * by populateMap.
	 */
	private static HashMap<String, String> upgProperties = null;
	UpgradeUtil upgradeUtil = null;
	/**
	 * Result of preReq. main reads it after the constructor, because a constructor cannot return a
	 * failure flag.
	 */
	private static boolean preReqmet = false;
	private static String oimSchemaVersion = null;
	private static String mdsSchemaVersion = null;
	private static String migrationDir = "";

	/**
	 * Expects main to have set oimConn and both schema owner names first, since preReq queries
	 * with them. If the prerequisite fails, it returns before init, so sourceVersion, properties
	 * and paramMap stay unset or empty.
	 */
	public OIMUpgrade() throws OIMUpgradeException {
		paramMap = new HashMap();
		if (!preReq()) {
			return;
		}
		init();
	}

	/**
	 * The order is required. sourceVersion must be known before updateXmlMDS writes it into the
	 * XML. properties and upgProperties must both exist before populateMap, which reads properties
	 * and calls putAll on upgProperties.
	 */
	private void init() throws OIMUpgradeException {
		sourceVersion = UpgradeUtil.getSourceVersion(oimConn);

		// Load properties file
		try {
			properties = new Properties();
			properties.load(new FileInputStream("oimupgrade.properties"));
		} catch (IOException e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Error while loading the properties file");
		}

		// update XML in MDS
		updateXmlMDS();
		populateMap();
	}

	/**
	 * Wraps isPSAExecuted: a version mismatch prints a banner and returns false, while any
	 * exception, including a null oimConn, is rethrown as OIMUpgradeException.
	 */
	private boolean preReq() throws OIMUpgradeException {
		preReqmet = false;
		try {
			if (isPSAExecuted(oimConn)) {
				preReqmet = true;
			} else {
				System.out.println("\n************************************************************************************");
				System.out.println(
						"\n\n OIM MT Upgrade Prerequisite Failed .Either of OIM or MDS Schema is not Upgraded .");
				System.out.println("\n\n************************************************************************************");
				System.out.println("\n\n Please execute PSA Prior to running MT-Upgrade");
				System.out.println("\n\n************************************************************************************");
			}
		} catch (Exception e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Excpetion in validating PSA Execution");
		}
		return preReqmet;
	}

	/**
	 * Gathers the static inputs and the patch property values under the keys that the feature
	 * upgraders read. A property that is absent is stored as a null value.
	 */
	private static void populateMap() {
		paramMap.put("sourceVersion", sourceVersion);
		// Target version is fixed here rather than read from the database or the properties file.
		paramMap.put("targetVersion", "11.1.2.1.0");
		paramMap.put("schemaConnectionString", "oim");
		paramMap.put("jdbcURL", jdbcURL);
		paramMap.put("OIMSchemaOwner", oimSchemaUsername);
		paramMap.put("OIMSchemaPassword", oimSchemaPassword);
		paramMap.put("MDSConnectionString", oimMDSJDBCUrl);
		paramMap.put("MDSSchemaOwner", oimMDSUserName);
		paramMap.put("MDSSchemaPassword", oimMDSSchemaPassword);
		paramMap.put("soaHostMachine", soaHostMachine);
		paramMap.put("soaPortNumber", soaPortNumber);
		paramMap.put("SOAUsername", soaUserName);
		paramMap.put("SOAPassword", soaPassWord);
		paramMap.put("adminUsername", adminUserName);
		paramMap.put("adminPassword", adminPassWord);
		paramMap.put("adminHostMachine", adminHostMachine);
		paramMap.put("adminport", adminPortNumber);
		paramMap.put("loggingDirectory", outputReportFolder);
		paramMap.put("domainHome", domainLocation);
		paramMap.put("deltaFilesLocationDWtoPS1", deltaDir);
		paramMap.put("deltaFilesLocationPS1toPS2", deltaDirPS1toPs2);
		paramMap.put("WeblogicServerDirectory", WLServerDir);
		paramMap.put("OIMHomeDirectory", oimHomeDir);
		paramMap.put("middlewareHome", middeWareHome);
		paramMap.put("soaHome", soaHomeDir);
		// With logHome /tmp/up this becomes /tmp/up/logs/MT/oimUpgradeReportDir, the same
		// directory main creates before running features.
		paramMap.put("reportDir", outputReportFolder + File.separator + reportDir);
		paramMap.put("oim_ps1_config_patch", properties.getProperty("oim.ps1.config.patch"));
		paramMap.put("oim_ps1_soacomposite_patch", properties.getProperty("oim.ps1.soacomposite.patch"));
		paramMap.put("oim_ps1_seedscheduledtask_patch", properties.getProperty("oim.ps1.seedscheduledtask.patch"));
		paramMap.put("oim_ps1_seedoespolicies_patch", properties.getProperty("oim.ps1.seedoespolicies.patch"));
		paramMap.put("oim_ps1_namespace_patch", properties.getProperty("oim.ps1.namespace.patch"));
		paramMap.put("oim_ps1_dbencryption_patch", properties.getProperty("oim.ps1.dbencryption.patch"));
		paramMap.put("oim.domainextension.patch", properties.getProperty("oim.domainextension.patch"));
		paramMap.put("oim.domainextension.jndiprovider.patch",
				properties.getProperty("oim.domainextension.jndiprovider.patch"));
		paramMap.put("oim.domainextension.classpath.patch",
				properties.getProperty("oim.domainextension.classpath.patch"));
		paramMap.put("oim.domainextension.opss.patch", properties.getProperty("oim.domainextension.opss.patch"));
		paramMap.put("oim.domainextension.ear.patch", properties.getProperty("oim.domainextension.ear.patch"));
		paramMap.put("oim.domainextension.jrf.patch", properties.getProperty("oim.domainextension.jrf.patch"));
		// Added after the fixed entries, so the MDS keys exportDir, importDir, mdsUserName,
		// mdsPassword, mdsConnectString and mdsApplication reach the upgraders too.
		paramMap.putAll(upgProperties);
		// With logHome /tmp/up this gives /tmp/up/logs/MT/migrationDir.
		migrationDir = outputReportFolder + File.separator
				+ "migrationDir";
		paramMap.put("migrationDir", migrationDir);

		String logMessage = " Source Version --> " + paramMap.get("sourceVersion") + "\n" + " Target Version --> "
				+ paramMap.get("targetVersion") + "\n";
		WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, logMessage);

	}

	/**
	 * Arguments 0 to 4 are required: WebLogic server dir, middleware home, log home, SOA home and
	 * OIM home. The remaining connection details come either from arguments 5 to 15 or from
	 * oim_upgrade_input.properties.
	 */
	public static void main(String args[]) throws Exception {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			WLServerDir = args[0];
			middeWareHome = args[1];
			logHome = args[2];
			soaHomeDir = args[3];
			oimHomeDir = args[4];
			// For example, logHome /tmp/up gives /tmp/up/logs/MT.
			outputReportFolder = logHome + File.separator + logs + File.separator + mt;

			File outRepDir = new File(outputReportFolder);
			if (!outRepDir.exists()) {
				outRepDir.mkdirs();
			}
			// Stops before the logger exists, because UpgradeLogger writes its file into this
			// directory.
			if (!outRepDir.canWrite()) {
				System.out.println("The log directory " + outputReportFolder + "does not have write permission ");
				return;
			}

			logger = new UpgradeLogger(outputReportFolder);
			if (null == logger.getLogger()) {
				System.out.println("Problem in initiating Logger");
				return;
			}
			m_logger = logger.getLogger();
			m_logger.log(ODLLevel.NOTIFICATION, "logger initiated");
			m_logger.log(ODLLevel.NOTIFICATION, "Log file can be found at :" + logger.getLogFileName());

			// Keeps records off the parent handlers for the whole run; the last line of main turns
			// them back on.
			m_logger.setUseParentHandlers(false);

			// Any count above five requires all sixteen arguments, because indexes 6 to 15 are
			// read without checks; for example, seven arguments throw
			// ArrayIndexOutOfBoundsException at args[7].
			if (args.length > 5) {
				jdbcURL = args[5];
				oimSchemaUsername = args[6];
				oimMDSJDBCUrl = args[7];
				oimMDSUserName = args[8];
				soaHostMachine = args[9];
				soaPortNumber = args[10];
				soaUserName = args[11];
				adminHostMachine = args[12];
				adminPortNumber = args[13];
				adminUserName = args[14];
				domainLocation = args[15];
			} else {
				getInputsFromPropertiesFile();
			}
			// Passwords are always prompted for on the console, whichever source supplied the
			// other inputs.
			getPasswords();

			//Validate all the inputs
			if (validateInputsForOIMUpgrade()) {
				return;
			}
			// A failed connection is only logged here. oimConn or mdsConn then stays null, and
			// later use of the null connection throws.
			try {
				oimConn = UpgradeUtil.getConnection(oimSchemaUsername, oimSchemaPassword, jdbcURL);
			} catch (Exception e) {
				WriteLog.write(m_logger, e);
			}
			try {
				mdsConn = UpgradeUtil.getConnection(oimMDSUserName, oimMDSSchemaPassword, oimMDSJDBCUrl);
			} catch (Exception e) {
				WriteLog.write(m_logger, e);
			}

			try {
				fsm = new FeatureStateManager(oimConn, logger.getLogger());
			} catch (Exception e) {
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException("An error occured duing upgrade.");
			}

			// The constructor runs the schema-version check and, if it passes, init. preReqmet
			// tells main which of the two happened.
			dwps1UpgradeUtil = new OIMUpgrade();
			if (!preReqmet) {
				return;
			}
			// Authorization files are copied and the JPS config updated before any feature runs,
			// using paths taken from paramMap.
			AuthorizationUpgrade authHand = new AuthorizationUpgrade(m_logger);
			authHand.getParamsFromMap(paramMap);
			authHand.copyJAZNtoMigrationDirectory();
			AuthorizationUpgrade.updateJPSConfig();

			// Selects features not yet upgraded for this source version, plus node-specific ones
			// even if already marked upgraded, so those run again on every execution.
			ps = oimConn.prepareStatement(
					"select feature_id,feature_upgrade_class from upgrade_feature_state where oim_source_version=? and (is_feature_upgraded=? or is_node_specific=?)");
			ps.setString(1, sourceVersion);
			ps.setString(2, "N");
			ps.setString(3, "Y");
			rs = ps.executeQuery();

			// Creating report directory
			File repDir = new File(outputReportFolder + File.separator + reportDir);
			if (!repDir.exists()) {
				repDir.mkdirs();
			}

			// There is no ORDER BY, so features run in the order the database returns them. The
			// first feature that throws ends the loop.
			while (rs.next()) {
				upgradeFeature(rs.getString(1), rs.getString(2));
			}
		} catch (Exception e) {
			WriteLog.write(m_logger, e);
			UpgradeReport upgRep = new UpgradeReport(oimConn, m_logger, outputReportFolder + File.separator + reportDir,
					sourceVersion);
			upgRep.generateSummaryReport();
			OIMUpgradeCleanUp cleanUpHandler = new OIMUpgradeCleanUp((HashMap) paramMap, m_logger);
			cleanUpHandler.clean();
			throw new OIMUpgradeException(e);
		} finally {
			// The nested finally still closes the statement if closing the result set throws.
			try{
				if (rs != null) {
					rs.close();
				}
			}finally{
					if(ps != null){
						ps.close();			
					}
			}
		}

		// Reached only when every selected feature returned normally. The detailed report is
		// written first, then the console summary, then cleanup.
		UpgradeReport upgRep = new UpgradeReport(oimConn, m_logger, outputReportFolder + File.separator + reportDir,
				sourceVersion);
		upgRep.generateSummaryReport();

		generateSummaryReport(oimConn, sourceVersion);
		OIMUpgradeCleanUp cleanUpHandler = new OIMUpgradeCleanUp((HashMap) paramMap, m_logger);
		cleanUpHandler.clean();

		m_logger.setUseParentHandlers(true);

	}

	/**
	 * Compares each registry row's version with the expected version from oimupgrade.properties
	 * and returns false at the first mismatch. With no matching rows it returns true, because the
	 * flag starts true. Every exception, including a missing properties file, is rethrown as
	 * OIMUpgradeException.
	 */
	public static boolean isPSAExecuted(Connection oimConn) throws Exception {
		String query = "select upgraded,version,owner from schema_version_registry where owner=? or owner=?";
		String upgraded = null;
		String version = null;
		String owner = null;
		PreparedStatement preparedStatement = null;
		ResultSet res = null;
		boolean ispsaexecuted = true;

		try {
			preparedStatement = oimConn.prepareStatement(query);
			// The owner names come from the static fields, so main must fill them before the
			// constructor calls this.
			preparedStatement.setString(1, oimSchemaUsername);
			preparedStatement.setString(2, oimMDSUserName);
			res = preparedStatement.executeQuery();
			while (res.next()) {
				owner = res.getString("OWNER");
				version = res.getString("VERSION");
				upgraded = res.getString("upgraded");

				// Load properties file
				Properties properties = new Properties();

				try {
					// The file is read again for each row; the values are the same each time
					// unless the file changes mid-run.
					properties.load(new FileInputStream("oimupgrade.properties"));

				} catch (IOException e) {
					WriteLog.write(m_logger, e);
					throw e;
				}
				oimSchemaVersion = properties.getProperty("oim.oimSchemaVersion");
				mdsSchemaVersion = properties.getProperty("oim.mdsSchemaVersion");

				// Checking PSA for OIM Schema
				if (owner.equals(oimSchemaUsername)) {
					System.out.println("Checking Status of OIM schema ");
					if (!version.equals(oimSchemaVersion)) {
						System.out.println("Checking version of OIM schema");

						ispsaexecuted = false;
						// Returning inside try still runs the finally block, which closes the
						// result set and statement.
						return ispsaexecuted;
					}

				}
				// Checking PSA for MDS Schema
				else if (owner.equals(oimMDSUserName)) {
					System.out.println("Checking status of OIM MDS Schema");
					if (!version.equals(mdsSchemaVersion)) {
						System.out.println("Checking verison of OIM MDS Schema");

						ispsaexecuted = false;
						return ispsaexecuted;
					}

				}

			}

		} catch (Exception e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("An error occured duing upgrade.");
		}finally{
			try{
				if (res != null) {
					res.close();
				}
			}finally{
					if(preparedStatement != null){
						preparedStatement.close();			
					}
			}
		}
		return ispsaexecuted;

	}

	/**
	 * Loads className, creates an instance, and calls its doUpgrade with the shared connection,
	 * paramMap and logger. After a normal return it marks featureID as upgraded. A missing class
	 * is only logged and printed, so the loop in main goes on and the feature stays unmarked.
	 * Every other failure, including an exception thrown inside doUpgrade, becomes an
	 * OIMUpgradeException that ends the run.
	 */
	public static void upgradeFeature(String featureID, String className) throws OIMUpgradeException {
		try {
WriteLog.writeMessage(m_logger, ODLLevel.INFO," START: INVOCATION" + featureID + ":" + className);
			// This local Class variable hides the static upg field.
			Class<?> upg = Class.forName(className);
			// getMethod finds only public methods, so a non-public doUpgrade ends in
			// NoSuchMethodException.
			Method m = upg.getMethod(METHOD_NAME, new Class[] { Connection.class, Map.class, Logger.class });
			// newInstance needs an accessible no-argument constructor; otherwise it throws
			// IllegalAccessException or InstantiationException, both rethrown below.
			Object upgrader = upg.newInstance();
			m.setAccessible(true);
			Object[] params = { oimConn, paramMap, m_logger };
			System.out.println("Performing upgrade for " + featureID);
			// Exceptions thrown by doUpgrade arrive wrapped in InvocationTargetException.
			m.invoke(upgrader, params);
			// Reached only after doUpgrade returns normally. Start and end timestamps are both the
			// current time, and the row is set to Y, so the main query skips it next time unless
			// it is node-specific.
			fsm.updateFeatureStatus(featureID, "UPGRADED", "Y", new Timestamp(System.currentTimeMillis()),
					new Timestamp(System.currentTimeMillis()), sourceVersion, "11.1.2.0.0", null);
WriteLog.writeMessage(m_logger, ODLLevel.INFO," END: INVOCATION" + featureID + ":" + className);

		} catch (OIMUpgradeException e) {
			WriteLog.write(m_logger, e);

			throw new OIMUpgradeException("Error while performing upgrade.");
		} catch (ClassNotFoundException e) {
			WriteLog.write(m_logger, e);
			System.out.println("Class " + className + "is not found.");
		} catch (IllegalAccessException e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Error while performing upgrade.");
		} catch (InvocationTargetException e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Error while performing upgrade.");
		} catch (InstantiationException e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Error while performing upgrade.");
		} catch (NoSuchMethodException e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Error while performing upgrade.");
		} catch (Exception e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("Error while performing upgrade.");
		}

	}

	/**
	 * Prints and logs every feature row for the source version with its upgraded flag. It reports
	 * success only if all flags are Y. A null connection or zero rows leaves canStartOIMServer
	 * true, so the success steps are shown.
	 */
	public static void generateSummaryReport(Connection conn, String sourceVersion) throws Exception {
		System.out.println("**************************************");
		System.out.println("Summary Report");
		System.out.println("**************************************");
		System.out.println("Feature ID :Upgraded");
		
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "Summary Report");
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "Feature ID :Upgraded");
		

		ResultSet result = null;
		PreparedStatement ps = null;
		boolean canStartOIMServer = true;
		HashMap<String, String> featureStatusMap = new HashMap<String, String>();
		try {
			String featureID = null;
			String featureStatus = null;
			if (null != conn) {
				ps = conn.prepareStatement(
						"select  FEATURE_ID ,IS_FEATURE_UPGRADED from UPGRADE_FEATURE_STATE where OIM_SOURCE_VERSION=?");
				ps.setString(1, sourceVersion);
				result = ps.executeQuery();
				while (result.next()) {
					featureID = result.getString("FEATURE_ID");
					featureStatus = result.getString("IS_FEATURE_UPGRADED");
					// A null IS_FEATURE_UPGRADED makes equals throw a NullPointerException here,
					// which is not caught.
					if (!(featureStatus.equals("Y"))) {
						canStartOIMServer = false;
					}
					featureStatusMap.put(featureID, featureStatus);
					System.out.println("**************************************");
					System.out.println(featureID + ":" + featureStatus);
					System.out.println("**************************************");
					
					WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
					WriteLog.writeMessage(m_logger, ODLLevel.INFO,  featureID + ":" + featureStatus);
					WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
					}
			}
		} catch (SQLException e) {
			WriteLog.write(m_logger, e);
			throw e;
		}finally{
			try{
				if (result != null) {
					result.close();
				}
			}finally{
					if(ps != null){
						ps.close();			
					}
			}
		}

		if (canStartOIMServer) {
			System.out.println("**************************************");
			System.out.println("OIMUpgrade utility successful. Plesae follow steps below : ");
			System.out.println("1. Re-start Admin and SOA server");
			System.out.println("2. Start OIM server");
			System.out.println("**************************************");
			
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "OIMUpgrade utility successful. Plesae follow steps below : ");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "1. Re-start Admin and SOA server");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "2. Start OIM server");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
			
		} else {
			System.out.println("**************************************");
			System.out.println("Upgrade Failed . Please check the logs for further deails.");
			System.out.println("Please re-run OIMUpgrade utility after fixing the problem. ");
			System.out.println("Avoid following any other step before successfully running OIMUpgrade utility");
			System.out.println("**************************************");
			
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "Upgrade Failed . Please check the logs for further deails.");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "Please re-run OIMUpgrade utility  after fixing the problem ");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "Avoid following any other step before successfully running OIMUpgrade utility");
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,   "**************************************");
		}

	}

	/**
	 * Stages MDS work directories and imports the merge-class map. It then takes
	 * UpgradeVersionInfo.xml from the feature zip under the OIM home, keeps a copy in the export
	 * directory, sets its first sourceVersion element to the detected version, and imports it back
	 * into MDS through updateXML.
	 */
	private void updateXmlMDS() throws OIMUpgradeException {
		upgProperties = new HashMap();
		String importDir = outputReportFolder + File.separator + "mds_import";
		String exportDir = outputReportFolder + File.separator + "mds_export";
		// UpgradeUtil and CommonUtil both write below md2/metadata, so that directory is created
		// in both the import and export trees.
		File importDirfile = new File(importDir + "/md2/metadata");
		File exportDirfile = new File(exportDir + "/md2/metadata");
		if (!importDirfile.exists()) {
			importDirfile.mkdirs();
		}
		if (!exportDirfile.exists()) {
			exportDirfile.mkdirs();
		}
		upgProperties.put("exportDir", exportDir);
		upgProperties.put("importDir", importDir);
		upgProperties.put("mdsUserName", oimMDSUserName);
		upgProperties.put("mdsPassword", oimMDSSchemaPassword);
		// The thin-driver prefix is prepended to the MDS URL value here.
		upgProperties.put("mdsConnectString", "jdbc:oracle:thin:@" + oimMDSJDBCUrl);
		upgProperties.put("mdsApplication", "oim");
		upgradeUtil = new UpgradeUtil(upgProperties, m_logger);
		boolean notPresentInMDS = true;
		CommonUtil cu = new CommonUtil();
		// Copies the merge-class map from the classpath into the import tree; the MDS path given
		// to importMDS matches its location below md2.
		cu.writeToFileSystemFromClassPath("metadata/mds-metadata-mergeclass-map.xml", importDir,
				"md2/metadata/iam-features-oimupgrade");
		upgradeUtil.importMDS("/metadata/iam-features-oimupgrade/mds-metadata-mergeclass-map.xml");

		DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder domBuilder = null;
		try {
			domBuilder = domFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException("An error occured while updating MDS");
		}

		String sourceVersionXSD = sourceVersion;
		if (notPresentInMDS) {
			FileInputStream fin = null;
			boolean xmlfound = false;
			ZipInputStream zin = null;
			try {
				// A missing zip throws FileNotFoundException, which is rethrown as
				// OIMUpgradeException.
				fin = new FileInputStream(oimHomeDir + "/server/features/iam-features-oimupgrade.zip");
				zin = new ZipInputStream(fin);
				ZipEntry ze = null;
				// Position the stream at the version info entry so it can be parsed directly
				while ((ze = zin.getNextEntry()) != null) {
					if (ze.getName().equals("schema/UpgradeVersionInfo.xml")) {
						xmlfound = true;
						break;
					}
				}
			} catch (FileNotFoundException e) {
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException("An error occured while updating MDS");
			} catch (IOException e) {
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException("An error occured while updating MDS");
			}

			// If the zip has no such entry, xmlfound stays false and the method returns without
			// changing MDS.
			if (xmlfound) {
				String filestr = "";
				filestr = exportDir + "/md2" + "/metadata/UpgradeVersionInfo.xml";
				File f = new File(filestr);
				if (!f.exists()) {
					try {
						f.createNewFile();
					} catch (IOException e) {
						WriteLog.write(m_logger, e);
						throw new OIMUpgradeException("An error occured while updating MDS");
					}
				}
				Document document = null;
				try {
					// Parses only the current zip entry, because the loop above stopped the stream
					// at it.
					document = domBuilder.parse(zin);
					// Written before the edit, so the export tree keeps the packaged version of
					// the file.
					CommonUtil.write(document, exportDir + "/md2", "metadata/UpgradeVersionInfo.xml");

					NodeList nl = document.getElementsByTagName("sourceVersion");
					// If the document has no sourceVersion element, item(0) returns null and the
					// next call throws an uncaught NullPointerException.
					Node n = nl.item(0);
					n.setTextContent(sourceVersionXSD);
					updateXML(importDir, document, upgradeUtil);

				} catch (SAXException e) {
					WriteLog.write(m_logger, e);
					throw new OIMUpgradeException("An error occured while updating MDS");
				} catch (IOException e) {
					WriteLog.write(m_logger, e);
					throw new OIMUpgradeException("An error occured while updating MDS");
				}
			}
		} else {
			try {
				String filestr = exportDir + "/md2" + "/metadata/UpgradeVersionInfo.xml";
				if (new File(filestr).exists()) {
					System.out.println("exists");
				} else {
					System.out.println("not exists");
				}
				Document document = domBuilder.parse(new File(filestr));
				NodeList nl = document.getElementsByTagName("sourceVersion");
				Node n = nl.item(0);
				System.out.println("text:" + n.getTextContent());
				if ((n.getTextContent() == null) || (n.getTextContent().equals(""))) {
					n.setTextContent(sourceVersionXSD);
					updateXML(importDir, document, upgradeUtil);
				} else {
					if (!(n.getTextContent().equals(sourceVersionXSD))) {
						n.setTextContent(sourceVersionXSD);
						updateXML(importDir, document, upgradeUtil);
					}
				}
			} catch (SAXException e) {
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException("An error occured while updating MDS");
			} catch (IOException e) {
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException("An error occured while updating MDS");
			}
		}
	}

	/**
	 * Writes the edited document to importDir/md2/metadata/UpgradeVersionInfo.xml, then imports it
	 * under /metadata/UpgradeVersionInfo.xml, a path that mirrors the file's place below md2.
	 */
	private static void updateXML(String importDir, Document document, UpgradeUtil upgradeUtil)
			throws OIMUpgradeException {
		File f = new File(importDir + "/md2/metadata/UpgradeVersionInfo.xml");
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException("An error occured while updating XML");
			}
		}
		CommonUtil.write(document, importDir + "/md2", "metadata/UpgradeVersionInfo.xml");
		upgradeUtil.importMDS("/metadata/UpgradeVersionInfo.xml");
	}


	/**
	 * Reads non-secret connection details from oim_upgrade_input.properties in the working
	 * directory. A missing key leaves its field null, which the validation step then sees.
	 */
	private static void getInputsFromPropertiesFile() throws Exception {

		System.out.println("Getting the inputs from properties file..");
		Properties properties = new Properties();

		try {

			properties.load(new FileInputStream("oim_upgrade_input.properties"));
		} catch (IOException e) {
			WriteLog.write(m_logger, e);
			throw e;
		}

		jdbcURL = properties.getProperty("oim.jdbcurl");
		oimSchemaUsername = properties.getProperty("oim.oimschemaowner");
		oimMDSJDBCUrl = properties.getProperty("oim.oimmdsjdbcurl");
		oimMDSUserName = properties.getProperty("oim.mdsschemaowner");
		soaHostMachine = properties.getProperty("oim.soahostmachine");
		soaPortNumber = properties.getProperty("oim.soaportnumber");
		soaUserName = properties.getProperty("oim.soausername");
		adminHostMachine = properties.getProperty("oim.adminhostname");
		adminPortNumber = properties.getProperty("oim.adminport");
		adminUserName = properties.getProperty("oim.adminUserName");
		domainLocation = properties.getProperty("oim.domain");

	}

	/**
	 * Prompts in a fixed order: OIM schema, MDS, WebLogic admin, then SOA. Each answer goes into a
	 * static field used by validation, the connections and paramMap.
	 */
	private static void getPasswords() throws Exception {
		System.out.println("Enter Passwords");
		PasswordInputHandler pwdInputHandler = new PasswordInputHandler();

		InputRequest request = new InputRequest("OIM Schema Password");
		pwdInputHandler.handleInput(request);
		oimSchemaPassword = request.getInput();

		InputRequest mdsPassword = new InputRequest("MDS Password");
		pwdInputHandler.handleInput(mdsPassword);
		oimMDSSchemaPassword = mdsPassword.getInput();

		InputRequest weblogicPassword = new InputRequest("Weblogic Admin Password");
		pwdInputHandler.handleInput(weblogicPassword);
		adminPassWord = weblogicPassword.getInput();

		InputRequest soaPassword = new InputRequest("SOA Admin Password");
		pwdInputHandler.handleInput(soaPassword);
		soaPassWord = soaPassword.getInput();

	}

	/**
	 * Runs every check, even after one fails, so the user sees all problems at once. It returns
	 * true when any input is invalid, the reverse of what the name suggests.
	 */
	private static boolean validateInputsForOIMUpgrade() throws Exception {
	
		boolean invalidInput = false;
		if (!ValidatorUpgradeUtil.validateSchemaDetails(oimSchemaUsername, oimSchemaPassword, jdbcURL, m_logger)) {
			invalidInput = true;
			System.out.println("*******************************************");
		}

		// MDS Schema Validaton
		
		if (!ValidatorUpgradeUtil.validateSchemaDetails(oimMDSUserName, oimMDSSchemaPassword, oimMDSJDBCUrl,
				m_logger)) {
			invalidInput = true;
			System.out.println("*******************************************");
		}

		//Weblogic details validation
		if (!ValidatorUpgradeUtil.validateWeblogicDetails(adminHostMachine, adminPortNumber, adminUserName,
				adminPassWord, m_logger)) {
			invalidInput = true;
			System.out.println("Not able to connect to the admin server with Provided Information  Host : "
					+ adminHostMachine + " , User Name :" + adminUserName + " , Port :" + adminPortNumber);
			System.out.println("*******************************************");
			WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
					"Not able to connect to the admin server with Provided Information Host : " + adminHostMachine
							+ " , User Name :" + adminUserName + " , Port :" + adminPortNumber);
		}

		//SOA details validation
		if (!ValidatorUpgradeUtil.validateSOAServerDetails(soaHostMachine, soaPortNumber, soaUserName, soaPassWord,
				m_logger)) {
			invalidInput = true;
			WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
					"Not able to establish connection with SOA server with the detail Host : " + soaHostMachine
							+ " , User Name : " + soaUserName + " , Port :" + soaPortNumber);
			System.out.println("*******************************************");
		}

		
		//Domain Location Validation
		if (!ValidatorUpgradeUtil.validateDirectory(domainLocation)) {
			invalidInput = true;
			System.out.println("Domain is not present at the location :" + domainLocation);
			System.out.println("*******************************************");
			WriteLog.writeMessage(m_logger, ODLLevel.ERROR,
					"Domain is not present at the location : " + domainLocation);

		}
		// Points to the log file name held by the UpgradeLogger that main created before
		// validation.
		if (invalidInput) {
			System.out.println(
					"Not able to run the Mid-Tier Upgrade Using above data. For more details please refer to the logs located at : "
							+ logger.getLogFileName());
			
		}

		return invalidInput;
	}

	private static String getLdapArtifacts() {
		return "LDAPUser,LDAPRole,LDAPRoleHierarchy,LDAPRoleMembership,"
				+ "RA_LDAPROLE.xml,RA_LDAPROLEHIERARCHY.xml,RA_LDAPROLEMEMBERSHIP.xml,"
				+ "RA_LDAPUSER.xml,RA_MLS_LDAPROLE.xml,RA_MLS_LDAPUSER.xml";
	}

	/**
	 * Counts mds_paths rows whose PATH_NAME equals docName exactly, using mdsConn. It returns true
	 * for a count above zero, and SQL errors propagate after both resources are closed.
	 */
	boolean ifDocumentExistInMDS(String docName) throws Exception {
		boolean exist = false;
		int count = 0;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String docQuery = "select count(1) as count from mds_paths where PATH_NAME = ?";
		try{
			ps = mdsConn.prepareStatement(docQuery);
			ps.setString(1, docName);
			rs = ps.executeQuery();
			WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Verifying existence of  : " + docName + " in MDS");
			if (rs.next()) {
				count = rs.getInt(1);
			}
			if (count > 0) {
				exist = true;
				WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Doc : " + docName + " found in MDS");
			}
		}finally{
			try{
				if (rs != null) {
					rs.close();
				}
			}finally{
					if(ps != null){
						ps.close();			
					}
			}			
		}
		return exist;
	}

	private void updateLDAPSyncArtifacts(String ldapArtifacts) throws Exception {
		StringTokenizer st = new StringTokenizer(ldapArtifacts, ",");
		WriteLog.writeMessage(m_logger, ODLLevel.INFO, " Count LDAP-SYNC Artifacts : " + st.countTokens() );
		String docName = "";
		String sourcePath = oimHomeDir + File.separator +
				"server" + File.separator +
				"metadata" + File.separator +
				"db";
		String targetPath = outputReportFolder + File.separator + "mds_import" + File.separator + "md2" + File.separator +
				"db";
		File targetDir = new File(targetPath);
		if (!targetDir.exists()) {
			targetDir.mkdirs();
		}

		while (st.hasMoreTokens()) {
			docName = st.nextToken();
			if (ifDocumentExistInMDS(docName)) {
				WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Importing docName : " + docName + " to MDS");
				WriteLog.writeMessage(m_logger, ODLLevel.INFO, " Source file path : " + sourcePath + File.separator + docName);
				File source = new File(sourcePath + File.separator + docName);
				WriteLog.writeMessage(m_logger, ODLLevel.INFO, " Target file path : " + targetPath + File.separator + docName);
				File target = new File(targetPath + File.separator + docName);
				UpgradeUtil.copyFile(source, target);
				WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Successfully copied " + docName +  " at targetPath");
				upgradeUtil.importMDS("/db/" + docName);
			}
		}
	}

}
