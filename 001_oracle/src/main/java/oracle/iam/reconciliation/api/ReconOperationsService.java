package oracle.iam.reconciliation.api;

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

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.annotations.Service;

@Service
public interface ReconOperationsService
{

	/**
	 * Creates a single reconciliation event and returns the reconciliation event key.
	 * 
	 * @param resourceName
	 *            Name of the resource the event is associated with.
	 * @param primaryKey
	 *            The primary key of the event and details as defined in the resource object.
	 * @param immediateProcessing
	 *            Indicates whether or not the event should be processed immediately when received.
	 * @return Returns the reconciliation event key of the event that was created.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	long createReconciliationEvent(String resourceName,
			Map primaryKey, boolean immediateProcessing)
					throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Creates a single reconciliation event.
	 * 
	 * @param resourceName
	 *            Name of the resource the event is associated with.
	 * @param primaryKey
	 *            The primary key of the event and details as defined in the resource object.
	 * @param immediateProcessing
	 *            Indicates whether or not the event should be processed immediately when received.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	long createReconciliationEvent(String resourceName,
			Map primaryKey, boolean immediateProcessing,
			String uniqueValue) throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, Map accountData, String uniqueValue)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcAttributeNotFoundException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, Map accountData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcAttributeNotFoundException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName, Map accountData,
			String uniqueValue)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcAttributeNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName, Map accountData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcAttributeNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcInvalidAttributeException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly without batching.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addDirectMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, Map accountData, String uniqueValue)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcAttributeNotFoundException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly without batching.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addDirectMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, Map accountData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcAttributeNotFoundException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly without batching.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addDirectMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName, Map accountData,
			String uniqueValue)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcAttributeNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly without batching.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The map of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 * @throws tcAttributeNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */
	long addDirectMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName, Map accountData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcAttributeNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcInvalidAttributeException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly via a bulk load.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The list of maps of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 */
	void addDirectBulkMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, List accountData, String uniqueValue)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly via a bulk load.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The list of maps of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 */
	void addDirectBulkMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName, List accountData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcAttributeNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcInvalidAttributeException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly via a bulk load.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The list of maps of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 */
	void addDirectBulkMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, List accountData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException;

	/**
	 * Adds matching accounts for a reconciliation event having matches requiring further qualification directly via a bulk load.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            The name of the multi attribute for which accounts data is provided.
	 * @param accountData
	 *            The list of maps of attributes representing the account data.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to add data to a completed event.
	 */
	void addDirectBulkMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName, List accountData,
			String uniqueValue) throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcEventNotFoundException,
			Thor.API.Exceptions.tcAttributeNotFoundException,
			Thor.API.Exceptions.tcEventDataReceivedException,
			Thor.API.Exceptions.tcInvalidAttributeException;

	/**
	 * Complete the reconciliation event
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If event is not based on multi attribute data.
	 */
	void finishReconciliationEvent(long reconciliationEventKey)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcEventNotFoundException,
			Thor.API.Exceptions.tcEventDataReceivedException;

	/**
	 * Process the reconciliation event
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	void processReconciliationEvent(long reconciliationEventKey)
			throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Closes the reconciliation event as unmatched.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	void closeReconciliationEvent(long reconciliationEventKey)
			throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Returns the default date format.
	 * 
	 * @return The default date format being used by the system.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	String getDefaultDateFormat() throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Provides data about the accounts that can be viewed by the trusted source user Returns a set containing the account keys from the trusted source user that has an association with an account on the backend system resource object.
	 * 
	 * @param resourceName
	 *            Name of the Resource
	 * @param resourceInstancekeys
	 *            Array of tcIM_RESOURCEOBJECTINSTANCE_ID keys
	 * @return a set containing the account keys from the trusted source user that has an association with an account on the backend system resource object.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcIDNotFoundException
	 *             If any one of the resource objects to be used for deletion detection cannot be found.
	 * @throws tcMultipleMatchesFoundException
	 */
	Set provideDeletionDetectionData(String resourceName,
			Map resourceInstancekeys[])
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcIDNotFoundException,
					Thor.API.Exceptions.tcMultipleMatchesFoundException;

	/**
	 * Returns the result set containing the missing managed resource object's instance keys from among the set provided.
	 * 
	 * @param resourceName
	 *            Name of this Resource which does not have matching resource accounts
	 * @param objectSet
	 *            tcIM_RESOURCEOBJECTINSTANCE_ID keys of the users provided by this resource
	 * @return tcResultSet
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcIDNotFoundException
	 *             If any one of the resource objects to be used for deletion detection cannot be found.
	 * @throws tcDataNotProvidedException
	 *             If Deletion detection data was not provided prior to calling this method.
	 */
	tcResultSet getMissingAccounts(String resourceName, Set objectSet)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcIDNotFoundException,
			Thor.API.Exceptions.tcDataNotProvidedException;

	/**
	 * Creates delete reconciliation events for the deleted accounts and returns the reconciliation event keys.
	 * 
	 * @param accountTobeDeleted
	 *            result includes name of the resource and account instance key for which the delete reconciliation event is to be created.
	 * @return the reconciliation event keys for the deleted accounts.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	long[] deleteDetectedAccounts(tcResultSet accountTobeDeleted)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcAPIException;

	/**
	 * Creates a delete reconciliation event for the deleted account and returns the reconciliation event key.
	 * 
	 * @param resourceName
	 *            Name of the resource for which the delete reconciliation event is to be created
	 * @param keyData
	 *            to be associated with delete recon event of the resource.
	 * @return reconciliation event key for the deleted account.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcObjectNotFoundException
	 *             If resource object name is not found
	 */

	long createDeleteReconciliationEvent(String resourceName, Map keyData)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Creates a delete reconciliation event for the deleted account and returns the reconciliation event key.
	 * 
	 * @param resourceName
	 *            Name of the resource for which the delete reconciliation event is to be created
	 * @param keyData
	 *            to be associated with delete recon event of the resource.
	 * @return reconciliation event key for the deleted account.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcObjectNotFoundException
	 *             If resource object name is not found
	 */

	long createDeleteReconciliationEvent(String resourceName, Map keyData,
			String uniqueValue)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Indicates all child data has been received for this multi-attribute.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param multiAttributeName
	 *            Name of the multi-attribute for which data is being provided.
	 * @param isCreateDeleteType
	 *            Indicator to tell whether the event is Create or Delete type event
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	void providingAllMultiAttributeData(long reconciliationEventKey,
			String multiAttributeName, boolean isCreateDeleteType)
					throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Indicates all child data has been received for this multi-attribute.
	 * 
	 * @param reconciliationEventKey
	 *            The reconciliation event key. Data has been received for this event in the past.
	 * @param parentEventKey
	 *            The event key of the parent event.
	 * @param multiAttributeName
	 *            Name of the multi-attribute for which data is being provided.
	 * @param isCreateDeleteType
	 *            Indicator to tell whether the event is Create or Delete type event
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	void providingAllMultiAttributeData(long reconciliationEventKey,
			long parentEventKey, String multiAttributeName,
			boolean isCreateDeleteType)
					throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Ignores the event would thereby not create any reconciliation events.
	 * 
	 * @param resourceName
	 *            Name of the resource for which the event should be ignored
	 * @param keyData
	 *            key details as defined in the resource object.
	 * 
	 * @return true if the data will be ignored, otherwise false.
	 * 
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcObjectNotFoundException
	 *             If resourceName is not found
	 */
	boolean ignoreEvent(String resourceName, Map keyData)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Ignores the event would thereby not create any reconciliation events.
	 * 
	 * @param resourceName
	 *            Name of the resource for which the event should be ignored
	 * @param keyData
	 *            key details as defined in the resource object.
	 * 
	 * @return true if the data will be ignored, otherwise false.
	 * 
	 * @throws tcObjectNotFoundException
	 *             If resourceName is not found
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	boolean ignoreEvent(String resourceName, Map keyData, String uniqueValue)
			throws Thor.API.Exceptions.tcObjectNotFoundException,
			Thor.API.Exceptions.tcAPIException;

	/**
	 * Make a multi-attribute ignore its child data.
	 *
	 * @param resourceName
	 *            Name of the resource
	 * @param keyData
	 *            data to be used to create a resource object instace
	 * @param multiAttributeName
	 *            Name of the multi-attribute
	 * @param multiAttributeData
	 *            Data to be ignored for the resource object.
	 * 
	 * @return true if the data will be ignored, otherwise false.
	 * 
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcObjectNotFoundException
	 *             If Name of the resource not found
	 */
	boolean ignoreEventAttributeData(String resourceName, Map keyData,
			String multiAttributeName, Map[] multiAttributeData,
			String uniqueValue)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Make a multi-attribute ignore its child data.
	 *
	 * @param resourceName
	 *            Name of the resource
	 * @param keyData
	 *            data to be used to create a resource object instace
	 * @param multiAttributeName
	 *            Name of the multi-attribute
	 * @param multiAttributeData
	 *            Data to be ignored for the resource object.
	 * 
	 * @return true if the data will be ignored, otherwise false.
	 * 
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcObjectNotFoundException
	 *             If Name of the resource not found
	 */
	boolean ignoreEventAttributeData(String resourceName, Map keyData,
			String multiAttributeName, Map[] multiAttributeData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Links the reconciliation event to a resource instance.
	 *
	 * @param reconciliationEventKey
	 *            The reconciliation event key.
	 * @param resourceInstanceKey
	 *            The resource instance in usr_process instance
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 */
	void linkEventToResourceInstanceForUser(long reconciliationEventKey,
			long resourceInstanceKey) throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcEventNotFoundException;

	/**
	 * Links the reconciliation event to a user.
	 *
	 * @param reconciliationEventKey
	 *            The reconciliation event key.
	 * @param performerKey
	 *            The performing usr_key who should perform the event processing
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If the reconciliation event is not found.
	 */
	void linkEventToUser(long reconciliationEventKey, long performerKey)
			throws Thor.API.Exceptions.tcAPIException,
			Thor.API.Exceptions.tcEventNotFoundException,
			Thor.API.Exceptions.tcUserNotFoundException,
			Thor.API.Exceptions.tcAPIException;

	/**
	 * Call the end of job API to process the data any which is pending
	 * 
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 */
	void callingEndOfJobAPI() throws Thor.API.Exceptions.tcAPIException;

	/**
	 * Deletes event attribute data for the multi-attribute
	 * 
	 * 
	 * @param resourceName
	 *            Name of the Multi Attribute.
	 * @param object
	 *            The key of the multi-attribute as defined in the resource object.
	 * @param multiAttributeName
	 *            The multi-attribute name
	 * @param multiAttributeData
	 *            list of data to be deleted for the defined multi-attribute index key.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to delete data from a completed event.
	 * @throws tcObjectNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */

	void deleteBulkMultiAttributeData(String resourceName, Map<String, Object> object,
			String multiAttributeName, List<? extends Map<String, Object>> multiAttributeData)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Deletes event attribute data for the multi-attribute
	 * 
	 * 
	 * @param resourceName
	 *            Name of the Multi Attribute.
	 * @param object
	 *            The key of the multi-attribute as defined in the resource object.
	 * @param multiAttributeName
	 *            The multi-attribute name
	 * @param multiAttributeData
	 *            list of data to be deleted for the defined multi-attribute index key.
	 * @throws tcAPIException
	 *             If an exception occurs during processing.
	 * @throws tcEventNotFoundException
	 *             If reconciliation event is not found.
	 * @throws tcEventDataReceivedException
	 *             If attempting to delete data from a completed event.
	 * @throws tcObjectNotFoundException
	 *             If no information can be found for the multiAttributeName.
	 */

	void deleteBulkMultiAttributeData(String resourceName, Map<String, Object> object,
			String multiAttributeName, List<? extends Map<String, Object>> multiAttributeData,
			String uniqueValue) throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcEventNotFoundException,
					Thor.API.Exceptions.tcEventDataReceivedException,
					Thor.API.Exceptions.tcObjectNotFoundException;

	/**
	 * Creates a single reconciliation event.
	 * 
	 * @param resourceName
	 *            Name of the resource the event is associated with.
	 * @param primaryKey
	 *            The primary key of the event and details as defined in the resource object.
	 * @param eventAttributeRequestData
	 *            The data of event attributes for which details are specific to that event only.
	 * @return reconEventKey
	 */

	long createReconciliationEvent(String resourceName,
			Map<String, Object> primaryKey,
			EventAttributes eventAttributeRequestData);

	/**
	 * Function to create events, check data integrity, handle events and return failed data
	 * 
	 * @param batchAttributes
	 *            The data from the user.
	 * @param inputData
	 *            The batch data on which the API operates
	 * @return the successful and failed results of the batch
	 */
	ReconciliationResult createReconciliationEvents(BatchAttributes batchAttributes,
			InputData... inputData);

	/*
	 * Provides the link to Resource.
	 * 
	 * @param resourceName
	 * 
	 * @param trustedSourceKeyData
	 * 
	 * @param IDCStocof
	 * 
	 * @return deletionDetectionData of type Set.
	 * 
	 * @throws tcAPIException
	 * 
	 * @throws tcIDNotFoundException
	 * 
	 * @throws tcMultipleMatchesFoundException
	 */

	Set<Serializable> provideDeletionDetectionData(String resourceName,
			Map<String, Serializable> trustedSourceKeyData[], Map<String, Serializable> IDCStocof)
					throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcIDNotFoundException,
					Thor.API.Exceptions.tcMultipleMatchesFoundException;

	/* Returns the set containing the missing trusted source's resource key */

	tcResultSet getMissingAccounts(String resourceName, Set<Serializable> deletionDetectionData,
			Map<String, Serializable> IDCStocof) throws Thor.API.Exceptions.tcAPIException,
					Thor.API.Exceptions.tcIDNotFoundException,
					Thor.API.Exceptions.tcDataNotProvidedException;

}
