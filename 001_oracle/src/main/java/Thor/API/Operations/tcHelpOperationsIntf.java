package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.ejb.beansimpl.tcHelpOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcHelpOperationsIntfDelegate offers its callers and forwards to the server.
 */
@Service(cmt=true, implementation=tcHelpOperationsBean.class, audit=true)
public interface tcHelpOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Neither method takes arguments. Their counterparts in tcHelpOperationsIntfExtended add only
   * the context string.
   */
  public abstract Map getHelpAbout()
    throws tcAPIException;

  public abstract String getSortValue()
    throws tcAPIException;
}
