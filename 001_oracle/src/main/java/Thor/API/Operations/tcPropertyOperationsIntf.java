package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

/**
 * The operations that tcPropertyOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPropertyOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract String getPropertyValue(String propertyName)
    throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException;
}
