/*
 * Implements role management on the group tables in two ways: direct operations that validate and
 * then write at once, and request operations that only build RequestData and submit it. Operations
 * that take an attribute and a value resolve it with findKey or findUserKey and then run the
 * key-based form, so the checks live in one place. Role rows are written by write() and read by
 * roles(); grants and revokes run one orchestration per role and user pair and collect each pair's
 * outcome; members and relatives are walked through the tcGroupOperationsBean field; users are
 * read through the entity manager by users(). All SQL goes through query() and update(), which
 * open and close a connection on each call. Rows are fetched whole and then cut to
 * STARTROW..ENDROW by page().
 */
package oracle.iam.identity.rolemgmt.impl;

import java.io.Serializable;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcGroupOperationsBean;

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
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleGrant;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.identity.rolemgmt.vo.RoleRelationship;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.SearchRuleUtils;
import oracle.iam.identity.utils.Utils;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.util.SearchUtil;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

/**
 * Roles on the group tables: a role is a row of UGP, a grant a row of USG (the user is a member),
 * a role relationship a row of GPG (the child role GPG_UGP_KEY is a member group of the parent
 * UGP_KEY, so the members of a child role are indirect members of its parents). Groups, member
 * users and member groups are written and walked through tcGroupOperationsBean (a grant and a revoke
 * as the action of a RoleUser CREATE or DELETE orchestration, so its handlers run); the role columns
 * it does not know (category, e-mail, owner, user membership rule) are read and written here. The
 * user membership rule is kept encoded and matched against the User entity when asked.
 * <p>
 * The request forms submit a request of the operation through the request service (models Create
 * Role, Modify Role and Delete Role, grants and revokes Assign Roles and Remove from Roles) and
 * answer its id; the request service carries it out once approved. Users are read through the
 * entity manager's User entity.
 */
public class RoleManagerImpl implements RoleManagerInternal {

    /**
     * Used as the source class of the log records written by afterGrantChange.
     */
    private static final String CLASS_NAME = RoleManagerImpl.class.getName();

    /** Role attribute and its UGP column. */
    private static final Map<String, String> ROLE_COLUMNS = new LinkedHashMap<String, String>();
    /** Attributes a caller may set. */
    private static final Set<String> ROLE_SETTABLE = new HashSet<String>();
    /**
     * Grant attributes that can be read from USG; only the two dates are known, and updateLink
     * lets callers set only the update date.
     */
    private static final Map<String, String> GRANT_COLUMNS = new LinkedHashMap<String, String>();
    /**
     * Relationship attributes that can be read from GPG, with the same two-date rule as grants.
     */
    private static final Map<String, String> RELATIONSHIP_COLUMNS = new LinkedHashMap<String, String>();
    static {
        // Insertion order is kept, so a query for all attributes lists its columns in this order;
        // these keys are also the only role attribute names the code accepts.
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_KEY, "UGP_KEY");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_NAME, "UGP_NAME");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_DISPLAY_NAME, "UGP_DISPLAY_NAME");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_DESCRIPTION, "UGP_DESCRIPTION");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_EMAIL, "UGP_EMAIL");
        ROLE_COLUMNS.put(RoleManagerConstants.RoleAttributeName.CATEGORY_KEY.getId(), "UGP_ROLE_CATEGORY_KEY");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_OWNER_KEY, "UGP_OWNER_KEY");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE, "UGP_USER_MEMBERSHIP_RULE");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_CREATE_DATE, "UGP_CREATE");
        ROLE_COLUMNS.put(RoleManagerConstants.ROLE_UPDATE_DATE, "UGP_UPDATE");
        // The settable attributes are every column except the key and the two dates: name, display
        // name, description, e-mail, category, owner and membership rule.
        ROLE_SETTABLE.addAll(ROLE_COLUMNS.keySet());
        ROLE_SETTABLE.remove(RoleManagerConstants.ROLE_KEY);
        ROLE_SETTABLE.remove(RoleManagerConstants.ROLE_CREATE_DATE);
        ROLE_SETTABLE.remove(RoleManagerConstants.ROLE_UPDATE_DATE);
        GRANT_COLUMNS.put(RoleManagerConstants.ROLE_GRANT_CREATE_DATE, "USG_CREATE");
        GRANT_COLUMNS.put(RoleManagerConstants.ROLE_GRANT_UPDATE_DATE, "USG_UPDATE");
        RELATIONSHIP_COLUMNS.put(RoleManagerConstants.ROLE_RELATIONSHIP_CREATE_DATE, "GPG_CREATE");
        RELATIONSHIP_COLUMNS.put(RoleManagerConstants.ROLE_RELATIONSHIP_UPDATE_DATE, "GPG_UPDATE");
    }

    /**
     * The category attribute's id, used when defaulting, checking and converting category keys.
     */
    private static final String CATEGORY_KEY = RoleManagerConstants.RoleAttributeName.CATEGORY_KEY.getId();
    /**
     * Used to build user criteria by key and as the only attribute fetched by findUserKey.
     */
    private static final String USER_KEY = UserManagerConstants.AttributeName.USER_KEY.getId();
    /**
     * Entity name given to the entity manager and used when decoding and checking membership
     * rules.
     */
    private static final String USER_ENTITY = "User";

    /** The parameter of a RoleUser MODIFY orchestration with the grant's attributes to set. */
    public static final String GRANT_ATTRIBUTES_PARAM = "grantAttributes";

    /**
     * One bean per manager; static helpers cannot reach it, so those helpers reach rows with SQL
     * instead.
     */
    private final tcGroupOperationsBean groups = new tcGroupOperationsBean();

    // ---------------------------------------------------------------- create, modify, delete

    public RoleManagerResult create(Role role)
            throws ValidationFailedException, RoleAlreadyExistsException, RoleCreateException {
        // Creates the group through the bean, then writes the columns the bean does not take; a
        // name already used (ignoring case) is refused before anything is written.
        Map<String, Object> attrs = settable(role, true);
        String name = text(attrs.get(RoleManagerConstants.ROLE_NAME));
        // A role without a display name gets its name: creating "Sales" alone stores display name
        // "Sales".
        if (attrs.get(RoleManagerConstants.ROLE_DISPLAY_NAME) == null) {
            attrs.put(RoleManagerConstants.ROLE_DISPLAY_NAME, name);
        }
        if (attrs.get(CATEGORY_KEY) == null) {
            // Defaults are filled before checkValues, so the default category must also exist in
            // ROLE_CATEGORY.
            attrs.put(CATEGORY_KEY, RoleManagerUtils.DEFAULT_ROLE_CATEGORY_KEY);
        }
        checkValues(attrs);
        try {
            // findKeys compares upper-cased names, so "sales" is refused while "Sales" exists.
            if (!findKeys(RoleManagerConstants.ROLE_NAME, name).isEmpty()) {
                throw new RoleAlreadyExistsException(message("IAM-3056132", name));
            }
        } catch (RoleLookupException e) {
            throw new RoleCreateException(e.getMessage(), e);
        }
        Map<String, String> group = new HashMap<String, String>();
        // The bean takes these field names; display name and description are removed from attrs so
        // write() below does not set them a second time, and the name is removed for the same
        // reason.
        group.put("Groups.Group Name", name);
        group.put("Groups.Display Name", text(attrs.remove(RoleManagerConstants.ROLE_DISPLAY_NAME)));
        group.put("Groups.Description", text(attrs.remove(RoleManagerConstants.ROLE_DESCRIPTION)));
        attrs.remove(RoleManagerConstants.ROLE_NAME);
        String key;
        try {
            // The bean answers the new group key. write() then sets the remaining attributes
            // (e-mail, category, owner, rule) on that row, along with its row version and update
            // date.
            key = String.valueOf(groups.createGroup(group));
            write(key, attrs);
        } catch (tcDuplicateGroupException e) {
            throw new RoleAlreadyExistsException(message("IAM-3056132", name), e);
        } catch (Exception e) {
            throw new RoleCreateException(message("IAM-3056030", name), e);
        }
        return new RoleManagerResult(key, RoleManagerConstants.SUCCESS);
    }

    public String createRequest(Role role)
            throws ValidationFailedException, RoleAlreadyExistsException, RoleCreateException {
        try {
            // A single null key makes one target entity without a key, as a new role has none yet;
            // no local validation runs, and the request service's refusals come back through
            // submit as ValidationFailedException.
            return submit(roleRequest(Collections.singleton((String) null), RequestConstants.MODEL_CREATE_OPERATION, role));
        } catch (RequestServiceException e) {
            throw new RoleCreateException(e.getMessage(), e);
        }
    }

    public RoleManagerResult modify(Role role) throws ValidationFailedException, RoleModifyException, NoSuchRoleException {
        // A role with neither entity id nor key attribute gives a null key, which requireRole
        // reports as no such role.
        return modify(Collections.singleton(key(role)), role);
    }

    public String modifyRequest(Role role) throws ValidationFailedException, RoleModifyException, NoSuchRoleException {
        return modifyRequest(Collections.singleton(key(role)), role);
    }

    /** The role's key: its entity id, else its Role Key attribute. */
    private static String key(Role role) {
        return role.getEntityId() != null ? role.getEntityId() : text(role.getAttribute(RoleManagerConstants.ROLE_KEY));
    }

    public RoleManagerResult modify(String attributeName, Object attributeValue, Role role)
            throws ValidationFailedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException,
            RoleLookupException {
        // The value must select exactly one role; lookup failures leave as RoleLookupException,
        // which this form declares.
        return modify(Collections.singleton(findKey(attributeName, attributeValue)), role);
    }

    public String modifyRequest(String attributeName, Object attributeValue, Role role)
            throws ValidationFailedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException {
        try {
            // The request forms do not declare RoleLookupException, so a lookup failure is
            // rewrapped as a modify failure.
            return modifyRequest(Collections.singleton(findKey(attributeName, attributeValue)), role);
        } catch (RoleLookupException e) {
            throw new RoleModifyException(e.getMessage(), e);
        }
    }

    /**
     * Every key must name a role before any is changed; a new name is taken by one role only.
     */
    public RoleManagerResult modify(Set<String> roleKeys, Role role)
            throws ValidationFailedException, RoleModifyException, NoSuchRoleException {
        // Attribute checks come before the key checks, so a bad value is reported even when a key
        // is unknown.
        Map<String, Object> attrs = settable(role, false);
        checkValues(attrs);
        // A null or empty key set is a validation failure, not an empty success.
        if (roleKeys == null || roleKeys.isEmpty()) {
            throw invalid("IAM-3056118", roleKeys);
        }
        for (String key : roleKeys) {
            requireRole(key);
        }
        if (attrs.containsKey(RoleManagerConstants.ROLE_NAME)) {
            Set<String> holders;
            try {
                holders = findKeys(RoleManagerConstants.ROLE_NAME, attrs.get(RoleManagerConstants.ROLE_NAME));
            } catch (RoleLookupException e) {
                throw new RoleModifyException(e.getMessage(), e);
            }
            // The roles being modified may keep their own name: renaming role 5 to "Sales" while
            // only 5 holds "SALES" leaves holders empty and passes.
            holders.removeAll(roleKeys);
            // A new name for more than one role is refused even when no other role holds it, since
            // the roles would then share it.
            if (!holders.isEmpty() || roleKeys.size() > 1) {
                throw invalid("IAM-3056132", attrs.get(RoleManagerConstants.ROLE_NAME));
            }
        }
        // The result's entity id is the key only when one role is modified; for several it is
        // null, and the keys are listed as succeeded.
        RoleManagerResult result = new RoleManagerResult(roleKeys.size() == 1 ? roleKeys.iterator().next() : null,
                RoleManagerConstants.SUCCESS);
        for (String key : roleKeys) {
            try {
                // Keys are written in the set's order; the first failure stops the loop and is
                // raised naming that key.
                write(key, attrs);
                result.getSucceededResults().add(key);
            } catch (Exception e) {
                throw new RoleModifyException(message("IAM-3056030", key), e);
            }
        }
        return result;
    }

    public String modifyRequest(Set<String> roleKeys, Role role)
            throws ValidationFailedException, RoleModifyException, NoSuchRoleException {
        try {
            // Builds one target entity for each key with the role's attributes; unlike modify, no
            // local checks run before submission.
            return submit(roleRequest(roleKeys, RequestConstants.MODEL_MODIFY_OPERATION, role));
        } catch (RequestServiceException e) {
            throw new RoleModifyException(e.getMessage(), e);
        }
    }

    public RoleManagerResult delete(String attributeName, Object attributeValue)
            throws SearchKeyNotUniqueException, ValidationFailedException, RoleDeleteException, NoSuchRoleException,
            RoleLookupException {
        // The value must select exactly one role, which is then deleted with its grants as
        // delete(Set) describes.
        return delete(findKey(attributeName, attributeValue));
    }

    public String deleteRequest(String attributeName, Object attributeValue)
            throws SearchKeyNotUniqueException, ValidationFailedException, RoleDeleteException, NoSuchRoleException {
        try {
            return deleteRequest(findKey(attributeName, attributeValue));
        } catch (RoleLookupException e) {
            throw new RoleDeleteException(e.getMessage(), e);
        }
    }

    public RoleManagerResult delete(String roleKey) throws ValidationFailedException, RoleDeleteException, NoSuchRoleException {
        // A single key goes through the set form, so checks and result are shared.
        return delete(Collections.singleton(roleKey));
    }

    public String deleteRequest(String roleKey) throws ValidationFailedException, RoleDeleteException, NoSuchRoleException {
        return deleteRequest(Collections.singleton(roleKey));
    }

    /**
     * Every key must name a role before any is deleted; a role goes with its grants and
     * relationships.
     */
    public RoleManagerResult delete(Set<String> roleKeys)
            throws ValidationFailedException, RoleDeleteException, NoSuchRoleException {
        // Same null or empty check as modify; every key is then checked before any role is
        // deleted.
        if (roleKeys == null || roleKeys.isEmpty()) {
            throw invalid("IAM-3056118", roleKeys);
        }
        for (String key : roleKeys) {
            requireRole(key);
        }
        RoleManagerResult result = new RoleManagerResult(roleKeys.size() == 1 ? roleKeys.iterator().next() : null,
                RoleManagerConstants.SUCCESS);
        for (String key : roleKeys) {
            List<String> members;
            try {
                // Direct members are read before the group is deleted, so the list reflects the
                // users who held the role.
                members = keys(memberUsers(key, true));
                groups.deleteGroup(Long.parseLong(key));
            } catch (Exception e) {
                throw new RoleDeleteException(message("IAM-3056030", key), e);
            }
            result.getSucceededResults().add(key);
            // nCopies pairs each former member with the deleted key: members [10, 11] of role 7
            // give users [10, 11] and roles [7, 7], handled as revokes.
            afterGrantChange(members, Collections.nCopies(members.size(), key), false);
        }
        return result;
    }

    public String deleteRequest(Set<String> roleKeys)
            throws ValidationFailedException, RoleDeleteException, NoSuchRoleException {
        try {
            // A delete request carries only the keys; the role is null, so no attributes are sent.
            return submit(roleRequest(roleKeys, RequestConstants.MODEL_DELETE_OPERATION, null));
        } catch (RequestServiceException e) {
            throw new RoleDeleteException(e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- lookup and search

    public Role getDetails(String roleKey, Set<String> returnAttributes) throws NoSuchRoleException, RoleLookupException {
        List<Role> roles;
        try {
            // A non-numeric key fails inside roles() as a search failure, which becomes a lookup
            // failure here; a numeric key with no row yields an empty list.
            roles = roles(Collections.singleton(roleKey), null, returnAttributes, null);
        } catch (RoleSearchException e) {
            throw new RoleLookupException(e.getMessage(), e);
        }
        if (roles.isEmpty()) {
            throw new NoSuchRoleException(message("IAM-3056153", roleKey));
        }
        return roles.get(0);
    }

    /**
     * Configuration parameters: STARTROW and ENDROW (from 1, both included), SORTEDBY (a role
     * attribute) and SORTORDER (ASCENDING or DESCENDING).
     */
    public List<Role> search(SearchCriteria criteria, Set<String> returnAttributes, Map<String, Object> configParams)
            throws RoleSearchException {
        // Null keys mean all roles, filtered only by the criteria.
        return roles(null, criteria, returnAttributes, configParams);
    }

    public Role getDetails(String attributeName, Object attributeValue, Set<String> returnAttributes)
            throws SearchKeyNotUniqueException, NoSuchRoleException, RoleLookupException {
        return getDetails(findKey(attributeName, attributeValue), returnAttributes);
    }

    public SearchRule getUserMembershipRule(String roleKey) throws NoSuchRoleException, RoleLookupException {
        // roles() turns the stored text into a SearchRule through value(), so the cast holds; a
        // role with no stored rule gives null.
        return (SearchRule) getDetails(roleKey, Collections.singleton(RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE))
                .getAttribute(RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE);
    }

    public RoleManagerResult setUserMembershipRule(String roleKey, SearchRule rule)
            throws ValidationFailedException, RoleModifyException, NoSuchRoleException {
        // The rule is checked before the role, so a bad rule is reported even for an unknown key;
        // a null rule passes checkRule.
        checkRule(rule);
        requireRole(roleKey);
        try {
            // Writes only the rule column, with the row version and update date that write()
            // always sets.
            write(roleKey, Collections.<String, Object>singletonMap(RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE, rule));
        } catch (Exception e) {
            throw new RoleModifyException(message("IAM-3056030", roleKey), e);
        }
        return new RoleManagerResult(roleKey, RoleManagerConstants.SUCCESS);
    }

    public void updateEntityDefinition() {
        // Only flushes the cache held by RoleManagerUtils.
        RoleManagerUtils.flushCache();
    }

    // ---------------------------------------------------------------- grants

    public RoleManagerResult grantRole(String roleKey, Set<String> userKeys) throws ValidationFailedException, RoleGrantException {
        // One role for many users goes through the shared pairwise grant loop.
        return grant(Collections.singleton(roleKey), userKeys);
    }

    public String grantRoleRequest(String roleKey, Set<String> userKeys) throws ValidationFailedException, RoleGrantException {
        return grantRequest(Collections.singleton(roleKey), userKeys);
    }

    /** The flag (whether policies are evaluated) is kept for old callers; policies always are. */
    @Deprecated
    public RoleManagerResult grantRole(String roleKey, Set<String> userKeys, boolean flag)
            throws ValidationFailedException, RoleGrantException {
        // The flag is ignored; the call goes to the two-argument form.
        return grantRole(roleKey, userKeys);
    }

    public RoleManagerResult grantRoles(String userKey, Set<String> roleKeys) throws ValidationFailedException, RoleGrantException {
        return grant(roleKeys, Collections.singleton(userKey));
    }

    public String grantRolesRequest(String userKey, Set<String> roleKeys) throws ValidationFailedException, RoleGrantException {
        return grantRequest(roleKeys, Collections.singleton(userKey));
    }

    public RoleManagerResult grantRole(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
            throws ValidationFailedException, RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException,
            NoSuchUserException {
        // Role lookup failures become NoSuchRoleException through lookupRoleKey; the user must
        // match exactly one user entity.
        return grantRole(lookupRoleKey(roleAttribute, roleValue), Collections.singleton(findUserKey(userAttribute, userValue)));
    }

    public String grantRoleRequest(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
            throws ValidationFailedException, RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException,
            NoSuchUserException {
        // Lookups run before the request is built, so an unknown role or user fails without a
        // submission.
        return grantRequest(Collections.singleton(lookupRoleKey(roleAttribute, roleValue)),
                Collections.singleton(findUserKey(userAttribute, userValue)));
    }

    public RoleManagerResult revokeRoleGrant(String roleKey, Set<String> userKeys)
            throws ValidationFailedException, RoleGrantRevokeException {
        // Revokes go through the same pairwise loop as grants, with DELETE orchestrations.
        return revoke(Collections.singleton(roleKey), userKeys);
    }

    public String revokeRoleGrantRequest(String roleKey, Set<String> userKeys)
            throws ValidationFailedException, RoleGrantRevokeException {
        return revokeRequest(Collections.singleton(roleKey), userKeys);
    }

    /** The flag (whether policies are evaluated) is kept for old callers; policies always are. */
    @Deprecated
    public RoleManagerResult revokeRoleGrant(String roleKey, Set<String> userKeys, boolean flag)
            throws ValidationFailedException, RoleGrantRevokeException {
        // The flag is ignored, as in the deprecated grant form.
        return revokeRoleGrant(roleKey, userKeys);
    }

    public RoleManagerResult revokeRoleGrants(String userKey, Set<String> roleKeys)
            throws ValidationFailedException, RoleGrantRevokeException {
        // One user losing several roles, each pair handled separately.
        return revoke(roleKeys, Collections.singleton(userKey));
    }

    public String revokeRoleGrantsRequest(String userKey, Set<String> roleKeys)
            throws ValidationFailedException, RoleGrantRevokeException {
        return revokeRequest(roleKeys, Collections.singleton(userKey));
    }

    public RoleManagerResult revokeRoleGrant(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
            throws ValidationFailedException, RoleGrantRevokeException, SearchKeyNotUniqueException, NoSuchRoleException,
            NoSuchUserException {
        // Both sides are resolved to exactly one key before the revoke.
        return revokeRoleGrant(lookupRoleKey(roleAttribute, roleValue),
                Collections.singleton(findUserKey(userAttribute, userValue)));
    }

    public String revokeRoleGrantRequest(String roleAttribute, Object roleValue, String userAttribute, Object userValue)
            throws ValidationFailedException, RoleGrantRevokeException, SearchKeyNotUniqueException, NoSuchRoleException,
            NoSuchUserException {
        return revokeRequest(Collections.singleton(lookupRoleKey(roleAttribute, roleValue)),
                Collections.singleton(findUserKey(userAttribute, userValue)));
    }

    public Relationship getRoleGrantDetails(String roleKey, String userKey, Set<String> returnAttributes)
            throws NoSuchRoleGrantException, RoleGrantLookupException {
        Map<String, Object> values;
        try {
            // Reads the USG row of the pair; an unknown return attribute fails in link() with a
            // ValidationFailedException, and a non-numeric key fails with NumberFormatException.
            values = link("USG", "UGP_KEY", "USR_KEY", roleKey, userKey, GRANT_COLUMNS, returnAttributes);
        } catch (ValidationFailedException e) {
            throw new RoleGrantLookupException(e.getMessage(), e);
        } catch (Exception e) {
            throw new RoleGrantLookupException(message("IAM-3056030", roleKey, userKey), e);
        }
        // No USG row means the user holds no direct grant of the role, even if the user is a
        // member through a child role.
        if (values == null) {
            throw new NoSuchRoleGrantException(message("IAM-3056030", roleKey, userKey));
        }
        return new RoleGrant(roleKey, userKey, values);
    }

    public Relationship getRoleGrantDetails(String roleAttribute, Object roleValue, String userAttribute, Object userValue,
            Set<String> returnAttributes) throws NoSuchRoleGrantException, RoleGrantLookupException,
            SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException {
        // Both sides are resolved first; an unknown user surfaces as NoSuchUserException.
        return getRoleGrantDetails(lookupRoleKey(roleAttribute, roleValue), findUserKey(userAttribute, userValue),
                returnAttributes);
    }

    /**
     * The update date is the only grant attribute a caller may set; it is set to now when not
     * given. The update is the action (updateGrant) of a RoleUser MODIFY orchestration, so the
     * handlers registered on RoleUser run.
     */
    public RoleManagerResult updateRoleGrant(String roleKey, String userKey, Map<String, Object> attributes)
            throws ValidationFailedException, RoleGrantUpdateException, NoSuchRoleGrantException {
        try {
            // The attributes are copied into a HashMap, the type the orchestration parameter
            // takes; a null map stays null, so the update date is set to now.
            orchestrate(roleKey, userKey, "MODIFY", attributes == null ? null : new HashMap<String, Object>(attributes));
        } catch (ValidationFailedException | NoSuchRoleGrantException e) {
            throw e;
        } catch (Exception e) {
            throw new RoleGrantUpdateException(message("IAM-3056030", roleKey, userKey), e);
        }
        return new RoleManagerResult(RoleManagerUtils.getRelationResult(roleKey, userKey), RoleManagerConstants.SUCCESS);
    }

    /** The action of a RoleUser MODIFY orchestration (RoleGrantActionHandler): sets the grant's attributes. */
    public static void updateGrant(String roleKey, String userKey, Map<String, Object> attributes) throws Exception {
        // Runs inside the orchestration; the only settable attribute is the update date, and false
        // means no USG row for the pair.
        if (!updateLink("USG", "UGP_KEY", "USR_KEY", roleKey, userKey, RoleManagerConstants.ROLE_GRANT_UPDATE_DATE,
                GRANT_COLUMNS, attributes)) {
            throw new NoSuchRoleGrantException(message("IAM-3056030", roleKey, userKey));
        }
    }

    public RoleManagerResult updateRoleGrant(String roleAttribute, Object roleValue, String userAttribute, Object userValue,
            Map<String, Object> attributes) throws ValidationFailedException, RoleGrantUpdateException,
            NoSuchRoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException {
        // The grant is updated through the orchestration of the key-based form once both keys are
        // resolved.
        return updateRoleGrant(lookupRoleKey(roleAttribute, roleValue), findUserKey(userAttribute, userValue), attributes);
    }

    // ---------------------------------------------------------------- members of a role

    public List<User> getRoleMembers(String roleKey, boolean direct) throws RoleMemberException {
        // No criteria, attributes or paging, so all members come back with all User attributes.
        return getRoleMembers(roleKey, null, null, null, direct);
    }

    public List<User> getDynamicRoleMembers(String roleKey) throws RoleMemberException {
        try {
            // A role without a rule has no dynamic members; getUserMembershipRule fails for an
            // unknown role, and that failure is wrapped below.
            SearchRule rule = getUserMembershipRule(roleKey);
            if (rule == null) {
                return new ArrayList<User>();
            }
            // The rule itself serves as the User search criteria, so the result is whoever matches
            // now, with no membership table consulted.
            return users(null, rule, null, null);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", roleKey), e);
        }
    }

    public List<User> getRoleMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams, boolean direct) throws RoleMemberException {
        try {
            // Direct members come from USG through the bean; otherwise members of child roles are
            // included. The users are then filtered, sorted and paged by the entity search.
            return users(keys(memberUsers(roleKey, direct)), criteria, returnAttributes, configParams);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", roleKey), e);
        }
    }

    /** The members through child roles that are not direct members. */
    public List<User> getRoleIndirectMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams) throws RoleMemberException {
        try {
            // Direct members are subtracted from all members: all [1, 2, 3] minus direct [1]
            // leaves [2, 3].
            List<String> keys = keys(memberUsers(roleKey, false));
            keys.removeAll(keys(memberUsers(roleKey, true)));
            return users(keys, criteria, returnAttributes, configParams);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", roleKey), e);
        }
    }

    public List<User> getUnassignedRoleMembers(String roleKey) throws RoleMemberException {
        return getUnassignedRoleMembers(roleKey, null, null, null);
    }

    /** The active users that are not direct members. */
    public List<User> getUnassignedRoleMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams) throws RoleMemberException {
        try {
            // The bean is given an empty filter map; the keys it returns are then loaded and
            // filtered through the entity manager.
            tcResultSet rows = groups.getUnassignedMemberUsers(Long.parseLong(roleKey), new HashMap<String, String>());
            return users(keys(rows, "Users.Key"), criteria, returnAttributes, configParams);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", roleKey), e);
        }
    }

    public List<User> previewDynamicUserMembership(String roleKey, SearchRule rule, Set<String> returnAttributes,
            Map<String, Object> configParams) throws ValidationFailedException, RoleMemberException {
        // A null rule passes checkRule, and users() then matches every user with a key above 0;
        // the role key is used only in the error message.
        checkRule(rule);
        try {
            return users(null, rule, returnAttributes, configParams);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", roleKey), e);
        }
    }

    // ---------------------------------------------------------------- roles of a user

    public boolean isRoleGranted(String roleKey, String userKey, boolean direct) throws UserMembershipException {
        try {
            if (direct) {
                // A direct grant is a USG row for the pair.
                return !query("SELECT USR_KEY FROM USG WHERE UGP_KEY = ? AND USR_KEY = ?", number(roleKey), number(userKey))
                        .isEmpty();
            }
            // The bean takes the user key first, then the role key.
            return groups.isUserGroupMember(Long.parseLong(userKey), Long.parseLong(roleKey)).booleanValue();
        } catch (Exception e) {
            throw new UserMembershipException(message("IAM-3056030", roleKey, userKey), e);
        }
    }

    public boolean isRoleDynamicallyGranted(String roleKey, String userKey) throws UserMembershipException {
        try {
            SearchRule rule = getUserMembershipRule(roleKey);
            // The user is searched with the role's rule added to its key criteria; any match means
            // the rule admits the user, whether or not a grant exists.
            return rule != null && !users(Collections.singletonList(userKey), rule, null, null).isEmpty();
        } catch (Exception e) {
            throw new UserMembershipException(message("IAM-3056030", roleKey, userKey), e);
        }
    }

    public List<Role> getUserMemberships(String userKey, boolean direct) throws UserMembershipException {
        return getUserMemberships(userKey, null, null, null, direct);
    }

    public List<Role> getUserMemberships(String userKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams, boolean direct) throws UserMembershipException {
        try {
            Set<String> keys = userRoles(userKey, direct);
            // With no roles held, no role query runs.
            return keys.isEmpty() ? new ArrayList<Role>() : roles(keys, criteria, returnAttributes, configParams);
        } catch (Exception e) {
            throw new UserMembershipException(message("IAM-3056030", userKey), e);
        }
    }

    /**
     * One grant per role of the user; a role the user holds only through a child role has a grant
     * without grant attributes.
     */
    public List<RoleGrant> getUserRoleGrants(String userKey, SearchCriteria criteria, Map<String, Object> configParams,
            boolean direct, Set<String> grantAttributes, Set<String> roleAttributes, Set<String> userAttributes)
            throws UserMembershipException, NoSuchRoleGrantException, RoleGrantLookupException, NoSuchUserException,
            UserLookupException {
        User user;
        try {
            // The user is loaded first, so an unknown user fails before any role is read.
            List<User> users = users(Collections.singletonList(userKey), null, userAttributes, null);
            if (users.isEmpty()) {
                throw new NoSuchUserException(message("IAM-3056119", userKey), "IAM-3056119");
            }
            user = users.get(0);
        } catch (NoSuchUserException e) {
            throw e;
        } catch (Exception e) {
            throw new UserLookupException(message("IAM-3056030", userKey), e);
        }
        Set<String> directKeys;
        try {
            // Direct keys decide which roles have a USG row to read attributes from.
            directKeys = userRoles(userKey, true);
        } catch (Exception e) {
            throw new UserMembershipException(message("IAM-3056030", userKey), e);
        }
        List<RoleGrant> grants = new ArrayList<RoleGrant>();
        // With direct false, roles above the granted ones are also listed; those get an empty
        // attribute map instead of a row lookup.
        for (Role role : getUserMemberships(userKey, criteria, roleAttributes, configParams, direct)) {
            String roleKey = role.getEntityId();
            RoleGrant grant = directKeys.contains(roleKey)
                    ? (RoleGrant) getRoleGrantDetails(roleKey, userKey, grantAttributes)
                    : new RoleGrant(roleKey, userKey, new HashMap<String, Object>());
            // Each grant carries the loaded role and user as its entities.
            grant.setId1Entity(role);
            grant.setId2Entity(user);
            grants.add(grant);
        }
        return grants;
    }

    /** The roles not granted directly to the user. */
    public List<Role> getUnassignedUserMemberships(String userKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams) throws UserMembershipException {
        try {
            // Only direct grants are excluded, so roles the user holds through a child role can
            // still be listed.
            Set<String> granted = userRoles(userKey, true);
            SearchCriteria unassigned = criteria;
            if (!granted.isEmpty()) {
                // Builds NOT(key IN granted); toColumns maps the key to UGP_KEY and numbers()
                // makes each entry a Long: granted {3, 9} gives NOT (UGP_KEY IN (3, 9)).
                SearchCriteria notGranted = new SearchCriteria(new SearchCriteria(RoleManagerConstants.ROLE_KEY,
                        new ArrayList<String>(granted), SearchCriteria.Operator.IN), null, SearchCriteria.Operator.NOT);
                // The exclusion is ANDed with the caller's criteria; with no grants, the caller's
                // criteria (or none, meaning all roles) is used as it is.
                unassigned = criteria == null ? notGranted
                        : new SearchCriteria(notGranted, criteria, SearchCriteria.Operator.AND);
            }
            return roles(null, unassigned, returnAttributes, configParams);
        } catch (Exception e) {
            throw new UserMembershipException(message("IAM-3056030", userKey), e);
        }
    }

    // ---------------------------------------------------------------- role relationships

    /**
     * Refuses a role as its own parent and a child that is already above the parent.
     */
    public RoleManagerResult addRoleRelationship(String parentRoleKey, String childRoleKey)
            throws ValidationFailedException, RoleRelationshipException {
        // Both roles must exist, else a validation failure names the missing key.
        requireRoles(parentRoleKey, childRoleKey);
        try {
            groups.addMemberGroup(Long.parseLong(parentRoleKey), Long.parseLong(childRoleKey));
        } catch (tcInvalidMemberGroupException e) {
            // The bean's refusal of the pair becomes a validation failure that names the child.
            throw invalid("IAM-3056122", childRoleKey);
        } catch (Exception e) {
            throw new RoleRelationshipException(message("IAM-3056030", parentRoleKey, childRoleKey), e);
        }
        return new RoleManagerResult(RoleManagerUtils.getRelationResult(parentRoleKey, childRoleKey),
                RoleManagerConstants.SUCCESS);
    }

    public RoleManagerResult removeRoleRelationship(String parentRoleKey, String childRoleKey)
            throws ValidationFailedException, RoleRelationshipRemoveException {
        requireRoles(parentRoleKey, childRoleKey);
        try {
            // Removes the child group from the parent's member groups; existence is checked first,
            // as for add.
            groups.removeMemberGroup(Long.parseLong(parentRoleKey), Long.parseLong(childRoleKey));
        } catch (Exception e) {
            throw new RoleRelationshipRemoveException(message("IAM-3056030", parentRoleKey, childRoleKey), e);
        }
        return new RoleManagerResult(RoleManagerUtils.getRelationResult(parentRoleKey, childRoleKey),
                RoleManagerConstants.SUCCESS);
    }

    public Relationship getRoleRelationshipDetails(String parentRoleKey, String childRoleKey, Set<String> returnAttributes)
            throws NoSuchRoleRelationshipException, RoleRelationshipLookupException {
        Map<String, Object> values;
        try {
            // Parent is matched on UGP_KEY and child on GPG_UGP_KEY.
            values = link("GPG", "UGP_KEY", "GPG_UGP_KEY", parentRoleKey, childRoleKey, RELATIONSHIP_COLUMNS,
                    returnAttributes);
        } catch (ValidationFailedException e) {
            throw new RoleRelationshipLookupException(e.getMessage(), e);
        } catch (Exception e) {
            throw new RoleRelationshipLookupException(message("IAM-3056030", parentRoleKey, childRoleKey), e);
        }
        // No GPG row means no direct relationship, even if one role is above the other through
        // others.
        if (values == null) {
            throw new NoSuchRoleRelationshipException(message("IAM-3056030", parentRoleKey, childRoleKey));
        }
        return new RoleRelationship(parentRoleKey, childRoleKey, values);
    }

    /**
     * The update date is the only relationship attribute a caller may set; it is set to now when
     * not given.
     */
    public RoleManagerResult updateRoleRelationship(String parentRoleKey, String childRoleKey, Map<String, Object> attributes)
            throws ValidationFailedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException {
        try {
            // Unlike grant updates, the relationship date is written directly, with no
            // orchestration.
            if (!updateLink("GPG", "UGP_KEY", "GPG_UGP_KEY", parentRoleKey, childRoleKey,
                    RoleManagerConstants.ROLE_RELATIONSHIP_UPDATE_DATE, RELATIONSHIP_COLUMNS, attributes)) {
                throw new NoSuchRoleRelationshipException(message("IAM-3056030", parentRoleKey, childRoleKey));
            }
        } catch (ValidationFailedException | NoSuchRoleRelationshipException e) {
            throw e;
        } catch (Exception e) {
            throw new RoleRelationshipUpdateException(message("IAM-3056030", parentRoleKey, childRoleKey), e);
        }
        return new RoleManagerResult(RoleManagerUtils.getRelationResult(parentRoleKey, childRoleKey),
                RoleManagerConstants.SUCCESS);
    }

    public Relationship getRoleRelationshipDetails(String parentAttribute, Object parentValue, String childAttribute,
            Object childValue, Set<String> returnAttributes) throws NoSuchRoleRelationshipException,
            RoleRelationshipLookupException, SearchKeyNotUniqueException, NoSuchRoleException {
        // Each side must resolve to exactly one role.
        return getRoleRelationshipDetails(lookupRoleKey(parentAttribute, parentValue), lookupRoleKey(childAttribute, childValue),
                returnAttributes);
    }

    public RoleManagerResult addRoleRelationship(String parentAttribute, Object parentValue, String childAttribute,
            Object childValue) throws ValidationFailedException, RoleRelationshipException, SearchKeyNotUniqueException,
            NoSuchRoleException {
        // Both sides are resolved, then the key-based add applies its checks.
        return addRoleRelationship(lookupRoleKey(parentAttribute, parentValue), lookupRoleKey(childAttribute, childValue));
    }

    public RoleManagerResult removeRoleRelationship(String parentAttribute, Object parentValue, String childAttribute,
            Object childValue) throws ValidationFailedException, RoleRelationshipRemoveException,
            SearchKeyNotUniqueException, NoSuchRoleException {
        // Both sides are resolved, then the key-based remove applies its checks.
        return removeRoleRelationship(lookupRoleKey(parentAttribute, parentValue), lookupRoleKey(childAttribute, childValue));
    }

    public RoleManagerResult updateRoleRelationship(String parentAttribute, Object parentValue, String childAttribute,
            Object childValue, Map<String, Object> attributes) throws ValidationFailedException,
            RoleRelationshipUpdateException, NoSuchRoleRelationshipException, SearchKeyNotUniqueException,
            NoSuchRoleException {
        // Both sides are resolved; then only the update date may be set.
        return updateRoleRelationship(lookupRoleKey(parentAttribute, parentValue), lookupRoleKey(childAttribute, childValue),
                attributes);
    }

    public List<Role> getRoleChildren(String roleKey, boolean direct) throws RoleMemberException {
        // Children through the bean, direct or at any depth, with all attributes and no paging.
        return related(roleKey, true, direct, null, null);
    }

    public List<Role> getDirectRoleChildren(String roleKey, Set<String> returnAttributes, Map<String, Object> configParams)
            throws RoleMemberException {
        // Direct children only, with the caller's attributes and paging.
        return related(roleKey, true, true, returnAttributes, configParams);
    }

    public boolean isRoleParent(String parentRoleKey, String childRoleKey, boolean direct) throws RoleMemberException {
        try {
            // Walks up from the child rather than down from the parent: role 4 is a parent of 9
            // when 4 is among 9's parents.
            return relatedKeys(childRoleKey, false, direct).contains(parentRoleKey);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", parentRoleKey, childRoleKey), e);
        }
    }

    public List<Role> getRoleParents(String roleKey, boolean direct) throws RoleMemberException {
        // Parents, direct through GPG or at any depth through the bean.
        return related(roleKey, false, direct, null, null);
    }

    public List<Role> getDirectRoleParents(String roleKey, Set<String> returnAttributes, Map<String, Object> configParams)
            throws RoleMemberException {
        // Direct parents only, with the caller's attributes and paging.
        return related(roleKey, false, true, returnAttributes, configParams);
    }

    // ---------------------------------------------------------------- grants and revokes

    /**
     * Grants each role to each user; a pair that fails is listed among the failed results (by
     * "roleKey,userKey"). A single pair that fails, or no pair granted, raises
     * RoleGrantException.
     */
    private RoleManagerResult grant(Set<String> roleKeys, Set<String> userKeys) throws ValidationFailedException, RoleGrantException {
        // Keys are checked for presence and numeric form before any pair is tried.
        checkKeys(roleKeys, "IAM-3056118");
        checkKeys(userKeys, "IAM-3056119");
        RoleManagerResult result = bulkResult(roleKeys, userKeys);
        List<String> grantedUsers = new ArrayList<String>();
        List<String> grantedRoles = new ArrayList<String>();
        // Pairs run role by role: 2 roles and 3 users make 6 orchestrations, and each failure is
        // recorded without stopping the loop.
        for (String roleKey : roleKeys) {
            for (String userKey : userKeys) {
                String pair = RoleManagerUtils.getRelationResult(roleKey, userKey);
                try {
                    orchestrate(roleKey, userKey, "CREATE", null);
                    result.getSucceededResults().add(pair);
                    grantedUsers.add(userKey);
                    grantedRoles.add(roleKey);
                } catch (tcGroupNotFoundException e) {
                    result.getFailedResults().put(pair, message("IAM-3056118", roleKey));
                } catch (tcUserNotFoundException e) {
                    result.getFailedResults().put(pair, message("IAM-3056119", userKey));
                } catch (Exception e) {
                    result.getFailedResults().put(pair, String.valueOf(e.getMessage()));
                }
            }
        }
        // Only a grant with no success at all raises; partial success returns a FAILURE result
        // through finish.
        if (result.getSucceededResults().isEmpty()) {
            throw new RoleGrantException(result.getFailedResults().toString());
        }
        // Only succeeded pairs are passed on, as parallel lists with one entry per pair.
        afterGrantChange(grantedUsers, grantedRoles, true);
        return finish(result);
    }

    private RoleManagerResult revoke(Set<String> roleKeys, Set<String> userKeys)
            throws ValidationFailedException, RoleGrantRevokeException {
        checkKeys(roleKeys, "IAM-3056118");
        checkKeys(userKeys, "IAM-3056119");
        RoleManagerResult result = bulkResult(roleKeys, userKeys);
        List<String> revokedUsers = new ArrayList<String>();
        List<String> revokedRoles = new ArrayList<String>();
        for (String roleKey : roleKeys) {
            for (String userKey : userKeys) {
                String pair = RoleManagerUtils.getRelationResult(roleKey, userKey);
                try {
                    // Every failure is recorded with its message, with no mapping by type.
                    orchestrate(roleKey, userKey, "DELETE", null);
                    result.getSucceededResults().add(pair);
                    revokedUsers.add(userKey);
                    revokedRoles.add(roleKey);
                } catch (Exception e) {
                    result.getFailedResults().put(pair, String.valueOf(e.getMessage()));
                }
            }
        }
        if (result.getSucceededResults().isEmpty()) {
            throw new RoleGrantRevokeException(result.getFailedResults().toString());
        }
        // Revoked pairs drive the same cache flush and policy evaluation, with granted false.
        afterGrantChange(revokedUsers, revokedRoles, false);
        return finish(result);
    }

    /**
     * Runs the RoleUser orchestration of the operation (CREATE grants the role to the user, DELETE
     * revokes it, MODIFY sets the grant's attributes, a parameter), so the handlers registered on
     * RoleUser run; a failed action is thrown as its cause.
     */
    private static void orchestrate(String roleKey, String userKey, String operation, HashMap<String, Object> attributes)
            throws Exception {
        Orchestration orchestration = RoleManagerUtils.getRoleGrantorchestration(roleKey, userKey, operation, true);
        // The user key goes in as a list holding one key.
        orchestration.addParameter(RoleManagerConstants.USER_KEYS_PARAM, new ArrayList<String>(Collections.singleton(userKey)));
        if (attributes != null) {
            orchestration.addParameter(GRANT_ATTRIBUTES_PARAM, attributes);
        }
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        // The engine runs the orchestration, and its process id is then used to ask for the
        // failure reason; null means success.
        Throwable failure = engine.getFailureReason(engine.orchestrate(orchestration).getProcessId());
        if (failure != null) {
            // One wrapping level is removed: a failure whose cause is a tcUserNotFoundException is
            // thrown as that exception. A cause that is not an Exception is wrapped in one.
            Throwable cause = failure.getCause() == null ? failure : failure.getCause();
            throw cause instanceof Exception ? (Exception) cause : new Exception(cause);
        }
    }

    private static RoleManagerResult bulkResult(Set<String> roleKeys, Set<String> userKeys) {
        // Only one role and one user make a single-pair id; larger batches leave it null.
        String id = roleKeys.size() == 1 && userKeys.size() == 1
                ? RoleManagerUtils.getRelationResult(roleKeys.iterator().next(), userKeys.iterator().next()) : null;
        return new RoleManagerResult(id, RoleManagerConstants.SUCCESS);
    }

    /** The status turns to FAILURE when a pair failed. */
    private static RoleManagerResult finish(RoleManagerResult result) {
        // A result without failures is returned as it is.
        if (result.getFailedResults().isEmpty()) {
            return result;
        }
        // A copy is built with FAILURE status, the same id, and the same succeeded and failed
        // entries.
        RoleManagerResult failed = new RoleManagerResult(result.getEntityId(), RoleManagerConstants.FAILURE);
        failed.getFailedResults().putAll(result.getFailedResults());
        failed.getSucceededResults().addAll(result.getSucceededResults());
        return failed;
    }

    /**
     * The users' cached data is dropped and the access policies of the changed roles are marked
     * for evaluation; a failure here does not undo the change, so it is only logged.
     */
    private static void afterGrantChange(List<String> userKeys, List<String> roleKeys, boolean granted) {
        // Nothing changed, so there is nothing to flush or evaluate.
        if (userKeys.isEmpty()) {
            return;
        }
        try {
            RoleManagerUtils.flushUserCaches(userKeys);
            RoleManagerUtils.evaluateAccessPolicies(userKeys, roleKeys, granted);
        } catch (Exception e) {
            // The message is logged at WARNING and the stack trace at FINE.
            __.LOGGER.logp(Level.WARNING, CLASS_NAME, "afterGrantChange", e.getMessage());
            __.LOGGER.logp(Level.FINE, CLASS_NAME, "afterGrantChange", e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- role rows

    /**
     * The roles with the given keys (all roles for null keys) that meet the criteria, with the
     * requested attributes (all for null), paged and sorted by the configuration parameters.
     */
    private List<Role> roles(Collection<String> keys, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams) throws RoleSearchException {
        Set<String> attrs = returnAttributes == null ? ROLE_COLUMNS.keySet() : returnAttributes;
        String sortedBy = configParams == null ? null : (String) configParams.get("SORTEDBY");
        try {
            for (String attr : attrs) {
                // Every requested attribute is checked before the SQL is built; an unknown one
                // fails as a search failure.
                column(ROLE_COLUMNS, attr);
            }
            StringBuilder sql = new StringBuilder("SELECT UGP_KEY");
            for (String attr : attrs) {
                sql.append(", ").append(ROLE_COLUMNS.get(attr));
            }
            // The constant condition lets each filter below begin with AND.
            sql.append(" FROM UGP WHERE 1 = 1");
            List<Object> params = new ArrayList<Object>();
            if (keys != null) {
                // An empty key list returns at once; an empty IN list would not be valid SQL.
                if (keys.isEmpty()) {
                    return new ArrayList<Role>();
                }
                sql.append(" AND UGP_KEY IN (");
                for (String key : keys) {
                    // One placeholder per key: keys ["4", "7"] add " AND UGP_KEY IN (?, ?)" with
                    // params [4L, 7L]; a non-numeric key throws here.
                    sql.append(params.isEmpty() ? "?" : ", ?");
                    params.add(number(key));
                }
                sql.append(")");
            }
            if (criteria != null) {
                // The criteria's values are appended to params after the key values, in
                // placeholder order.
                sql.append(" AND ").append(SearchUtil.searchcriteria(toColumns(criteria), params));
            }
            // Rows sort by name unless SORTEDBY names a known role attribute.
            sql.append(" ORDER BY ").append(sortedBy == null ? "UGP_NAME" : column(ROLE_COLUMNS, sortedBy));
            if (configParams != null && RoleManagerConstants.DESCENDING.equals(configParams.get("SORTORDER"))) {
                sql.append(" DESC");
            }
            List<Role> roles = new ArrayList<Role>();
            // All matching rows are fetched; page() keeps STARTROW..ENDROW.
            for (Object[] row : page(query(sql.toString(), params.toArray()), configParams)) {
                Role role = new Role(String.valueOf(row[0]));
                int i = 1;
                for (String attr : attrs) {
                    // The same attrs set is iterated here as in the SELECT list, so row[i] lines
                    // up with each attribute; value() converts it.
                    role.setAttribute(attr, value(attr, row[i++]));
                }
                roles.add(role);
            }
            return roles;
        } catch (Exception e) {
            throw new RoleSearchException(message("IAM-3056030", criteria), e);
        }
    }

    /**
     * The same criteria on the UGP columns of the role attributes; the unique name of a role (in the
     * default namespace, as all roles here) is its name.
     */
    private static SearchCriteria toColumns(SearchCriteria criteria) throws ValidationFailedException {
        Object first = criteria.getFirstArgument();
        Object second = criteria.getSecondArgument();
        if (first instanceof SearchCriteria) {
            return new SearchCriteria(toColumns((SearchCriteria) first),
                    second instanceof SearchCriteria ? toColumns((SearchCriteria) second) : second, criteria.getOperator());
        }
        // The unique name is searched as the name.
        String attr = RoleManagerConstants.ROLE_UNIQUE_NAME.equals(first) ? RoleManagerConstants.ROLE_NAME
                : String.valueOf(first);
        if (RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE.equals(attr)) {
            // The rule is stored encoded and cannot be searched.
            throw invalid("IAM-3058103", attr);
        }
        if (RoleManagerConstants.ROLE_KEY.equals(attr) || CATEGORY_KEY.equals(attr)
                || RoleManagerConstants.ROLE_OWNER_KEY.equals(attr)) {
            // Key-like attributes compare as numbers, so their values (or lists of values for IN)
            // are converted.
            second = numbers(second);
        }
        return new SearchCriteria(column(ROLE_COLUMNS, attr), second, criteria.getOperator());
    }

    /** Key values compare as numbers. */
    private static Object numbers(Object value) {
        if (value instanceof Collection) {
            List<Object> values = new ArrayList<Object>();
            // Lists convert element by element: ["12", "abc", "3*"] gives [12L, "abc", "3*"].
            for (Object v : (Collection<?>) value) {
                values.add(numbers(v));
            }
            return values;
        }
        // Text containing "*" stays text, and text that does not parse stays text too.
        if (value instanceof String && !((String) value).contains("*")) {
            try {
                return Long.valueOf((String) value);
            } catch (NumberFormatException e) {
                return value;
            }
        }
        return value;
    }

    private static Object value(String attr, Object value) throws Exception {
        if (value instanceof Clob) {
            Clob clob = (Clob) value;
            // The whole Clob is read as a string.
            value = clob.getSubString(1, (int) clob.length());
        }
        if (value == null) {
            return null;
        }
        if (RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE.equals(attr)) {
            // The stored text is decoded into a SearchRule for the User entity.
            return SearchRuleUtils.getSearchRule((String) value, USER_ENTITY);
        }
        // Role keys are returned as text, like entity ids.
        if (RoleManagerConstants.ROLE_KEY.equals(attr)) {
            return String.valueOf(value);
        }
        // Any other non-Long number becomes a Long with its fraction dropped: 42.0 gives 42.
        // Category and owner keys therefore come back as Long.
        if (value instanceof Number && !(value instanceof Long)) {
            return Long.valueOf(((Number) value).longValue());
        }
        return value;
    }

    /** Writes the given settable attributes of the role, with its update date and row version. */
    private static void write(String key, Map<String, Object> attrs) throws Exception {
        // The row version and update date are set on every write, even one with no attributes.
        StringBuilder sql = new StringBuilder("UPDATE UGP SET UGP_ROWVER = UGP_ROWVER + 1, UGP_UPDATE = SYSDATE");
        List<Object> params = new ArrayList<Object>();
        for (Map.Entry<String, Object> e : attrs.entrySet()) {
            // Column and value are added in the same loop, so they stay aligned whatever order the
            // HashMap gives.
            sql.append(", ").append(ROLE_COLUMNS.get(e.getKey())).append(" = ?");
            Object value = e.getValue();
            if (value instanceof SearchRule) {
                // Rules are stored in their encoded text form.
                value = SearchRuleUtils.encodeSearchRule((SearchRule) value);
            } else if (CATEGORY_KEY.equals(e.getKey()) || RoleManagerConstants.ROLE_OWNER_KEY.equals(e.getKey())) {
                // Category and owner are bound as Long, "3" becoming 3L; a null clears the column,
                // and non-numeric text throws.
                value = value == null ? null : number(text(value));
            } else {
                // Other values are bound as text.
                value = text(value);
            }
            params.add(value);
        }
        sql.append(" WHERE UGP_KEY = ?");
        // The key is bound last, for the WHERE placeholder.
        params.add(number(key));
        update(sql.toString(), params.toArray());
    }

    /**
     * The settable attributes of the role; a read-only or unknown attribute is refused, and the
     * name is required on create and may not be emptied.
     */
    private static Map<String, Object> settable(Role role, boolean create) throws ValidationFailedException {
        if (role == null) {
            // The cast passes an array holding one null; a bare null would be taken as the varargs
            // array, and message() would fail reading its length.
            throw invalid("IAM-3056015", (Object) null);
        }
        // A copy, so the caller's role is not changed when the key is removed or the name trimmed.
        Map<String, Object> attrs = new HashMap<String, Object>(role.getAttributes());
        if (!create) {
            // On modify the key attribute is dropped, since the key comes from the entity id or a
            // lookup; on create it is refused below as read-only.
            attrs.remove(RoleManagerConstants.ROLE_KEY);
        }
        for (String attr : attrs.keySet()) {
            // The key (on create) and the dates are refused as read-only; names outside
            // ROLE_COLUMNS are refused as unknown.
            if (ROLE_COLUMNS.containsKey(attr) && !ROLE_SETTABLE.contains(attr)) {
                throw invalid("IAM-3056014", attr);
            }
            if (!ROLE_SETTABLE.contains(attr)) {
                throw invalid("IAM-3056008", attr);
            }
        }
        // The name is required on create and may not be emptied on modify.
        if ((create || attrs.containsKey(RoleManagerConstants.ROLE_NAME))
                && RoleManagerUtils.isStringValueNullOrEmpty(attrs.get(RoleManagerConstants.ROLE_NAME))) {
            throw invalid(create ? "IAM-3050033" : "IAM-3050117", RoleManagerConstants.ROLE_NAME);
        }
        if (attrs.containsKey(RoleManagerConstants.ROLE_NAME)) {
            // The name is stored and compared trimmed: " Sales " is checked and saved as "Sales".
            attrs.put(RoleManagerConstants.ROLE_NAME, text(attrs.get(RoleManagerConstants.ROLE_NAME)).trim());
        }
        return attrs;
    }

    /** The e-mail must match the configured pattern, the category must exist, the rule be a rule. */
    private static void checkValues(Map<String, Object> attrs) throws ValidationFailedException {
        String email = text(attrs.get(RoleManagerConstants.ROLE_EMAIL));
        // The e-mail is checked only when given, against the pattern from Utils.
        if (email != null && !Pattern.matches(Utils.getEmailValidationPattern(), email)) {
            throw invalid("IAM-3050068", RoleManagerConstants.ROLE_EMAIL, email);
        }
        Object category = attrs.get(CATEGORY_KEY);
        try {
            if (category != null && query("SELECT ROLE_CATEGORY_KEY FROM ROLE_CATEGORY WHERE ROLE_CATEGORY_KEY = ?",
                    number(text(category))).isEmpty()) {
                throw invalid("IAM-3056125", "key", category);
            }
        } catch (ValidationFailedException e) {
            throw e;
        } catch (Exception e) {
            throw invalid("IAM-3056125", "key", category);
        }
        Object rule = attrs.get(RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE);
        // The rule must already be a SearchRule object, never text.
        if (rule != null && !(rule instanceof SearchRule)) {
            throw invalid("IAM-3056008", RoleManagerConstants.ROLE_USER_MEMBERSHIP_RULE);
        }
        if (rule != null) {
            checkRule((SearchRule) rule);
        }
    }

    /** A rule must name attributes of the User entity only. */
    private static void checkRule(SearchRule rule) throws ValidationFailedException {
        if (rule == null) {
            return;
        }
        // Every attribute the rule names must be an attribute of the User entity.
        Set<String> known = RoleManagerUtils.getEntityAttributes(USER_ENTITY);
        for (String attr : RoleManagerUtils.getSearchCriteriaAttributes(rule)) {
            if (!known.contains(attr)) {
                throw invalid("IAM-3058103", attr);
            }
        }
    }

    private void requireRole(String key) throws NoSuchRoleException {
        // Missing, null and unreadable keys all give NoSuchRoleException.
        if (!roleExists(key)) {
            throw new NoSuchRoleException(message("IAM-3056153", key));
        }
    }

    private void requireRoles(String... keys) throws ValidationFailedException {
        for (String key : keys) {
            // Same test, but reported as a validation failure, as the relationship methods
            // declare.
            if (!roleExists(key)) {
                throw invalid("IAM-3056118", key);
            }
        }
    }

    private static boolean roleExists(String key) {
        try {
            // A null key, a non-numeric key or a database failure all count as no role.
            return key != null && !query("SELECT UGP_KEY FROM UGP WHERE UGP_KEY = ?", number(key)).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    private static void checkKeys(Set<String> keys, String errCode) throws ValidationFailedException {
        // A null or empty set is refused with the caller's code.
        if (keys == null || keys.isEmpty()) {
            throw invalid(errCode, keys);
        }
        for (String key : keys) {
            try {
                // Each key must parse as a long; a null entry also fails here and is refused by
                // name.
                Long.parseLong(key);
            } catch (NumberFormatException e) {
                throw invalid(errCode, key);
            }
        }
    }

    /** The keys of the roles whose attribute equals the value (a name ignoring case). */
    private Set<String> findKeys(String attributeName, Object attributeValue) throws RoleLookupException {
        Set<String> keys = new LinkedHashSet<String>();
        try {
            String column = column(ROLE_COLUMNS, attributeName);
            // Names are upper-cased; key, category and owner values go through numbers() (text
            // that does not parse stays text); other values are bound as given or as their text.
            Object value = RoleManagerConstants.ROLE_NAME.equals(attributeName) ? text(attributeValue).toUpperCase()
                    : RoleManagerConstants.ROLE_KEY.equals(attributeName) || CATEGORY_KEY.equals(attributeName)
                            || RoleManagerConstants.ROLE_OWNER_KEY.equals(attributeName)
                    ? numbers(attributeValue instanceof String ? attributeValue : text(attributeValue))
                    : (attributeValue instanceof String ? attributeValue : text(attributeValue));
            // UPPER on the column pairs with the upper-cased value, making name lookups ignore
            // case.
            String where = RoleManagerConstants.ROLE_NAME.equals(attributeName) ? "UPPER(" + column + ") = ?" : column + " = ?";
            // LinkedHashSet keeps the row order and drops repeats.
            for (Object[] row : query("SELECT UGP_KEY FROM UGP WHERE " + where, value)) {
                keys.add(String.valueOf(row[0]));
            }
        } catch (Exception e) {
            // An unknown attribute, a conversion error or a database failure all become a lookup
            // failure.
            throw new RoleLookupException(message("IAM-3056030", attributeName, attributeValue), e);
        }
        return keys;
    }

    private String findKey(String attributeName, Object attributeValue)
            throws SearchKeyNotUniqueException, NoSuchRoleException, RoleLookupException {
        Set<String> keys = findKeys(attributeName, attributeValue);
        if (keys.isEmpty()) {
            throw new NoSuchRoleException(message("IAM-3056153", attributeValue));
        }
        // Fields other than key and name, such as a category key, can match several roles.
        if (keys.size() > 1) {
            throw new SearchKeyNotUniqueException(message("IAM-3056030", attributeName, attributeValue));
        }
        return keys.iterator().next();
    }

    /** findKey for the forms whose throws clause has no RoleLookupException. */
    private String lookupRoleKey(String attributeName, Object attributeValue)
            throws SearchKeyNotUniqueException, NoSuchRoleException {
        try {
            return findKey(attributeName, attributeValue);
        } catch (RoleLookupException e) {
            // The lookup failure is reported as no such role, keeping its message and cause.
            throw new NoSuchRoleException(e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- members and relatives

    /** The member users of the role, direct or also through its child roles. */
    private tcResultSet memberUsers(String roleKey, boolean direct) {
        try {
            long key = Long.parseLong(roleKey);
            // Direct members, or through the bean also members of child roles.
            return direct ? groups.getMemberUsers(key) : groups.getAllMemberUsers(key);
        } catch (Exception e) {
            // An unchecked exception; every caller catches Exception and wraps it with its own
            // type.
            throw new IllegalArgumentException(message("IAM-3056118", roleKey), e);
        }
    }

    /** The roles of the user: the granted ones, and for not direct also the roles above them. */
    private Set<String> userRoles(String userKey, boolean direct) throws Exception {
        Set<String> keys = new LinkedHashSet<String>();
        // The direct grants are the user's USG rows.
        for (Object[] row : query("SELECT UGP_KEY FROM USG WHERE USR_KEY = ?", number(userKey))) {
            keys.add(String.valueOf(row[0]));
        }
        if (!direct) {
            // The loop runs over a copy, because adding to the set while iterating it would throw
            // ConcurrentModificationException: granted {5} with parents 2 and 1 gives {5, 2, 1}.
            for (String key : new ArrayList<String>(keys)) {
                keys.addAll(relatedKeys(key, false, false));
            }
        }
        return keys;
    }

    /** The keys of the children (or parents) of the role, direct or at any depth. */
    private Set<String> relatedKeys(String roleKey, boolean children, boolean direct) throws Exception {
        // A non-numeric key fails here, before either branch.
        long key = Long.parseLong(roleKey);
        if (!children && direct) {
            Set<String> keys = new LinkedHashSet<String>();
            // Direct parents are read by SQL, so a missing role is checked explicitly and raised
            // as tcGroupNotFoundException instead of giving an empty set.
            if (!groupExists(roleKey)) {
                throw new tcGroupNotFoundException(roleKey);
            }
            // The role is the child in GPG_UGP_KEY; the parents are in UGP_KEY.
            for (Object[] row : query("SELECT UGP_KEY FROM GPG WHERE GPG_UGP_KEY = ?", Long.valueOf(key))) {
                keys.add(String.valueOf(row[0]));
            }
            return keys;
        }
        // All other cases go through the bean: children direct or at any depth, or parents at any
        // depth.
        tcResultSet rows = children ? (direct ? groups.getMemberGroups(key) : groups.getAllMemberGroups(key))
                : groups.getAllParentGroups(key);
        return new LinkedHashSet<String>(keys(rows, "Groups.Key"));
    }

    private static boolean groupExists(String roleKey) {
        // Same existence test as roleExists.
        return roleExists(roleKey);
    }

    private List<Role> related(String roleKey, boolean children, boolean direct, Set<String> returnAttributes,
            Map<String, Object> configParams) throws RoleMemberException {
        try {
            Set<String> keys = relatedKeys(roleKey, children, direct);
            // With no related keys, no role query runs; otherwise the roles are read with the
            // caller's attributes and paging.
            return keys.isEmpty() ? new ArrayList<Role>() : roles(keys, null, returnAttributes, configParams);
        } catch (Exception e) {
            throw new RoleMemberException(message("IAM-3056030", roleKey), e);
        }
    }

    // ---------------------------------------------------------------- users

    /**
     * The users (of the given keys, or all for null keys) that meet the criteria, read through the
     * User entity, paged and sorted by the configuration parameters.
     */
    private static List<User> users(List<String> keys, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> configParams) throws Exception {
        SearchCriteria all = null;
        if (keys != null) {
            if (keys.isEmpty()) {
                return new ArrayList<User>();
            }
            for (String key : keys) {
                // The keys are chained with OR: [1, 2, 3] gives ((key = 1 OR key = 2) OR key = 3);
                // a non-numeric key throws.
                SearchCriteria one = new SearchCriteria(USER_KEY, Long.valueOf(key), SearchCriteria.Operator.EQUAL);
                all = all == null ? one : new SearchCriteria(all, one, SearchCriteria.Operator.OR);
            }
        }
        if (criteria != null) {
            // The caller's criteria narrow the key set with AND.
            all = all == null ? criteria : new SearchCriteria(all, criteria, SearchCriteria.Operator.AND);
        }
        if (all == null) {
            // With neither keys nor criteria, key > 0 stands for all users.
            all = new SearchCriteria(USER_KEY, Long.valueOf(0), SearchCriteria.Operator.GREATER_THAN);
        }
        String sortedBy = configParams == null ? null : (String) configParams.get("SORTEDBY");
        Searchable.SortOrder order = null;
        if (sortedBy != null) {
            // Only DESCENDING sorts descending, and no order is passed without SORTEDBY.
            order = RoleManagerConstants.DESCENDING.equals(configParams.get("SORTORDER")) ? Searchable.SortOrder.DESCENDING
                    : Searchable.SortOrder.ASCENDING;
        }
        EntityManager entityManager = RoleManagerUtils.getEntityManager();
        // All rows are fetched, and page() then cuts them to STARTROW..ENDROW.
        List<Entity> entities = entityManager.findEntities(USER_ENTITY, all, returnAttributes, RoleManagerUtils.FIRST_ROW,
                RoleManagerUtils.ALL_ROWS, sortedBy, order);
        List<User> users = new ArrayList<User>();
        for (Entity entity : page(entities, configParams)) {
            // With no attributes requested, every User entity attribute fills the User object.
            users.add(Utils.getUser(entity.getID(), entity, returnAttributes == null
                    ? RoleManagerUtils.getEntityAttributes(USER_ENTITY) : returnAttributes));
        }
        return users;
    }

    /** The key of the one user whose attribute has the value. */
    private static String findUserKey(String attributeName, Object attributeValue)
            throws SearchKeyNotUniqueException, NoSuchUserException {
        List<User> users;
        try {
            // Only the key is fetched; the attribute and value go to the entity search as they
            // are.
            users = users(null, new SearchCriteria(attributeName, attributeValue, SearchCriteria.Operator.EQUAL),
                    Collections.singleton(USER_KEY), null);
        } catch (Exception e) {
            // Any search failure is reported as no such user, with the cause attached.
            throw new NoSuchUserException(message("IAM-3056119", attributeValue), e, "IAM-3056119");
        }
        if (users.isEmpty()) {
            throw new NoSuchUserException(message("IAM-3056119", attributeValue), "IAM-3056119");
        }
        if (users.size() > 1) {
            throw new SearchKeyNotUniqueException(message("IAM-3056030", attributeName, attributeValue));
        }
        return users.get(0).getEntityId();
    }

    // ---------------------------------------------------------------- grant and relationship rows

    /**
     * The attributes of the USG or GPG row of the pair, or null when there is none.
     */
    private static Map<String, Object> link(String table, String column1, String column2, String key1, String key2,
            Map<String, String> columns, Set<String> returnAttributes) throws Exception {
        // With no attributes requested, all known link columns are read.
        Set<String> attrs = returnAttributes == null ? columns.keySet() : returnAttributes;
        StringBuilder sql = new StringBuilder("SELECT ").append(column1);
        for (String attr : attrs) {
            // column() refuses an attribute that is not in this table's map.
            sql.append(", ").append(column(columns, attr));
        }
        // For USG with keys "7" and "10", the query is SELECT UGP_KEY, USG_CREATE, USG_UPDATE FROM
        // USG WHERE UGP_KEY = ? AND USR_KEY = ? with 7L and 10L.
        sql.append(" FROM ").append(table).append(" WHERE ").append(column1).append(" = ? AND ").append(column2)
                .append(" = ?");
        List<Object[]> rows = query(sql.toString(), number(key1), number(key2));
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Object> values = new HashMap<String, Object>();
        int i = 1;
        for (String attr : attrs) {
            // Values start at index 1, because column 0 is the selected key column.
            values.put(attr, rows.get(0)[i++]);
        }
        return values;
    }

    /** Sets the update date of the USG or GPG row; false when there is no such row. */
    private static boolean updateLink(String table, String column1, String column2, String key1, String key2,
            String updateAttr, Map<String, String> columns, Map<String, Object> attributes) throws Exception {
        Object when = null;
        if (attributes != null) {
            for (Map.Entry<String, Object> e : attributes.entrySet()) {
                // Each given attribute must be a known column of this table, and then must be the
                // update date; the create date, for example, is refused as read-only.
                if (!columns.containsKey(e.getKey())) {
                    throw invalid("IAM-3056008", e.getKey());
                }
                if (!updateAttr.equals(e.getKey())) {
                    throw invalid("IAM-3056014", e.getKey());
                }
                when = e.getValue();
            }
        }
        // Only a java.util.Date value is accepted.
        if (when != null && !(when instanceof java.util.Date)) {
            throw invalid("IAM-3056008", updateAttr);
        }
        // No value, or a null one, means the current time.
        Object stamp = when == null ? new java.sql.Timestamp(System.currentTimeMillis())
                : new java.sql.Timestamp(((java.util.Date) when).getTime());
        // True when at least one row was updated, so a missing pair gives false, not an exception.
        return update("UPDATE " + table + " SET " + columns.get(updateAttr) + " = ? WHERE " + column1 + " = ? AND "
                + column2 + " = ?", stamp, number(key1), number(key2)) > 0;
    }

    // ---------------------------------------------------------------- helpers

    private static String column(Map<String, String> columns, String attr) throws ValidationFailedException {
        String column = columns.get(attr);
        if (column == null) {
            // Unknown attribute names are refused with the same code across all maps.
            throw invalid("IAM-3056008", attr);
        }
        return column;
    }

    private static List<String> keys(tcResultSet rows) throws Exception {
        // Member user rows from the bean carry their key in "Users.Key".
        return keys(rows, "Users.Key");
    }

    private static List<String> keys(tcResultSet rows, String column) throws Exception {
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < rows.getRowCount(); i++) {
            // Rows are read by moving to each index from 0 to the row count minus 1.
            rows.goToRow(i);
            keys.add(rows.getStringValue(column));
        }
        return keys;
    }

    /** The rows from STARTROW to ENDROW (from 1, both included) of the configuration parameters. */
    static <T> List<T> page(List<T> rows, Map<String, Object> configParams) {
        int start = 1;
        int end = rows.size();
        if (configParams != null) {
            Object s = configParams.get("STARTROW");
            Object e = configParams.get("ENDROW");
            if (s != null && !"".equals(s.toString())) {
                // A STARTROW below 1 counts as 1, and empty text counts as absent; non-integer
                // text throws NumberFormatException.
                start = Math.max(1, Integer.parseInt(s.toString()));
            }
            // A negative ENDROW is ignored; a larger one is capped at the row count.
            if (e != null && !"".equals(e.toString()) && Integer.parseInt(e.toString()) >= 0) {
                end = Math.min(end, Integer.parseInt(e.toString()));
            }
        }
        // Rows run from 1 and both ends are included: STARTROW 3 and ENDROW 5 on 10 rows give rows
        // 3 to 5 (subList 2 to 5). STARTROW 6 on 4 rows, or ENDROW 0, gives an empty list.
        return start > end ? new ArrayList<T>() : new ArrayList<T>(rows.subList(start - 1, end));
    }

    // ---------------------------------------------------------------- requests

    private static String grantRequest(Set<String> roleKeys, Set<String> userKeys)
            throws ValidationFailedException, RoleGrantException {
        try {
            // The request data is checked and built before submission; service failures other than
            // data refusals become grant failures.
            return submit(grantRequestData(roleKeys, userKeys, RequestConstants.MODEL_ASSIGN_ROLES_OPERATION));
        } catch (RequestServiceException e) {
            throw new RoleGrantException(e.getMessage(), e);
        }
    }

    private static String revokeRequest(Set<String> roleKeys, Set<String> userKeys)
            throws ValidationFailedException, RoleGrantRevokeException {
        try {
            // Same as grantRequest, with the remove operation, and failures reported as revoke
            // failures.
            return submit(grantRequestData(roleKeys, userKeys, RequestConstants.MODEL_REMOVE_ROLES_OPERATION));
        } catch (RequestServiceException e) {
            throw new RoleGrantRevokeException(e.getMessage(), e);
        }
    }

    /**
     * A request (model Assign Roles or Remove from Roles, by the operation) for each user, a
     * beneficiary, of each role; several users make a parent request with a child for each.
     */
    private static RequestData grantRequestData(Set<String> roleKeys, Set<String> userKeys, String operation)
            throws ValidationFailedException {
        // The same key checks as direct grants run before the request is built.
        checkKeys(roleKeys, "IAM-3056118");
        checkKeys(userKeys, "IAM-3056119");
        List<Beneficiary> beneficiaries = new ArrayList<Beneficiary>();
        // Each user becomes one beneficiary with one target entity per role: 2 users and 3 roles
        // give 2 beneficiaries of 3 entities each.
        for (String userKey : userKeys) {
            List<RequestBeneficiaryEntity> entities = new ArrayList<RequestBeneficiaryEntity>();
            for (String roleKey : roleKeys) {
                RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
                entity.setRequestEntityType(OIMType.Role);
                entity.setEntityKey(roleKey);
                entity.setOperation(operation);
                entities.add(entity);
            }
            Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey);
            beneficiary.setTargetEntities(entities);
            beneficiaries.add(beneficiary);
        }
        RequestData data = new RequestData();
        data.setBeneficiaries(beneficiaries);
        return data;
    }

    /**
     * A request (model Create Role, Modify Role or Delete Role, by the operation) of a target
     * entity for each role key (null for a new role) with the role's attributes: keys and dates
     * as they are, other values as their text.
     */
    private static RequestData roleRequest(Set<String> roleKeys, String operation, Role role) {
        List<RequestEntity> entities = new ArrayList<RequestEntity>();
        for (String key : roleKeys) {
            List<RequestEntityAttribute> attrs = new ArrayList<RequestEntityAttribute>();
            if (role != null) {
                for (Map.Entry<String, Object> e : role.getAttributes().entrySet()) {
                    Object value = e.getValue();
                    // Only Long and Date values keep their type; anything else, an Integer 5
                    // included, is sent as the text "5".
                    RequestEntityAttribute.TYPE type = value instanceof Long ? RequestEntityAttribute.TYPE.Long
                            : value instanceof java.util.Date ? RequestEntityAttribute.TYPE.Date
                            : RequestEntityAttribute.TYPE.String;
                    attrs.add(new RequestEntityAttribute(e.getKey(),
                            type == RequestEntityAttribute.TYPE.String ? text(value) : (Serializable) value, type));
                }
            }
            RequestEntity entity = new RequestEntity();
            entity.setRequestEntityType(OIMType.Role);
            // A null key (create) leaves the entity without a key.
            entity.setEntityKey(key);
            entity.setOperation(operation);
            entity.setEntityData(attrs);
            entities.add(entity);
        }
        RequestData data = new RequestData();
        data.setTargetEntities(entities);
        return data;
    }

    /**
     * Submits the request and answers its id; data that the request service or the validator of
     * its model's data set refuses fails validation with the refusal's error code.
     */
    private static String submit(RequestData data) throws ValidationFailedException, RequestServiceException {
        try {
            return Platform.getService(RequestService.class).submitRequest(data);
        } catch (InvalidRequestException | InvalidRequestDataException | BulkBeneficiariesAddException
                | BulkEntitiesAddException e) {
            // The refusal's error code is kept on the ValidationFailedException; other
            // RequestServiceException failures go up for the caller to wrap.
            throw new ValidationFailedException(e.getMessage(), e, e.getErrorCode());
        }
    }

    private static Long number(String key) {
        // A null or non-numeric key throws NumberFormatException.
        return Long.valueOf(key);
    }

    /** The text of a value; a value per locale gives its default locale text. */
    private static String text(Object value) {
        return RoleManagerUtils.getStringValue(value);
    }

    static List<Object[]> query(String sql, Object... params) throws Exception {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // Each call takes its own connection and closes it, with the statement and result set,
            // in finally, even when the query fails.
            conn = RoleManagerUtils.getConnection();
            stmt = conn.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                // Parameters bind from position 1 in array order.
                stmt.setObject(i + 1, params[i]);
            }
            rs = stmt.executeQuery();
            int count = rs.getMetaData().getColumnCount();
            List<Object[]> rows = new ArrayList<Object[]>();
            while (rs.next()) {
                Object[] row = new Object[count];
                for (int i = 0; i < count; i++) {
                    Object value = rs.getObject(i + 1);
                    if (value instanceof Clob) {
                        Clob clob = (Clob) value;
                        // Clobs are read into strings while the result set is still open, so rows
                        // stay usable after it is closed.
                        value = clob.getSubString(1, (int) clob.length());
                    }
                    row[i] = value;
                }
                rows.add(row);
            }
            return rows;
        } finally {
            RoleManagerUtils.close(conn, stmt, rs);
        }
    }

    /**
     * Returns the affected row count, which updateLink uses to tell a missing row apart.
     */
    static int update(String sql, Object... params) throws Exception {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            // A connection per call, closed in finally as in query.
            conn = RoleManagerUtils.getConnection();
            stmt = conn.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                stmt.setObject(i + 1, params[i]);
            }
            return stmt.executeUpdate();
        } finally {
            RoleManagerUtils.close(conn, stmt, null);
        }
    }

    static String message(String errCode, Object... errData) {
        Serializable[] data = new Serializable[errData.length];
        for (int i = 0; i < errData.length; i++) {
            // Each datum becomes its string form, and null stays null.
            data[i] = errData[i] == null ? null : String.valueOf(errData[i]);
        }
        // The resource text for the code is looked up first, then formatted with the data by
        // RoleManagerUtils.
        return RoleManagerUtils.getErrorMessage(LRB.DEFAULT.getString(errCode, data), errCode, data);
    }

    static ValidationFailedException invalid(String errCode, Object... errData) {
        // The exception is returned, not thrown, so call sites read "throw invalid(...)".
        ValidationFailedException e = new ValidationFailedException(message(errCode, errData), errCode);
        e.setErrorCode(errCode);
        return e;
    }
}
