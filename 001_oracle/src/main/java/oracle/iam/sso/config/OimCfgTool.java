package oracle.iam.sso.config;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import oracle.iam.sso.config.io.FileOpWriter;
import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.AccessCfgProperties;
import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.LDAPUpgradeProperties;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.iam.sso.config.props.WeblogicCfgProperties;

/**
 * This class is the entry point of the cfg tool.
 * 
 * This class processes the request to the tool and accordingly generates a
 * single/all of the individual properties objects. These properties objects are
 * then used to perform the corresponding operations.
 */
public class OimCfgTool {

	/**
	 * This enumeration represents the Webgate version being used
	 */
	public static enum WEBGATE_VERSION {
		WEBGATE_10G, WEBGATE_11G, JAVA_WEBGATE;
	}

	/**
	 * Optional second argument that turns on debug logging.
	 */
	public static String DEBUG_OP = "debug";

	public static void main(String args[]) {
		/*
		 * Do not process if any of the dependent jars is missing.
		 */

		if (dependentJarNotPresent())
			return;

		// The debug flag is matched ignoring case here, but the validity check compares it
		// exactly, so "DEBUG" turns debug logging on and is then rejected as invalid usage.
		if (args.length == 2 && args[1].equalsIgnoreCase(DEBUG_OP)) {

			MsgLogger.setDebugLogOn();
		} else {

			MsgLogger.setDebugLogOff();
		}

		// Result codes: 0 means a known operation, 1 means no arguments (usage only, no error),
		// and 2, 3 or -1 mean misuse, which is logged as an error before the usage is printed.
		int retValue = isValidOperation(args);

		if (retValue != 0) {
			if (retValue != 1) {

				MsgLogger.logError("Invalid tool usage");
			}
			try {
				MsgLogger.printUsage();
			} catch (IOException e) {
				MsgLogger.logError("Error printing tool usage");
			}
			return;
		}

		String requestedOp = args[0];

		try {
			processRequestedOperation(requestedOp);
		} catch (IOException e) {
			MsgLogger.logError("Error processing requested opertion", e);
		}
	}

	public static void processRequestedOperation(String requestedOp)
			throws IOException {

		// The profile is generated and the method returns early, so the restart message below is
		// not shown for this operation.
		if (OPERATIONS.GenerateProfile.isSameOp(requestedOp)) {
			FileOpWriter.generateProfileFile();
			return;
		}

		if (OPERATIONS.UpgradeLDAPUsrs.isSameOp(requestedOp)) {
			upgradeLDAPUsrs();
		} else if (OPERATIONS.ConfigureAuthn.isSameOp(requestedOp)) {
			configureAuthenticators();
		} else if (OPERATIONS.SeedOAMPasswds.isSameOp(requestedOp)) {
			seedOAMPasswds();
		} else if (OPERATIONS.UpdateOIMConfig.isSameOp(requestedOp)) {
			updateSSOConfig();
		} else if (OPERATIONS.ImportNotificationHandlers.isSameOp(requestedOp)) {
			importNotificationHandlers();
		} else if (OPERATIONS.UpgradeToOAM11gWebgate.isSameOp(requestedOp)) {
			upgradeToOAM11gWebgate(null);
		} else if (OPERATIONS.SetupWiring.isSameOp(requestedOp)) {

			// Composite setup order: credentials are seeded first, then the OIM config and event
			// handlers, and authenticators last. Each step logs its own failure and the next one
			// still runs.
			seedOAMPasswds();
			updateSSOConfig();
			importNotificationHandlers();
			configureAuthenticators();
		}
		// Reached for every other operation name, even one that matches no branch here.
		MsgLogger.displayMsg("Operation completed. Please restart all servers.");
	}

	/**
	 * This method is responsible for seeding the OAM related credentials into
	 * the credential store.
	 */
	public static void seedOAMPasswds() {
		
		// A null map makes the property factories fall back to the profile file and console input.
		seedOAMPasswds(null);
	}
	
	/**
	 * Failures from the credential handler are not caught here, so they propagate to the caller.
	 */
	public static void seedOAMPasswds(Map<String, String> oamParams) {
		
		MsgLogger.printSectionHeading(OPERATIONS.SeedOAMPasswds
				.getDescription());

		CSFCfgProperties csfProps = CfgPropertyBeanFactory.getCSFCfgProperties(oamParams);
		WeblogicCfgProperties wlsProps = CfgPropertyBeanFactory
				.getWeblogicCfgProperties(oamParams);

		CsfHandler csfHandler = CsfHandler.getInstance(csfProps, wlsProps);
		csfHandler.updateAllCredentials();
		MsgLogger.endSection();
	}

	/**
	 * This method is responsible for seeding the OAM configuration in oim
	 * config xml file.
	 */
	public static void updateSSOConfig() {
		updateSSOConfig(null);
	}
	
	public static void updateSSOConfig(Map<String, String> ssoParams) {
		
		MsgLogger.printSectionHeading(OPERATIONS.UpdateOIMConfig
				.getDescription());
		AccessCfgProperties accessCfgProps = CfgPropertyBeanFactory
				.getAccessCfgProperties(ssoParams);
		MDSCfgProperties mdsCfgProps = CfgPropertyBeanFactory
				.getMDSCfgProperties(ssoParams);
		try {

			OIMConfigHandler cfgSeeder = OIMConfigHandler.getInstance(
					accessCfgProps, mdsCfgProps);
			cfgSeeder.updateOIMConfigXML();
			MsgLogger.displayMsg("OAM configuration seeded. Please restart oim server.");
		} catch (Exception e) {
			MsgLogger.logError("Error while seeding configuration in oim-config.xml ",
					e);
		}
		MsgLogger.endSection();
	}

	/**
	 * This method is responsible for uploading the notification event handlers
	 * to the MDS database store.
	 */

	public static void importNotificationHandlers() {
		importNotificationHandlers(null);
	}

	public static void importNotificationHandlers(Map<String, String> handlerParams) {
		
		MsgLogger.printSectionHeading(OPERATIONS.ImportNotificationHandlers
				.getDescription());

		MDSCfgProperties mdsCfgProps = CfgPropertyBeanFactory
				.getMDSCfgProperties(handlerParams);

		List<String> notificationMDSFiles = new ArrayList<String>();
		notificationMDSFiles.add("/db/ssointg/EventHandlers.xml");

		MdsHandler mdsTxfr = MdsHandler.getInstance(mdsCfgProps);

		try {
			mdsTxfr.transferToDBStore(notificationMDSFiles);
			MsgLogger.displayMsg("Notifications activated.");
		} catch (Exception e) {
			MsgLogger
					.logError("Error uploading notification handlers to mds db", e);
		}

		MsgLogger.endSection();
	}

	/**
	 * This method is responsible for configuring the authenticators
	 */
	public static void configureAuthenticators() {
		configureAuthenticators(null);
	}

	public static void configureAuthenticators(Map<String, String> authnParams) {
		MsgLogger.printSectionHeading(OPERATIONS.ConfigureAuthn
				.getDescription());
		WeblogicCfgProperties wlsProps = CfgPropertyBeanFactory
				.getWeblogicCfgProperties(authnParams);
		LDAPCfgProperties ldapProps = CfgPropertyBeanFactory
				.getLDAPCfgProperties(authnParams);

		AuthnConfigHandler authnCfgHandler = AuthnConfigHandler.getInstance(
				wlsProps, ldapProps);

		try {
			// Only IllegalArgumentException is handled; other runtime failures escape and skip
			// endSection.
			authnCfgHandler
					.configureOAMAuthenticators(OIMConfigUtil.getWebgateVersion(authnParams));
		} catch (IllegalArgumentException e) {
			MsgLogger.logError("Error while configuring authenticators. ", e);
		}
		MsgLogger.endSection();
	}

	/**
	 * This method is responsible for seeding the OAM TAP configuration in
	 * oim config xml file and upgrading to 11g webgate.
	 */
	public static void upgradeToOAM11gWebgate(Map<String, String> intgParams) {

		MsgLogger.printSectionHeading(OPERATIONS.UpgradeToOAM11gWebgate
				.getDescription());
		AccessCfgProperties accessCfgProps = CfgPropertyBeanFactory
				.getAccessCfgProperties(intgParams);
		MDSCfgProperties mdsCfgProps = CfgPropertyBeanFactory
				.getMDSCfgProperties(intgParams);

		WeblogicCfgProperties wlsProps = CfgPropertyBeanFactory
				.getWeblogicCfgProperties(intgParams);
		LDAPCfgProperties ldapProps = CfgPropertyBeanFactory
				.getLDAPCfgProperties(intgParams);

		AuthnConfigHandler authnCfgHandler = AuthnConfigHandler.getInstance(
				wlsProps, ldapProps);
		try {

			// update OIM configuration
			OIMConfigHandler cfgSeeder = OIMConfigHandler.getInstance(
					accessCfgProps, mdsCfgProps);
			// TAP artifacts are seeded before the identity asserter upgrade, so a failure in the
			// first step leaves the asserter untouched.
			cfgSeeder.updateOIMConfigXMLWithSSOTapArtifacts();
			MsgLogger.displayMsg("OAM TAP configuration has been seeded successfully.");
			// update OAM Identity assertor
			authnCfgHandler.upgradeOAMIDAsserterFor11gWebgate();
			MsgLogger.displayMsg("OAM Identity asserter has been upgraded to support 11g webgate.");

		} catch (Exception e) {
			MsgLogger.logError(
							"Error while seeding OAM TAP configuration in oim-config.xml ",
							e);

		}
		MsgLogger.endSection();
	}

	/**
	 * This method is responsible for upgrading all Users in the idstore
	 */
	public static void upgradeLDAPUsrs() {
		upgradeLDAPUsrs(null);
	}

	public static void upgradeLDAPUsrs(Map<String, String> ldapParams) {
		MsgLogger.printSectionHeading(OPERATIONS.UpgradeLDAPUsrs
				.getDescription());
		LDAPCfgProperties cfgProps = CfgPropertyBeanFactory
				.getLDAPCfgProperties(ldapParams);
		LDAPUpgradeProperties upgradeProps = CfgPropertyBeanFactory
				.getLDAPUpgradeProperties(ldapParams);
		LDAPConfigHandler ldapHandler = LDAPConfigHandler.getInstance(
				cfgProps, upgradeProps);

		try {
			ldapHandler.upgradeLDAPUsers();
			MsgLogger.displayMsg("LDAP Users Upgraded.");
		} catch (NamingException e) {
			// The root cause is mapped to a hint about which profile value is wrong: an unknown
			// host points to the host and a refused connection to the port.
			if (e.getRootCause() instanceof UnknownHostException) {
				MsgLogger.logError("Invalid IDStore Host details in the config file: "
								+ cfgProps.getHost().val());
			} else if (e.getRootCause() instanceof ConnectException) {
				MsgLogger.logError("Invalid IDStore Port details in the config file: "
								+ cfgProps.getPort().val());
			} else {
				MsgLogger.logError("Error while upgrading ldap users", e);
			}
		}
		MsgLogger.endSection();
	}

	/**
	 * This method checks whether the send argument is among the supported
	 * operations
	 */
	private static int isValidOperation(String args[]) {
		/* unknown operation */
		int retValue = -1;
		if (args.length < 1)
			return 1;

		if (args.length > 2)
			return 2;

		// The second argument must be exactly "debug" here, case included.
		if ((args.length == 2) && (!args[1].equals(DEBUG_OP)))
			return 3;

		String operationName = args[0];

		// Operation names are matched exactly against each displayName, so case matters.
		for (OPERATIONS op : OPERATIONS.values())
			if (op.displayName().equals(operationName))
				return 0;
		return retValue;
	}

	/**
	 * This method is responsible for returning true if any dependent jar is not
	 * present.
	 * 
	 * @return true if dependent jar is not present, false otherwise
	 */
	private static boolean dependentJarNotPresent() {

		List<String> depJars = new ArrayList<String>();

		// The paths are relative to the working directory, so the tool must be launched from its
		// own directory.
		depJars.add("../../../wlserver_10.3/server/lib/wlfullclient.jar");
		depJars.add("../../../oracle_common/modules/oracle.jrf_11.1.1/jrf.jar");
		depJars.add("../loginmodule/wls/oimmbean.jar");
		depJars.add("../loginmodule/wls/oimsignaturembean.jar");
		depJars.add("../../../oracle_common/common/wlst/resources/oamAuthnProvider.jar");

		for (String depJarName : depJars) {
			File depJarFile = new File(depJarName);

			// Stops at the first missing jar and reports only that jar's file name.
			if (!depJarFile.exists()) {
				MsgLogger.logError("Dependent jar not present - "
						+ depJarFile.getName());
				return true;
			}
		}
		return false;
	}
}
