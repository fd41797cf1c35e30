/*
 * Variants of the two install calls that also take a client context string; the delegate calls
 * these across the remote boundary.
 */
package oracle.iam.connectormgmt.api;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;

public abstract interface ConnectorMgmtServiceExtended
{
  public abstract void installConnectorx(String connectorPkgName, String clientContext)
    throws ConnectorInstallException;

  public abstract void installConnectorx(String connectorPkgName, String connectorInstallXML, String clientContext)
    throws ConnectorInstallException;
}
