package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * The operations that tcITResourceDefinitionOperationsIntfDelegate offers its callers and forwards
 * to the server.
 */
public interface tcITResourceDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getITResourceDefinition(Map parametersMap)
    throws tcAPIException;

  public abstract tcResultSet getITResourceDefinitionParameters(long definitionKey)
    throws tcITResourceDefinitionNotFoundException, tcAPIException;

  public abstract void updateITResourceDefinitionName(long definitionKey, Map updateDefinitionInfo)
    throws tcITResourceDefinitionNotFoundException, tcInvalidAttributeException, tcAPIException;
}
