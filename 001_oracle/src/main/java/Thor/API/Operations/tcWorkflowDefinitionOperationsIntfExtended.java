package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.util.Vector;

/**
 * Each method mirrors one in tcWorkflowDefinitionOperationsIntf, adds an x suffix and takes a
 * trailing sessionId; the other arguments keep the same order.
 */
public abstract interface tcWorkflowDefinitionOperationsIntfExtended
{
  /**
   * formVersion picks which version of the form's children is listed, as in getChildForms.
   */
  public abstract tcResultSet getChildFormsx(long formKey, int formVersion, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract void createProcessx(ProcessDefinition processDefinition, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinitionx(String processName, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract WorkflowDefinition getWorkflowDefinitionx(long processKey, String sessionId)
    throws tcAPIException, tcAPIException;

  /**
   * As in addAdministrators, entry i of writeAccess and deleteAccess belongs to groupKeys[i];
   * sessionId always comes last.
   */
  public abstract void addAdministratorsx(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess, String sessionId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Uses the same parallel-array layout as addAdministratorsx.
   */
  public abstract void updateAdministratorsx(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess, String sessionId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Takes no access flags, because removal needs only the group keys.
   */
  public abstract void removeAdministratorsx(long processKey, long[] groupKeys, String sessionId)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAdministratorx(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess, String sessionId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministratorx(long processKey, long groupKey, String sessionId)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorx(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess, String sessionId)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract String getWorkflowDefinitionXMLx(String processName, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract String getWorkflowDefinitionXMLx(long processKey, String sessionId)
    throws tcAPIException, tcAPIException;

  /**
   * sessionId is the only argument here, because the matching call in the other interface takes
   * none.
   */
  public abstract tcResultSet getFormsx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAdapterMappingsx(String mappingType, long key, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableEventHandlersx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableAdaptersx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableTaskAssignmentAdaptersx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUserDefinedFieldsx(String tableName, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentRulex(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract void updateWorkflowx(WorkflowDefinition workflowDefinition, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskStatusKeyMappingx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getObjectStatusesx(long objectKey, String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAllRulesx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentTypesx(String sessionId)
    throws tcAPIException, tcAPIException;

  /**
   * The two permission checks return a boolean for the given session rather than taking a process
   * key.
   */
  public abstract boolean isWorkflowCreationPermittedx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract boolean isWorkflowUpdatePermittedx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract Vector getUserAttributesForTrustedSourceReconMappingx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract Vector getOrgAttributesForTrustedSourceReconMappingx(String sessionId)
    throws tcAPIException, tcAPIException;

  public abstract String getColumnLengthx(String tableName, String columnName, String sessionId)
    throws tcAPIException, tcAPIException;

  /**
   * This interface extends nothing, so these per-session calls (name, close and locale parts) are
   * declared here directly.
   */
  public abstract String getNamex(String sessionId)
    throws tcAPIException;

  /**
   * closex declares no checked exception, so callers need no try block around it.
   */
  public abstract void closex(String sessionId);

  /**
   * The country, language and variant parts of the locale are each set by a separate call, keyed
   * by sessionId.
   */
  public abstract void setCountryx(String country, String sessionId);

  public abstract void setLanguagex(String language, String sessionId);

  public abstract void setVariantx(String variant, String sessionId);
}
