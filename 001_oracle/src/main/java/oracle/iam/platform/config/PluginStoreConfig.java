/*
 * Declares a store configuration: whether reloading is on, how often it happens, and a list of
 * registered directories.
 */
package oracle.iam.platform.config;

import java.util.List;

public abstract interface PluginStoreConfig
{
  public abstract void setReloadingInterval(int value);

  public abstract int getReloadingInterval();

  public abstract void setReloadingEnabled(boolean value);

  public abstract boolean isReloadingEnabled();

  public abstract List getRegisteredDirs();
}
