package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcDataNotProvidedException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcEventNotFoundException;
import Thor.API.Exceptions.tcIDNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMultipleMatchesFoundException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * As in the other extended interfaces, contextId is always the last parameter.
 */
public interface tcReconciliationOperationsIntfExtended {
	String getDefaultDateFormatx(String contextId) throws tcAPIException;

	boolean ignoreEventx(String objectName, Map data,
			String contextId) throws tcObjectNotFoundException, tcAPIException;

	boolean ignoreEventx(String objectName, Map data,
			String dateFormat, String contextId)
			throws tcObjectNotFoundException, tcAPIException;

	/**
	 * The overloads differ only in the optional dateFormat and actionDate. actionDate is
	 * java.sql.Date, so a java.util.Date must be converted before it is passed.
	 */
	long createReconciliationEventx(String objectName, Map data,
			boolean finished, String contextId)
			throws tcObjectNotFoundException, tcAPIException;

	long createReconciliationEventx(String objectName, Map data,
			boolean finished, String dateFormat, String contextId)
			throws tcObjectNotFoundException, tcAPIException;

	long createReconciliationEventx(String objectName, Map data,
			boolean finished, Date actionDate, String contextId)
			throws tcObjectNotFoundException, tcAPIException;

	long createReconciliationEventx(String objectName, Map data,
			boolean finished, String dateFormat, Date actionDate,
			String contextId) throws tcObjectNotFoundException, tcAPIException;

	/**
	 * childData is an array of Maps here, while the bulk add methods take a List.
	 */
	boolean ignoreEventAttributeDatax(String objectName,
			Map data, String attributeName, Map[] childData,
			String dateFormat, String contextId)
			throws tcObjectNotFoundException, tcAPIException;

	boolean ignoreEventAttributeDatax(String objectName,
			Map data, String attributeName, Map[] childData,
			String contextId) throws tcAPIException,
			tcObjectNotFoundException;

	/**
	 * There are four overloads, with or without parentKey and with or without dateFormat. Only the
	 * ones with parentKey declare tcAttributeNotFoundException and tcInvalidAttributeException.
	 */
	void addDirectBulkMultiAttributeDatax(long eventKey,
			String attributeName, List childData, String dateFormat,
			String contextId) throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	void addDirectBulkMultiAttributeDatax(long eventKey,
			long parentKey, String attributeName, List childData,
			String contextId) throws tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException,
			tcInvalidAttributeException, tcAPIException;

	void addDirectBulkMultiAttributeDatax(long eventKey,
			String attributeName, List childData, String contextId)
			throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	void addDirectBulkMultiAttributeDatax(long eventKey,
			long parentKey, String attributeName, List childData,
			String dateFormat, String contextId)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException,
			tcAPIException;

	/**
	 * Declares only tcAPIException, unlike the add methods, which also declare
	 * tcEventNotFoundException.
	 */
	void providingAllMultiAttributeDatax(long eventKey,
			String attributeName, boolean allProvided, String contextId)
			throws tcAPIException;

	void providingAllMultiAttributeDatax(long eventKey, long parentKey,
			String attributeName, boolean allProvided,
			String contextId) throws tcAPIException;

	/**
	 * Finishing declares event-not-found and data-received failures. Processing and closing
	 * declare only tcAPIException.
	 */
	void finishReconciliationEventx(long eventKey,
			String contextId) throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	void processReconciliationEventx(long eventKey,
			String contextId)
			throws tcAPIException;

	/**
	 * The add and addDirect families both return a long and share the same split of exceptions by
	 * parentKey.
	 */
	long addMultiAttributeDatax(long eventKey, String attributeName,
			Map data, String dateFormat, String contextId)
			throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	long addMultiAttributeDatax(long eventKey, String attributeName,
			Map data, String contextId)
			throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	long addMultiAttributeDatax(long eventKey, long parentKey,
			String attributeName, Map data, String dateFormat,
			String contextId) throws tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException,
			tcInvalidAttributeException, tcAPIException;

	long addMultiAttributeDatax(long eventKey, long parentKey,
			String attributeName, Map data, String contextId)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventKey,
			String attributeName, Map data, String dateFormat, String contextId)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventKey, long parentKey,
			String attributeName, Map data, String dateFormat, String contextId)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventKey, long parentKey,
			String attributeName, Map data, String contextId)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventKey,
			String attributeName, Map data, String contextId)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

	void closeReconciliationEventx(long eventKey,
			String contextId) throws tcAPIException;

	/**
	 * The types line up: this returns a Set, getMissingAccountsx takes a Set of account keys, and
	 * deleteDetectedAccountsx takes a tcResultSet.
	 */
	Set provideDeletionDetectionDatax(String objectName,
			Map[] accountData, String contextId)
			throws tcIDNotFoundException, tcMultipleMatchesFoundException, tcAPIException;

	Set provideDeletionDetectionDatax(String objectName,
			Map[] accountData, Map options, String contextId)
			throws tcAPIException, tcIDNotFoundException,
			tcMultipleMatchesFoundException;

	tcResultSet getMissingAccountsx(String objectName,
			Set accountKeys, String contextId) throws tcIDNotFoundException,
			tcDataNotProvidedException, tcAPIException;

	tcResultSet getMissingAccountsx(String objectName,
			Set accountKeys, Map options, String contextId)
			throws tcAPIException, tcIDNotFoundException,
			tcDataNotProvidedException;

	long[] deleteDetectedAccountsx(tcResultSet accounts,
			String contextId) throws tcAPIException;

	long createDeleteReconciliationEventx(String objectName,
			Map data, String contextId)
			throws tcObjectNotFoundException, tcAPIException;

	long createDeleteReconciliationEventx(String objectName,
			Map data, String dateFormat, String contextId)
			throws tcAPIException, tcObjectNotFoundException;

	/**
	 * Unlike linkEventToUserx, this method declares no tcUserNotFoundException.
	 */
	void linkEventToResourceInstanceForUserx(long eventKey,
			long objectInstanceKey, String contextId)
			throws tcEventNotFoundException, tcAPIException;

	void linkEventToUserx(long eventKey, long userKey,
			String contextId) throws tcEventNotFoundException,
			tcUserNotFoundException, tcAPIException;

	/**
	 * This method is keyed by objectName and data rather than an eventKey, yet it still declares
	 * tcEventNotFoundException and tcEventDataReceivedException.
	 */
	void deleteBulkMultiAttributeDatax(String objectName,
			Map data, String attributeName, List childData,
			String contextId) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

	void deleteBulkMultiAttributeDatax(String objectName,
			Map data, String attributeName, List childData,
			String dateFormat, String contextId) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException,
			tcObjectNotFoundException;

	String getNamex(String contextId) throws tcAPIException;

	/**
	 * closex and the locale setters declare no checked exceptions.
	 */
	void closex(String contextId);

	void setCountryx(String country, String contextId);

	void setLanguagex(String language, String contextId);

	void setVariantx(String variant, String contextId);
}
