/*
 * Declares the context-taking counterparts of the form instance operations, each with a trailing
 * String context argument. It carries no service annotation and extends no interface, so it
 * declares its own getNamex, closex and locale setters. Argument order follows the base calls
 * except in the entry-key overload of getProcessFormChildDatax.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.Exceptions.tcVersionNotFoundException;
import Thor.API.tcResultSet;

import java.util.Map;

public interface tcFormInstanceOperationsIntfExtended
{
	/**
	 * Each method mirrors the form instance interface with a trailing "x" and an extra context
	 * argument.
	 */
	public abstract tcResultSet getProcessFormChildDatax(long processKey, long childFormKey, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Here entryKey comes before childFormKey, whereas the base overload takes childFormKey then
	 * entryKey. Both are long, so swapped arguments still compile.
	 */
	public abstract tcResultSet getProcessFormChildDatax(long processInstanceKey, long entryKey, long childFormKey, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException;
	/**
	 * Context-taking form of getProcessFormDefinitionKey, returning the same long key.
	 */
	public abstract long getProcessFormDefinitionKeyx(long processInstanceKey, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Takes a form key, like the base getActiveVersion.
	 */
	public abstract int getActiveVersionx(long formKey, String context)
																  throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * The version is passed through the parameter named formVersion.
	 */
	public abstract tcResultSet getChildFormDefinitionx(long formKey, int formVersion, String context)
																  throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, tcAPIException;
	/**
	 * Declares tcVersionNotFoundException, unlike getActiveVersionx, which declares
	 * tcVersionNotDefinedException.
	 */
	public abstract int getProcessFormVersionx(long processInstanceKey, String context)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException,
																  tcAPIException;
	/**
	 * The plain and view-mode reads declare the same failures.
	 */
	public abstract tcResultSet getProcessFormDatax(long processInstanceKey, String context)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException,
																  tcAPIException;
	/**
	 * View-mode read, keyed by process instance key as in the base interface.
	 */
	public abstract tcResultSet getProcessFormDataInViewModex(long processInstanceKey, String context)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException,
																  tcAPIException;
	/**
	 * formData is a raw Map, and the declared failures match the base setProcessFormData.
	 */
	public abstract void setProcessFormDatax(long processInstanceKey, Map formData, String context)
																  throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException,
																  tcRequiredDataMissingException, tcProcessNotFoundException, tcAPIException;
	/**
	 * Returns void, so the check reports only through the declared exceptions.
	 */
	public abstract void executeSODCheckx(long processInstanceKey, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * The flags behave as in the base interface; context comes last, after both flags.
	 */
	public abstract long addProcessFormChildDatax(long processKey, long childFormKey, Map rowData, boolean executeSODCheck, boolean callChildProcessHandlers, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * Overload without the flags, matching the three-argument base call plus context.
	 */
	public abstract long addProcessFormChildDatax(long processKey, long childFormKey, Map rowData, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * The first parameter is the child form key, as in the base removeProcessFormChildData.
	 */
	public abstract void removeProcessFormChildDatax(long childFormKey, long entryKey, String context)
																  throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, tcAPIException;
	/**
	 * rowData is a raw Map, and the row is addressed by child form key and entry key.
	 */
	public abstract void updateProcessFormChildDatax(long childFormKey, long entryKey, Map rowData, String context)
																  throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException,
																  tcAPIException;
	/**
	 * Both prepopulate calls take formKey first, as the base interface does.
	 */
	public abstract tcResultSet prepopulateObjectFormx(long formKey, long objectKey, Map userData, String context)
																  throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Declares tcProcessNotFoundException, where the object variant declares
	 * tcUserNotFoundException.
	 */
	public abstract tcResultSet prepopulateProcessFormx(long formKey, long processKey, Map userData, String context)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Declared here directly because this interface extends nothing.
	 */
	public abstract String getNamex(String context) throws tcAPIException;
	/**
	 * closex and the three setters declare no checked exceptions and take the context last.
	 */
	public abstract void closex(String context);
	public abstract void setCountryx(String country, String context);
	public abstract void setLanguagex(String language, String context);
	public abstract void setVariantx(String variant, String context);	
}
