/*
 * Declares the form-definition operations, with tcFormDefinitionOperationsBean named in the
 * Service annotation as the implementation and its cmt and audit flags set. By signature, the
 * methods work on form fields, field properties and lookup values, form versions, administrators,
 * object assignment, data-flow and recon data-flow mappings, and parent-child form links. Every
 * method declares tcAPIException. The narrower checked exceptions each one lists are the failures
 * a caller must handle separately, such as a missing form, field, process or property.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAddFieldFailedException;
import Thor.API.Exceptions.tcAddFormFieldPropertyFailedException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcDeleteNotAllowedException;
import Thor.API.Exceptions.tcFormFieldNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcNotLookupFieldException;
import Thor.API.Exceptions.tcObjectFormAssignedException;
import Thor.API.Exceptions.tcObjectFormNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessFormException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcPropertyAlreadyAssignedException;
import Thor.API.Exceptions.tcPropertyNotAssignedException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcUpdateNotAllowedException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcFormDefinitionOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcFormDefinitionOperationsIntfDelegate offers its callers and forwards to
 * the server.
 */
@Service(cmt=true, implementation=tcFormDefinitionOperationsBean.class, audit=true)
public interface tcFormDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Overloaded at the next method with a String key in place of the long one; both take the same
   * int parentKey and declare the same exceptions.
   */
  public abstract tcResultSet getFormFields(long Key, int parentKey)
    throws tcAPIException, tcFormNotFoundException;

  public abstract tcResultSet getFormFields(String Key, int parentKey)
    throws tcAPIException, tcFormNotFoundException;

  /**
   * Declares tcProcessFormException beyond the not-found case, which getFormFields does not, so
   * callers must catch it here.
   */
  public abstract tcResultSet getObjects(long Key)
    throws tcAPIException, tcFormNotFoundException, tcProcessFormException;

  public abstract tcResultSet getAdministrators(long Key)
    throws tcAPIException, tcFormNotFoundException;

  /**
   * Takes its criteria as a raw Map and declares only tcAPIException, so no form-not-found type
   * can come out of a search.
   */
  public abstract tcResultSet findForms(Map key)
    throws tcAPIException;

  /**
   * Separates a missing field (tcFormFieldNotFoundException) from a missing property
   * (tcPropertyNotFoundException); the property is named by the String argument.
   */
  public abstract String getFormFieldPropertyValue(long key, String parentKey)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException;

  /**
   * Read side of setFormFieldLookupValues below; both declare tcNotLookupFieldException for a
   * field that is not a lookup field.
   */
  public abstract tcResultSet getFormFieldLookupValues(long key)
    throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException;

  /**
   * Takes the version as a String and declares tcVersionNotDefinedException, which
   * activateFormVersion also declares.
   */
  public abstract void createNewVersion(long key, int parentKey, String Version)
    throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException;

  public abstract tcResultSet getFormVersions(long Key)
    throws tcAPIException, tcFormNotFoundException;

  /**
   * addAdministrator and updateAdministrator take the same two boolean flags. Only removal and
   * update declare tcAdminNotFoundException.
   */
  public abstract void addAdministrator(long key, long parentKey, boolean isOwnership, boolean isCreate)
    throws tcAPIException, tcFormNotFoundException, tcGroupNotFoundException;

  public abstract void removeAdministrator(long key, long parentKey)
    throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException;

  public abstract void updateAdministrator(long key, long parentKey, boolean isOwnership, boolean isCreate)
    throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException;

  /**
   * Returns a tcResultSet even though it activates a version, and takes the version as an int, not
   * the String used by createNewVersion.
   */
  public abstract tcResultSet activateFormVersion(long key, int parentKey)
    throws tcAPIException, tcFormNotFoundException, tcVersionNotDefinedException;

  /**
   * Takes ten arguments and returns a long. It is the only method here that declares
   * tcAddFieldFailedException; tcInvalidAttributeException is shared with updateFormField.
   */
  public abstract long addFormField(long key, int parentKey, String Name, String label, String DispName, int fldType, int Masterfield_key, String FType, String Vtype, boolean Mandatory)
    throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException;

  /**
   * Pairs with removeFromObject. Assigning declares tcObjectFormAssignedException and removing
   * declares tcObjectFormNotAssignedException, each on top of the shared form, object and
   * process-form exceptions.
   */
  public abstract void assignToObject(long key, long parentKey)
    throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormAssignedException;

  /**
   * Returns nothing, and declares tcInvalidNameException as its only specific failure.
   */
  public abstract void createForm(Map key)
    throws tcAPIException, tcInvalidNameException;

  public abstract String getLookupPropertyType(long Key)
    throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;

  public abstract tcResultSet getFormFieldsAttestation(long key, long parentKey)
    throws tcAPIException, tcFormNotFoundException;

  /**
   * Takes no arguments and returns a plain String array rather than a tcResultSet.
   */
  public abstract String[] getFormFieldTypes()
    throws tcAPIException;

  /**
   * Declares tcDeleteNotAllowedException, so a refused removal is reported apart from a missing
   * field.
   */
  public abstract void removeFormField(long key)
    throws tcAPIException, tcFormFieldNotFoundException, tcDeleteNotAllowedException;

  public abstract void setFormFieldLookupValues(long key, String[] parentKey)
    throws tcAPIException, tcFormFieldNotFoundException, tcNotLookupFieldException;

  /**
   * Takes the changes as a raw Map. It declares tcUpdateNotAllowedException beside
   * tcInvalidAttributeException, so a refused update and a bad attribute are caught separately.
   */
  public abstract void updateFormField(long key, Map parentKey)
    throws tcAPIException, tcFormFieldNotFoundException, tcInvalidAttributeException, tcUpdateNotAllowedException;

  public abstract void removeFromObject(long key, long parentKey)
    throws tcAPIException, tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException, tcObjectFormNotAssignedException;

  /**
   * The three property mutators take the same long key and String argument. Adding declares
   * tcPropertyAlreadyAssignedException, while delete and update declare
   * tcPropertyNotAssignedException instead.
   */
  public abstract void addFormFieldProperty(long key, String parentKey, String PropValue)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException, tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException;

  public abstract void deleteFormFieldProperty(long key, String parentKey)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcDeleteNotAllowedException;

  public abstract void updateFormFieldProperty(long key, String parentKey, String PropValue)
    throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException, tcInvalidAttributeException, tcUpdateNotAllowedException;

  /**
   * Declares tcInvalidAttributeException in addition to tcFormNotFoundException.
   */
  public abstract tcResultSet findFormVersion(long key, String parentKey)
    throws tcAPIException, tcFormNotFoundException, tcInvalidAttributeException;

  public abstract String getITResourceServerType(long key)
    throws tcAPIException, tcPropertyNotFoundException;

  public abstract tcResultSet getDataFlow(long key)
    throws tcAPIException, tcObjectNotFoundException;

  public abstract tcResultSet getDataFlowForProcess(long Key)
    throws tcAPIException, tcProcessNotFoundException;

  /**
   * addFormDataFlow declares tcObjectNotFoundException, and removeFormDataFlowMapping does not.
   * The removal also takes formKey as a String, not a long.
   */
  public abstract void addFormDataFlow(long mappingKey, long formKey, String RouteTo, String canModify)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  public abstract void removeFormDataFlowMapping(long mappingKey, String formKey, String RouteTo)
    throws tcAPIException, tcProcessNotFoundException;

  public abstract tcResultSet getReconDataFlowForProcess(long procKey)
    throws tcAPIException, tcProcessNotFoundException;

  /**
   * Five-argument overload; the one that follows adds a trailing isTrusted flag and declares the
   * same exceptions.
   */
  public abstract void addReconDataFlow(long mappingKey, long formKey, String tField, String fField, boolean searchKey)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  public abstract void addReconDataFlow(long mappingKey, long formKey, String tField, String fField, boolean searchKey, boolean isTrusted)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  /**
   * There are three editReconDataFlow overloads. Two take a boolean searchKey, and one of those
   * adds isTrusted; the third takes int mode and int ifField instead.
   */
  public abstract void editReconDataFlow(long mappingKey, long formKey, String tField, boolean searchKey)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  public abstract void editReconDataFlow(long mappingKey, long formKey, String tField, boolean searchKey, boolean isTrusted)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  public abstract void editReconDataFlow(long mappingKey, long formKey, String tField, int mode, int ifField)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  public abstract void removeReconDataFlowMapping(long mappingKey, long formKey, String tableField)
    throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException;

  /**
   * Maps a code String to a label String and declares only tcAPIException.
   */
  public abstract String getUDFLabelForCode(String udfCode)
    throws tcAPIException;

  /**
   * Takes a key and an int version for each of the two forms. updateAndActivateFormHierarchy takes
   * just one key and version.
   */
  public abstract void attachChildFormToParentForm(long parentKey, int parentVersion, long childKey, int childVersion)
    throws tcFormNotFoundException, tcAPIException;

  public abstract void updateAndActivateFormHierarchy(long formkey, int version)
    throws tcFormNotFoundException, tcAPIException;
}
