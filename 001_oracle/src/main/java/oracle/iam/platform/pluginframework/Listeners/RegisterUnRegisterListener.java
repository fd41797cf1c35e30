/*
 * Callback contract that is told which Plugin was registered or unregistered.
 */
package oracle.iam.platform.pluginframework.Listeners;

import oracle.iam.platform.pluginframework.Plugin;

public interface RegisterUnRegisterListener
   {
	   public void pluginRegistered(Plugin plugin);
	   
	   public void pluginUnRegistered(Plugin plugin);   
}
