/*
 * Declares a second form of the workflow definition operations, in which every call carries a
 * trailing String context. It adds getNamex, closex and three locale setters, which have no
 * counterpart in tcWorkflowDefinitionOperationsIntf. It extends no other interface, so a class
 * that implements both this interface and tcWorkflowDefinitionOperationsIntf must satisfy each one
 * separately.
 */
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
 * trailing context; the other arguments keep the same order.
 */
public abstract interface tcWorkflowDefinitionOperationsIntfExtended
{
  public abstract tcResultSet getChildFormsx(long formKey, int formVersion, String context)
    throws tcAPIException, tcAPIException;

  /**
   * createProcessx and updateWorkflowx keep the same split of value types as the base calls:
   * ProcessDefinition for creation and WorkflowDefinition for updates.
   */
  public abstract void createProcessx(ProcessDefinition processDefinition, String context)
    throws tcAPIException, tcAPIException;

  /**
   * The two overloads differ only in the type of their first argument. Because context is also a
   * String, a call with two String arguments always resolves to this name form.
   */
  public abstract WorkflowDefinition getWorkflowDefinitionx(String processName, String context)
    throws tcAPIException, tcAPIException;

  /**
   * A long key plus a context selects this overload. Passing a key boxed as a Long still resolves
   * here through unboxing.
   */
  public abstract WorkflowDefinition getWorkflowDefinitionx(long processKey, String context)
    throws tcAPIException, tcAPIException;

  /**
   * As in addAdministrators, entry i of writeAccess and deleteAccess belongs to groupKeys[i];
   * context always comes last.
   */
  public abstract void addAdministratorsx(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess, String context)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Takes the same layout of three arrays as addAdministratorsx, with context as the fifth
   * argument.
   */
  public abstract void updateAdministratorsx(long processKey, long[] groupKeys, boolean[] writeAccess, boolean[] deleteAccess, String context)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Takes only the key array and the context; removal carries no access flags.
   */
  public abstract void removeAdministratorsx(long processKey, long[] groupKeys, String context)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAdministratorx(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess, String context)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministratorx(long processKey, long groupKey, String context)
    throws tcAPIException, tcAdminNotFoundException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministratorx(long processKey, long groupKey, boolean writeAccess, boolean deleteAccess, String context)
    throws tcAdminNotFoundException, tcAPIException, tcProcessNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Overload resolution follows the same rule as getWorkflowDefinitionx: a String first argument
   * selects the name form.
   */
  public abstract String getWorkflowDefinitionXMLx(String processName, String context)
    throws tcAPIException, tcAPIException;

  public abstract String getWorkflowDefinitionXMLx(long processKey, String context)
    throws tcAPIException, tcAPIException;

  /**
   * context is the only argument here, because the matching call in the other interface takes
   * none.
   */
  public abstract tcResultSet getFormsx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * mappingType is a String and key is a long, so a caller that swaps them gets a compile error
   * rather than a wrong lookup.
   */
  public abstract tcResultSet getAdapterMappingsx(String mappingType, long key, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableEventHandlersx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableAdaptersx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAvailableTaskAssignmentAdaptersx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getUserDefinedFieldsx(String tableName, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentRulex(String context)
    throws tcAPIException, tcAPIException;

  /**
   * The definition object comes first and the context last, matching the order used by
   * createProcessx.
   */
  public abstract void updateWorkflowx(WorkflowDefinition workflowDefinition, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskStatusKeyMappingx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * objectKey is a long while context is a String, so swapping the two fails at compile time.
   */
  public abstract tcResultSet getObjectStatusesx(long objectKey, String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAllRulesx(String context)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getTaskAssignmentTypesx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * The two permission checks return a boolean for the given context rather than taking a process
   * key.
   */
  public abstract boolean isWorkflowCreationPermittedx(String context)
    throws tcAPIException, tcAPIException;

  public abstract boolean isWorkflowUpdatePermittedx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * Like the base method, this returns a raw Vector with no declared element type.
   */
  public abstract Vector getUserAttributesForTrustedSourceReconMappingx(String context)
    throws tcAPIException, tcAPIException;

  public abstract Vector getOrgAttributesForTrustedSourceReconMappingx(String context)
    throws tcAPIException, tcAPIException;

  /**
   * tableName, columnName and context are all Strings, so a call with them in the wrong order
   * still compiles. Context must be the third argument.
   */
  public abstract String getColumnLengthx(String tableName, String columnName, String context)
    throws tcAPIException, tcAPIException;

  /**
   * This method and the ones below sit outside the mirrored workflow set. This one returns a name
   * for the given context.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * No checked exception is declared, so callers need no handler around this call.
   */
  public abstract void closex(String context);

  /**
   * The country, language and variant parts of the locale are each set by a separate call, keyed
   * by context.
   */
  public abstract void setCountryx(String country, String context);

  /**
   * The value comes before the context. Both are Strings, so swapping them compiles without error.
   */
  public abstract void setLanguagex(String language, String context);

  /**
   * The order rule is the same as for setCountryx and setLanguagex: the value first, the context
   * second.
   */
  public abstract void setVariantx(String variant, String context);
}
