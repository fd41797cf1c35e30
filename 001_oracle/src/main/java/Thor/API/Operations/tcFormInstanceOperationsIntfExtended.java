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
	 * Each method mirrors the form instance interface with a trailing "x" and an extra userLogin
	 * argument naming the user the call acts for.
	 */
	public abstract tcResultSet getProcessFormChildDatax(long processKey, long childFormKey, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * The argument order differs from the base interface: entryKey comes before childFormKey here,
	 * so calls ported from the three-argument base overload must swap them.
	 */
	public abstract tcResultSet getProcessFormChildDatax(long processInstanceKey, long entryKey, long childFormKey, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException;
	public abstract long getProcessFormDefinitionKeyx(long processInstanceKey, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	public abstract int getActiveVersionx(long formKey, String userLogin)
																  throws tcVersionNotDefinedException, tcFormNotFoundException, tcAPIException, tcAPIException;
	/**
	 * The version is passed through the parameter named reserved.
	 */
	public abstract tcResultSet getChildFormDefinitionx(long parentFormKey, int reserved, String userLogin)
																  throws tcFormNotFoundException, tcVersionNotDefinedException, tcAPIException, tcAPIException;
	public abstract int getProcessFormVersionx(long processKey, String userLogin)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcVersionNotFoundException, tcAPIException,
																  tcAPIException;
	public abstract tcResultSet getProcessFormDatax(long processKey, String userLogin)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException,
																  tcAPIException;
	public abstract tcResultSet getProcessFormDataInViewModex(long processKey, String userLogin)
																  throws tcNotAtomicProcessException, tcFormNotFoundException, tcAPIException, tcProcessNotFoundException,
																  tcAPIException;
	public abstract void setProcessFormDatax(long processKey, Map formData, String userLogin)
																  throws tcAPIException, tcInvalidValueException, tcNotAtomicProcessException, tcFormNotFoundException,
																  tcRequiredDataMissingException, tcProcessNotFoundException, tcAPIException;
	public abstract void executeSODCheckx(long processKey, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * The flags behave as in the base interface; userLogin comes last, after both flags.
	 */
	public abstract long addProcessFormChildDatax(long processKey, long childFormKey, Map rowData, boolean executeSODCheck, boolean callChildProcessHandlers, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	public abstract long addProcessFormChildDatax(long processKey, long childFormKey, Map rowData, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcRequiredDataMissingException,
																  tcInvalidValueException, tcNotAtomicProcessException, tcAPIException, tcAPIException;
	/**
	 * The first parameter is named processInstanceKey while the base removeProcessFormChildData
	 * takes the child form key in that position.
	 */
	public abstract void removeProcessFormChildDatax(long processInstanceKey, long entryKey, String userLogin)
																  throws tcFormNotFoundException, tcFormEntryNotFoundException, tcAPIException, tcAPIException;
	public abstract void updateProcessFormChildDatax(long processKey, long entryKey, Map rowData, String userLogin)
																  throws tcFormNotFoundException, tcFormEntryNotFoundException, tcInvalidValueException, tcAPIException,
																  tcAPIException;
	/**
	 * Both prepopulate calls take objectKey and processKey in that order; the base interface takes
	 * a formKey first instead.
	 */
	public abstract tcResultSet prepopulateObjectFormx(long objectKey, long processKey, Map defaultValues, String userLogin)
																  throws tcUserNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	public abstract tcResultSet prepopulateProcessFormx(long objectKey, long processKey, Map defaultValues, String userLogin)
																  throws tcProcessNotFoundException, tcFormNotFoundException, tcAPIException, tcAPIException;
	public abstract String getNamex(String userLogin) throws tcAPIException;
	public abstract void closex(String userLogin);
	public abstract void setCountryx(String userLogin, String country);
	public abstract void setLanguagex(String userLogin, String language);
	public abstract void setVariantx(String userLogin, String variant);	
}
