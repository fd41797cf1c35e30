/*
 * Declares the service contract for managing groups: their member users and member groups, member
 * priorities, administrator groups with write and delete flags, and the forms, menu items,
 * provisioning policies, membership rules and data object permissions assigned to them. It also
 * covers creating, updating, finding and deleting groups. Most changes come as a single-key method
 * paired with an array-taking bulk method, and queries hand back tcResultSet rows. The interface
 * holds no state; the @Service annotation names the class that implements it.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcRuleNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcGroupOperationsBean;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.DataObjectPermissions;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * Names tcGroupOperationsBean as the implementation and sets the cmt and audit attributes to true;
 * what those flags do is decided by the code that reads the annotation.
 */
@Service(implementation = tcGroupOperationsBean.class, cmt = true, audit = true)
public interface tcGroupOperationsIntf extends tcUtilityOperationsIntf {

    /**
     * Grants one admin group rights over a group; write and delete are set independently, and the
     * declared exceptions separate a missing group, a missing admin and an invalid admin group.
     */
    public void addAdministrator(long groupKey, long adminGroupKey, boolean write, boolean delete)
        throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException, tcAPIException;

    /**
     * Keys and flags come as three separate arrays, so callers must build them side by side by
     * position; besides the single-item exceptions it declares tcBulkException.
     */
    public void addAdministrators(long groupKey, long adminGroupKeys[], boolean write[], boolean delete[])
        throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    /**
     * Unlike the user form, this declares tcInvalidMemberGroupException as well as not-found
     * cases, so a group can be refused as a member even when it exists.
     */
    public void addMemberGroup(long groupKey, long memberGroupKey)
        throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException;

    /**
     * The bulk form of addMemberGroup, adding tcBulkException to the same exceptions.
     */
    public void addMemberGroups(long groupKey, long memberGroupKeys[])
        throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    /**
     * The two-argument form; the overloads with a boolean option are all marked deprecated.
     */
    public void addMemberUser(long groupKey, long userKey)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /** @deprecated Method addMemberUser is deprecated */

    @Deprecated
    public void addMemberUser(long groupKey, long userKey, boolean option)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Takes an array of user keys but, unlike the other member, admin, form, policy, rule and
     * permission bulk methods, declares no tcBulkException.
     */
    public void addMemberUsers(long groupKey, long userKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /** @deprecated Method addMemberUsersNoTxn is deprecated */

    @Deprecated
    public Map addMemberUsersNoTxn(long groupKey, long userKeys[], boolean option)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /** @deprecated Method addMemberUsers is deprecated */

    @Deprecated
    public void addMemberUsers(long groupKey, long userKeys[], boolean option)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Attributes arrive as an untyped Map; the returned long is the key that the groupKey
     * parameters of the other methods take.
     */
    public long createGroup(Map attributes)
        throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException, tcAPIException;

    /**
     * Priorities can be nudged down, nudged up, or set to an exact int through
     * setMemberGroupPriority.
     */
    public void decreaseMemberGroupPriority(long groupKey, long memberGroupKey)
        throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

    /**
     * The user counterpart of decreaseMemberGroupPriority, with the same exceptions listed in a
     * different order.
     */
    public void decreaseMemberUserPriority(long groupKey, long userKey)
        throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException, tcAPIException;

    /**
     * Searches with an attribute Map and leaves the order unspecified; the next overload adds a
     * column name to order by.
     */
    public tcResultSet findGroups(Map attributeMap)
        throws tcAPIException, tcAPIException;

    public tcResultSet findGroups(Map attributeMap, String orderByColumn)
        throws tcAPIException, tcAPIException;

    /**
     * Looks up by group key; a later overload takes a Map instead.
     */
    public tcResultSet getAdministrators(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Both this method and getUnassignedMemberGroups narrow their results with a filter Map, while
     * getUnassignedAdministrators takes only the key.
     */
    public tcResultSet getUnassignedMemberUsers(long groupKey, Map filter)
        throws tcGroupNotFoundException, tcAPIException, tcAPIException;

    public tcResultSet getUnassignedMemberGroups(long groupKey, Map filter)
        throws tcGroupNotFoundException, tcAPIException, tcAPIException;

    public tcResultSet getUnassignedAdministrators(long groupKey)
        throws tcGroupNotFoundException, tcAPIException, tcAPIException;

    /**
     * Returns every row at once; the next overload pages by a starting row number and a row count.
     */
    public tcResultSet getAllMemberUsers(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Paging here is by startRownum and nbRows, whereas getAllMembers pages by pageNumber and
     * objectsPerPage, so the two are not interchangeable.
     */
    public tcResultSet getAllMemberUsers(long groupKey, int startRownum, int nbRows, String sortCriteria, boolean asc)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * getMemberGroups and getAllMemberGroups share the same signature apart from the name.
     */
    public tcResultSet getMemberGroups(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getAllMemberGroups(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Same key as getAllMemberGroups, but returns tcDataSetData rather than tcResultSet.
     */
    public tcDataSetData getAllMemberGroupsData(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getAllParentGroups(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * The user key comes first and the group key second, the reverse of the other member methods,
     * so swapping the arguments still compiles; returns a boxed Boolean.
     */
    public Boolean isUserGroupMember(long userKey, long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    public tcResultSet getMemberUsers(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Counterpart of decreaseMemberGroupPriority.
     */
    public void increaseMemberGroupPriority(long groupKey, long memberGroupKey)
        throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

    public void increaseMemberUserPriority(long groupKey, long userKey)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Removes one admin group; the not-found cases are declared separately for the group and the
     * admin.
     */
    public void removeAdministrator(long groupKey, long adminGroupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException;

    /**
     * Bulk form of removeAdministrator, adding tcBulkException.
     */
    public void removeAdministrators(long groupKey, long adminGroupKeys[])
        throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    /**
     * Declares no tcInvalidMemberGroupException, though the bulk form below does.
     */
    public void removeMemberGroup(long groupKey, long memberGroupKey)
        throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

    /**
     * Declares tcInvalidMemberGroupException on top of the single-item exceptions, along with
     * tcBulkException.
     */
    public void removeMemberGroups(long groupKey, long memberGroupKeys[])
        throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    public void removeMemberUser(long groupKey, long userKey)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /** @deprecated Method removeMemberUser is deprecated */

    @Deprecated
    public void removeMemberUser(long groupKey, long userKey, boolean option)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Like addMemberUsers, this array form declares no tcBulkException.
     */
    public void removeMemberUsers(long groupKey, long userKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /** @deprecated Method removeMemberUsersNoTxn is deprecated */

    @Deprecated
    public Map removeMemberUsersNoTxn(long groupKey, long userKeys[], boolean option)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /** @deprecated Method removeMemberUsers is deprecated */

    @Deprecated
    public void removeMemberUsers(long groupKey, long userKeys[], boolean option)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Sets an explicit int priority instead of stepping it up or down.
     */
    public void setMemberGroupPriority(long groupKey, long memberGroupKey, int priority)
        throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException;

    public void setMemberUserPriority(long groupKey, long userKey, int priority)
        throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException;

    /**
     * Changes the write and delete flags of an admin group already linked to the group.
     */
    public void updateAdministrator(long groupKey, long adminGroupKey, boolean write, boolean delete)
        throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException;

    /**
     * Uses the same three parallel arrays as addAdministrators.
     */
    public void updateAdministrators(long groupKey, long adminGroupKeys[], boolean write[], boolean delete[])
        throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException;

    /**
     * Receives the group as a tcResultSet row rather than a key, and declares
     * tcStaleDataUpdateException as well as not-found.
     */
    public void updateGroup(tcResultSet groupRow, Map attributes)
        throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException, tcAPIException;

    /**
     * Besides the form key, takes a parent key, an order and an access value, all passed through
     * as plain numbers.
     */
    public void addForm(long groupKey, long formKey, long parentKey, int order, int access)
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

    /**
     * Four parallel arrays, one entry per form, must be kept aligned by the caller.
     */
    public void addForms(long groupKey, long formKeys[], long parentKeys[], int orders[], int accesses[])
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

    public void removeForm(long groupKey, long formKey)
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

    public void removeForms(long groupKey, long formKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

    public tcResultSet getAssignedForms(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getUnassignedForms(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Takes no group key, so the result is not tied to any group.
     */
    public tcResultSet getAllForms()
        throws tcAPIException, tcAPIException;

    /**
     * Menu item methods declare tcFormNotFoundException rather than an exception of their own.
     */
    public void addMenuItem(long groupKey, long menuItemKey)
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

    public void addMenuItems(long groupKey, long menuItemKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

    public void removeMenuItem(long groupKey, long menuItemKey)
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException;

    public void removeMenuItems(long groupKey, long menuItemKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException;

    public tcResultSet getAssignedMenuItems(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getUnassignedMenuItems(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Like getAllForms, this takes no group key.
     */
    public tcResultSet getAllMenuItems()
        throws tcAPIException, tcAPIException;

    /**
     * Policy methods follow the same pattern as forms: single, bulk, assigned, unassigned and all.
     */
    public void addProvisionPolicy(long groupKey, long policyKey)
        throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException;

    public void addProvisionPolicies(long groupKey, long policyKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException;

    public void removeProvisionPolicy(long groupKey, long policyKey)
        throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException;

    public void removeProvisionPolicies(long groupKey, long policyKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException;

    public tcResultSet getAssignedProvisionPolicies(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getUnassignedProvisionPolicies(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getAllProvisionPolicies()
        throws tcAPIException, tcAPIException;

    public void addMembershipRule(long groupKey, long ruleKey)
        throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException;

    public void addMembershipRules(long groupKey, long ruleKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException;

    public void removeMembershipRule(long groupKey, long ruleKey)
        throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException;

    public void removeMembershipRules(long groupKey, long ruleKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException;

    public tcResultSet getAssignedMembershipRules(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Takes only a criteria Map, with no group key parameter, yet still declares
     * tcGroupNotFoundException.
     */
    public tcResultSet findAssignedMembershipRules(Map criterias)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getUnassignedMembershipRules(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Declares only tcAPIException, unlike findAssignedMembershipRules.
     */
    public tcResultSet findUnassignedMembershipRules(Map criterias)
        throws tcAPIException;

    public tcResultSet getAllMembershipRules()
        throws tcAPIException, tcAPIException;

    /**
     * Read, write and delete are three separate flags for one data object.
     */
    public void addObjectPermission(long groupKey, long objKey, boolean read, boolean write, boolean delete)
        throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

    /**
     * Five parallel arrays are aligned by position, one entry per object.
     */
    public void addObjectPermissions(long groupKey, long objKeys[], boolean read[], boolean write[], boolean delete[])
        throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

    public void removeObjectPermission(long groupKey, long objKey)
        throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

    public void removeObjectPermissions(long groupKey, long objKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

    public tcResultSet getAssignedObjectPermissions(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getUnassignedObjectPermissions(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getAllObjectPermissions()
        throws tcAPIException, tcAPIException;

    /**
     * The new permissions come as a Map, whereas updateObjectPermissions takes typed
     * DataObjectPermissions entries.
     */
    public void updateObjectPermission(long groupKey, long objKey, Map objPermMap)
        throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

    public void deleteGroup(long groupKey)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Takes an array of keys but declares no tcBulkException, unlike most other bulk methods.
     */
    public void deleteGroups(long groupKeys[])
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getAllMembers(long groupKey)
        throws tcGroupNotFoundException, tcAPIException, tcAPIException;

    /**
     * Pages by page number and page size and sorts by sortText, with a flag for the direction.
     */
    public tcResultSet getAllMembers(long groupKey, int pageNumber, int objectsPerPage, String sortText, boolean isSortAscending)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * Takes only the group key, with no list of members.
     */
    public void removeAllMembers(long groupKey)
        throws tcGroupNotFoundException, tcAPIException, tcAPIException;

    /**
     * The only bulk method here whose entries are typed objects rather than parallel primitive
     * arrays.
     */
    public void updateObjectPermissions(long groupKey, DataObjectPermissions objectPermissions[])
        throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

    /**
     * Pairs a criteria Map with a user key.
     */
    public tcResultSet findUnAssignedGroups(Map criterias, long userKey)
        throws tcAPIException, tcAPIException;

    public tcResultSet getAllMemberUsersAndGroups(long groupKey)
        throws tcGroupNotFoundException, tcAPIException, tcAPIException;

    /**
     * Uses the same row-based paging parameters as getAllMemberUsers.
     */
    public tcResultSet getAllMemberUsersAndGroups(long groupKey, int startRownum, int nbRows, String sortCriteria, boolean asc)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    /**
     * These four Map-keyed overloads mirror the long-keyed lookups above, taking their input
     * through a Map.
     */
    public tcResultSet getAdministrators(Map hash)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getUnassignedAdministrators(Map hash)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;

    public tcResultSet getAssignedObjectPermissions(Map hash)
        throws tcAPIException, tcGroupNotFoundException, tcAPIException;
    
    public tcResultSet getUnassignedObjectPermissions(Map hash)
    		throws tcAPIException, tcGroupNotFoundException, tcAPIException;
    
    /**
     * Combines filter values, chosen output columns, a row window given by a start and a count,
     * and several order-by columns sharing one direction.
     */
    public tcResultSet findGroupsFiltered(Map columnNamesAndValues, String[] selectionColumns,int startRownum, int recordCount,String[] orderByColumns, boolean ascendingOrder)
                throws tcAPIException, tcAPIException;
}
