/*
 * Declares context-carrying reconciliation calls that form two chains of data. Any
 * createReconciliationEventx overload returns a long event key, and that key is what the
 * multi-attribute add, providingAll, finish, process, close and link calls take. Deletion
 * detection chains three calls: the Set from provideDeletionDetectionDatax feeds
 * getMissingAccountsx, and its tcResultSet feeds deleteDetectedAccountsx, which returns the new
 * delete event keys. The base contracts make getMissingAccounts fail with
 * tcDataNotProvidedException if detection data was not provided first, and they expect add calls
 * only on an event that already has data.
 */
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

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This interface does not extend ReconOperationsService. Each method mirrors a base operation
 * under the same name with an x suffix and adds a trailing context String. Changes to a
 * base signature are therefore not enforced here and must be mirrored by hand.
 */
public abstract interface ReconOperationsServiceExtended
{
  /**
   * Declares no checked exceptions, unlike the boolean overloads, so any failure here can only
   * reach the caller as an unchecked exception.
   */
  public abstract long createReconciliationEventx(String resourceName, Map primaryKey, EventAttributes eventAttributeRequestData, String context);

  /**
   * The returned key is what the later add, finish, process, close and link calls take as
   * reconciliationEventKey.
   */
  public abstract long createReconciliationEventx(String resourceName, Map primaryKey, boolean immediateProcessing, String context)
    throws tcAPIException;

  /**
   * The overload is chosen by argument count alone: four arguments pick the previous method and
   * five pick this one, even when null is passed for uniqueValue.
   */
  public abstract long createReconciliationEventx(String resourceName, Map primaryKey, boolean immediateProcessing, String uniqueValue, String context)
    throws tcAPIException;

  /**
   * The uniqueValue overloads add one more String before context. The order of the two
   * trailing Strings matters because both are plain Strings and a swap still compiles.
   */
  public abstract long addMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, Map accountData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, Map accountData, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException;

  /**
   * Only this form without uniqueValue declares tcInvalidAttributeException, so a caller that
   * moves between the two parentEventKey overloads must adjust its catch clauses.
   */
  public abstract long addMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData, String context)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  /**
   * Takes the same parameter shapes as the addMultiAttributeDatax family, so a call can switch
   * between batched and direct handling by changing only the method name.
   */
  public abstract long addDirectMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, Map accountData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addDirectMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, Map accountData, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addDirectMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException;

  /**
   * As with addMultiAttributeDatax, only the parentEventKey form without uniqueValue adds
   * tcInvalidAttributeException.
   */
  public abstract long addDirectMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, Map accountData, String context)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  /**
   * Takes a List of account maps and returns void, so no per-row key comes back. The forms without
   * parentEventKey do not declare tcAttributeNotFoundException.
   */
  public abstract void addDirectBulkMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, List accountData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

  public abstract void addDirectBulkMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, List accountData, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

  /**
   * Here the uniqueValue form also declares tcInvalidAttributeException, which differs from the
   * single-map parentEventKey overloads.
   */
  public abstract void addDirectBulkMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, List accountData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  public abstract void addDirectBulkMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, List accountData, String context)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  /**
   * The base contract throws tcEventDataReceivedException when the event is not based on
   * multi-attribute data, so this belongs after the add calls on such an event.
   */
  public abstract void finishReconciliationEventx(long reconciliationEventKey, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

  public abstract void processReconciliationEventx(long reconciliationEventKey, String context)
    throws tcAPIException;

  /**
   * Per the base contract, this ends the event as unmatched rather than processing it.
   */
  public abstract void closeReconciliationEventx(long reconciliationEventKey, String context)
    throws tcAPIException;

  /**
   * Unlike the base getDefaultDateFormat, this takes a context argument.
   */
  public abstract String getDefaultDateFormatx(String context)
    throws tcAPIException;

  /**
   * Map resourceInstancekeys[] is C-style array syntax and is the same type as Map[].
   */
  public abstract Set provideDeletionDetectionDatax(String resourceName, Map resourceInstancekeys[], String context)
    throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

  public abstract Set provideDeletionDetectionDatax(String resourceName, Map trustedSourceKeyData[], Map IDCStocof, String context)
    throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

  /**
   * Takes the raw Set produced by provideDeletionDetectionDatax; the base contract fails with
   * tcDataNotProvidedException if that call has not been made first.
   */
  public abstract tcResultSet getMissingAccountsx(String resourceName, Set objectSet, String context)
    throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

  /**
   * Takes the same IDCStocof map as the four-argument provideDeletionDetectionDatax, paired with
   * that call's result.
   */
  public abstract tcResultSet getMissingAccountsx(String resourceName, Set deletionDetectionData, Map IDCStocof, String context)
    throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

  public abstract long[] deleteDetectedAccountsx(tcResultSet accountTobeDeleted, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Needs no existing event key: the event is located from resourceName and keyData, and a new key
   * is returned.
   */
  public abstract long createDeleteReconciliationEventx(String resourceName, Map keyData, String context)
    throws tcAPIException, tcObjectNotFoundException;

  public abstract long createDeleteReconciliationEventx(String resourceName, Map keyData, String uniqueValue, String context)
    throws tcAPIException, tcObjectNotFoundException;

  public abstract void linkEventToResourceInstanceForUserx(long reconciliationEventKey, long resourceInstanceKey, String context)
    throws tcAPIException, tcEventNotFoundException;

  /**
   * Unlike linkEventToResourceInstanceForUserx, this can also fail with tcUserNotFoundException
   * when performerKey matches no user.
   */
  public abstract void linkEventToUserx(long reconciliationEventKey, long performerKey, String context ) throws tcAPIException, tcEventNotFoundException, tcUserNotFoundException, tcAPIException;

  /**
   * Uses raw Map and List where the base signature has Map<String, Object> and List<? extends
   * Map<String, Object>>, so element types are not checked at compile time.
   */
  public abstract void deleteBulkMultiAttributeDatax(String resourceName, Map keyData, String multiAttributeName, List multiAttributeData, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

  public abstract void deleteBulkMultiAttributeDatax(String resourceName, Map keyData, String multiAttributeName, List multiAttributeData, String uniqueValue, String context)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;
  
  /**
   * isCreateDeleteType tells the service whether the event is a Create or a Delete type event.
   */
  public abstract void providingAllMultiAttributeDatax(long reconciliationEventKey, String multiAttributeName, boolean isCreateDeleteType, String context) throws tcAPIException;

	public abstract void providingAllMultiAttributeDatax(long reconciliationEventKey, long parentEventKey, String multiAttributeName, boolean isCreateDeleteType, String context) throws tcAPIException;
  
	/**
	 * Returns true when the data will be ignored, in which case no reconciliation event is created
	 * for it.
	 */
	public abstract boolean ignoreEventx(String resourceName, Map keyData, String context) throws tcAPIException, tcObjectNotFoundException;

	public abstract boolean ignoreEventx(String resourceName, Map keyData, String uniqueValue, String context) throws tcObjectNotFoundException, tcAPIException;

	/**
	 * Each element of multiAttributeData is one child row to ignore for the named multi-attribute.
	 */
	public abstract boolean ignoreEventAttributeDatax(String resourceName, Map keyData, String multiAttributeName, Map[] multiAttributeData, String uniqueValue, String context) throws tcAPIException, tcObjectNotFoundException;

	public abstract boolean ignoreEventAttributeDatax(String resourceName, Map keyData, String multiAttributeName, Map[] multiAttributeData, String context) throws tcAPIException, tcObjectNotFoundException;

	/**
	 * Triggers processing of any data still pending, so it belongs after the last event of a run.
	 */
	public abstract void callingEndOfJobAPIx(String context) throws tcAPIException;

	/**
	 * This takes an array rather than varargs and puts context last, so callers must
	 * build the InputData array explicitly.
	 */
	public abstract ReconciliationResult createReconciliationEventsx(BatchAttributes batchAttributes, InputData inputData[],String context);

}
