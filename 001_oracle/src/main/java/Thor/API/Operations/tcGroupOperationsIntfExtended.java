/*
 * Declares the group operations, with every name ending in x. By signature, they cover group
 * search, creation, update and deletion; member users and member groups with priorities and
 * paging; administrators, forms, menu items, provision policies, membership rules and object
 * permissions. Many array-taking bulk methods declare tcBulkException beside the single-item
 * exceptions, but addMemberUsersx, removeMemberUsersx and deleteGroupsx do not. The two NoTxn
 * variants return a Map instead of void. The closing getNamex, closex and setter methods take no
 * group arguments, and only getNamex declares a checked exception.
 */
package Thor.API.Operations;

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

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.vo.DataObjectPermissions;

import java.util.Map;

/**
 * Remote side of tcGroupOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcGroupOperationsIntfExtended
{
  /**
   * The overload that follows adds an orderByColumn String between the criteria map and the
   * context.
   */
  public abstract tcResultSet findGroupsx(Map attributeMap, String context)
    throws tcAPIException;

  public abstract tcResultSet findGroupsx(Map attributeMap, String orderByColumn, String context)
    throws tcAPIException;

  /**
   * The overload that follows adds a boolean flag before the context.
   */
  public abstract void removeMemberUserx(long groupKey, long userKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract void removeMemberUserx(long groupKey, long userKey, boolean flag, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  /**
   * Takes userKey before groupKey, the reverse of the member methods around it. Both are long, so
   * swapped arguments still compile. It returns a boxed Boolean, so unboxing it fails with an
   * exception if it is null.
   */
  public abstract Boolean isUserGroupMemberx(long userKey, long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract tcResultSet getAssignedProvisionPoliciesx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * Overloaded to take either a group key or an attribute Map; both forms declare
   * tcGroupNotFoundException.
   */
  public abstract tcResultSet getAdministratorsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getAdministratorsx(Map attributeMap, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getUnassignedAdministratorsx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministratorsx(Map attributeMap, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * adminKeys, write and delete are separate arrays, and nothing in the signature ties their
   * lengths together. Unlike updateAdministratorsx, this method also declares
   * tcAdminGroupInvalidException.
   */
  public abstract void addAdministratorsx(long groupKey, long[] adminKeys, boolean[] write, boolean[] delete, String context)
    throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcGroupNotFoundException, tcAPIException, tcBulkException;

  public abstract void updateAdministratorsx(long groupKey, long[] adminKeys, boolean[] write, boolean[] delete, String context)
    throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException;

  public abstract void removeAdministratorsx(long groupKey, long[] administratorKeys, String context)
    throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException;

  /**
   * One of several member-group reads: getMemberGroupsx returns a tcResultSet too, while
   * getAllMemberGroupsDatax returns tcDataSetData.
   */
  public abstract tcResultSet getAllMemberGroupsx(long groupId, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * Single-item form of addAdministratorsx. It takes one write flag and one delete flag and
   * declares no tcBulkException.
   */
  public abstract void addAdministratorx(long groupKey, long adminKey, boolean write, boolean delete, String context)
    throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException;

  public abstract void removeAdministratorx(long groupKey, long adminKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException;

  public abstract void updateAdministratorx(long groupKey, long adminKey, boolean write, boolean delete, String context)
    throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException;

  /**
   * Declares tcInvalidMemberGroupException beside tcMemberGroupNotFoundException, so an invalid
   * pairing is told apart from a missing member group.
   */
  public abstract void addMemberGroupx(long groupId, long memberGroupId, String context)
    throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException;

  public abstract void addMemberGroupsx(long groupKey, long[] memberGroupKeys, String context)
    throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException;

  /**
   * The overload that follows adds addToMembershipOnly; both declare the same exceptions.
   */
  public abstract void addMemberUserx(long groupId, long userId, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract void addMemberUserx(long groupId, long userId, boolean addToMembershipOnly, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  /**
   * Takes an array of user keys but declares no tcBulkException, unlike the bulk member-group
   * methods.
   */
  public abstract void addMemberUsersx(long key, long[] userKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract void addMemberUsersx(long key, long[] userKeys, boolean addToMembershipOnly, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  /**
   * Always takes addToMembershipOnly and returns a Map where addMemberUsersx returns nothing.
   */
  public abstract Map addMemberUsersNoTxnx(long key, long[] userKeys, boolean addToMembershipOnly, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  /**
   * The increase and decrease methods take no priority value, whereas setMemberGroupPriorityx and
   * setMemberUserPriorityx take an explicit int priority.
   */
  public abstract void decreaseMemberUserPriorityx(long groupKey, long userKey, String context)
    throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException;

  public abstract tcResultSet getAllMemberUsersx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * Paged by startRow and pageSize, with a sortBy String and an ascending flag.
   */
  public abstract tcResultSet getAllMemberUsersx(long groupKey, int startRow, int pageSize, String sortBy, boolean ascending, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getMemberGroupsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract void decreaseMemberGroupPriorityx(long groupKey, long memberKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException;

  /**
   * Takes a filter Map with the group key; the member-user counterpart that follows has the same
   * shape.
   */
  public abstract tcResultSet getUnassignedMemberGroupsx(long groupKey, Map filter, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedMemberUsersx(long groupKey, Map filter, String context)
    throws tcGroupNotFoundException, tcAPIException;

  /**
   * Returns a long and is the only method here that declares tcDuplicateGroupException.
   */
  public abstract long createGroupx(Map attributes, String context)
    throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException;

  /**
   * The only method here that returns tcDataSetData instead of tcResultSet.
   */
  public abstract tcDataSetData getAllMemberGroupsDatax(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getMemberUsersx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getAllParentGroupsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract void increaseMemberGroupPriorityx(long groupKey, long memberKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException;

  public abstract void increaseMemberUserPriorityx(long groupKey, long userKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract void removeMemberGroupx(long groupKey, long memberGroupKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException;

  /**
   * Bulk removal of member groups; it declares tcBulkException and tcInvalidMemberGroupException,
   * as addMemberGroupsx does.
   */
  public abstract void removeMemberGroupsx(long groupKey, long[] memberGroupKeys, String context)
    throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException;

  /**
   * Three removal forms exist: without a flag, with removeDirectFormDataOnly, and a NoTxn variant
   * that always takes the flag and returns a Map.
   */
  public abstract void removeMemberUsersx(long groupKey, long[] memberUserKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract void removeMemberUsersx(long groupKey, long[] memberUserKeys, boolean removeDirectFormDataOnly, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract java.util.Map removeMemberUsersNoTxnx(long groupKey, long[] memberUserKeys, boolean removeDirectFormDataOnly, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  public abstract void setMemberGroupPriorityx(long groupKey, long memberGroupKey, int priority, String context)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException;

  public abstract void setMemberUserPriorityx(long groupKey, long userKey, int priority, String context)
    throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException;

  /**
   * Takes the group's row as a tcResultSet along with the new attributes. It is the only method
   * here that declares tcStaleDataUpdateException.
   */
  public abstract void updateGroupx(tcResultSet groupRow, java.util.Map attributes, String context)
    throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException;

  /**
   * Takes a parent key, an int order and an int access for the form. The array form that follows
   * takes each of these as its own array.
   */
  public abstract void addFormx(long groupKey, long formKey, long parentKey, int order, int access, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException;

  /**
   * formKeys, parentKeys, orders and accesses are four separate arrays, and the signature does not
   * tie their lengths together.
   */
  public abstract void addFormsx(long groupKey, long[] formKeys, long[] parentKeys, int[] orders, int[] accesses, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException;

  public abstract void removeFormx(long groupKey, long formKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException;

  public abstract void removeFormsx(long groupKey, long[] formKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException;

  public abstract tcResultSet getAssignedFormsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getUnassignedFormsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * Takes only the context, so it needs no group key and declares no group-not-found exception.
   */
  public abstract tcResultSet getAllFormsx(String context)
    throws tcAPIException;

  /**
   * The menu-item methods declare tcFormNotFoundException as their item-level not-found type, so
   * callers catch that type here too.
   */
  public abstract void addMenuItemx(long groupKey, long menuItemKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException;

  public abstract void addMenuItemsx(long groupKey, long[] menuItemKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException;

  public abstract void removeMenuItemx(long groupKey, long menuItemKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException;

  public abstract void removeMenuItemsx(long groupKey, long[] menuItemKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException;

  public abstract tcResultSet getAssignedMenuItemsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getUnassignedMenuItemsx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getAllMenuItemsx(String context)
    throws tcAPIException;

  /**
   * Single and array forms exist for adding and removing provision policies. Only the array forms
   * declare tcBulkException.
   */
  public abstract void addProvisionPolicyx(long groupKey, long policyKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException;

  public abstract void addProvisionPoliciesx(long groupKey, long[] policyKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException;

  public abstract void removeProvisionPolicyx(long groupKey, long policyKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException;

  public abstract void removeProvisionPoliciesx(long groupKey, long[] policyKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException;

  public abstract tcResultSet getUnassignedProvisionPoliciesx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getAllProvisionPoliciesx(String context)
    throws tcAPIException;

  /**
   * Membership rules follow the same single and array pattern, with tcRuleNotFoundException as the
   * item-level type.
   */
  public abstract void addMembershipRulex(long groupKey, long ruleKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException;

  public abstract void addMembershipRulesx(long groupKey, long[] ruleKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException;

  public abstract void removeMembershipRulex(long groupKey, long ruleKey, String context)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException;

  public abstract void removeMembershipRulesx(long groupKey, long[] ruleKeys, String context)
    throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException;

  public abstract tcResultSet getAssignedMembershipRulesx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * Declares tcGroupNotFoundException, while findUnassignedMembershipRulesx, which also takes a
   * criteria Map, declares only tcAPIException.
   */
  public abstract tcResultSet findAssignedMembershipRulesx(Map criterias, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet getUnassignedMembershipRulesx(long groupKey, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract tcResultSet findUnassignedMembershipRulesx(Map criterias, String context)
    throws tcAPIException;

  public abstract tcResultSet getAllMembershipRulesx(String context)
    throws tcAPIException;

  /**
   * Takes separate read, write and delete flags. The array form that follows takes a boolean array
   * for each flag alongside objKeys.
   */
  public abstract void addObjectPermissionx(long groupKey, long objKey, boolean read, boolean write, boolean delete, String context)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

  public abstract void addObjectPermissionsx(long groupKey, long[] objKeys, boolean[] read, boolean[] write, boolean[] delete, String context)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

  public abstract void removeObjectPermissionx(long groupKey, long objKey, String context)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

  public abstract void removeObjectPermissionsx(long groupKey, long[] objKeys, String context)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException;

  public abstract tcResultSet getAssignedObjectPermissionsx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  /**
   * Overloaded to take either a group key or a Map; the unassigned counterpart has the same two
   * forms.
   */
  public abstract tcResultSet getAssignedObjectPermissionsx(Map hash, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedObjectPermissionsx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedObjectPermissionsx(Map hash, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllObjectPermissionsx(String context)
    throws tcAPIException;

  /**
   * Takes the new permissions as a raw Map. updateObjectPermissionsx below takes
   * DataObjectPermissions array entries instead.
   */
  public abstract void updateObjectPermissionx(long groupKey, long objKey, Map objPermMap, String context)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException;

  public abstract void deleteGroupx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  /**
   * Takes an array of group keys but declares no tcBulkException.
   */
  public abstract void deleteGroupsx(long[] groupKeys, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllMembersx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  /**
   * Paged by pageNumber and objectsPerPage. The member-user and member-user-and-group paged
   * methods name their first int startRow, so the first argument may not mean the same thing
   * across these methods.
   */
  public abstract tcResultSet getAllMembersx(long groupKey, int pageNumber, int objectsPerPage, String sortText, boolean isSortAscending, String context)
    throws tcAPIException, tcGroupNotFoundException;

  public abstract void removeAllMembersx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract void updateObjectPermissionsx(long groupKey, DataObjectPermissions[] objectPermData, String context)
    throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException;

  /**
   * Takes a userKey beside the criteria Map and declares only tcAPIException.
   */
  public abstract tcResultSet findUnAssignedGroupsx(Map groupCriteria, long userKey, String context)
    throws tcAPIException;

  public abstract tcResultSet getAllMemberUsersAndGroupsx(long groupKey, String context)
    throws tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAllMemberUsersAndGroupsx(long groupKey, int startRow, int maxRows, String attrName, boolean asc, String context)
    throws tcAPIException, tcGroupNotFoundException;

  /**
   * Takes startRow and numOfRecords for paging, a String array of attributes to return, and a
   * String array of order-by attribute names with one sort direction.
   */
  public abstract tcResultSet findGroupsFilteredx(Map groupCriteria, String[] attrsToReturn, int startRow, int numOfRecords, String[] orderByAttrNames, boolean sortAscending, String context)
    throws tcAPIException;

  /**
   * The only one of these five trailing methods that declares a checked exception.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the three setters that follow declare no checked exceptions.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
