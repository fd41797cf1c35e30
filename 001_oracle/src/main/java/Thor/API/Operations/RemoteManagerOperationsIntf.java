package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.remotemanager.RMSData;

/**
 * The operations that RemoteManagerOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface RemoteManagerOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract boolean isRMRunning(RMSData rmsData)
    throws tcAPIException;
}
