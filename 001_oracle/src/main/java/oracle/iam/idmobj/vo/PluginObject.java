/*
 * Moves a plugin archive between a MigrationVO and either the plugin database store or a plugin
 * directory on disk. Export encodes the bytes in Base64 and uses the store kind, DB or FILE, as
 * the subtype. Import decodes the VO into this object's fields and fetches a plugin manager once.
 * It then either registers the bytes through the manager (DB) or writes them as a file under the
 * plugin home directory (FILE).
 */
package oracle.iam.idmobj.vo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.PluginConfig;
import oracle.iam.platform.config.PluginStoreConfig;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginManager;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.pluginframework.PluginStoreException;
import oracle.iam.platform.utils.Base64;
import oracle.iam.platform.utils.Configuration;

public class PluginObject extends IDMRootObject {

	private String pluginName = "";
	private String pluginVersion = "";
	private byte[] fileContents;
	/**
	 * Has no default, unlike name and version, so a null store makes export, identifier building
	 * and import fail with NullPointerException.
	 */
	private pluginStoreEnum pluginStore;

	public enum pluginStoreEnum {
		DB, FILE
	}

	/**
	 * Fetched lazily by initializePluginManager and reused by later imports on the same object.
	 */
	private PluginManager pluginMgr = null;
	private PluginRegistry pluginRegistry = null;

	public PluginObject() {
	}

	public PluginObject(String pluginName, byte[] fileContents) {
		this.pluginName = pluginName;
		this.fileContents = fileContents;
	}

	public PluginObject(String pluginName, byte[] fileContents,
			pluginStoreEnum pluginStore) {
		this.pluginName = pluginName;
		this.fileContents = fileContents;
		this.pluginStore = pluginStore;
	}

	public String getPluginName() {
		return pluginName;
	}

	public void setPluginName(String fileName) {
		this.pluginName = fileName;
	}

	public byte[] getFileContents() {
		return fileContents;
	}

	public void setFileContents(byte[] fileContents) {
		this.fileContents = fileContents;
	}

	public pluginStoreEnum getPluginStore() {
		return pluginStore;
	}

	public void setPluginStore(pluginStoreEnum pluginStore) {
		this.pluginStore = pluginStore;
	}

	public String getPluginVersion() {
		return pluginVersion;
	}

	public void setPluginVersion(String pluginVersion) {
		this.pluginVersion = pluginVersion;
	}

	@Override
	public MigrationVO exportObj() {
		// The subtype becomes "DB" or "FILE", which populateObjectFromMigrationVO turns back into
		// the enum with valueOf.
		MigrationVO migrationObject = new MigrationVO(getPluginName(),
				ObjectType.Plugin, getPluginStore().toString(), new String(
						Base64.encodeToString(getFileContents(), false)));
		migrationObject.setContentSize(getFileContents().length);
		migrationObject.setIdentifierString(getIdentifierString());
		return migrationObject;
	}

	private String getIdentifierString() {
		// FILE plugins are identified by bare name, while DB plugins use the ID/version pattern,
		// e.g. "ID : my.plugin, Version : " when no version was set.
		if (getPluginStore().compareTo(pluginStoreEnum.FILE) == 0)
			return getPluginName();
		String identifierPattern = MigrationConstants.idVersionIdentifierStringPattern;
		String identifierString = identifierPattern.replace("<id>",
				getPluginName());
		identifierString = identifierString.replace("<version>",
				getPluginVersion());
		return identifierString;
	}

	@Override
	public boolean importObj(MigrationVO data) throws Exception {
		populateObjectFromMigrationVO(data);
		return importObj();
	}

	private void populateObjectFromMigrationVO(MigrationVO data) {
		setFileContents(Base64.decode(data.getEncodedObjContent()));
		setPluginName(data.getObjectName());
		// The subtype must be exactly "DB" or "FILE"; anything else throws
		// IllegalArgumentException before any import happens.
		setPluginStore(pluginStoreEnum.valueOf(data.getSubType()));
	}

	public boolean importObj() throws Exception {

		// Ensures pluginMgr exists, which the DB path needs for registerPlugin.
		initializePluginManager();

		if (getPluginStore().compareTo(pluginStoreEnum.FILE) == 0)
			return importPluginToFileStore();
		return importPluginToDBStore();

	}

	private boolean importPluginToDBStore() throws Exception {
		pluginMgr.registerPlugin(getFileContents());
		return true;
	}

	private boolean importPluginToFileStore() throws Exception {
		String oimHomeDir = System.getProperty("XL.HomeDir");
		String pluginHomeDir = ".";

		// The directory is chosen in this order: the XL.HomeDir system property plus "plugins",
		// then the first registered store directory from platform configuration, then the current
		// directory ".".
		if (oimHomeDir != null)
			pluginHomeDir = oimHomeDir + File.separator + "plugins";
		else {
			Configuration config = Platform.getConfiguration();
			PluginConfig pluginConfig = config.getPluginConfig();
			PluginStoreConfig pluginStoreConfig = pluginConfig.getStoreConfig();

			List<String> regDirList = pluginStoreConfig.getRegisteredDirs();
			if (regDirList.size() > 0) {
				pluginHomeDir = regDirList.get(0);
			}
		}

		File outputBinaryFile = new File(pluginHomeDir + "/" + getPluginName());
		// Canonical paths resolve "..", so a name like "../x.zip" lands outside the directory and
		// is rejected; appending the separator stops "/opt/plugins" from matching a sibling such
		// as "/opt/plugins2".
		String pluginDirPath = new File(pluginHomeDir).getCanonicalPath();
		if (!pluginDirPath.endsWith(File.separator))
			pluginDirPath = pluginDirPath + File.separator;
		if (!outputBinaryFile.getCanonicalPath().startsWith(pluginDirPath))
			throw new IOException("Plugin file name " + getPluginName()
					+ " resolves outside the plugin directory " + pluginHomeDir);
		FileOutputStream outputFileOutputStream = null;
		// Creates or truncates the target, so an existing file with the same plugin name is
		// overwritten.
		outputFileOutputStream = new FileOutputStream(outputBinaryFile);

		outputFileOutputStream.write(getFileContents());
		outputFileOutputStream.close();

		return true;
	}

	private void initializePluginManager() {
		if (pluginMgr == null) {
			pluginMgr = PluginFramework.getPluginManager();
		}
		// A registry lookup failure is printed and swallowed, leaving the registry null while the
		// import continues.
		try {
			if (pluginRegistry == null) {
				pluginRegistry = PluginFramework.getPluginRegistry();
			}
		} catch (PluginStoreException e) {
			e.printStackTrace();
		}
	}
}
