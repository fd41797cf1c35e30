/*
 * Declares the lookups a plugin registry offers: plugins are keyed by plugin point ID and then by
 * plugin ID or name, optionally narrowed by version. It also exposes the plugin points, plugin
 * instance definitions and the META-INF documents belonging to a plugin. Metadata lookups declare
 * PluginStoreException, while getPluginInstance and getPluginMETAINFDocs declare PluginException.
 */
package oracle.iam.platform.pluginframework;

import java.util.List;

import org.w3c.dom.Document;

public interface PluginRegistry {
  public List<String> getPluginIDs(String pluginPointID) throws PluginStoreException;
  public List<String> getPluginNames(String pluginPointID) throws PluginStoreException;
  public List<Plugin> getPlugins(String pluginPointID) throws PluginStoreException;
  public Object getPluginInstance(Plugin plugin) throws PluginException;
  /**
   * Resolves an instance from identifiers alone, rather than from a Plugin object already obtained
   * from a lookup.
   */
  public Object getPluginInstance(String pluginPointID,
                         String pluginID,
                         String version) throws PluginException;
  public Object getPluginInstance(String pluginPointID,
                         String pluginID) throws PluginException;
  public Plugin getPlugin(String pluginPointID, String pluginID)
    throws PluginStoreException;
  public Plugin getPluginByName(String pluginPointID, String pluginName)
    throws PluginStoreException;
  public Plugin getPlugin(String pluginPointID,
                          String pluginID,
                          String version)
    throws PluginStoreException;
  public Plugin getPluginByName(String pluginPointID,
                          String pluginName, String version)
    throws PluginStoreException;
  /**
   * Takes only a plugin ID and no plugin point ID.
   */
  public List<String> getVersions(String pluginID)
    throws PluginStoreException;
  public List<PluginPoint> getPluginPoints();
  public PluginPoint getPluginPoint(String pluginPointID);
  public List<PluginInstance> getPluginInstanceDefinitions(String pluginPointID);
  public PluginInstance getPluginInstanceDefinition(String pluginPointID,
                                                    String pluginID);
  public List<Document> getPluginMETAINFDocs(Plugin plugin)
    throws PluginException;
}
