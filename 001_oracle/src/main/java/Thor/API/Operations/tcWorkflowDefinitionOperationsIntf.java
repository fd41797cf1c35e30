/*
 * Declares the service contract for workflow (process) definitions. A definition can be read by
 * process name or by numeric key, either as XML text or as a WorkflowDefinition object. A process
 * is created from a ProcessDefinition, and an edited WorkflowDefinition is saved back through
 * updateWorkflow. The other calls return lookup data as tcResultSet or Vector, answer two
 * permission checks, and grant, change or remove administrator groups on a process. Only
 * signatures are declared; the @Service annotation names tcWorkflowDefinitionOperationsBean as the
 * implementing class.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcWorkflowDefinitionOperationsBean;
import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.util.Vector;

import oracle.iam.platform.annotations.Service;

/**
 * Every method declared below has a counterpart with an x suffix in
 * tcWorkflowDefinitionOperationsIntfExtended. Changing a signature here leaves that counterpart
 * out of step.
 */
@Service( cmt = true, implementation = tcWorkflowDefinitionOperationsBean.class, audit = true)
public abstract interface tcWorkflowDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The XML getter and the object getter are each overloaded on how the process is identified: a
   * String name here, a long key in the later overload.
   */
  public abstract String getWorkflowDefinitionXML(String processName)
    throws tcAPIException, tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinition(String processName)
    throws tcAPIException, tcAPIException;

  public abstract String getWorkflowDefinitionXML(long processKey)
    throws tcAPIException, tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinition(long processKey)
    throws tcAPIException, tcAPIException;

  /**
   * Creation takes a ProcessDefinition, while updateWorkflow takes a WorkflowDefinition, so the
   * two operations use different value types.
   */
  public abstract void createProcess(ProcessDefinition processDefinition)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getForms()
    throws tcAPIException, tcAPIException;

  /**
   * The form key and the form version number are passed together as a long and an int.
   */
  public abstract tcResultSet getChildForms(long formKey, int formVersion)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAdapterMappings(String mappingType, long key)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableEventHandlers()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableAdapters()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableTaskAssignmentAdapters()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUserDefinedFields(String tableName)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentRule()
    throws tcAPIException, tcAPIException;

  public abstract void updateWorkflow(WorkflowDefinition workflowDefinition)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskStatusKeyMapping()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectStatuses(long objectKey)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAllRules()
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentTypes()
    throws tcAPIException, tcAPIException;

  /**
   * Neither permission check takes an argument, so the answer cannot depend on any particular
   * process key.
   */
  public abstract boolean isWorkflowCreationPermitted()
    throws tcAPIException, tcAPIException;

  public abstract boolean isWorkflowUpdatePermitted()
    throws tcAPIException, tcAPIException;

  /**
   * The plural administrator methods take arrays of group keys with matching flag arrays. The
   * singular forms below take one group key with scalar flags.
   */
  public abstract void addAdministrators(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Four distinct checked exception types are declared, so callers can catch the process, group
   * and administrator cases apart from tcAPIException.
   */
  public abstract void addAdministrator(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministrators(long processKey, long[] groupKeys)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministrator(long processKey, long groupKey)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministrators(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministrator(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * A raw Vector is returned, so this signature does not fix the element type and callers must
   * cast each element.
   */
  public abstract Vector getUserAttributesForTrustedSourceReconMapping()
    throws tcAPIException, tcAPIException;

  public abstract Vector getOrgAttributesForTrustedSourceReconMapping()
    throws tcAPIException, tcAPIException;

  /**
   * The length comes back as a String rather than a number, so callers parse it themselves.
   */
  public abstract String getColumnLength(String tableName, String columnName)
    throws tcAPIException, tcAPIException;
}
