package oracle.iam.reconciliation.api;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.iam.platform.annotations.Service;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconEventData;
import oracle.iam.reconciliation.vo.ReconHistory;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;

/**
 * Reconciliation Event Management Service.
 * </p>
 * 
 * This service exposes API for interacting with the Reconciliation Event
 * Management subsystem. It allows applications to search for reconciliation
 * events based on several criteria, examine event data, and perform various
 * actions on events.
 * </p>
 * 
 */

@Service
public interface EventMgmtService {

    /**
     * Returns the number of reconciliation events that satisfy the supplied
     * search criteria. This method should be used in conjunction with the
     * {@link EventMgmtService#search(ReconSearchCriteria, Vector, boolean, int, int)
     * <code>search</code>} method.
     * 
     * @param criteria
     *            search criteria
     * @return event count
     */
    public long getSearchCount(ReconSearchCriteria criteria);

    /**
     * Searches for reconciliation events that satisfy the supplied search
     * criteria.
     * 
     * @param criteria
     *            search criteria
     * @param sortByColumns
     *            columns on which the results should be sorted - one or more of
     *            the various <code>ReconEvent</code> attributes
     * @param ascending
     *            <code>true</code> if results are to be sorted in ascending
     *            order, <code>false</code> if in descending order
     * @param startIndex
     *            starting index of the result to be returned
     * @param pageSize
     *            number of requested records to be returned
     * @return a <code>List</code> of <code>ReconEvent<code>'s representing events
     * @throws IllegalArgumentException for columns neither in indices of any reconciliation/trustedsource table, nor in entity
     */
    public List<ReconEvent> search(ReconSearchCriteria criteria, Vector sortByColumns, boolean ascending,
            int startIndex, int pageSize);

    /**
     * Performs a bulk action on a set of reconciliation events.
     * 
     * @param operation
     *            the actual action that needs to performed on the events
     * @param context
     *            any additional data required for the action
     * @param events
     *            events on which the action should be performed
     * @param remarks
     *            remarks that must be added in the event history info as a part of this bulk action
     * @throws EventManagementException
     *             if any of the events on which the action needs to be
     *             performed could not be processed
     */
    public void performBulkAction(String operation, HashMap context, List events, String remarks)
            throws EventManagementException;

    /**
     * Retrieves a collection of <code>ReconTargetAttribute</code> objects
     * representing the attributes received from the target system for the given
     * reconciliation event.
     * 
     * @param event
     *            the reconciliation event
     * @return the target attribute details. Null if none of them are found.
     * @throws IllegalArgumentException for reconciliation table neither in indices of any reconciliation/trustedsource table, nor in entity
     */
    public List<ReconTargetAttribute> getTargetAttrDetailsCollection(ReconEvent event);

    /**
     * Retrieves the complete association data of a reconciliation event. The
     * result represents details about the reconciliation event, subset of users
     * in the database that match the event, linked user (if any),
     * organizations/accounts linked/matched, account stored in LDAP and
     * reconciliation history for the event.
     * 
     * @param event
     *            reconciliation event whose association data is to be
     *            retrieved
     * @return the {@link ReconEventData} representing the association data of
     *         the event
     * @throws EventManagementException
     *             if the event could not be fully processed
     */
    public ReconEventData getReconEventData(ReconEvent event) throws EventManagementException;

    /**
     * Retrieves users closely matched to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of closely matched <code>User</code> records
     */
    public List<User> getMatchedUsersForEvent(long eventKey);

    /**
     * Retrieves roles closely matched to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of closely matched <code>Role</code> records
     */
    public List<Role> getMatchedRolesForEvent(long eventKey);

    /**
     * Retrieves role members closely matched to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of closely matched <code>RoleMember</code> records
     */
    public List<RoleMember> getMatchedRoleMembersForEvent(long eventKey);

    /**
     * Retrieves role hierarchies closely matched to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of closely matched <code>RoleHierarchy</code> records
     */
    public List<RoleHierarchy> getMatchedRoleHierarchiesForEvent(long eventKey);

    /**
     * Retrieves organizations closely matched to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of closely matched <code>Organization</code> records
     */
    public List<Organization> getMatchedOrgsForEvent(long eventKey);

    /**
     * Retrieves accounts closely matched to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of closely matched <code>Account</code> records
     */
    public List<Account> getMatchedAccountsForEvent(long eventKey);

    /**
     * Retrieves user linked to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return <code>User</code> record linked to the event
     */
    public User getLinkedUserForEvent(long eventKey);

    /**
     * Retrieves organization linked to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return <code>Organization</code> record linked to the event
     */
    public Organization getLinkedOrgForEvent(long eventKey);

    /**
     * Retrieves role linked to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return <code>Role</code> record linked to the event
     */
    public Role getLinkedRoleForEvent(long eventKey);

    /**
     * Retrieves role member linked to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return <code>RoleMember</code> record linked to the event
     */
    public RoleMember getLinkedRoleMemberForEvent(long eventKey);

    /**
     * Retrieves role hierarchy linked to a reconciled event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return <code>RoleHierarchy</code> record linked to the event
     */
    public RoleHierarchy getLinkedRoleHierarchyForEvent(long eventKey);

    /**
     * Retrieves the account in the target system corresponding to an event for
     * which data needs to be built.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return <code>Account</code> representing the account in the target
     *         system
     */
    public Account getLinkedAccountForEvent(long eventKey);

    /**
     * Retrieves all reconciliation history records recorded for a reconciliation
     * event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @return list of <code>ReconHistory</code> records
     */
    public List<ReconHistory> getReconHistoryForEvent(long eventKey);

    /**
     * Creates a new OIM user from the reconciliation data of the supplied
     * event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @param oimLoginName
     *            OIM user login name
     * @param globalUserID
     *            global identifier of the user
     * @param orgName
     *            name of organization to which user belongs
     * @throws EventManagementException
     *             if user creation fails due to any reason
     */
    public void createUser(long eventKey, String oimLoginName, String globalUserID, String orgName) throws EventManagementException;

    /**
     * Creates a new account in the target system from the reconciliation data
     * of the supplied event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @param userKey
     *            user key to which account is to belong
     * @param orgKey
     *            organization key to which account is to belong
     * @param roleKey
     *            role key to be assigned to the account
     * @param serviceKey
     *            resource key to which account belongs
     * @param accountId
     *            account identifier
     * @param status
     *            status of account
     * @throws EventManagementException
     *             if account creation fails due to any reason
     */
    public void createAccount(long eventKey, long userKey, String orgKey, String roleKey, String serviceKey,
            String accountId, boolean status) throws EventManagementException;

    /**
     * Establishes a link between a user and the reconciliation event
     * using the reconciliation data of the event.
     * 
     * @param eventKey
     *            reconciliation event key
     * @param userKey
     *            key of the user to be linked with the event
     * @param orgKey
     *            organization key of the user
     * @param roleKey
     *            role key of the user
     * @param principal
     *            principal performing the operation
     * @throws EventManagementException
     *             if establishing the link fails due to any reason
     */
    public void establishUserLink(long eventKey, long userKey, String orgKey, String roleKey,
            String principal) throws EventManagementException;

    /**
     * Establishes a link between a reconciliation event and an LDAP user, org,
     * role, etc. (OIM provisioned user) depending upon the value of the link
     * type argument.
     * 
     * @param eventKey
     *            reconciliation event key
     * @param objectKey
     *            object key of the user/org/role/etc. to be linked with the
     *            event
     * @param linkType
     *            event link type
     * @param comment
     *            comment to be attached with the link operation
     * @throws EventManagementException
     *             if the event could not be linked to the specified user/org,
     *             etc.
     */
    public void establishLink(long eventKey, long objectKey, String linkType, String comment)
            throws EventManagementException;

    /**
     * Establishes a link between a reconciliation event and an account that
     * belongs to an existing user on OIM.
     * 
     * @param eventKey
     *            reconciliation event key
     * @param usrKey
     *            key of the user owning the account to be linked to the event
     * @param orgKey
     *            organization key of the user
     * @param serviceKey
     *            resource key of the account
     * @param accountId
     *            account ID
     * @throws EventManagementException
     *             if the account could not be linked to the event
     */
    public void establishAccountLink(long eventKey, long usrKey, String orgKey,
            String serviceKey, String accountId) throws EventManagementException;

    /**
     * Assigns the event to a user or a group.
     * 
     * @param eventKey
     *            reconciliation event key
     * @param remarks
     *            remarks to be attached with the assign operation
     * @param assignType
     *            indicates whether the event is being assigned to a user or a
     *            group
     * @param objectKey
     *            key of the user or group to whom the event needs to be
     *            assigned
     * @return <code>true</code> if the operation was successful,
     *         <code>false</code> if it failed
     */
    @Deprecated
    public boolean assignEvent(long eventKey, String remarks, long assignType, long objectKey);

    /**
     * Performs a bulk action on a set of reconciliation events.
     * 
     * @param operation
     *            the actual action that needs to performed on the events
     * @param context
     *            any additional data required for the action
     * @param events
     *            events on which the action should be performed
     * @throws EventManagementException
     *             if any of the events on which the action needs to be
     *             performed could not be processed
     */
    @Deprecated
    public void performBulkAction(String operation, HashMap context, List events)
            throws EventManagementException;
  
}
