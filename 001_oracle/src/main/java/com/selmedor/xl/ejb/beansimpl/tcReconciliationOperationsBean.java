package com.selmedor.xl.ejb.beansimpl;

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
import Thor.API.Operations.tcReconciliationOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.ChangeType;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.exception.ReconciliationException;

/**
 * The server side of tcReconciliationOperationsIntf, the older client form of the reconciliation
 * operations: each call is handed on to ReconOperationsService, which keeps the events of a
 * profile (the legacy "resource object name"), their staging data and child data, and matches
 * and applies them. The legacy forms map onto it as follows: lastEntered is the service's
 * immediate processing (the event is finished and processed at once), the dateFormat is the
 * pattern of the date values of the data, the source load time is the event's action date (an
 * event whose action date lies ahead waits for the run of deferred events), the attribute ID of a
 * child row is the key of its parent row (as returned when that row was added), lastBatch marks the
 * rows given for the child form as its complete data, and the connector name reference of deletion
 * detection is the scope that narrows the entities searched. Missing accounts are answered as
 * rows "Objects.Name" and "Users-Object Instance For User.Key", which deleteDetectedAccounts takes
 * back.
 * <p>
 * Where the service reports a failure in another form than the legacy method declares, it is
 * given back in the legacy form: an unknown profile as tcObjectNotFoundException on creation, an
 * unknown child form as tcAPIException where tcAttributeNotFoundException is not declared.
 */
public class tcReconciliationOperationsBean extends UtilityOperationsBean implements tcReconciliationOperationsIntf
{
    public tcReconciliationOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcReconciliationOperationsIntf";
    }

    /**
     * The service is looked up on every call, and the bean holds no reference to it.
     */
    private static ReconOperationsService recon()
    {
        return Platform.getService(ReconOperationsService.class);
    }

    public String getDefaultDateFormat() throws tcAPIException
    {
        return recon().getDefaultDateFormat();
    }

    // ------------------------------------------------------------------ ignoring unchanged data

    /**
     * True when the data finds one entity of the profile that already holds every given value.
     */
    public boolean ignoreEvent(String objectName, Map inputData) throws tcObjectNotFoundException, tcAPIException
    {
        return recon().ignoreEvent(objectName, inputData);
    }

    public boolean ignoreEvent(String objectName, Map inputData, String dateFormat)
            throws tcObjectNotFoundException, tcAPIException
    {
        return recon().ignoreEvent(objectName, inputData, dateFormat);
    }

    /**
     * True when the data finds one account whose rows of the child form are exactly the given ones.
     */
    public boolean ignoreEventAttributeData(String objectName, Map inputData, String childTableName,
            Map[] childTableData, String dateFormat) throws tcObjectNotFoundException, tcAPIException
    {
        return recon().ignoreEventAttributeData(objectName, inputData, childTableName, childTableData, dateFormat);
    }

    public boolean ignoreEventAttributeData(String objectName, Map inputData, String childTableName,
            Map[] childTableData) throws tcAPIException, tcObjectNotFoundException
    {
        return recon().ignoreEventAttributeData(objectName, inputData, childTableName, childTableData);
    }

    // ------------------------------------------------------------------ creating events

    public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered)
            throws tcObjectNotFoundException, tcAPIException
    {
        // The shorter forms pass null for the missing date format or source load time and leave
        // the rest to the full form.
        return createReconciliationEvent(objectName, inputData, lastEntered, null, null);
    }

    public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, String dateFormat)
            throws tcObjectNotFoundException, tcAPIException
    {
        return createReconciliationEvent(objectName, inputData, lastEntered, dateFormat, null);
    }

    public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, Date sourceLoadTime)
            throws tcObjectNotFoundException, tcAPIException
    {
        return createReconciliationEvent(objectName, inputData, lastEntered, null, sourceLoadTime);
    }

    /**
     * Creates a regular event of the profile from the data; with lastEntered it is finished and,
     * unless the source load time lies ahead, processed at once. Answers the event's key.
     */
    public long createReconciliationEvent(String objectName, Map inputData, boolean lastEntered, String dateFormat,
            Date sourceLoadTime) throws tcObjectNotFoundException, tcAPIException
    {
        try
        {
            // Without a source load time the plain service form is used. Only with one is an
            // EventAttributes built, carrying a regular change type, with lastEntered and the date
            // format passed on unchanged.
            if (sourceLoadTime == null)
            {
                return recon().createReconciliationEvent(objectName, inputData, lastEntered, dateFormat);
            }
            return recon().createReconciliationEvent(objectName, inputData,
                    new EventAttributes(lastEntered, dateFormat, ChangeType.REGULAR, sourceLoadTime));
        }
        catch (tcAPIException e)
        {
            throw creationFailure(e);
        }
        catch (ReconciliationException e)
        {
            throw creationFailure(e);
        }
    }

    /**
     * Creates a delete event of the profile for the entity the key data finds, processed at once.
     */
    public long createDeleteReconciliationEvent(String connectorResourceObjectName, Map connectorNameAndReconOpRef)
            throws tcObjectNotFoundException, tcAPIException
    {
        return recon().createDeleteReconciliationEvent(connectorResourceObjectName, connectorNameAndReconOpRef);
    }

    public long createDeleteReconciliationEvent(String connectorResourceObjectName, Map connectorNameAndReconOpRef,
            String dateFormat) throws tcAPIException, tcObjectNotFoundException
    {
        return recon().createDeleteReconciliationEvent(connectorResourceObjectName, connectorNameAndReconOpRef,
                dateFormat);
    }

    /**
     * The failure of a creation in the legacy form: an unknown or inactive profile is
     * tcObjectNotFoundException, anything else tcAPIException.
     */
    private static tcAPIException creationFailure(Exception e) throws tcObjectNotFoundException
    {
        // Searches the whole cause chain, starting with the failure itself. A
        // tcObjectNotFoundException at any depth is thrown as it is, which is why this method
        // declares it. Anything else is returned, not thrown, so callers write "throw
        // creationFailure(e)".
        for (Throwable t = e; t != null; t = t.getCause())
        {
            if (t instanceof tcObjectNotFoundException)
            {
                throw (tcObjectNotFoundException) t;
            }
        }
        // A tcAPIException is returned unchanged. Otherwise its direct cause is used when that is
        // a tcAPIException, and anything else is wrapped with its message and kept as cause.
        // Example: a ReconciliationException caused by a tcAPIException yields that
        // tcAPIException, while a deeper one is wrapped.
        if (e instanceof tcAPIException)
        {
            return (tcAPIException) e;
        }
        return e.getCause() instanceof tcAPIException ? (tcAPIException) e.getCause()
                : new tcAPIException(e.getMessage(), e);
    }

    // ------------------------------------------------------------------ child data

    public long addMultiAttributeData(long eventID, String attributeRef, Map attributeData, String dateFormat)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException
    {
        try
        {
            // This form declares no tcAttributeNotFoundException, so an unknown child form is
            // rethrown as tcAPIException. The forms with attrID declare it and let it pass.
            return recon().addMultiAttributeData(eventID, attributeRef, attributeData, dateFormat);
        }
        catch (tcAttributeNotFoundException e)
        {
            throw noChildForm(e);
        }
    }

    public long addMultiAttributeData(long eventID, String attributeRef, Map attributeData)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException
    {
        try
        {
            return recon().addMultiAttributeData(eventID, attributeRef, attributeData);
        }
        catch (tcAttributeNotFoundException e)
        {
            throw noChildForm(e);
        }
    }

    /**
     * Adds a row of a nested child form under the row attrID of its parent form.
     */
    public long addMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData,
            String dateFormat) throws tcEventNotFoundException, tcAttributeNotFoundException,
            tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException
    {
        // attrID is the key answered when the parent row was added. An unknown child form passes
        // through as tcAttributeNotFoundException.
        return recon().addMultiAttributeData(eventID, attrID, attributeRef, attributeData, dateFormat);
    }

    public long addMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData)
            throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException,
            tcInvalidAttributeException, tcAPIException
    {
        return recon().addMultiAttributeData(eventID, attrID, attributeRef, attributeData);
    }

    public long addDirectMultiAttributeData(long eventID, String attributeRef, Map attributeData, String dateFormat)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException
    {
        try
        {
            return recon().addDirectMultiAttributeData(eventID, attributeRef, attributeData, dateFormat);
        }
        catch (tcAttributeNotFoundException e)
        {
            throw noChildForm(e);
        }
    }

    public long addDirectMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData,
            String dateFormat) throws tcEventNotFoundException, tcAttributeNotFoundException,
            tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException
    {
        return recon().addDirectMultiAttributeData(eventID, attrID, attributeRef, attributeData, dateFormat);
    }

    public long addDirectMultiAttributeData(long eventID, long attrID, String attributeRef, Map attributeData)
            throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException,
            tcInvalidAttributeException, tcAPIException
    {
        return recon().addDirectMultiAttributeData(eventID, attrID, attributeRef, attributeData);
    }

    public long addDirectMultiAttributeData(long eventID, String attributeRef, Map attributeData)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException
    {
        try
        {
            return recon().addDirectMultiAttributeData(eventID, attributeRef, attributeData);
        }
        catch (tcAttributeNotFoundException e)
        {
            throw noChildForm(e);
        }
    }

    public void addDirectBulkMultiAttributeData(long eventID, String attributeRef, List bulkData, String dateFormat)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException
    {
        // Nothing is caught here: the service form used throws nothing beyond what this legacy
        // method declares.
        recon().addDirectBulkMultiAttributeData(eventID, attributeRef, bulkData, dateFormat);
    }

    public void addDirectBulkMultiAttributeData(long eventID, long attrID, String attributeRef, List bulkData)
            throws tcEventNotFoundException, tcAttributeNotFoundException, tcEventDataReceivedException,
            tcInvalidAttributeException, tcAPIException
    {
        recon().addDirectBulkMultiAttributeData(eventID, attrID, attributeRef, bulkData);
    }

    public void addDirectBulkMultiAttributeData(long eventID, String attributeRef, List bulkDataList)
            throws tcEventNotFoundException, tcEventDataReceivedException, tcAPIException
    {
        recon().addDirectBulkMultiAttributeData(eventID, attributeRef, bulkDataList);
    }

    public void addDirectBulkMultiAttributeData(long eventID, long attrID, String attributeRef, List bulkDataList,
            String dateFormat) throws tcEventNotFoundException, tcAttributeNotFoundException,
            tcEventDataReceivedException, tcInvalidAttributeException, tcAPIException
    {
        recon().addDirectBulkMultiAttributeData(eventID, attrID, attributeRef, bulkDataList, dateFormat);
    }

    /**
     * With lastBatch the rows given for the child form are its complete data: rows the entity has
     * beyond them are removed when the event is applied.
     */
    public void providingAllMultiAttributeData(long eventID, String attributeRef, boolean lastBatch)
            throws tcAPIException
    {
        recon().providingAllMultiAttributeData(eventID, attributeRef, lastBatch);
    }

    public void providingAllMultiAttributeData(long eventID, long attrID, String attributeRef, boolean lastBatch)
            throws tcAPIException
    {
        // With attrID the flag applies to the rows of the nested form under that parent row only.
        recon().providingAllMultiAttributeData(eventID, attrID, attributeRef, lastBatch);
    }

    /**
     * Removes the given rows of the child form from the entity the key data finds (through an
     * event of their own, processed at once).
     */
    @SuppressWarnings("unchecked")
    public void deleteBulkMultiAttributeData(String resourceObjectName, Map resourceInstanceKeyFields,
            String tableName, List selectionAttributes) throws tcAPIException, tcEventNotFoundException,
            tcEventDataReceivedException, tcObjectNotFoundException
    {
        recon().deleteBulkMultiAttributeData(resourceObjectName, resourceInstanceKeyFields, tableName,
                selectionAttributes);
    }

    @SuppressWarnings("unchecked")
    public void deleteBulkMultiAttributeData(String resourceObjectName, Map resourceInstanceKeyFields,
            String tableName, List selectionAttributes, String dateFormat) throws tcAPIException,
            tcEventNotFoundException, tcEventDataReceivedException, tcObjectNotFoundException
    {
        recon().deleteBulkMultiAttributeData(resourceObjectName, resourceInstanceKeyFields, tableName,
                selectionAttributes, dateFormat);
    }

    /** An unknown child form where the legacy method declares no tcAttributeNotFoundException. */
    private static tcAPIException noChildForm(tcAttributeNotFoundException e)
    {
        // Both the message and the original exception are kept, so callers can still reach the
        // tcAttributeNotFoundException as cause.
        return new tcAPIException(e.getMessage(), e);
    }

    // ------------------------------------------------------------------ finishing, processing, closing

    /**
     * Marks the event's data complete (an event that is no longer receiving data is refused); it
     * is processed by processReconciliationEvent or at the end of the job.
     */
    public void finishReconciliationEvent(long reconOperationID) throws tcEventNotFoundException,
            tcEventDataReceivedException, tcAPIException
    {
        // Needed for events created without lastEntered. Those created with it are already
        // finished.
        recon().finishReconciliationEvent(reconOperationID);
    }

    /**
     * Checks, matches and applies the event by its profile's rules.
     */
    public void processReconciliationEvent(long reconOperationID) throws tcAPIException
    {
        recon().processReconciliationEvent(reconOperationID);
    }

    /**
     * Closes the event by hand: it is no longer processed or linked.
     */
    public void closeReconciliationEvent(long reconciliationEventID) throws tcAPIException
    {
        recon().closeReconciliationEvent(reconciliationEventID);
    }

    // ------------------------------------------------------------------ deletion detection

    /**
     * The keys of the entities (for accounts their instance keys) that the key data finds.
     */
    public Set provideDeletionDetectionData(String resourceObjectName, Map[] keys) throws tcIDNotFoundException,
            tcMultipleMatchesFoundException, tcAPIException
    {
        // First step of deletion detection. The keys answered here are the found set passed to
        // getMissingAccounts.
        return recon().provideDeletionDetectionData(resourceObjectName, keys);
    }

    @SuppressWarnings("unchecked")
    public Set provideDeletionDetectionData(String resourceObjectName, Map[] keys, Map connectorNameRef)
            throws tcAPIException, tcIDNotFoundException, tcMultipleMatchesFoundException
    {
        return recon().provideDeletionDetectionData(resourceObjectName, keys, connectorNameRef);
    }

    /**
     * The entities of the profile whose keys are not among those found in the target.
     */
    public tcResultSet getMissingAccounts(String resourceObjectName, Set listOfAccounts) throws tcIDNotFoundException,
            tcDataNotProvidedException, tcAPIException
    {
        // listOfAccounts is the set from provideDeletionDetectionData. Entities of the profile
        // whose keys are missing from it are the rows answered.
        return recon().getMissingAccounts(resourceObjectName, listOfAccounts);
    }

    @SuppressWarnings("unchecked")
    public tcResultSet getMissingAccounts(String resourceObjectName, Set listOfAccounts, Map connectorNameRef)
            throws tcAPIException, tcIDNotFoundException, tcDataNotProvidedException
    {
        return recon().getMissingAccounts(resourceObjectName, listOfAccounts, connectorNameRef);
    }

    /**
     * Makes a delete event of each missing account; answers the events' keys.
     */
    public long[] deleteDetectedAccounts(tcResultSet missingAccountsResultSet) throws tcAPIException
    {
        // Takes the result set of getMissingAccounts as it is, so its column names must be kept.
        return recon().deleteDetectedAccounts(missingAccountsResultSet);
    }

    // ------------------------------------------------------------------ links by the caller

    /**
     * Links the event to the account (and its owner) and processes it again.
     */
    public void linkEventToResourceInstanceForUser(long reconEventID, long resourceInstanceID)
            throws tcEventNotFoundException, tcAPIException
    {
        recon().linkEventToResourceInstanceForUser(reconEventID, resourceInstanceID);
    }

    /**
     * Links the event to the user and processes it again.
     */
    public void linkEventToUser(long reconEventID, long userID) throws tcEventNotFoundException,
            tcUserNotFoundException, tcAPIException
    {
        recon().linkEventToUser(reconEventID, userID);
    }
}
