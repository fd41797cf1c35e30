/*
 * Declares a plugin configuration made of a store type string and a nested store configuration.
 */
package oracle.iam.platform.config;

public abstract interface PluginConfig
{
  public abstract void setStoreType(String value);

  public abstract String getStoreType();

  public abstract void setStoreConfig(PluginStoreConfig value);

  public abstract PluginStoreConfig getStoreConfig();
}
