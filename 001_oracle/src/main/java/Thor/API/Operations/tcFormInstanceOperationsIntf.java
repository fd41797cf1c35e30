/*
 * Declares service operations on form instances bound to process instances. They read and write
 * process form data, list, add, update and remove child form rows, report form versions and
 * definition keys, run the SOD check, and prefill object or process forms from user data.
 * Process-level calls take a process instance key. Child row calls take a child form key and an
 * entry key. Data goes in as raw Maps and comes back as tcResultSet or primitive keys and
 * versions.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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

import com.selmedor.xl.ejb.beansimpl.tcFormInstanceOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The annotation names tcFormInstanceOperationsBean as the implementation class and sets its cmt
 * and audit flags to true.
 */
@Service(cmt=true, implementation=tcFormInstanceOperationsBean.class, audit=true)
public abstract interface tcFormInstanceOperationsIntf extends tcUtilityOperationsIntf
{
	/**
	 * A view-mode variant of getProcessFormData, with the same argument and the same declared
	 * failures.
	 */
	public abstract tcResultSet getProcessFormDataInViewMode(long processInstanceKey)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException,
																  tcProcessNotFoundException, tcAPIException;
	/**
	 * tcNotAtomicProcessException is declared alongside process-not-found and form-not-found.
	 */
	public abstract tcResultSet getProcessFormData(long processInstanceKey)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException,
																  tcProcessNotFoundException, tcAPIException;
	/**
	 * formData is a raw Map; missing required values and invalid values each have their own
	 * declared exception.
	 */
	public abstract void setProcessFormData(long processInstanceKey, Map formData)
																  throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException,
																  tcRequiredDataMissingException, tcProcessNotFoundException, tcAPIException;
	/**
	 * Returns the form definition key for a process instance as a long.
	 */
	public abstract long getProcessFormDefinitionKey(long processInstanceKey)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Takes a form key, not a process instance key, and fails with tcVersionNotDefinedException.
	 */
	public abstract int getActiveVersion(long formKey)
																  throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * Takes a process instance key and fails with tcVersionNotFoundException, a different
	 * exception from the one getActiveVersion declares.
	 */
	public abstract int getProcessFormVersion(long processInstanceKey)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException,
																  tcAPIException;
	/**
	 * The definition is addressed by form key plus int version.
	 */
	public abstract tcResultSet getChildFormDefinition(long formKey, int formVersion)
																  throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, tcAPIException;
	/**
	 * The overload below adds an entry key and declares the same failures.
	 */
	public abstract tcResultSet getProcessFormChildData(long processInstanceKey, long childFormKey)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	public abstract tcResultSet getProcessFormChildData(long processInstanceKey, long childFormKey, long entryKey)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException;
	/**
	 * Returns nothing, so outcomes are reported only through the declared exceptions.
	 */
	public abstract void executeSODCheck(long processInstanceKey)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * The two boolean flags control whether the SOD check and child process handlers run; the
	 * result is a long.
	 */
	public abstract long addProcessFormChildData(long processInstanceKey, long childFormKey, Map rowData, boolean executeSODCheck, boolean callChildProcessHandlers)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * The overload without the flags takes the same process, child form and row arguments.
	 */
	public abstract long addProcessFormChildData(long processInstanceKey, long childFormKey, Map rowData)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * Removal and update address a row by child form key and entry key, with no process instance
	 * key.
	 */
	public abstract void removeProcessFormChildData(long childFormKey, long entryKey)
																  throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, tcAPIException;
	/**
	 * rowData is a raw Map; tcInvalidValueException is declared, but
	 * tcRequiredDataMissingException is not.
	 */
	public abstract void updateProcessFormChildData(long childFormKey, long entryKey, Map rowData)
																  throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException,
																  tcAPIException;
	/**
	 * Prefills a form for an object key from userData and declares tcUserNotFoundException.
	 */
	public abstract tcResultSet prepopulateObjectForm(long formKey, long objectKey, Map userData)
																  throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * The process variant swaps that for tcProcessNotFoundException.
	 */
	public abstract tcResultSet prepopulateProcessForm(long formKey, long processKey, Map userData)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
}
