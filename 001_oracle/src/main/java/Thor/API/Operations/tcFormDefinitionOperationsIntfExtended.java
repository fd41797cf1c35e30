/*
 * Declares the context-taking form definition operations. They cover reading and finding forms,
 * versions and administrators, editing fields, field properties and lookup values, linking forms
 * to objects, and keeping data flow and reconciliation mappings. Query calls return a tcResultSet.
 * Most changes return void, except addFormFieldx, which returns a long key. Each failure surfaces
 * as a checked exception named for the entity involved. Every method that declares exceptions
 * includes tcAPIException; closex and the three setters declare none. Forms are mostly addressed
 * by long key, fields by field key, and mappings by form version key, process key or recon
 * instance key.
 */
package Thor.API.Operations;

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

import java.util.Map;

/**
 * Every operation here mirrors a form definition call with a trailing "x" and adds a trailing
 * context argument. Implementations receive that context on every call and keep no per-caller
 * state from one call to the next.
 */
public interface tcFormDefinitionOperationsIntfExtended
{
	/**
	 * Addresses the form by key and the version as an int, whereas getFormFieldsAttestationx takes
	 * its version as a long.
	 */
	public abstract tcResultSet getFormFieldsx(long formKey, int version, String context)
														              throws tcFormNotFoundException, tcAPIException;
	/**
	 * Same lookup, addressed by form name instead of key; both overloads declare the same two
	 * exceptions, so one catch block serves either.
	 */
	public abstract tcResultSet getFormFieldsx(String formName, int version, String context)
														              throws tcAPIException, tcFormNotFoundException;
	/**
	 * tcProcessFormException is declared here as in assignToObjectx and removeFromObjectx, the
	 * other calls that deal with form-to-object links.
	 */
	public abstract tcResultSet getObjectsx(long formKey, String context)
														              throws tcFormNotFoundException, tcProcessFormException,
														              tcAPIException;
	/**
	 * Returns the administrator groups of a form, the set that addAdministratorx,
	 * updateAdministratorx and removeAdministratorx change.
	 */
	public abstract tcResultSet getAdministratorsx(long formKey, String context)
														              throws tcFormNotFoundException, tcAPIException;
	/**
	 * criteria is a raw Map, so its key and value types are not checked at compile time; only
	 * tcAPIException is declared, so callers need no form-not-found handler.
	 */
	public abstract tcResultSet findFormsx(Map criteria, String context)
														              throws tcAPIException, tcAPIException;
	/**
	 * fieldKey is the key of a form field, which is why the failures are field-not-found and
	 * property-not-found rather than form-not-found.
	 */
	public abstract String getFormFieldPropertyValuex(long fieldKey, String propertyName, String context)
														              throws tcAPIException, tcFormFieldNotFoundException, tcPropertyNotFoundException;
	/**
	 * tcNotLookupFieldException is declared apart from tcFormFieldNotFoundException, so a field
	 * that exists but is not a lookup is reported differently from a missing one;
	 * setFormFieldLookupValuesx is the writing counterpart.
	 */
	public abstract tcResultSet getFormFieldLookupValuesx(long fieldKey, String context)
														              throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;
	/**
	 * The version argument must name a defined version, otherwise tcVersionNotDefinedException is
	 * thrown; versionLabel is recorded with the new version.
	 */
	public abstract void createNewVersionx(long formKey, int version, String versionLabel, String context)
														              throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException;
	/**
	 * Lists a form's versions; createNewVersionx, activateFormVersionx and getFormFieldsx refer to
	 * a version by int, while findFormVersionx takes it as a String.
	 */
	public abstract tcResultSet getFormVersionsx(long formKey, String context)
														              throws tcFormNotFoundException, tcAPIException;
	/**
	 * canWrite and canDelete are set independently, so a group may be given write access without
	 * delete access.
	 */
	public abstract void addAdministratorx(long formKey, long groupKey, boolean canWrite, boolean canDelete, String context)
														              throws tcFormNotFoundException, tcGroupNotFoundException, tcAPIException;
	/**
	 * The administrator is identified only by the form and group keys, so no permission flags are
	 * passed to remove it.
	 */
	public abstract void removeAdministratorx(long formKey, long groupKey, String context)
														              throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException,
														              tcGroupNotFoundException, tcAPIException;
	/**
	 * Takes the same arguments as addAdministratorx but declares tcAdminNotFoundException, which
	 * addAdministratorx does not, so both flags are set on an existing form and group pairing.
	 */
	public abstract void updateAdministratorx(long formKey, long groupKey, boolean canWrite, boolean canDelete, String context)
														              throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException,
														              tcGroupNotFoundException, tcAPIException;
	/**
	 * Unlike createNewVersionx, which returns void, activation returns a tcResultSet.
	 */
	public abstract tcResultSet activateFormVersionx(long formKey, int version, String context)
														              throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException;
	/**
	 * Returns the key of the new field.
	 */
	public abstract long addFormFieldx(long formKey, int version, String fieldPhysicalName, String fieldLabel, String fieldType, int columnWidth, int order, String defaultValue, String variantType, boolean mandatory, String context)
														              throws tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException, tcAPIException;
	/**
	 * tcObjectFormAssignedException is declared here, and its counterpart removeFromObjectx
	 * declares tcObjectFormNotAssignedException, so the two calls fail on opposite link states.
	 */
	public abstract void assignToObjectx(long formKey, long objectKey, String context)
														              throws tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException,
														              tcObjectFormAssignedException, tcAPIException;
	/**
	 * formData is a raw Map and no key is returned; tcInvalidNameException is the only failure
	 * declared besides tcAPIException.
	 */
	public abstract void createFormx(Map formData, String context)
														              throws tcInvalidNameException, tcAPIException;
	/**
	 * Returns a single String for a field and, like the lookup value calls, declares
	 * tcNotLookupFieldException.
	 */
	public abstract String getLookupPropertyTypex(long fieldKey, String context)
														              throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;
	/**
	 * The version is a long here, while getFormFieldsx takes an int; an int version widens
	 * implicitly when passed to this call.
	 */
	public abstract tcResultSet getFormFieldsAttestationx(long formKey, long version, String context)
														              throws tcFormNotFoundException, tcAPIException;
	/**
	 * Takes no key and returns the field type names as a String array, the same type as the
	 * fieldType argument of addFormFieldx.
	 */
	public abstract String[] getFormFieldTypesx(String context)
														              throws tcAPIException;
	/**
	 * Deletes by field key alone, with no form or version argument; tcDeleteNotAllowedException is
	 * declared apart from tcFormFieldNotFoundException, so a refused delete and a missing field
	 * are reported differently.
	 */
	public abstract void removeFormFieldx(long fieldKey, String context)
														              throws tcFormFieldNotFoundException, tcDeleteNotAllowedException, tcAPIException;
	/**
	 * lookupValues is a String array; this is the writing counterpart of
	 * getFormFieldLookupValuesx.
	 */
	public abstract void setFormFieldLookupValuesx(long fieldKey, String[] lookupValues, String context)
														              throws tcFormFieldNotFoundException, tcNotLookupFieldException, tcAPIException;
	/**
	 * changes is a raw Map. An invalid attribute, a refused update and a missing field each have
	 * their own declared exception.
	 */
	public abstract void updateFormFieldx(long fieldKey, Map changes, String context)
														              throws tcFormFieldNotFoundException, tcInvalidAttributeException, tcUpdateNotAllowedException,
														              tcAPIException;
	/**
	 * Counterpart of assignToObjectx, with the same form and object key arguments.
	 */
	public abstract void removeFromObjectx(long formKey, long objectKey, String context)
														              throws tcFormNotFoundException, tcObjectNotFoundException, tcProcessFormException,
														              tcObjectFormNotAssignedException, tcAPIException;
	/**
	 * Declares tcPropertyAlreadyAssignedException, whereas deleteFormFieldPropertyx and
	 * updateFormFieldPropertyx declare tcPropertyNotAssignedException. Add therefore fails on a
	 * property already present on the field, and the other two fail on one that is absent.
	 */
	public abstract void addFormFieldPropertyx(long fieldKey, String propertyName, String propertyValue, String context)
														              throws tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException,
														              tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException, tcAPIException;
	/**
	 * Delete takes no value argument; tcDeleteNotAllowedException is declared apart from
	 * tcPropertyNotAssignedException.
	 */
	public abstract void deleteFormFieldPropertyx(long fieldKey, String propertyName, String context)
														              throws tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException,
														              tcDeleteNotAllowedException, tcAPIException;
	/**
	 * Update carries both tcInvalidAttributeException for the value and
	 * tcUpdateNotAllowedException for a refused change.
	 */
	public abstract void updateFormFieldPropertyx(long fieldKey, String propertyName, String propertyValue, String context)
														              throws tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException,
														              tcInvalidAttributeException, tcUpdateNotAllowedException, tcAPIException;
	/**
	 * The version is passed as a String here, unlike the int version elsewhere, and
	 * tcInvalidAttributeException is declared for it.
	 */
	public abstract tcResultSet findFormVersionx(long formKey, String formVersion, String context)
														              throws tcFormNotFoundException, tcInvalidAttributeException, tcAPIException;
	/**
	 * Keyed by an IT resource key rather than a form or field key; the only specific failure
	 * declared is tcPropertyNotFoundException.
	 */
	public abstract String getITResourceServerTypex(long itResourceKey, String context)
														              throws tcPropertyNotFoundException, tcAPIException;
	/**
	 * Keyed by a single form version key, not by the form key and int version pair used by the
	 * form calls.
	 */
	public abstract tcResultSet getDataFlowx(long formVersionKey, String context)
														              throws tcObjectNotFoundException, tcAPIException;
	/**
	 * Returns data flow looked up by process key, with tcProcessNotFoundException as the specific
	 * failure.
	 */
	public abstract tcResultSet getDataFlowForProcessx(long processKey, String context)
														              throws tcProcessNotFoundException, tcAPIException;
	/**
	 * One mapping joins a form field within a form version to the userLogin and mappedEntity
	 * strings.
	 */
	public abstract void addFormDataFlowx(long formVersionKey, long formFieldKey, String userLogin, String mappedEntity, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	/**
	 * Removal takes the form version key, userLogin and mappedEntity but no form field key, unlike
	 * addFormDataFlowx.
	 */
	public abstract void removeFormDataFlowMappingx(long formVersionKey, String userLogin, String mappedEntity, String context)
														              throws tcProcessNotFoundException, tcAPIException;
	/**
	 * Reconciliation counterpart of getDataFlowForProcessx, also keyed by process key.
	 */
	public abstract tcResultSet getReconDataFlowForProcessx(long processKey, String context)
														              throws tcProcessNotFoundException, tcAPIException;
	/**
	 * This overload omits searchOnAttribute; the one below adds it before context.
	 */
	public abstract void addReconDataFlowx(long formFieldKey, long reconInstanceKey, String mappedEntity, String mappedAttribute, boolean searchOnEntity, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	public abstract void addReconDataFlowx(long formFieldKey, long reconInstanceKey, String mappedEntity, String mappedAttribute, boolean searchOnEntity, boolean searchOnAttribute, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	/**
	 * editReconDataFlowx has three overloads. The first two match the addReconDataFlowx overloads
	 * except that they take no mappedAttribute.
	 */
	public abstract void editReconDataFlowx(long formFieldKey, long reconInstanceKey, String mappedEntity, boolean searchOnEntity, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	public abstract void editReconDataFlowx(long formFieldKey, long reconInstanceKey, String mappedEntity, boolean searchOnEntity, boolean searchOnAttribute, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	/**
	 * The third overload takes a recon field key and ints order and matchAsAttribute; the int and
	 * boolean types in positions four and five keep it distinct from the six-argument boolean
	 * overload.
	 */
	public abstract void editReconDataFlowx(long reconFieldKey, long reconInstanceKey, String mappedEntity, int order, int matchAsAttribute, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	/**
	 * Removal is keyed by form version key, recon instance key and mappedEntity, not by the form
	 * field key used when adding.
	 */
	public abstract void removeReconDataFlowMappingx(long formVersionKey, long reconInstanceKey, String mappedEntity, String context)
														              throws tcProcessNotFoundException, tcObjectNotFoundException, tcAPIException;
	/**
	 * Maps a column name to a label String and declares only tcAPIException.
	 */
	public abstract String getUDFLabelForCodex(String columnName, String context)
														              throws tcAPIException;
	/**
	 * Parent and child forms are each identified by a key plus an int version, and the two pairs
	 * are independent arguments.
	 */
	public abstract void attachChildFormToParentFormx(long parentFormKey, int parentVersion, long childFormKey, int childVersion, String context)
														              throws tcFormNotFoundException, tcAPIException;
	/**
	 * Takes a single form key and version, and declares the same failures as
	 * attachChildFormToParentFormx.
	 */
	public abstract void updateAndActivateFormHierarchyx(long formKey, int version, String context)
														              throws tcFormNotFoundException, tcAPIException;
	/**
	 * The trailing getNamex, closex and setCountryx/setLanguagex/setVariantx calls take the value
	 * first and the context second.
	 */
	public abstract String getNamex(String context) throws tcAPIException;
	/**
	 * Declares no checked exceptions, so callers need no try block.
	 */
	public abstract void closex(String context);
	/**
	 * The locale setters declare no exceptions and take the value before context.
	 */
	public abstract void setCountryx(String country, String context);
	public abstract void setLanguagex(String language, String context);
	public abstract void setVariantx(String variant, String context);	
}
