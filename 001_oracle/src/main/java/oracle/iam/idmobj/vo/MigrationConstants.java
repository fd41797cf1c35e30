/*
 * Shared string constants for migration: folder and type names, identifier string patterns, key
 * and value names, and fully qualified handler class names.
 */
package oracle.iam.idmobj.vo;

public class MigrationConstants {
	public static String Plugins = "Plugins";
	public static String PluginExtension = ".zip";
	public static String ScheduleTasks = "ScheduleTask";
	public static String ThirdParty = "ThirdParty";
	public static String JavaTasks = "JavaTask";
	/**
	 * Folder-style names start with a slash, while JarsType and CRBType are the bare type names
	 * that JarObject and CRBObject pass into MigrationDO.
	 */
	public static String Jars = "/Jars";
	public static String CRBs = "/ResourceBundles";
	public static String CustomResources = "customResources";
	public static String ConnectorResources = "connectorResources";
	public static String importPackage = "/exportPackage";
	public static String JarsType = "Jars";
	public static String CRBType = "ResourceBundles";
	/**
	 * Placeholders are replaced literally with String.replace: <name> and <type> by JarObject and
	 * CRBObject, and <id> and <version> by PluginObject for the DB store.
	 */
	public static String nameTypeIdentifierStringPattern = "Name : <name>, Type : <type>";
	public static String idVersionIdentifierStringPattern = "ID : <id>, Version : <version>";

	public static String resource_bundle_type_key = "Resource_Type";
	public static String resource_bundle_type_value = "RES_TYPE";
	public static String resource_bundle_name_key = "Resource_Name";
	public static String resource_bundle_name_value = "RES_NAME";
	public static String plugin_id_key = "Plugin_Name";
	public static String plugin_id_value = "plugins.ID";
	public static String jar_type_key = "Jar_Type";
	public static String jar_type_value = "OJ_TYPE";
	public static String jar_name_key = "Jar_Name";
	public static String jar_name_value = "OJ_NAME";

	// Here declare all the handlers names
	public static String HANDLER_SUFFIX = "_HANDLER";
	// For Plugins
	public static String PLUGIN_HANDLER = "oracle.iam.idmobj.handlers.PluginMigrationImpl";
	// For Jars
	public static String JAR_HANDLER = "oracle.iam.idmobj.handlers.JarMigrationImpl";
	// For CRB
	public static String CUSTOMRESOURCEBUNDLE_HANDLER = "oracle.iam.idmobj.handlers.CustomResourceBundleMigrationImpl";
}
