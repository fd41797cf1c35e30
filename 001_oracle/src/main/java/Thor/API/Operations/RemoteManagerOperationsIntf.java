package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.ejb.beansimpl.RemoteManagerOperationsBean;
import com.selmedor.xl.remotemanager.RMSData;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that RemoteManagerOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=RemoteManagerOperationsBean.class, audit=true)
public interface RemoteManagerOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The only operation here. It returns a boolean and declares only tcAPIException.
   */
  public abstract boolean isRMRunning(RMSData rmsData)
    throws tcAPIException;
}
