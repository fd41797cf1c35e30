/*
 * Mirrors the event management operations, adding a trailing String context argument to every
 * method and using raw List results in place of typed lists. Through it callers search and count
 * events, read target attributes, event data and history, find matched or linked users, roles,
 * role members, hierarchies, organizations and accounts, create users and accounts, establish
 * links, assign events and run bulk actions. EventMgmtServiceRemote extends it to offer these
 * methods as a remote EJB view.
 */
package oracle.iam.reconciliation.api;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconEventData;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;

public interface EventMgmtServiceExtended {
    /**
     * Takes the same criteria, sort columns, direction, start index and page size as the typed
     * search, plus the caller context. The returned raw List must be cast by the caller.
     */
    List searchx(ReconSearchCriteria criteria, Vector sortByColumns, boolean ascending, int startIndex, int pageSize, String context);

    void createUserx(long eventKey, String oimLoginName, String globalUserID, String orgName, String context) throws EventManagementException;

    void establishAccountLinkx(long eventKey, long usrKey, String orgKey, String serviceKey, String accountId, String context) throws EventManagementException;

    /**
     * This overload carries remarks for the event history. The overload below omits them, in the
     * same way as the deprecated performBulkAction.
     */
    void performBulkActionx(String operation, HashMap actionData, List events, String remarks,String context) throws EventManagementException;

    void performBulkActionx(String operation, HashMap actionData, List events, String context ) throws EventManagementException;
    
    /**
     * Counts events for the same criteria that searchx pages through, so both should receive the
     * same criteria object and context.
     */
    long getSearchCountx(ReconSearchCriteria criteria, String context);

    void establishLinkx(long eventKey, long objectKey, String linkType, String comment, String context) throws EventManagementException;

    List getTargetAttrDetailsCollectionx(ReconEvent event, String context);

    ReconEventData getReconEventDatax(ReconEvent event, String context) throws EventManagementException;

    List getMatchedUsersForEventx(long eventKey, String context);

    List getMatchedRolesForEventx(long eventKey, String context);

    List getMatchedRoleMembersForEventx(long eventKey, String context);

    List getMatchedRoleHierarchiesForEventx(long eventKey, String context);

    List getMatchedOrgsForEventx(long eventKey, String context);

    List getMatchedAccountsForEventx(long eventKey, String context);

    User getLinkedUserForEventx(long eventKey, String context);

    Organization getLinkedOrgForEventx(long eventKey, String context);

    Role getLinkedRoleForEventx(long eventKey, String context);

    RoleMember getLinkedRoleMemberForEventx(long eventKey, String context);

    RoleHierarchy getLinkedRoleHierarchyForEventx(long eventKey, String context);

    Account getLinkedAccountForEventx(long eventKey, String context);

    List getReconHistoryForEventx(long eventKey, String context);

    /**
     * The status flag and the user, organization, role and resource keys are passed through as
     * given, with the context last.
     */
    void createAccountx(long eventKey, long userKey, String orgKey, String roleKey, String serviceKey,
            String accountId, boolean status, String context) throws EventManagementException;

    void establishUserLinkx(long eventKey, long userKey, String orgKey, String roleKey, String principal, String context)
            throws EventManagementException;

    /**
     * Returns a boolean success flag instead of throwing EventManagementException, unlike the
     * other write operations here.
     */
    boolean assignEventx(long eventKey, String remarks, long assignType, long objectKey, String context);

}
