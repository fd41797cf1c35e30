package oracle.iam.connectormgmt.api;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.platform.annotations.Service;

@Service
public abstract interface ConnectorMgmtService
{
  public abstract void installConnector(String paramString)
    throws ConnectorInstallException;

  public abstract void installConnector(String paramString1, String paramString2)
    throws ConnectorInstallException;
}
