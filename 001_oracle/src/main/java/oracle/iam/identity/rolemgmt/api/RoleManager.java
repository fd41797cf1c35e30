/*
 * Declares the role service as a stateless interface, so every behaviour lives in whatever class
 * implements it. Many mutating operations come in pairs: one returns a RoleManagerResult, and a
 * Request-suffixed twin with the same parameters returns a String instead. Roles and users are
 * named either by key strings or by an attribute name and value pair, and every pair-based grant
 * form also declares NoSuchUserException. Grants link roles to users, relationships link parent to
 * child roles, and a role's user-membership SearchRule can be read, set and previewed.
 */
package oracle.iam.identity.rolemgmt.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchRoleGrantException;
import oracle.iam.identity.exception.NoSuchRoleRelationshipException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RoleAlreadyExistsException;
import oracle.iam.identity.exception.RoleCreateException;
import oracle.iam.identity.exception.RoleDeleteException;
import oracle.iam.identity.exception.RoleGrantException;
import oracle.iam.identity.exception.RoleGrantLookupException;
import oracle.iam.identity.exception.RoleGrantRevokeException;
import oracle.iam.identity.exception.RoleGrantUpdateException;
import oracle.iam.identity.exception.RoleLookupException;
import oracle.iam.identity.exception.RoleMemberException;
import oracle.iam.identity.exception.RoleModifyException;
import oracle.iam.identity.exception.RoleRelationshipException;
import oracle.iam.identity.exception.RoleRelationshipLookupException;
import oracle.iam.identity.exception.RoleRelationshipRemoveException;
import oracle.iam.identity.exception.RoleRelationshipUpdateException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleGrant;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;

/**
 * Provides operations for creating, managing and querying roles in the identity
 * repository.
 * <p />
 * A role is a named object that is used for grouping individual users. A
 * <i>dynamic</i> role implies that the members of the role are determined by
 * satisfaction of a rule. A <i>Child</i> role represents a relationship such
 * that the role "inherits" or "implies" another role.
 * 
 * <p />
 * The relationship between a role and individual subjects is called a role
 * grant. The relationship between a role and other roles which denotes
 * "inheritance" is called a role relationship.
 * <p />
 * These operations are useful for applications that:
 * <ul>
 * <li>Create and modify a role</li>
 * <li>Query for roles</li>
 * <li>Query for roles directly granted to a user, and resolving indirectly
 * granted roles</li>
 * <li>Grant members to roles</li>
 * <li>Create and query relationships for roles</li>
 * </ul>
 * 
 * <p />
 * Operations that look up a role or user by an attribute value fail with a
 * SearchKeyNotUniqueException when more than one object matches.
 */
@Service
public abstract interface RoleManager
{
  /**
   * Returns a RoleManagerResult for the new role. createRequest below takes the same Role and
   * declares the same four exceptions but returns a String, so a caller switching between them
   * must change the result type it handles.
   */
  public abstract RoleManagerResult create(Role role)
    throws ValidationFailedException, AccessDeniedException, RoleAlreadyExistsException, RoleCreateException;

  public abstract String createRequest(Role role)
    throws ValidationFailedException, AccessDeniedException, RoleAlreadyExistsException, RoleCreateException;

  /**
   * Finds the target from the Role argument alone. The overloads below instead take an attribute
   * name and value, or a set of keys, next to the Role.
   */
  public abstract RoleManagerResult modify(Role role)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

  public abstract String modifyRequest(Role role)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

  /**
   * Locates the role by attribute name and value rather than by key. It declares
   * RoleLookupException, which modifyRequest with the same parameters does not, so a catch block
   * written for one form does not cover the other.
   */
  public abstract RoleManagerResult modify(String attributeName, Object attributeValue, Role role)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException, RoleLookupException;

  public abstract String modifyRequest(String attributeName, Object attributeValue, Role role)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException;

  /**
   * As with modify, only this result-returning form declares RoleLookupException; deleteRequest
   * with the same two parameters omits it.
   */
  public abstract RoleManagerResult delete(String attributeName, Object attributeValue)
    throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException, RoleLookupException;

  public abstract String deleteRequest(String attributeName, Object attributeValue)
    throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

  /**
   * Takes a set of role keys together with a single Role, so one attribute payload goes with many
   * targets. The signature sets no bound on the set size and gives no rule for an empty set.
   */
  public abstract RoleManagerResult modify(Set<String> roleKeys, Role role)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

  public abstract String modifyRequest(Set<String> roleKeys, Role role)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

  /**
   * Single-key delete with the same four exceptions as the Set overload below. Unlike the
   * attribute-value form, it declares neither SearchKeyNotUniqueException nor RoleLookupException.
   */
  public abstract RoleManagerResult delete(String roleKey)
    throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

  public abstract String deleteRequest(String roleKey)
    throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

  public abstract RoleManagerResult delete(Set<String> roleKeys)
    throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

  public abstract String deleteRequest(Set<String> roleKeys)
    throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

  /**
   * returnAttributes is the attribute selection for the returned Role. Unlike the attribute-value
   * overload below, this form does not declare SearchKeyNotUniqueException.
   */
  public abstract Role getDetails(String roleKey, Set<String> returnAttributes)
    throws AccessDeniedException, NoSuchRoleException, RoleLookupException;

  /**
   * Returns a List and does not declare NoSuchRoleException. configParams is an open
   * String-to-Object map, so the keys it recognises are set by the implementation, not by this
   * contract.
   */
  public abstract List<Role> search(SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams)
    throws AccessDeniedException, RoleSearchException;

  public abstract Role getDetails(String attributeName, Object attributeValue, Set<String> returnAttributes)
    throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleException, RoleLookupException;

  /**
   * Grants one role to a set of users. grantRoles further down takes the reverse shape, one user
   * with a set of roles, and both report failure through RoleGrantException.
   */
  public abstract RoleManagerResult grantRole(String roleKey, Set<String> userKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException;

  public abstract String grantRoleRequest(String roleKey, Set<String> userKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException;

  @Deprecated
  public abstract RoleManagerResult grantRole(String roleKey, Set<String> userKeys, boolean flag)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException;

  /**
   * Mirror of grantRole with the same role-key-plus-user-keys shape; failures surface as
   * RoleGrantRevokeException rather than RoleGrantException.
   */
  public abstract RoleManagerResult revokeRoleGrant(String roleKey, Set<String> userKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

  public abstract String revokeRoleGrantRequest(String roleKey, Set<String> userKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

  @Deprecated
  public abstract RoleManagerResult revokeRoleGrant(String roleKey, Set<String> userKeys, boolean flag)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

  /**
   * Returns the grant as a Relationship for exactly one role key and one user key, not the Role or
   * the User itself. returnAttributes selects what the Relationship carries.
   */
  public abstract Relationship getRoleGrantDetails(String roleKey, String userKey, Set<String> returnAttributes)
    throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException;

  /**
   * One user with many roles; pairs with grantRolesRequest, which has the same parameters and
   * returns a String.
   */
  public abstract RoleManagerResult grantRoles(String userKey, Set<String> roleKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException;

  public abstract String grantRolesRequest(String userKey, Set<String> roleKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException;

  /**
   * Reverse-shaped counterpart of revokeRoleGrant: the user key comes first and the set holds role
   * keys.
   */
  public abstract RoleManagerResult revokeRoleGrants(String userKey, Set<String> roleKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

  public abstract String revokeRoleGrantsRequest(String userKey, Set<String> roleKeys)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

  /**
   * Writes the attributes map against the grant named by one role key and one user key. Unlike
   * grant and revoke, it has no Request variant.
   */
  public abstract RoleManagerResult updateRoleGrant(String roleKey, String userKey, Map<String, Object> attributes)
    throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException;

  /**
   * The boolean direct flag recurs on the membership checks and hierarchy queries below. This
   * short form takes no criteria, return attributes or config map; the five-argument overload adds
   * them.
   */
  public abstract List<User> getRoleMembers(String roleKey, boolean direct)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Takes only a role key, with no direct flag and no criteria, return attributes or config map.
   */
  public abstract List<User> getDynamicRoleMembers(String roleKey)
    throws AccessDeniedException, RoleMemberException;

  public abstract List<User> getRoleMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams, boolean direct)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Has no direct flag, unlike getRoleMembers, and takes the same criteria, return attributes and
   * config map as its five-argument overload.
   */
  public abstract List<User> getRoleIndirectMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Short form of the four-argument overload below, which adds criteria, return attributes and
   * config map.
   */
  public abstract List<User> getUnassignedRoleMembers(String roleKey)
    throws AccessDeniedException, RoleMemberException;

  public abstract List<User> getUnassignedRoleMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Returns a primitive boolean, so there is no null result; a failed check surfaces as
   * UserMembershipException instead.
   */
  public abstract boolean isRoleGranted(String roleKey, String userKey, boolean direct)
    throws AccessDeniedException, UserMembershipException;

  public abstract boolean isRoleDynamicallyGranted(String roleKey, String userKey)
    throws AccessDeniedException, UserMembershipException;

  /**
   * Runs from user to roles, the reverse of getRoleMembers, and takes the same direct flag.
   */
  public abstract List<Role> getUserMemberships(String userKey, boolean direct)
    throws AccessDeniedException, UserMembershipException;

  public abstract List<Role> getUserMemberships(String userKey, SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams, boolean direct)
    throws AccessDeniedException, UserMembershipException;

  /**
   * Has the widest signature: separate attribute sets for the grant, the role and the user, plus
   * the direct flag. It also declares grant and user lookup exceptions that getUserMemberships
   * does not.
   */
  public abstract List<RoleGrant> getUserRoleGrants(String userKey, SearchCriteria criteria, Map<String, Object> configParams, boolean direct, Set<String> grantAttributes, Set<String> roleAttributes, Set<String> userAttributes)
    throws AccessDeniedException, UserMembershipException, NoSuchRoleGrantException, RoleGrantLookupException, NoSuchUserException, UserLookupException;

  public abstract List<Role> getUnassignedUserMemberships(String userKey, SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams)
    throws AccessDeniedException, UserMembershipException;

  /**
   * Order matters: the first key is the parent and the second the child, so swapping them names a
   * different relationship. The same order holds for remove, details and update below.
   */
  public abstract RoleManagerResult addRoleRelationship(String parentRoleKey, String childRoleKey)
    throws ValidationFailedException, AccessDeniedException, RoleRelationshipException;

  public abstract RoleManagerResult removeRoleRelationship(String parentRoleKey, String childRoleKey)
    throws ValidationFailedException, AccessDeniedException, RoleRelationshipRemoveException;

  public abstract Relationship getRoleRelationshipDetails(String parentRoleKey, String childRoleKey, Set<String> returnAttributes)
    throws AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException;

  /**
   * Like updateRoleGrant, it writes an attributes map against one parent-child pair and has no
   * Request variant.
   */
  public abstract RoleManagerResult updateRoleRelationship(String parentRoleKey, String childRoleKey, Map<String, Object> attributes)
    throws ValidationFailedException, AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException;

  /**
   * Returns List of Role rather than User, and takes the same direct flag used by the membership
   * queries.
   */
  public abstract List<Role> getRoleChildren(String roleKey, boolean direct)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Takes no direct flag; it adds returnAttributes and configParams, which getRoleChildren lacks.
   */
  public abstract List<Role> getDirectRoleChildren(String roleKey, Set<String> returnAttributes, Map<String, Object> configParams)
    throws AccessDeniedException, RoleMemberException;

  /**
   * parentRoleKey comes first, matching addRoleRelationship. The result is a primitive boolean, so
   * it is never null.
   */
  public abstract boolean isRoleParent(String parentRoleKey, String childRoleKey, boolean direct)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Counterpart of getRoleChildren that walks the other way from the same role key.
   */
  public abstract List<Role> getRoleParents(String roleKey, boolean direct)
    throws AccessDeniedException, RoleMemberException;

  public abstract List<Role> getDirectRoleParents(String roleKey, Set<String> returnAttributes, Map<String, Object> configParams)
    throws AccessDeniedException, RoleMemberException;

  /**
   * Takes no arguments, returns nothing and declares no checked exceptions, so a caller gets
   * neither a result nor a checked failure from it.
   */
  public abstract void updateEntityDefinition();

  /**
   * Resolves one role and one user, each by attribute name and value, so it grants a single pair
   * rather than a set. It declares NoSuchRoleException and NoSuchUserException alongside the grant
   * failure.
   */
  public abstract RoleManagerResult grantRole(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

  public abstract String grantRoleRequest(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
    throws ValidationFailedException, AccessDeniedException, RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

  /**
   * Same result as the key-based getRoleGrantDetails, but both sides are found by attribute name
   * and value first.
   */
  public abstract Relationship getRoleGrantDetails(String roleAttribute, Object roleValue, String userAttribute, Object userValue, Set<String> returnAttributes)
    throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

  public abstract RoleManagerResult updateRoleGrant(String roleAttribute, Object roleValue, String userAttribute, Object userValue, Map<String, Object> attributes)
    throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

  public abstract RoleManagerResult revokeRoleGrant(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

  public abstract String revokeRoleGrantRequest(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
    throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

  /**
   * Both parent and child are given by attribute name and value. These relationship forms declare
   * NoSuchRoleException but, unlike the grant forms, not NoSuchUserException.
   */
  public abstract Relationship getRoleRelationshipDetails(String parentAttribute, Object parentValue, String childAttribute, Object childValue, Set<String> returnAttributes)
    throws AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException, SearchKeyNotUniqueException, NoSuchRoleException;

  public abstract RoleManagerResult addRoleRelationship(String parentAttribute, Object parentValue, String childAttribute, Object childValue)
    throws ValidationFailedException, AccessDeniedException, RoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException;

  public abstract RoleManagerResult removeRoleRelationship(String parentAttribute, Object parentValue, String childAttribute, Object childValue)
    throws ValidationFailedException, AccessDeniedException, RoleRelationshipRemoveException, SearchKeyNotUniqueException, NoSuchRoleException;

  public abstract RoleManagerResult updateRoleRelationship(String parentAttribute, Object parentValue, String childAttribute, Object childValue, Map<String, Object> attributes)
    throws ValidationFailedException, AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException;

  /**
   * Returns the SearchRule stored for the role. It declares NoSuchRoleException and
   * RoleLookupException, like getDetails.
   */
  public abstract SearchRule getUserMembershipRule(String roleKey)
    throws AccessDeniedException, NoSuchRoleException, RoleLookupException;

  /**
   * Stores a SearchRule on the role and reports failure through RoleModifyException, the same
   * exception family as modify.
   */
  public abstract RoleManagerResult setUserMembershipRule(String roleKey, SearchRule rule)
    throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

  /**
   * Takes a SearchRule from the caller alongside the role key. Unlike getDynamicRoleMembers, it
   * declares ValidationFailedException and accepts returnAttributes and configParams.
   */
  public abstract List<User> previewDynamicUserMembership(String roleKey, SearchRule rule, Set<String> returnAttributes, Map<String, Object> configParams)
    throws ValidationFailedException, AccessDeniedException, RoleMemberException;
}
