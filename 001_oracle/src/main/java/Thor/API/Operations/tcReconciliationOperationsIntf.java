/*
 * Declares the reconciliation contract. It is built around an event with a long key that
 * createReconciliationEvent returns and that the multi-attribute, bulk, finish, process, close and
 * link methods take back. A second group covers deletion detection: starting from a resource
 * object name and key maps, it returns a Set or a tcResultSet of missing accounts, and
 * deleteDetectedAccounts consumes that result set. Many operations are overloaded to add a String
 * dateFormat, a java.sql.Date load time, a long attrID or an extra Map. @Service names
 * tcReconciliationOperationsBean as the implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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

import com.selmedor.xl.ejb.beansimpl.tcReconciliationOperationsBean;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcReconciliationOperationsIntfDelegate offers its callers and forwards to
 * the server.
 */
@Service(cmt=true, implementation=tcReconciliationOperationsBean.class, audit=true)
public interface tcReconciliationOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Returns the format as a String. Several methods below also accept a dateFormat argument
   * directly.
   */
  public abstract String getDefaultDateFormat()
    throws tcAPIException;

  /**
   * Returns a boolean for the object name and input map. The next overload only adds a dateFormat.
   */
  public abstract boolean ignoreEvent(String objectName, Map inputData)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract boolean ignoreEvent(String objectName, Map inputData, String dateFormat)
    throws tcObjectNotFoundException, tcAPIException;

  /**
   * Takes a lastEntered flag and returns the new event's long key, which the later methods take as
   * eventID or reconciliation event ID.
   */
  public abstract long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, String dateFormat)
    throws tcObjectNotFoundException, tcAPIException;

  /**
   * Date here is java.sql.Date, as imported, so a java.util.Date value must be converted before
   * this call.
   */
  public abstract long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, Date sourceLoadTime)
    throws tcObjectNotFoundException, tcAPIException;

  /**
   * Combines both extras: a dateFormat String and then a sourceLoadTime Date.
   */
  public abstract long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, String dateFormat, Date sourceLoadTime)
    throws tcObjectNotFoundException, tcAPIException;

  /**
   * Adds a child table name and an array of child-row Maps to the event check. The next overload
   * drops the dateFormat.
   */
  public abstract boolean ignoreEventAttributeData(String objectName, Map inputData, String childTableName, Map[] childTableData, String dateFormat)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract boolean ignoreEventAttributeData(String objectName, Map inputData, String childTableName, Map[] childTableData)
    throws tcAPIException, tcObjectNotFoundException;

  /**
   * Returns a long. The overloads that also take a long attrID additionally declare
   * tcAttributeNotFoundException and tcInvalidAttributeException.
   */
  public abstract long addMultiAttributeData(long eventID, String attributeRef, Map attributeData, String dateFormat)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract long addMultiAttributeData(long eventID, String attributeRef, Map attributeData)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract long addMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData, String dateFormat)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  /**
   * Follows the addMultiAttributeData pattern: a long result, and extra attribute exceptions only
   * in the attrID overloads.
   */
  public abstract long addDirectMultiAttributeData(long eventID, String attributeRef, Map attributeData, String dateFormat)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract long addDirectMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData, String dateFormat)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addDirectMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract long addDirectMultiAttributeData(long eventID, String attributeRef, Map attributeData)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  /**
   * Declares only tcAPIException.
   */
  public abstract void closeReconciliationEvent(long reconciliationEventID)
    throws tcAPIException;

  /**
   * Bulk overloads take a raw List and return nothing. As with the single-item methods, only the
   * attrID overloads add the attribute exceptions.
   */
  public abstract void addDirectBulkMultiAttributeData(long eventID, String attributeRef, List bulkData, String dateFormat)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract void addDirectBulkMultiAttributeData(long eventID, long attrID, String attributeRef, List bulkData)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  public abstract void addDirectBulkMultiAttributeData(long eventID, String attributeRef, List bulkDataList)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract void addDirectBulkMultiAttributeData(long eventID, long attrID, String attributeRef, List bulkDataList, String dateFormat)
    throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException;

  /**
   * A lastBatch boolean marks the call. Both overloads declare only tcAPIException.
   */
  public abstract void providingAllMultiAttributeData(long eventID, String attributeRef, boolean lastBatch)
    throws tcAPIException;

  public abstract void providingAllMultiAttributeData(long eventID, long attrID, String attributeRef, boolean lastBatch)
    throws tcAPIException;

  /**
   * Declares event-not-found and data-received exceptions, whereas processReconciliationEvent
   * declares only tcAPIException.
   */
  public abstract void finishReconciliationEvent(long reconOperationID)
    throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException;

  public abstract void processReconciliationEvent(long reconOperationID)
    throws tcAPIException;

  /**
   * Takes an array of key Maps and returns a raw Set. The overload adds a connectorNameRef Map.
   */
  public abstract Set provideDeletionDetectionData(String resourceObjectName, Map[] keys)
    throws tcIDNotFoundException, tcMultipleMatchesFoundException, tcAPIException;

  public abstract Set provideDeletionDetectionData(String resourceObjectName, Map[] keys, Map connectorNameRef)
    throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException;

  /**
   * Takes a raw Set of accounts and declares tcDataNotProvidedException.
   */
  public abstract tcResultSet getMissingAccounts(String resourceObjectName, Set listOfAccounts)
    throws tcIDNotFoundException, tcDataNotProvidedException, tcAPIException;

  public abstract tcResultSet getMissingAccounts(String resourceObjectName, Set listOfAccounts, Map connectorNameRef)
    throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException;

  /**
   * Accepts a tcResultSet, the type getMissingAccounts returns, and yields a long array.
   */
  public abstract long[] deleteDetectedAccounts(tcResultSet missingAccountsResultSet)
    throws tcAPIException;

  /**
   * Returns a long. The overload adds a dateFormat String.
   */
  public abstract long createDeleteReconciliationEvent(String connectorResourceObjectName, Map connectorNameAndReconOpRef)
    throws tcObjectNotFoundException, tcAPIException;

  public abstract long createDeleteReconciliationEvent(String connectorResourceObjectName, Map connectorNameAndReconOpRef, String dateFormat)
    throws tcAPIException, tcObjectNotFoundException;

  /**
   * Links the event to a resource instance key. linkEventToUser additionally declares
   * tcUserNotFoundException.
   */
  public abstract void linkEventToResourceInstanceForUser(long reconEventID, long resourceInstanceID)
    throws tcEventNotFoundException, tcAPIException;

  public abstract void linkEventToUser(long reconEventID, long userID)
    throws tcEventNotFoundException, tcUserNotFoundException, tcAPIException;

  /**
   * Takes no event key, yet declares event-level exceptions alongside tcObjectNotFoundException.
   * The overload adds a dateFormat.
   */
  public abstract void deleteBulkMultiAttributeData(String resourceObjectName, Map resourceInstanceKeyFields, String tableName, List selectionAttributes)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;

  public abstract void deleteBulkMultiAttributeData(String resourceObjectName, Map resourceInstanceKeyFields, String tableName, List selectionAttributes, String dateFormat)
    throws tcAPIException, tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException;
}
