/*
 * Declares role operations: creating, changing, deleting, reading and searching roles; managing
 * parent-child links between roles; and granting, revoking and updating role grants to users.
 * Several operations come in pairs, where the result form returns a RoleManagerResult and the
 * matching Request form returns a String. Many also have overloads that name a role or user either
 * by key or by an attribute name and value. Each attribute form declares
 * SearchKeyNotUniqueException, which no key-based form declares. Sets, Lists and Maps are raw
 * types, so element types are not fixed by these signatures.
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
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;

/**
 * Role operations in which every method takes the caller's wrapped context as its last argument, so each
 * call acts for that caller and can fail with AccessDeniedException.
 */
public interface RoleManagerExtended {
    /**
     * Returns nothing and declares no checked exception, unlike every other method here, so a
     * failure cannot reach the caller as a declared exception.
     */
    void updateEntityDefinitionx(String context);

    /**
     * Names the role by attribute and value and returns a String. The modifyx overload with the
     * same arguments returns a RoleManagerResult and also declares RoleLookupException.
     */
    String modifyRequestx(String attributeName, Object attributeValue, Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException;

    /**
     * Takes no key or attribute argument, so any identification of the target role must come from
     * the Role object itself.
     */
    String modifyRequestx(Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

    /**
     * Takes a raw Set of roles plus one Role of new data; the set's element type is not fixed by
     * this signature.
     */
    String modifyRequestx(Set roles, Role newData, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

    /**
     * Takes the role by key with a SearchRule; getUserMembershipRulex returns a SearchRule for the
     * same kind of key.
     */
    RoleManagerResult setUserMembershipRulex(String roleKey, SearchRule searchRule, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

    /**
     * The only modify overload that declares RoleLookupException as well as
     * SearchKeyNotUniqueException.
     */
    RoleManagerResult modifyx(String attributeName, Object attributeValue, Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException, RoleLookupException;

    /**
     * Result-returning counterpart of modifyRequestx(Role, String), with the same declared
     * exceptions.
     */
    RoleManagerResult modifyx(Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

    /**
     * Same argument order as modifyRequestx(Set, Role, String): the set first, then the single
     * Role.
     */
    RoleManagerResult modifyx(Set roles, Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;

    /**
     * Declares NoSuchRoleException separately from RoleLookupException, so callers can catch a
     * missing role apart from other lookup failures.
     */
    SearchRule getUserMembershipRulex(String roleKey, String context) throws AccessDeniedException, NoSuchRoleException, RoleLookupException;

    /**
     * Criteria, attribute set and params come in the same order as in searchx and the other
     * search-style lookups.
     */
    List getUnassignedUserMembershipsx(String userKey, SearchCriteria criteria, Set attributes, Map params, String context) throws AccessDeniedException, UserMembershipException;

    /**
     * Parent key comes before child key, the same order used when adding, removing and updating
     * relationships.
     */
    Relationship getRoleRelationshipDetailsx(String parentRoleKey, String childRoleKey, Set attributes, String context) throws AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException;

    /**
     * Besides the relationship exceptions, declares NoSuchRoleException, which the key-based
     * overload does not.
     */
    Relationship getRoleRelationshipDetailsx(String parentAttribute, Object parentValue, String childAttribute, Object childValue, Set attributes, String context) throws AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException, SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * No Request variant exists for relationships, so relationship changes go only through these
     * RoleManagerResult forms.
     */
    RoleManagerResult addRoleRelationshipx(String parentAttribute, Object parentValue, String childAttribute, Object childValue, String context) throws ValidationFailedException, AccessDeniedException, RoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * Declares neither NoSuchRoleException nor SearchKeyNotUniqueException, unlike the attribute
     * overload above.
     */
    RoleManagerResult addRoleRelationshipx(String parentRoleKey, String childRoleKey, String context) throws ValidationFailedException, AccessDeniedException, RoleRelationshipException;

    /**
     * The String arguments are passed as attribute names and the Object arguments as the values
     * looked up, as in addRoleRelationshipx.
     */
    RoleManagerResult removeRoleRelationshipx(String parentAttribute, Object parentValue, String childAttribute, Object childValue, String context) throws ValidationFailedException, AccessDeniedException, RoleRelationshipRemoveException, SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * Declares RoleRelationshipRemoveException, a different type from the
     * RoleRelationshipException of addRoleRelationshipx.
     */
    RoleManagerResult removeRoleRelationshipx(String parentRoleKey, String childRoleKey, String context) throws ValidationFailedException, AccessDeniedException, RoleRelationshipRemoveException;

    /**
     * The Map comes just before the context here and in the key-based overload, where it is named
     * attributes.
     */
    RoleManagerResult updateRoleRelationshipx(String parentAttribute, Object parentValue, String childAttribute, Object childValue, Map params, String context) throws ValidationFailedException, AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * The last argument holds the wrapped context, as in the other overloads.
     */
    RoleManagerResult updateRoleRelationshipx(String parentRoleKey, String childRoleKey, Map attributes, String context) throws ValidationFailedException, AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException;

    /**
     * Short form of the overload below, with no criteria, attribute set or params map.
     */
    List getRoleMembersx(String roleKey, boolean direct, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * When direct is false, members reached through child roles are included as well as direct
     * ones.
     */
    List getRoleMembersx(String roleKey, SearchCriteria criteria, Set attributes, Map params, boolean direct, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Takes only a role key and the context, with no criteria, attribute set or params.
     */
    List getDynamicRoleMembersx(String roleKey, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Same argument order as the longer getRoleMembersx overload, but with no direct flag.
     */
    List getUnassignedRoleMembersx(String roleKey, SearchCriteria criteria, Set attributes, Map params, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Short form of the overload above, with no criteria, attribute set or params.
     */
    List getUnassignedRoleMembersx(String roleKey, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Has no direct flag; getRoleChildrenx is the child lookup that takes one.
     */
    List getDirectRoleChildrenx(String roleKey, Set attributes, Map params, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * When direct is false, a parent further up the hierarchy counts as well as a direct parent.
     */
    boolean isRoleParentx(String parentRoleKey, String childRoleKey, boolean direct, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Takes the same direct flag as isRoleParentx, but returns the parents as a raw List.
     */
    List getRoleParentsx(String roleKey, boolean direct, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Has no direct flag; getRoleParentsx is the parent lookup that takes one.
     */
    List getDirectRoleParentsx(String roleKey, Set attributes, Map params, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Has no direct flag, unlike the getRoleMembersx overload with the same leading arguments.
     */
    List getRoleIndirectMembersx(String roleKey, SearchCriteria criteria, Set attributes, Map params, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Mirror of getRoleParentsx, with a role key and a direct flag.
     */
    List getRoleChildrenx(String roleKey, boolean direct, String context) throws AccessDeniedException, RoleMemberException;

    /**
     * Both role and user are found by attribute name and value, and the signature declares a
     * separate not-found exception for each.
     */
    RoleManagerResult grantRolex(String roleAttribute, Object roleValue, String userAttribute, Object userValue, String context) throws AccessDeniedException, NoSuchUserException, NoSuchRoleException, RoleGrantException, ValidationFailedException, SearchKeyNotUniqueException;

    /**
     * Here roleKey is the role key and userKeys is a raw set of user keys; the last argument
     * holds the wrapped context.
     */
    RoleManagerResult grantRolex(String roleKey, Set userKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    /**
     * update_if_granted is the only difference from the three-argument overload; revokeRoleGrantx
     * has an overload with a flag of the same name.
     */
    RoleManagerResult grantRolex(String roleKey, Set userKeys, boolean update_if_granted, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    /**
     * Takes one user key and a raw Set of role keys, the reverse of grantRolex's role key and set
     * of user keys.
     */
    RoleManagerResult grantRolesx(String userKey, Set roleKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    /**
     * Request form of the attribute-based grantRolex, returning a String instead of a
     * RoleManagerResult.
     */
    String grantRoleRequestx(String roleAttribute, Object roleValue, String userAttribute, Object userValue, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

    /**
     * Request form of grantRolex(String, Set, String); there is no Request overload with
     * update_if_granted.
     */
    String grantRoleRequestx(String roleKey, Set userKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    /**
     * Request form of grantRolesx, with the same user key and raw set of role keys.
     */
    String grantRolesRequestx(String userKey, Set roleKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    /**
     * Declares the same not-found and key exceptions as the attribute-based grantRolex, with
     * RoleGrantRevokeException in place of RoleGrantException.
     */
    RoleManagerResult revokeRoleGrantx(String roleAttribute, Object roleValue, String userAttribute, Object userValue, String context) throws AccessDeniedException, NoSuchUserException, NoSuchRoleException, RoleGrantRevokeException, ValidationFailedException, SearchKeyNotUniqueException;

    /**
     * Role key first, then a raw Set of user keys, as in the matching grantRolex overload.
     */
    RoleManagerResult revokeRoleGrantx(String roleKey, Set userKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

    /**
     * Carries the same update_if_granted flag as the grantRolex overload with four arguments.
     */
    RoleManagerResult revokeRoleGrantx(String roleKey, Set userKeys, boolean update_if_granted, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

    /**
     * Takes one user key and a raw Set of role keys, mirroring grantRolesx.
     */
    RoleManagerResult revokeRoleGrantsx(String userKey, Set roleKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

    /**
     * Request form of the attribute-based revokeRoleGrantx, returning a String.
     */
    String revokeRoleGrantRequestx(String roleAttribute, Object roleValue, String userAttribute, Object userValue, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

    /**
     * Request form of revokeRoleGrantx(String, Set, String).
     */
    String revokeRoleGrantRequestx(String roleKey, Set userKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

    /**
     * Request form of revokeRoleGrantsx.
     */
    String revokeRoleGrantsRequestx(String userKey, Set roleKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

    /**
     * Declares NoSuchRoleGrantException along with separate not-found exceptions for the role and
     * the user.
     */
    RoleManagerResult updateRoleGrantx(String roleAttribute, Object roleValue, String userAttribute, Object userValue, Map params, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

    /**
     * As in the attribute form, this overload takes the role key before the user key.
     */
    RoleManagerResult updateRoleGrantx(String roleKey, String userKey, Map attributes, String context) throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException;

    /**
     * RoleAlreadyExistsException is declared apart from RoleCreateException, so a duplicate role
     * can be caught on its own.
     */
    RoleManagerResult createx(Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleAlreadyExistsException, RoleCreateException;

    /**
     * Same arguments and exceptions as createx, but returns a String rather than a
     * RoleManagerResult.
     */
    String createRequestx(Role role, String context) throws ValidationFailedException, AccessDeniedException, RoleAlreadyExistsException, RoleCreateException;

    /**
     * Returns a raw List; the criteria, attribute set and params order matches the other
     * search-style lookups.
     */
    List searchx(SearchCriteria criteria, Set attributes, Map params, String context) throws AccessDeniedException, RoleSearchException;

    /**
     * The only delete overload that declares RoleLookupException.
     */
    RoleManagerResult deletex(String attributeName, Object attributeValue, String context) throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException, RoleLookupException;

    /**
     * Deletes by a single role key and declares NoSuchRoleException, unlike the set overload's
     * shared failure types below.
     */
    RoleManagerResult deletex(String roleKey, String context) throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

    /**
     * Takes a raw Set of role keys and declares the same exceptions as the single-key overload.
     */
    RoleManagerResult deletex(Set roleKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

    /**
     * Request form of the attribute-based deletex, without RoleLookupException.
     */
    String deleteRequestx(String attributeName, Object attributeValue, String context) throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

    /**
     * Request form of deletex(String, String), returning a String.
     */
    String deleteRequestx(String roleKey, String context) throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

    /**
     * Request form of deletex(Set, String), with the same declared exceptions.
     */
    String deleteRequestx(Set roleKeys, String context) throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;

    /**
     * The attribute set comes after the key and before the context.
     */
    Role getDetailsx(String roleKey, Set attributes, String context) throws AccessDeniedException, NoSuchRoleException, RoleLookupException;

    /**
     * Adds SearchKeyNotUniqueException to the exceptions of the key-based overload.
     */
    Role getDetailsx(String attributeName, Object attributeValue, Set attributes, String context) throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleException, RoleLookupException;

    /**
     * The three field sets choose separately which grant, role and user attributes are returned,
     * and direct limits the result to the roles granted directly.
     */
    List getUserRoleGrantsx(String userKey, SearchCriteria criteria, Map configParams, boolean direct, Set grantAttributes, Set roleAttributes, Set userAttributes, String context)throws AccessDeniedException, UserMembershipException, NoSuchRoleGrantException, RoleGrantLookupException, NoSuchUserException, UserLookupException;

    /**
     * Short form of the overload below, with no criteria, return attributes or config params.
     */
    List getUserMembershipsx(String userKey,boolean direct, String context)throws AccessDeniedException, UserMembershipException;

    /**
     * The direct flag follows the config params and precedes the context, the same position as in
     * getRoleMembersx.
     */
    List getUserMembershipsx(String userKey,SearchCriteria criteria, Set returnAttributes, Map configParams, boolean direct, String context)throws AccessDeniedException, UserMembershipException;

    /**
     * When direct is true, only a direct grant counts.
     */
    boolean isRoleGrantedx(String roleKey, String userKey,boolean direct, String context)throws AccessDeniedException, UserMembershipException;

    /**
     * Takes no direct flag, unlike isRoleGrantedx, and declares the same exceptions.
     */
    boolean isRoleDynamicallyGrantedx(String roleKey, String userKey, String context)throws AccessDeniedException, UserMembershipException;

    /**
     * Role key before user key, the same order used by updateRoleGrantx.
     */
    Relationship getRoleGrantDetailsx(String roleKey, String userKey,Set attributes, String context)throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException;

    /**
     * As in the other attribute-based methods, the String arguments are the attribute names and
     * the Object arguments are the values looked up.
     */
    Relationship getRoleGrantDetailsx(String roleAttribute, Object roleValue,String userAttribute, Object userValue,Set attributes, String context)throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

    /**
     * Takes a SearchRule like setUserMembershipRulex, but returns a raw List and declares
     * RoleMemberException rather than RoleModifyException.
     */
    List previewDynamicUserMembershipx(String roleKey, SearchRule rule, Set attrs, Map params, String context)throws ValidationFailedException, AccessDeniedException, RoleMemberException;
}
