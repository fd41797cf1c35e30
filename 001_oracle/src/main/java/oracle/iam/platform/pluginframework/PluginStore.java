package oracle.iam.platform.pluginframework;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Api to retrieve plugin implementation instances for a plugin ids.
 * 
 * Clients of the PluginFramework can choose different implementation based on their deployment.
 *
 */
public interface PluginStore {
	
	/**
	 * Returns list of plugin implementations registered with the pluginpoint
	 * @param pointID
	 * @return List of pluginIDs
	 * @throws PluginStoreException 
	 */
	public List<String> getAllPluginIDs(String pointID) throws PluginStoreException;
	
	/**
	 * Returns list of plugin implementations registered with the pluginpoint
	 * @param pointID
	 * @return List of Plugins
	 * @throws PluginStoreException 
	 */
	public List<Plugin> getAllPlugins(String pointID) throws PluginStoreException;	
	
	/**
	 * Returns plugin with the specified ID.
	 * @param pointID
	 * @param pluginID
	 * @return Plugin
	 * @throws PluginStoreException 
	 */
	public Plugin getPlugin(String pointID,String pluginID ) throws PluginStoreException;	
	/**
	 * Returns plugin with the specified plugin name.  If this 
	 * throws an {@link oracle.iam.platform.pluginframework.PluginStoreException} with message __.LOG_NON_UNIQUE_PLUGIN_SPECIFIED, then
	 * the client should use {@link #getPlugin(String, String)} with the Fully Qualified Name of the plugin.
	 * @param pointID
	 * @param pluginName
	 * @return Plugin
	 * @throws PluginStoreException 
	 */
	public Plugin getPluginByName(String pointID,String pluginName) throws PluginStoreException;	

	/**
	 * Returns list of Plugin implementations names (simple class name) registered with the pluginpoint
	 * @param pointID
	 * @return List of plugin names
	 * @throws PluginStoreException 
	 */
	public List<String> getAllPluginNames(String pointID) throws PluginStoreException;	
	
	/**
	 * Returns the plugin implementation registered with the pluginpoint with the matching version
	 * @param pointID
	 * @param pluginID
	 * @param version
	 * @return Plugin 
	 * @throws PluginStoreException 
	 */
	public Plugin getPlugin(String pointID,String pluginID, String version ) throws PluginStoreException;

	/**
	 * Returns plugin with the specified name.  If this 
	 * throws an {@link oracle.iam.platform.pluginframework.PluginStoreException} with message __.LOG_NON_UNIQUE_PLUGIN_SPECIFIED, then
	 * the client should use {@link #getPlugin(String, String)} with the Fully Qualified Name of the plugin.
	 * 
	 * @param pointID
	 * @param pluginName
	 * @param version
	 * @return
	 * @throws PluginStoreException
	 */
	public Plugin getPluginByName(String pointID,String pluginName,String version) throws PluginStoreException;

	/**
	 * Returns list of versions for the plugin implementation
	 * @param pluginID
	 * @return List of PluginVersions
	 * @throws PluginStoreException 
	 */
	public List<String> getAllVersions(String pluginID) throws PluginStoreException;
	

	/**
	 * Get the pluginInstance object by loading the plugin implementation class, for the version specified against pointID and pluginID
	 * @param pointID
	 * @param pluginID
	 * @param version
	 * @return PluginImpl Instance class
	 * @throws PluginStoreException, PluginException 
	 */
	public Object getPluginInstance(String pointID,String pluginID,String version) throws PluginStoreException,PluginException;
	
	
	/**
	 * Get the pluginInstance object by loading the plugin implementation class, for the Latest version present against pointID and pluginID.
	 * 
	 * @param pointID
	 * @param pluginID
	 * @return
	 * @throws PluginStoreException, PluginException 
	 */
	public Object getPluginInstance(String pointID,String pluginID) throws PluginStoreException,PluginException;
	/**
	 * Retrieve META-INF documents for the specified plugin
	 * @param pointID
	 * @param pluginID
	 * @param version
	 * @return 
	 * @throws PluginStoreException,PluginException
	 */
	public List<Document> getPluginMETAINFDocs(String pointID,String pluginID,String version) throws PluginStoreException,PluginException;


}
