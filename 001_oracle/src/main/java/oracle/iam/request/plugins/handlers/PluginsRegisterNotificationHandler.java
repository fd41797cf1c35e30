/*
 * Keeps a shared plugin cache in step with the plugin framework. Loading the class builds the
 * single handler, fills the cache, and then subscribes the handler to add and delete events for
 * two plugin points. From then on, each registration adds or updates the plugin's cache entry and
 * each unregistration purges it. The cache is always reached through PluginsCache.getInstance(),
 * so this class holds no cache state of its own.
 */
package oracle.iam.request.plugins.handlers;

import java.util.logging.Level;

import oracle.iam.platform.pluginframework.Listeners.RegisterUnRegisterListener;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.util.PluginsCache;

/**
 * Initializes the plugins cache and keeps it updated on plugin register / unregister events.
 */
public class PluginsRegisterNotificationHandler
  implements RegisterUnRegisterListener {

  private static final String                    className  =
    PluginsRegisterNotificationHandler.class.getName();
  private static PluginsRegisterNotificationHandler instance = null;

  static {
    RequestLogger.LOGGER.logp(Level.FINE, className, "init",
                              "Registering a listener for plugin register / de register notification events.");
    //Register to plugin manager to get a register /unregister callback
    instance = new PluginsRegisterNotificationHandler();
    // The cache is filled before the subscriptions below, so it already holds the existing plugins
    // when the first register or unregister callback can arrive.
    initPluginCache();
    // Only plugins of these two plugin points trigger callbacks on this handler; this class never
    // updates the cache for plugins of any other point.
    PluginFramework.getPluginManager().registerNotificationListenerForPluginAddDelete("oracle.iam.request.plugins.PrePopulationAdapter",
                                                                                      instance);
    PluginFramework.getPluginManager().registerNotificationListenerForPluginAddDelete("oracle.iam.request.plugins.RequestDataValidator",
                                                                                      instance);
    RequestLogger.LOGGER.logp(Level.FINE, className, "init",
                              "Successfully registered the listener for plugin register / unregister events");
  }


  /**
   * Private so that the instance built in the static block is the only one, and getInstance
   * returns it.
   */
  private PluginsRegisterNotificationHandler() {

  }

  public static PluginsRegisterNotificationHandler getInstance() {
    return instance;
  }

  private static void initPluginCache() {
    PluginsCache cache = PluginsCache.getInstance();
    cache.init();
  }

  /**
   * Invoked by the plugin manager when a new plugin is registered.
   * @param plugin
   */
  @Override
  public void pluginRegistered(Plugin plugin) {
    String method = "pluginRegistered";

    RequestLogger.LOGGER.logp(Level.FINE, className, method,
                              "A new plugin is registered with name {0} ",
                              new String[] { plugin.getName() });
    PluginsCache cache = PluginsCache.getInstance();
    RequestLogger.LOGGER.logp(Level.FINE, className, method,
                              "Update the plugin cache with the plugin data");
    // Runs inside the plugin manager's callback; an exception from the cache update propagates to
    // that caller, and the success message below is then not logged.
    cache.addUpdatePluginsCache(plugin);
    RequestLogger.LOGGER.logp(Level.FINE, className, method,
                              "Plugin updated successfully");
  }

  @Override
  public void pluginUnRegistered(Plugin plugin) {
    String method = "pluginUnRegistered";
    RequestLogger.LOGGER.logp(Level.FINE, className, method,
                              "A new plugin is Un-Registered with name {0} ",
                              new String[] { plugin.getName() });
    //Remove the plugin from the cache else it will be present
    PluginsCache cache = PluginsCache.getInstance();
    RequestLogger.LOGGER.logp(Level.FINE, className, method,
                              "Purging Plugin cache entries on unregister");
    cache.purgePluginsCache(plugin);
  }
}
