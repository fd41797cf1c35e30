package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.pluginframework.Listeners.RegisterUnRegisterListener;
import oracle.iam.platform.pluginframework.resources.LRB;

/**
 * Every operation writes to a new DBStore, whatever store type is configured in PluginFramework.
 */
public class PluginManagerImpl implements PluginManager{
	
	private HashMap<String, RegisterUnRegisterListener> notificationListeners;

	/** The plugins of each listened plugin point, by plugin id, as its listener last knew them. */
	private final HashMap<String, Map<String, Plugin>> listenedPlugins = new HashMap<String, Map<String, Plugin>>();

	/**
	 * Register the specified plugin in the PF system.
	 *
	 * @param pluginDist the plugin zip.
	 * @throws PluginException the plugin exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void registerPlugin(File pluginDist) throws PluginException, IOException{
		WritablePluginStore writablePluginStore = getPluginStore();
		List<Plugin> allPlugins = null;
		PluginReader pluginReader = new PluginReader();
		
		// Checks existence and file type before reading, so a missing path or a directory fails
		// with a logged PluginException.
		if(pluginDist.exists() == false){
			__.LOGGER.log(Level.SEVERE, "IAM-1050025",pluginDist.getAbsolutePath());
			throw new PluginException(LRB.DEFAULT.getString("IAM-1050025",pluginDist.getAbsolutePath()));		
		}
		
		if(pluginDist.isDirectory() == true){
			__.LOGGER.log(Level.SEVERE, "IAM-1050000", pluginDist.getAbsolutePath());
			throw new PluginException(LRB.DEFAULT.getString("IAM-1050000",pluginDist.getAbsolutePath()));
		}
		
		// All plugins in the archive are read before any of them is stored.
		allPlugins = pluginReader.readPlugins(pluginDist);
		writablePluginStore.storePlugins(allPlugins, pluginDist);
	}
	
	public void registerPlugin(byte[] zipBytes) throws PluginException, IOException {
		WritablePluginStore writablePluginStore = getPluginStore();
		List<Plugin> allPlugins = null;
		PluginReader pluginReader = new PluginReader();

		allPlugins = pluginReader.readPlugins(zipBytes);
		writablePluginStore.storePlugins(allPlugins, zipBytes);		
	}
	
	public Hashtable<String, String[]> registerPluginAndReturnStatus(byte[] zipFile) throws PluginException, IOException{
		WritablePluginStore writablePluginStore = getPluginStore();
		List<Plugin> allPlugins = null;
        PluginReader pluginReader = new PluginReader();
        
        allPlugins = pluginReader.readPlugins(zipFile);
        return writablePluginStore.storePlugins(allPlugins, zipFile);
	}

	/**
	 * Returns the plugin store.
	 *
	 * @return the plugin store
	 * @throws PluginStoreException the plugin store exception
	 */
	private WritablePluginStore getPluginStore() throws PluginStoreException{
		WritablePluginStore writablePluginStore = null;
		try{
			// A new store is created on every call, so nothing is shared between calls.
			writablePluginStore = new DBStore();
			return writablePluginStore;
		} catch (IOException ioe) {
			__.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-1050021"),ioe);
			throw new PluginStoreException (LRB.DEFAULT.getString("IAM-1050021"), ioe) ;
		}
	}
	
	/**
	 * Unregisters the specified plugin.
	 *
	 * @param pluginID the plugin id
	 * @throws PluginException the plugin exception
	 */
	public void deRegisterPlugin(String pluginID) throws PluginException{
		WritablePluginStore writablePluginStore = getPluginStore();
		writablePluginStore.deletePlugin(pluginID);
	}
	
	public Hashtable<String, String[]> deRegisterPluginAndReturnStatus(String pluginID) throws PluginException{
		WritablePluginStore writablePluginStore = getPluginStore();
		return writablePluginStore.deletePlugin(pluginID);
	}
	
	/**
	 * Unregisters the specified version of the plugin.
	 *
	 * @param pluginID the plugin id
	 * @param version the version
	 * @throws PluginException the plugin exception
	 */
	public void deRegisterPlugin(String pluginID, String version) throws PluginException{
		WritablePluginStore writablePluginStore = getPluginStore();
		writablePluginStore.deletePlugin(pluginID,version);
	}
	
	/**
	 * Keeps one listener per plugin point; registering again replaces the earlier listener. The
	 * map is created lazily and not synchronized.
	 */
	@Override
	public void registerNotificationListenerForPluginAddDelete(String pluginpoint, 
			RegisterUnRegisterListener listener) {
		
		//init the map if not initialized.
		if (notificationListeners == null)
			notificationListeners = new HashMap<String, RegisterUnRegisterListener>();
		
		notificationListeners.put(pluginpoint, listener);
		try {
			listenedPlugins.put(pluginpoint, storedPlugins(pluginpoint));
		} catch (PluginStoreException e) {
			__.LOGGER.log(Level.WARNING, e.getMessage(), e);
		}
	}

	/**
	 * Tells each listener of the plugins its point had when it last knew them and has no more,
	 * then of the plugins it has now, as the plugin store tells it of a plugin deleted or stored
	 * in this JVM.
	 */
	public synchronized void reloadPlugins() throws PluginStoreException {
		if (notificationListeners == null) {
			return;
		}
		for (Map.Entry<String, RegisterUnRegisterListener> listener : notificationListeners.entrySet()) {
			Map<String, Plugin> plugins = storedPlugins(listener.getKey());
			Map<String, Plugin> known = listenedPlugins.put(listener.getKey(), plugins);
			if (known != null) {
				for (Plugin plugin : known.values()) {
					if (!plugins.containsKey(plugin.getPluginID())) {
						listener.getValue().pluginUnRegistered(plugin);
					}
				}
			}
			for (Plugin plugin : plugins.values()) {
				listener.getValue().pluginRegistered(plugin);
			}
		}
	}

	/** The plugins that the stores hold for the point, by plugin id. */
	private static Map<String, Plugin> storedPlugins(String pluginpoint) throws PluginStoreException {
		Map<String, Plugin> plugins = new HashMap<String, Plugin>();
		for (Plugin plugin : PluginFramework.getPluginRegistry().getPlugins(pluginpoint)) {
			plugins.put(plugin.getPluginID(), plugin);
		}
		return plugins;
	}

	public HashMap<String,RegisterUnRegisterListener> getNotificationListeners(){
		return this.notificationListeners;
	}
}
