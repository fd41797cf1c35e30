package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Document;

/**
 * This store is the common store for all plugins. Only this store should be
 * used by all plugins. It inturn uses all the other stores for processing the
 * requests.
 */
public class CommonStore implements WritablePluginStore {

	/**
	 * Store order sets lookup priority: internal first, then database, then file.
	 */
	private PluginStore internalStore = null;
	private WritablePluginStore dbStore = null;
	private PluginStore fileStore = null;

	private List<PluginStore> pluginStoreList = null;

	public CommonStore() throws IOException {
		internalStore = new InternalStore(); // local procedures
		dbStore = new DBStore(); // DB
		fileStore = new FileStore(); // File

		pluginStoreList = new ArrayList<PluginStore>();
		pluginStoreList.add(internalStore);
		pluginStoreList.add(dbStore);
		pluginStoreList.add(fileStore);
	}

	/**
	 * Delete plugin from the store (only db).
	 */
	public Hashtable<String, String[]> deletePlugin(String pluginID)
			throws PluginStoreException {

		return dbStore.deletePlugin(pluginID);
	}

	/**
	 * Delete plugin with matching version (only db).
	 */
	public Hashtable<String, String[]> deletePlugin(String pluginID,
			String pluginVersion) throws PluginStoreException {

		return dbStore.deletePlugin(pluginID, pluginVersion);
	}

	/**
	 * get all plugin IDs
	 */
	public List<String> getAllPluginIDs(String pluginPointID)
			throws PluginStoreException {
		List<String> allPluginIDs = new ArrayList<String>();
		allPluginIDs.addAll(internalStore.getAllPluginIDs(pluginPointID));
		allPluginIDs.addAll(dbStore.getAllPluginIDs(pluginPointID));
		allPluginIDs.addAll(fileStore.getAllPluginIDs(pluginPointID));
		return allPluginIDs;
	}

	/**
	 * Names from all stores in priority order; duplicates are kept.
	 */
	public List<String> getAllPluginNames(String pluginPointID)
			throws PluginStoreException {
		List<String> allPluginNames = new ArrayList<String>();
		allPluginNames.addAll(internalStore.getAllPluginNames(pluginPointID));
		allPluginNames.addAll(dbStore.getAllPluginNames(pluginPointID));
		allPluginNames.addAll(fileStore.getAllPluginNames(pluginPointID));
		return allPluginNames;
	}

	/**
	 * Plugins from all stores in priority order; duplicates are kept.
	 */
	public List<Plugin> getAllPlugins(String pluginPointID)
			throws PluginStoreException {
		List<Plugin> allPlugin = new ArrayList<Plugin>();
		allPlugin.addAll(internalStore.getAllPlugins(pluginPointID));
		allPlugin.addAll(dbStore.getAllPlugins(pluginPointID));
		allPlugin.addAll(fileStore.getAllPlugins(pluginPointID));
		return allPlugin;
	}

	/**
	 * Versions from all stores in priority order; duplicates are kept.
	 */
	public List<String> getAllVersions(String pluginID)
			throws PluginStoreException {
		List<String> allVersions = new ArrayList<String>();
		allVersions.addAll(internalStore.getAllVersions(pluginID));
		allVersions.addAll(dbStore.getAllVersions(pluginID));
		allVersions.addAll(fileStore.getAllVersions(pluginID));
		return allVersions;
	}

	/**
	 * Get plugin for given plugin point id and plugin ID
	 * 
	 * @param pluginPointID
	 * @param pluginID
	 */
	public Plugin getPlugin(String pluginPointID, String pluginID)
			throws PluginStoreException {
		// The first store returning non-null wins, so an internal plugin hides a database or file
		// one with the same id; null if no store has it.
		Plugin plugin = null;
		for (PluginStore pluginStore : pluginStoreList) {
			plugin = pluginStore.getPlugin(pluginPointID, pluginID);
			if (plugin != null) {
				break;
			}
		}
		return plugin;
	}

	/**
	 * Get plugin for given plugin point id, plugin ID and matching version.
	 * 
	 * @param pluginPointID
	 * @param pluginID
	 * @param version
	 */
	public Plugin getPlugin(String pluginPointID, String pluginID,
			String version) throws PluginStoreException {
		// The first match in store order wins; null when none matches.
		Plugin plugin = null;
		for (PluginStore pluginStore : pluginStoreList) {
			plugin = pluginStore.getPlugin(pluginPointID, pluginID, version);
			if (plugin != null) {
				break;
			}
		}
		return plugin;
	}

	/**
	 * Get plugin for given plugin point id and plugin name
	 * 
	 * @param pluginPointID
	 * @param pluginName
	 */
	public Plugin getPluginByName(String pluginPointID, String pluginName)
			throws PluginStoreException {
		// The first store finding the name wins; null when none does.
		Plugin plugin = null;
		for (PluginStore pluginStore : pluginStoreList) {
			plugin = pluginStore.getPluginByName(pluginPointID, pluginName);
			if (plugin != null) {
				break;
			}
		}
		return plugin;
	}

	/**
	 * Get plugin for given plugin point id, plugin name and matching version.
	 * 
	 * @param pluginPointID
	 * @param pluginName
	 * @param version
	 */
	public Plugin getPluginByName(String pluginPointID, String pluginName,
			String version) throws PluginStoreException {
		// The first match in store order wins; null when none matches.
		Plugin plugin = null;
		for (PluginStore pluginStore : pluginStoreList) {
			plugin = pluginStore
					.getPluginByName(pluginPointID, pluginName, version);
			if (plugin != null) {
				break;
			}
		}
		return plugin;
	}

	/**
	 * Get plugin instance for given plugin ID and version
	 * 
	 * @param pluginID
	 */
	public Object getPluginInstance(String pluginPointID,
			String pluginID, String version) throws PluginStoreException,
			PluginException {
		// Returns the instance from the first store that yields one, else null.
		Object instance = null;
		for (PluginStore pluginStore : pluginStoreList) {
			instance = pluginStore.getPluginInstance(pluginPointID,
					pluginID, version);
			if (instance != null) {
				break;
			}
		}
		return instance;
	}

	/**
	 * Get plugin instance for given plugin ID
	 * 
	 * @param pluginID
	 */
	public Object getPluginInstance(String pluginPointID,
			String pluginID)
			throws PluginStoreException, PluginException {
		// Returns the instance from the first store that yields one, else null.
		Object instance = null;
		for (PluginStore pluginStore : pluginStoreList) {
			instance = pluginStore.getPluginInstance(pluginPointID,
					pluginID);
			if (instance != null) {
				break;
			}
		}
		return instance;
	}

	/**
	 * Store plugin definitions in DB linked from the zip file
	 */
	public Hashtable<String, String[]> storePlugins(List<Plugin> allPlugins,
			File pluginDist) throws PluginStoreException {

		return dbStore.storePlugins(allPlugins, pluginDist);
	}

	/**
	 * Store plugin definitions in DB linked from the zip file
	 */
	public Hashtable<String, String[]> storePlugins(List<Plugin> allPlugins,
			byte[] zipBytes) throws PluginStoreException {

		return dbStore.storePlugins(allPlugins, zipBytes);
	}
	
	/**
     * Get all META-INF Documents from any of the store 
     */
	public List<Document> getPluginMETAINFDocs(String type, String jarName,
			String extraInfo) throws PluginStoreException, PluginException {
		List<Document> docs = new ArrayList<Document>();
		// Gathers documents from every store instead of stopping at the first; a store returning
		// null is skipped, so the result is never null.
		for (PluginStore pluginStore : pluginStoreList) {
			List<Document> docsLocal = pluginStore.getPluginMETAINFDocs(type,
					jarName, extraInfo);
			if (docsLocal != null) {
				docs.addAll(docsLocal);
			}
		}
		return docs;
	}

}
