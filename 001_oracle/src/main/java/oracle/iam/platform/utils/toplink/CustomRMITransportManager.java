/*
 * Makes RMI cache coordination use CustomDiscoveryManager, built on the same command manager, so
 * that its interface address setting applies to discovery.
 */
package oracle.iam.platform.utils.toplink;

import org.eclipse.persistence.sessions.coordination.DiscoveryManager;
import org.eclipse.persistence.sessions.coordination.RemoteCommandManager;

public class CustomRMITransportManager extends
  org.eclipse.persistence.sessions.coordination.rmi.RMITransportManager {
  public CustomRMITransportManager(
    RemoteCommandManager rcm){
    super(rcm);
  }

  public DiscoveryManager createDiscoveryManager() {
    return new CustomDiscoveryManager(rcm);
  }
}
