/*
 * Declares one call, getTaskDetail, which takes a long task ID and a parameter Map and returns a
 * tcResultSet. The @Service annotation names TaskDefinitionOperationsBean as its implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.TaskDefinitionOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that TaskDefinitionOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=TaskDefinitionOperationsBean.class, audit=true)
public interface TaskDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getTaskDetail(long taskId, Map params)
    throws tcAPIException;
}
