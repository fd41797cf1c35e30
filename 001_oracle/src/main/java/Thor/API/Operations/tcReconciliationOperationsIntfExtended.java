/*
 * Declares reconciliation operations. They cover creating events from a Map of input data,
 * checking whether an event or its child-table data would be ignored, and adding single or bulk
 * multi-valued attribute data to an event. They also cover finishing, processing and closing
 * events, detecting and deleting missing accounts, linking events to users or resource instances,
 * and locale setters. Many groups come in overloads that add an optional dateFormat string, a long
 * attrID or a connectorNameRef Map. Results are event IDs as long, booleans, Sets, result sets, a
 * long[] or nothing.
 */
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
 * As in the other extended interfaces, context is always the last parameter.
 */
public interface tcReconciliationOperationsIntfExtended {
	/**
	 * Several methods below come in pairs with and without a dateFormat String. This getter takes
	 * no argument besides context.
	 */
	String getDefaultDateFormatx(String context) throws tcAPIException;

	/**
	 * Returns a boolean for the same objectName and inputData that createReconciliationEventx
	 * takes, and declares the same two exceptions.
	 */
	boolean ignoreEventx(String objectName, Map inputData,
			String context) throws tcObjectNotFoundException, tcAPIException;

	boolean ignoreEventx(String objectName, Map inputData,
			String dateFormat, String context)
			throws tcObjectNotFoundException, tcAPIException;

	/**
	 * The overloads differ only in the optional dateFormat and sourceLoadTime. sourceLoadTime is
	 * java.sql.Date, so a java.util.Date must be converted before it is passed.
	 */
	long createReconciliationEventx(String objectName, Map inputData,
			boolean lastEntered, String context)
			throws tcObjectNotFoundException, tcAPIException;

	long createReconciliationEventx(String objectName, Map inputData,
			boolean lastEntered, String dateFormat, String context)
			throws tcObjectNotFoundException, tcAPIException;

	long createReconciliationEventx(String objectName, Map inputData,
			boolean lastEntered, Date sourceLoadTime, String context)
			throws tcObjectNotFoundException, tcAPIException;

	/**
	 * When both optional arguments are passed, dateFormat comes before sourceLoadTime.
	 */
	long createReconciliationEventx(String objectName, Map inputData,
			boolean lastEntered, String dateFormat, Date sourceLoadTime,
			String context) throws tcObjectNotFoundException, tcAPIException;

	/**
	 * childTableData is an array of Maps here, while the bulk add methods take a List.
	 */
	boolean ignoreEventAttributeDatax(String objectName,
			Map inputData, String childTableName, Map[] childTableData,
			String dateFormat, String context)
			throws tcObjectNotFoundException, tcAPIException;

	/**
	 * The same as the overload above without dateFormat. The two declare the same exceptions in a
	 * different order.
	 */
	boolean ignoreEventAttributeDatax(String objectName,
			Map inputData, String childTableName, Map[] childTableData,
			String context) throws tcAPIException,
			tcObjectNotFoundException;

	/**
	 * There are four overloads, with or without attrID and with or without dateFormat. Only the
	 * ones with attrID declare tcAttributeNotFoundException and tcInvalidAttributeException.
	 */
	void addDirectBulkMultiAttributeDatax(long eventID,
			String attributeRef, List bulkData, String dateFormat,
			String context) throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	/**
	 * attrID sits between eventID and attributeRef, so the first two arguments are both long.
	 */
	void addDirectBulkMultiAttributeDatax(long eventID,
			long attrID, String attributeRef, List bulkData,
			String context) throws tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException,
			tcInvalidAttributeException, tcAPIException;

	void addDirectBulkMultiAttributeDatax(long eventID,
			String attributeRef, List bulkDataList, String context)
			throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	void addDirectBulkMultiAttributeDatax(long eventID,
			long attrID, String attributeRef, List bulkDataList,
			String dateFormat, String context)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException,
			tcAPIException;

	/**
	 * Unlike the attrID overloads of the add methods, the attrID overload below declares only
	 * tcAPIException.
	 */
	void providingAllMultiAttributeDatax(long eventID,
			String attributeRef, boolean lastBatch, String context)
			throws tcAPIException;

	void providingAllMultiAttributeDatax(long eventID, long attrID,
			String attributeRef, boolean lastBatch,
			String context) throws tcAPIException;

	/**
	 * Declares the two event exceptions. processReconciliationEventx and closeReconciliationEventx
	 * declare only tcAPIException.
	 */
	void finishReconciliationEventx(long reconOperationID,
			String context) throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	void processReconciliationEventx(long reconOperationID,
			String context)
			throws tcAPIException;

	/**
	 * The four addMultiAttributeDatax overloads return a long, whereas the bulk add methods return
	 * void. Only the attrID overloads declare tcAttributeNotFoundException and
	 * tcInvalidAttributeException.
	 */
	long addMultiAttributeDatax(long eventID, String attributeRef,
			Map attributeData, String dateFormat, String context)
			throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	long addMultiAttributeDatax(long eventID, String attributeRef,
			Map attributeData, String context)
			throws tcEventNotFoundException,
			tcEventDataReceivedException, tcAPIException;

	long addMultiAttributeDatax(long eventID, long attrID,
			String attributeRef, Map attributeData, String dateFormat,
			String context) throws tcEventNotFoundException,
			tcAttributeNotFoundException, tcEventDataReceivedException,
			tcInvalidAttributeException, tcAPIException;

	long addMultiAttributeDatax(long eventID, long attrID,
			String attributeRef, Map attributeData, String context)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

	/**
	 * addDirectMultiAttributeDatax follows the same exception split: only the attrID overloads add
	 * the two attribute exceptions.
	 */
	long addDirectMultiAttributeDatax(long eventID,
			String attributeRef, Map attributeData, String dateFormat, String context)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventID, long attrID,
			String attributeRef, Map attributeData, String dateFormat, String context)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventID, long attrID,
			String attributeRef, Map attributeData, String context)
			throws tcEventNotFoundException, tcAttributeNotFoundException,
			tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

	long addDirectMultiAttributeDatax(long eventID,
			String attributeRef, Map attributeData, String context)
			throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

	void closeReconciliationEventx(long reconciliationEventID,
			String context) throws tcAPIException;

	/**
	 * Takes an array of key Maps and returns a raw Set. getMissingAccountsx takes a Set of the
	 * same raw type.
	 */
	Set provideDeletionDetectionDatax(String resourceObjectName,
			Map[] keys, String context)
			throws tcIDNotFoundException, tcMultipleMatchesFoundException, tcAPIException;

	/**
	 * Adds a connectorNameRef Map before context and declares the same three exceptions.
	 */
	Set provideDeletionDetectionDatax(String resourceObjectName,
			Map[] keys, Map connectorNameRef, String context)
			throws tcAPIException, tcIDNotFoundException,
			tcMultipleMatchesFoundException;

	/**
	 * Declares tcDataNotProvidedException. The result is a tcResultSet, which is the type
	 * deleteDetectedAccountsx takes.
	 */
	tcResultSet getMissingAccountsx(String resourceObjectName,
			Set listOfAccounts, String context) throws tcIDNotFoundException,
			tcDataNotProvidedException, tcAPIException;

	tcResultSet getMissingAccountsx(String resourceObjectName,
			Set listOfAccounts, Map connectorNameRef, String context)
			throws tcAPIException, tcIDNotFoundException,
			tcDataNotProvidedException;

	/**
	 * Returns a long[] and declares only tcAPIException.
	 */
	long[] deleteDetectedAccountsx(tcResultSet missingAccountsResultSet,
			String context) throws tcAPIException;

	/**
	 * The dateFormat overload below declares the same two exceptions in reverse order.
	 */
	long createDeleteReconciliationEventx(String connectorResourceObjectName,
			Map connectorNameAndReconOpRef, String context)
			throws tcObjectNotFoundException, tcAPIException;

	long createDeleteReconciliationEventx(String connectorResourceObjectName,
			Map connectorNameAndReconOpRef, String dateFormat, String context)
			throws tcAPIException, tcObjectNotFoundException;

	/**
	 * Only linkEventToUserx declares tcUserNotFoundException. This method declares just the event
	 * and API exceptions.
	 */
	void linkEventToResourceInstanceForUserx(long reconEventID,
			long resourceInstanceID, String context)
			throws tcEventNotFoundException, tcAPIException;

	void linkEventToUserx(long reconEventID, long userID,
			String context) throws tcEventNotFoundException,
			tcUserNotFoundException, tcAPIException;

	/**
	 * This method is keyed by resourceObjectName and resourceInstanceKeyFields rather than an eventKey, yet it still declares
	 * tcEventNotFoundException and tcEventDataReceivedException.
	 */
	void deleteBulkMultiAttributeDatax(String resourceObjectName,
			Map resourceInstanceKeyFields, String tableName, List selectionAttributes,
			String context) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

	/**
	 * Adds dateFormat before context and declares the same four exceptions as the overload above.
	 */
	void deleteBulkMultiAttributeDatax(String resourceObjectName,
			Map resourceInstanceKeyFields, String tableName, List selectionAttributes,
			String dateFormat, String context) throws tcAPIException,
			tcEventNotFoundException, tcEventDataReceivedException,
			tcObjectNotFoundException;

	/**
	 * The parameter is named context here and contextId in tcProvisioningOperationsIntfExtended.
	 * closex and the setters declare no exceptions.
	 */
	String getNamex(String context) throws tcAPIException;

	void closex(String context);

	void setCountryx(String country, String context);

	void setLanguagex(String language, String context);

	void setVariantx(String variant, String context);
}
