/*
 * Gathers values for the tool's configuration property objects from a map the caller passes, from
 * the sso-config.profile file, or from console prompts, and builds that profile's text from a
 * template. All state is static and shared across calls: propValMap holds every known name/value
 * pair, readProfile makes the profile load happen once, and console is created on first need.
 * seedUsrInputs runs setModesBasedOnParams before its loop because isRequiredProperty reads the
 * mode flags it stores in OIMConfigUtil. Lines written by getPrintablePropertyNames use the same
 * DELIMITER that loadInputsFrmProfileFile splits on, so a filled-in profile reads back.
 */
package oracle.iam.sso.config.io;

import java.io.BufferedReader;
import java.io.Console;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.iam.sso.config.OIMConfigUtil;
import oracle.iam.sso.config.OPERATIONS;
import oracle.iam.sso.config.props.AbstractCfgProperties;
import oracle.iam.sso.config.props.AccessCfgProperties;
import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.LDAPUpgradeProperties;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.iam.sso.config.props.Property;
import oracle.iam.sso.config.props.WeblogicCfgProperties;

public class InputCollecter {

	/**
	 * When a caller passes a non-empty map, this field points at that same map object, so console
	 * answers stored later are put into the caller's map.
	 */
	private static Map<String, String> propValMap = new HashMap<String, String>();
	/**
	 * Set only after a profile was read and parsed, so a failed read is retried on the next call.
	 */
	private static boolean readProfile = false;

	private static final String TEMPLATE_LOC = "templates/";
	private static final String SSO_PROFILE_TEMPLATE_NAME = "sso-config.profile.template";
	private static Console console;
	public static final String DELIMITER = " :-";
	public static final String INPUT_PROFILE_FILE_NAME = "sso-config.profile";

	private static List<String> unusedPropsInMBeanAutomation = new ArrayList<String>();

	// Adding properties in below list will make the properties optional and not
	// querying for these properties
	// Rather the defaults of properties will be used if present
	static {
		unusedPropsInMBeanAutomation.add("DOMAIN_LOCATION");
	}

	private static List<String> unusedPropsInEnableSSOOnly = new ArrayList<String>();
	static {
		unusedPropsInEnableSSOOnly.add("ACCESS_SERVER_HOST");
		unusedPropsInEnableSSOOnly.add("ACCESS_SERVER_PORT");
		unusedPropsInEnableSSOOnly.add("ACCESS_GATE_ID");
		unusedPropsInEnableSSOOnly.add("COOKIE_DOMAIN");
		unusedPropsInEnableSSOOnly.add("COOKIE_EXPIRY_INTERVAL");
		unusedPropsInEnableSSOOnly.add("OAM_TRANSFER_MODE");
		unusedPropsInEnableSSOOnly.add("WEBGATE_TYPE");
		unusedPropsInEnableSSOOnly.add("SSO_ENABLED_FLAG");
	}

	private static List<String> unusedPropsInOpenMode = new ArrayList<String>();
	static {
		unusedPropsInOpenMode.add("SSO_KEYSTORE_JKS_PASSWORD");
		unusedPropsInOpenMode.add("SSO_GLOBAL_PASSPHRASE");
	}

	/**
	 * The same list object as unusedPropsInEnableSSOOnly, not a copy, so an entry added to either
	 * list appears in both.
	 */
	private static List<String> unusedPropsInUpdateTAPConfigOp = unusedPropsInEnableSSOOnly;
	private static List<String> propsRequiredOnlyForUpdateTAPConfigOp = new ArrayList<String>();

	static {
		// isRequiredProperty returns false for these in every mode, so they are never prompted and
		// come only from a passed map or the profile.
		propsRequiredOnlyForUpdateTAPConfigOp.add("TAP_ENDPOINT_URL");
		propsRequiredOnlyForUpdateTAPConfigOp.add("OAM_SERVER_VERSION");
	}

	
	/**
	 * This method gets the inputs from list of config properties provided by
	 * user.
	 * 
	 */
	public static void seedUsrInputs(List<Property> cfgPropertyList,
			Map<String, String> cfgPropertyValues) {

		// A non-null, non-empty map takes priority, and the profile file is not read at all in
		// that case.
		if (null != cfgPropertyValues && !cfgPropertyValues.isEmpty()) {
			propValMap = cfgPropertyValues;
		} else {
			loadInputsFrmProfileFile();
		}
		setModesBasedOnParams();
		for (Property prop : cfgPropertyList) {
			String propId = prop.getId();
			String propDisplayName = prop.getDisplayName();
			String propVal = null;
			/**
			 * values are taken from the passed parameters, or from the
			 * profile when no parameters are passed. Required values found in
			 * neither are queried from the user on the console.
			 */
			if (propValMap.containsKey(propId))
				propVal = propValMap.get(propId);
			else if (propValMap.containsKey(propDisplayName))
				propVal = propValMap.get(propDisplayName);
			else if (isRequiredProperty(propId)) {
				// Password properties are read without echo and offer no default.
				if (prop.isPasswordField()) {
					propVal = getPasswdValFrmConsole(propDisplayName);
				} else {
					propVal = getPropValFrmConsole(propDisplayName,
							prop.getDefaultValue());
				}
			}

			// A non-required property found nowhere also arrives here as null; setVal is not
			// called and only a warning is logged.
			if (propVal == null || propVal.isEmpty())
				MsgLogger.logWarning("Empty value passed for "
						+ propDisplayName);
			else
				prop.setVal(propVal);
		}
	}

	private static void setModesBasedOnParams() {

		// Since && binds tighter than ||, this is (key present and SIMPLE) or CERT; a missing key
		// gives null from get, and equalsIgnoreCase(null) is false. Example: "cert" turns open
		// mode off, while a missing key or "OPEN" turns it on.
		if (propValMap.containsKey("OAM_TRANSFER_MODE")
				&& "SIMPLE".equalsIgnoreCase(propValMap.get("OAM_TRANSFER_MODE"))
				|| "CERT".equalsIgnoreCase(propValMap.get("OAM_TRANSFER_MODE")))
			OIMConfigUtil.setOpenMode(false);
		else
			OIMConfigUtil.setOpenMode(true);

		if (propValMap.containsKey("IS_AUTOMATED_THROUGH_MBEAN")
				&& "true".equalsIgnoreCase(propValMap.get("IS_AUTOMATED_THROUGH_MBEAN")))

			OIMConfigUtil.setAutomatedThroughMBean(true);
		else
			OIMConfigUtil.setAutomatedThroughMBean(false);

		if (propValMap.containsKey("IS_ENABLE_SSO_ONLY")
				&& "true".equalsIgnoreCase(propValMap.get("IS_ENABLE_SSO_ONLY")))

			OIMConfigUtil.setEnableSSOOnly(true);
		else
			OIMConfigUtil.setEnableSSOOnly(false);

		// Only the presence of both keys counts here; their values are not checked.
		if (propValMap.containsKey("OAM_SERVER_VERSION") && propValMap.containsKey("TAP_ENDPOINT_URL"))
			OIMConfigUtil.setUpdateTAPArtifactsOperation(true);
		else
			OIMConfigUtil.setUpdateTAPArtifactsOperation(false);

	}

	/**
	 * Exclusions are checked in order and the first match returns false. Example: in open mode
	 * SSO_GLOBAL_PASSPHRASE is not required, so it is not prompted even when absent.
	 */
	private static boolean isRequiredProperty(String propId) {

		if (OIMConfigUtil.isAutomatedThroughMBean()
				&& unusedPropsInMBeanAutomation.contains(propId))
			return false;
		else if (OIMConfigUtil.isEnableSSOOnly()
				&& unusedPropsInEnableSSOOnly.contains(propId))
			return false;
		else if (OIMConfigUtil.isOpenMode()
				&& unusedPropsInOpenMode.contains(propId))
			return false;

		else if (OIMConfigUtil.isUpdateTAPArtifactsOperation()
				&& unusedPropsInUpdateTAPConfigOp.contains(propId))
			return false;
		else if (propsRequiredOnlyForUpdateTAPConfigOp.contains(propId))
			return false;

		return true;

	}

	/**
	 * System.console() returns null when no interactive console is attached, and the exception
	 * then ends seedUsrInputs partway through its property list.
	 */
	private static void initializeConsole() {
		if (console == null) {
			console = System.console();
		}
		if (console == null) {
			MsgLogger.logError("Error initializing console");
			throw new IllegalStateException("Error initializing console");

		}
		MsgLogger.logInfo("Initialized console sucessfully");
	}

	private static String getPropValFrmConsole(String propDisplayName,
			String defaultVal) {

		initializeConsole();
		System.out.print("Enter " + propDisplayName);
		if (defaultVal != null && !defaultVal.isEmpty())
			System.out.print("[" + defaultVal + "]");
		System.out.print(": ");
		String propVal = console.readLine();
		// Pressing Enter on an empty line takes the default; with display name HOST and default
		// localhost, the prompt reads "Enter HOST[localhost]: " and an empty reply yields
		// localhost.
		if (propVal.isEmpty()) {
			propVal = defaultVal;
		}
		// Stored under the display name, so a later property with the same display name is found
		// by the display-name lookup and not prompted again.
		propValMap.put(propDisplayName, propVal);
		return propVal;
	}

	private static String getPasswdValFrmConsole(String propDisplayName) {

		initializeConsole();

		char[] oldPassword = console.readPassword("Enter " + propDisplayName
				+ ": ");
		// The password is kept as a String in propValMap like any other value.
		String propVal = new String(oldPassword);
		propValMap.put(propDisplayName, propVal);
		return propVal;

	}

	/**
	 * Each line gets a "\n" appended, so the result ends in "\n" and uses one line ending whatever
	 * the file had.
	 */
	public static String readFile(String docLocation) throws IOException {

		MsgLogger.logInfo("Reading " + docLocation + "...");

		BufferedReader input = new BufferedReader(new FileReader(docLocation));
		MsgLogger.logInfo("Initialized input streams");

		StringBuilder buffer = new StringBuilder();
		String line;
		while ((line = input.readLine()) != null) {
			buffer.append(line + "\n");
		}

		input.close();
		MsgLogger.logInfo("Read " + docLocation + " sucessfully");
		return buffer.toString();
	}

	private static void loadInputsFrmProfileFile() {

		if (readProfile) {
			MsgLogger.logInfo("Inputs from profile file already loaded.");
			return;
		}

		MsgLogger.logInfo("Inputs from profile file not loaded.");
		try {
			MsgLogger.displayMsg("Loading inputs from "
					+ INPUT_PROFILE_FILE_NAME);
			// A relative name, so the file is looked up in the process's working directory.
			String profileData = InputCollecter.readFile(INPUT_PROFILE_FILE_NAME);

			StringTokenizer inputDataLines = new StringTokenizer(profileData,
					"\n");
			while (inputDataLines.hasMoreTokens()) {
				String inputLine = inputDataLines.nextToken();
				// Only lines that split into exactly two parts are used. "HOST :-myhost" gives
				// HOST and myhost; "HOST :-" loses its trailing empty part and is skipped, as are
				// template text lines and values that contain the delimiter again.
				String[] propNameVal = inputLine.split(DELIMITER);

				if (propNameVal.length == 2) {

					String name = propNameVal[0];
					String val = propNameVal[1];

					// A name repeated later in the file overwrites the earlier value.
					propValMap.put(name, val);
				}

			}
			readProfile = true;
			MsgLogger.displayMsg("Completed loading inputs from "
					+ INPUT_PROFILE_FILE_NAME);
			MsgLogger
					.displayMsg("Remaining inputs will be queried from console.");
		} catch (IOException e) {
			MsgLogger.logWarning("Error loading inputs from profile. " + e);
			MsgLogger.displayMsg("Input values will be queried from console");
		}

	}

	public static String getTemplate(String templateName) throws IOException {
		// The template is loaded through the classpath under templates/, not from the file system.
		ClassLoader cl = new InputCollecter().getClass().getClassLoader();
		MsgLogger.logInfo("Initialized classloader");

		InputStream inputStream = cl.getResourceAsStream(TEMPLATE_LOC
				+ templateName);

		BufferedReader input = new BufferedReader(new InputStreamReader(
				inputStream));
		MsgLogger.logInfo("Initialized input streams");

		StringBuilder buffer = new StringBuilder();
		String line;
		while ((line = input.readLine()) != null) {
			buffer.append(line + "\n");
		}

		input.close();
		// A template that is empty or all whitespace is rejected here.
		if (buffer.toString().trim().isEmpty()) {
			MsgLogger.logError("Unable to read template " + templateName);
			throw new IllegalStateException("Unable to read template "
					+ templateName);
		}
		return buffer.toString();
	}

	/**
	 * This method prints all the configuration properties to the profile
	 * 
	 * @return
	 */
	public static String getSSOConfigProfileAsStr() {
		StringBuilder buffer = new StringBuilder();
		try {
			// The template text comes first, then one section per properties class in this fixed
			// order.
			buffer.append(getTemplate(SSO_PROFILE_TEMPLATE_NAME));
			
			buffer.append(getPrintablePropertyNames(new AccessCfgProperties()));
			buffer.append(getPrintablePropertyNames(new MDSCfgProperties()));
			buffer.append(getPrintablePropertyNames(new CSFCfgProperties()));
			buffer.append(getPrintablePropertyNames(new WeblogicCfgProperties()));
			buffer.append(getPrintablePropertyNames(new LDAPCfgProperties()));
			buffer.append(getPrintablePropertyNames(new LDAPUpgradeProperties()));

		} catch (IOException e) {
			// Only getTemplate throws IOException here and it runs first, so on failure the buffer
			// is still empty and an empty string is returned.
			MsgLogger.logError("Error reading " + SSO_PROFILE_TEMPLATE_NAME, e);
		}
		return buffer.toString();
	}

	private static String getPrintablePropertyNames(AbstractCfgProperties cfgProps) {
		StringBuilder profileString = new StringBuilder("*** "
				+ cfgProps.getOpDesc() + " ***\n\n");
		profileString.append("Following operations consume these inputs - \n");

		for (OPERATIONS op : cfgProps.getUsingOps())
			profileString.append(op.displayName() + "\n");

		// adding two new lines
		profileString.append("\n\n");

		for (Property prop : cfgProps.getCfgPropertiesList()) {
			// Password properties are left out of the profile, so they come from a passed map or a
			// console prompt.
			if (prop.isPasswordField())
				continue;
			profileString.append(prop.getDisplayName());
			profileString.append(DELIMITER);
			// A null default leaves "NAME :-", which loadInputsFrmProfileFile skips until a value
			// is written after the delimiter.
			if (prop.getDefaultValue() != null) {
				profileString.append(prop.getDefaultValue());
			}
			profileString.append("\n");
		}
		
		profileString.append("**** ***** ***** ***** \n\n\n");
		return profileString.toString();
	}
}
