/*
 * Replaces EclipseLink's discovery socket setup so that cache-coordination multicast can be tied
 * to a chosen network interface. CustomRMITransportManager creates this manager.
 * setInterfaceAddress must be called before createCommunicationSocket, because the socket is built
 * only once.
 */
package oracle.iam.platform.utils.toplink;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;

import org.eclipse.persistence.exceptions.DiscoveryException;
import org.eclipse.persistence.sessions.coordination.RemoteCommandManager;

public class CustomDiscoveryManager extends org.eclipse.persistence.sessions.coordination.DiscoveryManager {

  protected String interfaceAddress;

  public CustomDiscoveryManager(
    RemoteCommandManager mgr){
    super(mgr);
  }
  /**
   * Create the multicast socket, bound to the configured interface if one is set.
   */
  public void createCommunicationSocket() {

    Object[] args = { multicastGroupAddress, "" + multicastPort };
    rcm.logDebug("initializing_discovery_resources", args);
    // An existing socket is kept, so a later interface change has no effect on it.
    if (communicationSocket == null) {
      try {
        communicationSocket = new MulticastSocket(multicastPort);
        // A null or empty address leaves the system default interface. Setting the interface
        // before joinGroup makes the join use that interface.
        if(interfaceAddress != null && interfaceAddress.length() != 0)
          communicationSocket.setInterface(InetAddress.getByName(interfaceAddress));
        communicationSocket.setTimeToLive(getPacketTimeToLive());
        communicationSocket.joinGroup(InetAddress.getByName(multicastGroupAddress));
      } catch (IOException ex) {
        DiscoveryException discoveryEx = DiscoveryException.errorJoiningMulticastGroup (ex);
        rcm.handleException(discoveryEx);
      }
    }
  }

  public String getInterfaceAddress(){
    return interfaceAddress;
  }

  public void setInterfaceAddress(String interfaceAddress){
    this.interfaceAddress = interfaceAddress;
  }
}
