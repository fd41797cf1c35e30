package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * The operations that TaskDefinitionOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface TaskDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getTaskDetail(long taskId, Map params)
    throws tcAPIException;
}
