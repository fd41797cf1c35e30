/*
 * Declares the public service contract for installing a connector package, either with its default
 * install XML or with a named one.
 */
package oracle.iam.connectormgmt.api;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.platform.annotations.Service;

@Service
public abstract interface ConnectorMgmtService
{
  public abstract void installConnector(String connectorPkgName)
    throws ConnectorInstallException;

  public abstract void installConnector(String connectorPkgName, String connectorInstallXML)
    throws ConnectorInstallException;
}
