/*
 * Handles plugin registration and unregistration the same way: both callbacks make the kernel
 * object factory null out its orchestration configuration.
 */
package oracle.iam.platform.kernel.impl;

import oracle.iam.platform.pluginframework.Listeners.RegisterUnRegisterListener;
import oracle.iam.platform.pluginframework.Plugin;

public class PluginListenerForEventHandlers implements RegisterUnRegisterListener {
  @Override
  public void pluginRegistered(Plugin plugin) {
    KernelObjFactory.getInstance().setOrchConfigToNull();
  }

  @Override
  public void pluginUnRegistered(Plugin plugin) {
    KernelObjFactory.getInstance().setOrchConfigToNull();
  }
}
