package oracle.iam.platform.config;

/**
 * A store type string plus one nested store config.
 */
public abstract interface PluginConfig
{
  public abstract void setStoreType(String paramString);

  public abstract String getStoreType();

  public abstract void setStoreConfig(PluginStoreConfig paramPluginStoreConfig);

  public abstract PluginStoreConfig getStoreConfig();
}
