/*
 * Declares adapter and connector-definition calls. These cover looking up a GenericAdapter and its
 * column names by type, checking a connector name, validating form data and setting a parent
 * version from HashMaps, and saving and finding connector definitions. They also read
 * resource-object, default date format, field and auto-import settings. The @Service annotation
 * names GCOperationsBean as the implementation and sets cmt and audit to true.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.GCOperationsBean;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that GCOperationsIntfDelegate offers its callers and forwards to the server.
 */
@Service(cmt=true, implementation=GCOperationsBean.class, audit=true)
public interface GCOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract com.selmedor.xl.gc.vo.designtime.GenericAdapter lookup(String adpType)
    throws tcAPIException;

  public abstract java.util.ArrayList getColumnNames(String adpType)
    throws tcAPIException;

  public abstract boolean connectorLookup(String connName)
    throws tcAPIException;

  /**
   * Validation data goes in and results come back as the concrete HashMap class, not the Map
   * interface, so callers must pass a HashMap.
   */
  public abstract java.util.HashMap formValidationResults(java.util.HashMap validationData)
    throws tcAPIException;

  public abstract void setParentVersion(java.util.HashMap validationData)
    throws tcAPIException;

  /**
   * Returns a long for the saved GenericAdapter.
   */
  public abstract long saveConnectorDefinition(com.selmedor.xl.gc.vo.designtime.GenericAdapter connDef)
    throws tcAPIException;

  public abstract tcResultSet findConnectorDefinitions(java.util.Map searchCriteria)
    throws tcAPIException;

  public abstract String checkResourceObject(String resourceName)
    throws tcAPIException;

  public abstract String getDefaultDateFormat()
    throws tcAPIException;

  public abstract java.util.HashMap getUserFieldUpdtedTasks()
    throws tcAPIException;

  public abstract boolean isValidFieldProperty(String fieldName, String propertyName)
    throws tcAPIException;

  public abstract java.util.List getFieldValues(String fieldName)
    throws tcAPIException;

  public abstract boolean isGTCAutoImport()
    throws tcAPIException;
}
