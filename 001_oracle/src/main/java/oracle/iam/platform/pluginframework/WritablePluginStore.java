package oracle.iam.platform.pluginframework;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

/**
 * Plugin Store interface with write capability, for storing plugins
 *
 */
public interface WritablePluginStore extends PluginStore {
	
	/**
	 * Store the plugins in the list.
	 * @param pluginList List of plugins
	 * @param pluginStoreDirForFileBased Plugin store directory if this is a file based store, else null
	 * @return Hashtable keyed by plugin ID, and returning list of files exploded from the archive
	 * @throws PluginStoreException
	 */	
	public Hashtable<String,String[]> storePlugins(List<Plugin> pluginList, File pluginStoreDirForFileBased) throws PluginStoreException;	

	/**
	 * Store the plugins in the list.
	 * @param pluginList List of plugins
	 * @param b64EncodedDBStore b64 encoded plugin store, if using a database based store
	 * @return Hashtable keyed by plugin ID, and returning list of files exploded from the archive
	 * @throws PluginStoreException
	 */
	public Hashtable<String,String[]> storePlugins(List<Plugin> pluginList, byte[] b64EncodedDBStore) throws PluginStoreException;	
	

	/**
	 * Delete all versions of a named plugin (or plugin Impl class).
	 * @param pluginName The plugin name or fully qualified plugin class name
	 * @return Hashtable keyed by plugin ID, and returning list of files exploded from the archive
	 * @throws PluginStoreException
	 */
	public Hashtable<String,String[]> deletePlugin(String pluginName) throws PluginStoreException;
	
	/**
	 * Delete a given version of a named plugin (or plugin Impl class).
	 * @param pluginName The plugin name or fully qualified plugin class name
	 * @param version The version to delete
	 * @return Hashtable keyed by plugin ID, and returning list of files exploded from the archive
	 * @throws PluginStoreException
	 */
	public Hashtable<String,String[]> deletePlugin (String pluginName, String version) throws PluginStoreException;

}
