package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.Map;

/**
 * The operations that tcHelpOperationsIntfDelegate offers its callers and forwards to the server.
 */
public interface tcHelpOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract Map getHelpAbout()
    throws tcAPIException;

  public abstract String getSortValue()
    throws tcAPIException;
}
