package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.iam.platform.pluginframework.Listeners.RegisterUnRegisterListener;

/**
 * An interface to the plugin manager for registering/de-register plugins in the system.
 */
public interface PluginManager{
	
	/**
	 * Register the specified plugin in the PF system.
	 *
	 * @param pluginDist the plugin zip.
	 * @throws PluginException the plugin exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void registerPlugin(File pluginDist) throws PluginException, IOException;
	
	/**
	 * Registers a plugin from zip contents held in memory.
	 */
	public void registerPlugin(byte[] zipBytes)throws PluginException, IOException;
	
	/** Registers the plugin and returns the status reported by the plugin store.
     */
	
	public Hashtable<String, String[]> registerPluginAndReturnStatus(byte[] zipFile) throws PluginException, IOException;
	
	/**
	 * Unregisters the specified plugin.
	 *
	 * @param pluginID the plugin id
	 * @throws PluginException the plugin exception
	 */
	public void deRegisterPlugin(String pluginID) throws PluginException;
	
	/**
	 * Returns the store's status table for the deletion.
	 */
	public Hashtable<String, String[]> deRegisterPluginAndReturnStatus(String pluginid) throws PluginException;
	
	/**
	 * Unregisters the specified version of the plugin.
	 *
	 * @param pluginID the plugin id
	 * @param version the version
	 * @throws PluginException the plugin exception
	 */
	public void deRegisterPlugin(String pluginID, String version) throws PluginException;
	
	/**
	 * This method registers the notification listener for a plugin add/delete 
	 * operation in a plugin point.
	 * @param pluginpoint : A String of plugin point ID for which the notification 
	 *                      listener must be registered.
	 * @param listener : An implementation of RegisterUnRegisterListener for a plugin
	 *                   add/delete operation.
	 */
	public void registerNotificationListenerForPluginAddDelete(String pluginpoint, RegisterUnRegisterListener listener);
	
	/**
	 * May return null if no listener has been registered yet.
	 */
	public HashMap<String, RegisterUnRegisterListener> getNotificationListeners();

	/**
	 * Tells each listener of the plugins its point had when it last knew them and has no more,
	 * then of the plugins it has now.
	 */
	public void reloadPlugins() throws PluginStoreException;
	
}
