/*
 * Stages the policy inputs and then migrates each staged jazn-data policy file into the JPS policy
 * store. getParamsFromMap must run first, because it builds every path the other methods read from
 * the parameter map, and most of those paths live in static fields shared by all instances.
 * copyJAZNtoMigrationDirectory fills the migration directory with the two jazn-data files,
 * jps-config-jse.xml and the bootstrap wallet. updateJPSConfig registers each file accepted by
 * JaznFileNameFilter as a context in that staged config. migrateJAZN then runs one migration per
 * file, passing the file name as "src" against the same config, so it relies on those contexts
 * being present.
 */
package oracle.iam.oimupgrade.standalone.feature.authorization;

import java.io.File;
import java.io.FilenameFilter;
import java.io.PrintStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.feature.authorization.util.JpsMigrationUtil;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.iam.oimupgrade.standalone.utils.ZipUnzip;

/*
 * Migrates the jazn-data policy files into the JPS policy store.
 */

public class AuthorizationUpgrade implements OIMUpgradable {

	// Directories Used in the Uprade
	static String migrationDir = null;
	/**
	 * Set from the "domainHome" entry; the staged jps-config-jse.xml and the bootstrap wallet are
	 * both read relative to it.
	 */
	static String domainDir = null;
	static String oimOracleHome = null;
	/**
	 * Relative to oimOracleHome; getParamsFromMap joins these with File.separator to form the EAR
	 * locations.
	 */
	static String relativeLocationOfOIMEAR = "server/apps/oim.ear";
	static String relativeLocationOfSelfServiceEAR = "server/apps/oracle.iam.console.identity.self-service.ear";
	static String relativeLocationofJPSCONFIG = "config/fmwconfig/jps-config-jse.xml";

	static final String nameOfSelfServiceEAR = "oracle.iam.console.identity.self-service.ear";
	static final String nameOfOIMEAR = "oim.ear";
	/**
	 * These are instance fields, unlike the static directories, so copyJAZNtoMigrationDirectory
	 * only sees them on the same instance that ran getParamsFromMap.
	 */
	String locationOfOIMEAR = null;
	String lolcationofSelfServiceEAR = null;
	String locationBootStrapDir = null;
	static String relativeLocationofBootStrap = "config/fmwconfig/bootstrap";
	
	// Temp directory
	static String tempDirectory = null;
	static String outputReportFolder = null;
	/**
	 * Static, so whichever constructor or doUpgrade call ran last sets the logger for every
	 * instance and for the static methods.
	 */
	private static Logger m_logger = null;
	private static PrintStream output;

	public AuthorizationUpgrade(Logger logger) {
		m_logger = logger;
	}

	public AuthorizationUpgrade() {

	}

	/**
	 * Only the map and logger are used; paths are resolved before migration, and any migration
	 * failure reaches the caller as OIMUpgradeException.
	 */
	@Override
	public void doUpgrade(Connection connection, Map<String, String> map,
			Logger logger) throws OIMUpgradeException {

		m_logger = logger;
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,
				"Authorization.doUpgrade start...");
		getParamsFromMap(map);
		migrateJAZN();
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,
				"Authorization.doUpgrade ends...");
	}

	/**
	 * Static and dependent on migrationDir having been set by getParamsFromMap; the directory must
	 * exist, as File.listFiles returns null for a missing one.
	 */
	public static void updateJPSConfig() throws OIMUpgradeException {

		WriteLog.writeMessage(m_logger, ODLLevel.INFO,
				"Updating the JPS Config Directory");

		String jpsConfig = migrationDir + File.separator + "jps-config-jse.xml";

		File migDir = new File(migrationDir);
		FilenameFilter filter = new JaznFileNameFilter();
		File[] jaznFiles = migDir.listFiles(filter);

		Map<String, String> srcContexts = new HashMap<String, String>(
				jaznFiles.length);
		for (File file : jaznFiles) {
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,
					"Adding context :" + file.getName());
			// The file name becomes the context name and the path becomes the policy store
			// location, e.g. "jazn-data-oim.xml" maps to its full path under migrationDir.
			srcContexts.put(file.getName(), file.getPath());
		}

		try {
			JpsMigrationUtil.updateJpsConfig(jpsConfig, srcContexts);
		} catch (Exception e) {
			throw new OIMUpgradeException("Error in Updating JPS Config", e);
		}
		WriteLog.writeMessage(m_logger, ODLLevel.INFO,
				"Update of JPS Config Complete");
	}

	/**
	 * One options map is reused for every context: "type" and "configFile" stay fixed and "src" is
	 * overwritten each pass.
	 */
	private void migrateJAZN() throws OIMUpgradeException {

		String jpsConfig = migrationDir + File.separator + "jps-config-jse.xml";

		Map<String, String> options = new HashMap<String, String>();
		options.put("type", "policyStore");
		options.put("configFile", jpsConfig);

		File migDir = new File(migrationDir);
		FilenameFilter filter = new JaznFileNameFilter();
		File[] jaznFiles = migDir.listFiles(filter);

		Map<String, String> srcContexts = new HashMap<String, String>(
				jaznFiles.length);
		for (File file : jaznFiles) {
			WriteLog.writeMessage(m_logger, ODLLevel.INFO,
					"Adding context :" + file.getName());
			srcContexts.put(file.getName(), file.getPath());
		}

		try {
			// HashMap order is unspecified, so contexts migrate in no fixed order, and the first
			// exception stops the remaining ones.
			for (String src : srcContexts.keySet()) {
				options.put("src", src);
				WriteLog.writeMessage(m_logger, ODLLevel.INFO,
						"Starting migration for context ...  " + src + "\n");
				// This call adds "dst" and the migration flag to the shared options map on the
				// first pass, and they carry over to later passes.
				JpsMigrationUtil.migrateSecuirtyStore(options);
			}
		} catch (Exception e) {
			throw new OIMUpgradeException("Error in MigratingSecurity Store", e);
		}
	}

	/**
	 * There are no null checks, so a missing key is concatenated as the text "null", e.g. a
	 * missing "loggingDirectory" gives "null/temp".
	 */
	public void getParamsFromMap(Map<String, String> map) {

		oimOracleHome = map.get("OIMHomeDirectory");
		outputReportFolder = map.get("loggingDirectory");

		// Both the scratch and migration directories sit under the logging directory.
		tempDirectory = outputReportFolder + File.separator + "temp";
		migrationDir = outputReportFolder + File.separator + "migrationDir";

		locationOfOIMEAR = oimOracleHome + File.separator
				+ relativeLocationOfOIMEAR;

		lolcationofSelfServiceEAR = oimOracleHome + File.separator
				+ relativeLocationOfSelfServiceEAR;

		domainDir = map.get("domainHome");
		locationBootStrapDir = domainDir + File.separator
				+ relativeLocationofBootStrap;
	}

	public void copyJAZNtoMigrationDirectory() throws OIMUpgradeException {

		// Need to uncompress onto local file system;
		// the jazn data files are then copied into the migration directory

		File fTemp = new File(tempDirectory);
		// The mkdirs results are not checked, so a directory that cannot be created only shows up
		// when a later copy fails.
		if (!fTemp.exists()) {
			fTemp.mkdirs();
		}

		File fMigration = new File(migrationDir);
		if (!fMigration.exists()) {
			fMigration.mkdirs();
		}

		File fBootStrap = new File(migrationDir + File.separator + "bootstrap");
		if (!fBootStrap.exists()) {
			fBootStrap.mkdirs();
		}

		// unzip logs and swallows its exceptions, so copying continues even if extraction failed.
		unzip(lolcationofSelfServiceEAR, tempDirectory);

		// Copy the jazn-data file from the self service identity EAR
		UpgradeUtil
				.copyFile(
						new File(tempDirectory + File.separator + "META-INF"
								+ File.separator + "jazn-data.xml"),
						new File(migrationDir + File.separator
								+ "jazn-data-self.xml"));

		// the oim policies also need to be migrated
		UpgradeUtil
				.copyFile(
						new File(locationOfOIMEAR + File.separator + "META-INF"
								+ File.separator + "jazn-data.xml"),
						new File(migrationDir + File.separator
								+ "jazn-data-oim.xml"));

		UpgradeUtil.copyFile(new File(domainDir + File.separator
				+ relativeLocationofJPSCONFIG), new File(migrationDir
				+ File.separator + "jps-config-jse.xml"));

		// The wallet lands in the bootstrap subfolder created above, keeping the name cwallet.sso.
		UpgradeUtil.copyFile(new File(locationBootStrapDir + File.separator
				+ "cwallet.sso"),
				new File(migrationDir + File.separator + "bootstrap"
						+ File.separator + "cwallet.sso"));
	}

	/**
	 * Any extraction exception is written to the log and not rethrown.
	 */
	private static void unzip(String compositeZip, String templocation) {
		ZipUnzip zipUtil = new ZipUnzip(m_logger);
		zipUtil.setMode(1);
		try {
			zipUtil.unZip(compositeZip, templocation);
		} catch (Exception e) {
			WriteLog.write(m_logger, e);
		}

	}

}
