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
 * under the same name with an x suffix and adds a trailing skipProcessLevel String. Changes to a
 * base signature are therefore not enforced here and must be mirrored by hand.
 */
public abstract interface ReconOperationsServiceExtended
{
  /**
   * This is the only single-event creator here declaring no checked exception, so failures surface
   * unchecked or through the returned key.
   */
  public abstract long createReconciliationEventx(String resourceName, Map keyData, EventAttributes eventAttributes, String skipProcessLevel);

  public abstract long createReconciliationEventx(String resourceName, Map keyData, boolean immediateProcessing, String skipProcessLevel)
    throws tcAPIException;

  public abstract long createReconciliationEventx(String resourceName, Map keyData, boolean immediateProcessing, String skipProcessLevel, String ignoreData)
    throws tcAPIException;

  /**
   * The ignoreDataBack overloads add one more String after skipProcessLevel. The order of the two
   * trailing Strings matters because both are plain Strings and a swap still compiles.
   */
  public abstract long addMultiAttributeDatax(long stagingParentKey, String childName, Map childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addMultiAttributeDatax(long stagingParentKey, String childName, Map childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addMultiAttributeDatax(long stagingParentKey, long stagingKey, String childName, Map childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException;

  public abstract long addMultiAttributeDatax(long stagingParentKey, long stagingKey, String childName, Map childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  public abstract long addDirectMultiAttributeDatax(long stagingParentKey, String childName, Map childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addDirectMultiAttributeDatax(long stagingParentKey, String childName, Map childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcAttributeNotFoundException;

  public abstract long addDirectMultiAttributeDatax(long stagingParentKey, long stagingKey, String childName, Map childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException;

  public abstract long addDirectMultiAttributeDatax(long stagingParentKey, long stagingKey, String childName, Map childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  public abstract void addDirectBulkMultiAttributeDatax(long stagingParentKey, String childName, List childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

  public abstract void addDirectBulkMultiAttributeDatax(long stagingParentKey, String childName, List childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

  public abstract void addDirectBulkMultiAttributeDatax(long stagingParentKey, long stagingKey, String childName, List childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  public abstract void addDirectBulkMultiAttributeDatax(long stagingParentKey, long stagingKey, String childName, List childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException;

  public abstract void finishReconciliationEventx(long stagingParentKey, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException;

  public abstract void processReconciliationEventx(long stagingParentKey, String skipProcessLevel)
    throws tcAPIException;

  public abstract void closeReconciliationEventx(long stagingParentKey, String skipProcessLevel)
    throws tcAPIException;

  /**
   * Unlike the base getDefaultDateFormat, this takes a dateFormat argument.
   */
  public abstract String getDefaultDateFormatx(String dateFormat)
    throws tcAPIException;

  /**
   * Deletion detection data must be provided through one of these before calling
   * getMissingAccountsx.
   */
  public abstract Set provideDeletionDetectionDatax(String resourceName, Map trustedSourceKeyData[], String skipProcessLevel)
    throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

  public abstract Set provideDeletionDetectionDatax(String resourceName, Map trustedSourceKeyData[], Map deletionDetectionData, String skipProcessLevel)
    throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

  public abstract tcResultSet getMissingAccountsx(String resourceName, Set deletionDetectionData, String skipProcessLevel)
    throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

  public abstract tcResultSet getMissingAccountsx(String resourceName, Set deletionDetectionData, Map deletionDetectionDataMap, String skipProcessLevel)
    throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

  public abstract long[] deleteDetectedAccountsx(tcResultSet accountTobeDeleted, String skipProcessLevel)
    throws tcAPIException, tcAPIException;

  public abstract long createDeleteReconciliationEventx(String resourceName, Map accountKey, String skipProcessLevel)
    throws tcAPIException, tcObjectNotFoundException;

  public abstract long createDeleteReconciliationEventx(String resourceName, Map accountKey, String skipProcessLevel, String ignoreData)
    throws tcAPIException, tcObjectNotFoundException;

  public abstract void linkEventToResourceInstanceForUserx(long psftEventKey, long instanceKey, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException;

  public abstract void linkEventToUserx(long psftEventKey, long userKey, String skipProcessLevel ) throws tcAPIException, tcEventNotFoundException, tcUserNotFoundException, tcAPIException;

  public abstract void deleteBulkMultiAttributeDatax(String resourceName, Map keyData, String childName, List childData, String skipProcessLevel)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

  public abstract void deleteBulkMultiAttributeDatax(String resourceName, Map keyData, String childName, List childData, String skipProcessLevel, String ignoreDataBack)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;
  
  public abstract void providingAllMultiAttributeDatax(long stagingParentKey, String multiAttribute, boolean isCreateOrDeleteReconEvent, String skipProcessLevel) throws tcAPIException;

	public abstract void providingAllMultiAttributeDatax(long stagingParentKey, long stagingKey, String multiAttribute, boolean isCreateOrDeleteReconEvent, String skipProcessLevel) throws tcAPIException;
  
	public abstract boolean ignoreEventx(String resourceObjectName, Map accountData, String skipProcessLevel) throws tcAPIException, tcObjectNotFoundException;

	public abstract boolean ignoreEventx(String resourceObjectName, Map accountData, String skipProcessLevel, String ignoreLevel) throws tcObjectNotFoundException, tcAPIException;

	public abstract boolean ignoreEventAttributeDatax(String resourceObjectName, Map accountData, String childName, Map[] childData, String skipProcessLevel, String ignoreDataBack) throws tcAPIException, tcObjectNotFoundException;

	public abstract boolean ignoreEventAttributeDatax(String resourceObjectName, Map accountData, String childName, Map[] childData, String skipProcessLevel) throws tcAPIException, tcObjectNotFoundException;

	public abstract void callingEndOfJobAPIx(String skipProcessLevel) throws tcAPIException;

	/**
	 * This takes an array rather than varargs and puts skipProcessLevel last, so callers must
	 * build the InputData array explicitly.
	 */
	public abstract ReconciliationResult createReconciliationEventsx(BatchAttributes batchAttributes, InputData inputData[],String skipProcessLevel);

}
