package oracle.iam.connectormgmt.api;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;

public abstract interface ConnectorMgmtServiceExtended
{
  public abstract void installConnectorx(String paramString1, String paramString2)
    throws ConnectorInstallException;

  public abstract void installConnectorx(String paramString1, String paramString2, String paramString3)
    throws ConnectorInstallException;
}
