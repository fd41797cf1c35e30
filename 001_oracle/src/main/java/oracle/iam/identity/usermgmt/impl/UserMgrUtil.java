/*
 * Looks users up through the entity manager by key or by login, and tests whether an attribute
 * value is already taken. findUser first turns a login into a key with a search, then fills in the
 * full attribute list from entity metadata when none is given, and finally reads the entity and
 * builds a User from it. A missing user becomes NoSuchUserException with code IAM-3050103. Other
 * lookup failures become UserLookupException with code IAM-3051213, and both exceptions carry the
 * id as their parameter.
 */
package oracle.iam.identity.usermgmt.impl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Reads users straight from the entity manager, without the authorization checks of the user
 * manager service.
 */
public class UserMgrUtil {

    /**
     * Entity type passed to every entity manager call in this class.
     */
    private static final String USER_ENTITY = "User";

    /**
     * Reads the user with the given key. A null retAttrs reads every attribute of the user entity.
     */
    public static Entity findEntity(String userKey, Set<String> retAttrs)
        throws NoSuchUserException, UserLookupException {
        try {
            // A null set is replaced by all attribute names, so the default is a full read, not an
            // empty one.
            Set<String> attrs = retAttrs != null ? retAttrs : getUserAttributeNames();
            Entity entity = Platform.getService(EntityManager.class).findEntity(USER_ENTITY, userKey, attrs);
            // A null result is turned into NoSuchEntityException, so it reaches the same not-found
            // handling as one thrown by the entity manager.
            if (entity == null) {
                throw new NoSuchEntityException(userKey);
            }
            return entity;
        } catch (NoSuchEntityException e) {
            String errCode = "IAM-3050103";
            NoSuchUserException ex = new NoSuchUserException(LRB.DEFAULT.getString(errCode, userKey), e, errCode);
            ex.setParameters(new String[] { userKey });
            throw ex;
        } catch (Exception e) {
            // Any other failure, including a failure to read the metadata, becomes a lookup
            // exception.
            throw createLookupException(userKey, e);
        }
    }

    public static User findUser(String userKey, Set<String> retAttrs)
        throws NoSuchUserException, UserLookupException {
        // The id is taken as a key, never as a login.
        return findUser(userKey, retAttrs, false);
    }

    /**
     * Reads a user by key or, with isUserLogin, by login. A null retAttrs reads every attribute.
     */
    public static User findUser(String userId, Set<String> retAttrs, boolean isUserLogin)
        throws NoSuchUserException, UserLookupException {
        String userKey = userId;
        if (isUserLogin) {
            // The login is swapped for the key before the read; an unknown login fails here with
            // NoSuchUserException.
            userKey = findUserKeyByLogin(userId);
        }
        Set<String> attrs = retAttrs;
        // Resolved here rather than left to findEntity, so the same set drives both the read and
        // the attribute copy in Utils.getUser.
        if (attrs == null) {
            try {
                attrs = getUserAttributeNames();
            } catch (NoSuchEntityException e) {
                // A metadata failure is reported against the id as given, which may be a login.
                throw createLookupException(userId, e);
            }
        }
        Entity entity = findEntity(userKey, attrs);
        // The entity's own id becomes the key attribute, so it is set even when the caller gave a
        // login.
        return Utils.getUser(entity.getID(), entity, attrs);
    }

    /**
     * True when no user has the value for the attribute; in a multi-tenant setup only the users
     * of the tenant count.
     */
    public static boolean checkUniqueAttrValue(String tenantName, String attrName, String attrValue) {
        SearchCriteria criteria = new SearchCriteria(attrName, attrValue, SearchCriteria.Operator.EQUAL);
        // The tenant condition is added only when a tenant is given and multi-tenant mode is on;
        // otherwise the users of all tenants count.
        if (tenantName != null && Utils.isMTFriendly()) {
            SearchCriteria tenantCriteria = new SearchCriteria(UserManagerConstants.AttributeName.TENANT_NAME.getId(),
                                                               tenantName, SearchCriteria.Operator.EQUAL);
            criteria = new SearchCriteria(criteria, tenantCriteria, SearchCriteria.Operator.AND);
        }
        try {
            List<Entity> users = Platform.getService(EntityManager.class)
                .findEntities(USER_ENTITY, criteria, new HashSet<String>(), 1, 1, null, null);
            return users.isEmpty();
        } catch (Exception e) {
            // Search failures are unchecked here, unlike in the lookup methods.
            throw new SuperRuntimeException(e);
        }
    }

    private static UserLookupException createLookupException(String userId, Throwable cause) {
        // The same code is both the bundle key of the message and the error code.
        String errCode = "IAM-3051213";
        UserLookupException ex = new UserLookupException(LRB.DEFAULT.getString(errCode, userId), cause);
        ex.setErrorCode(errCode);
        ex.setParameters(new String[] { userId });
        return ex;
    }

    private static Set<String> getUserAttributeNames() throws NoSuchEntityException {
        // Copied into a new set, so the metadata's own key set is not handed out.
        return new HashSet<String>(
            Platform.getService(EntityManager.class).getEntityMetadata(USER_ENTITY).getAttributes().keySet());
    }

    private static String findUserKeyByLogin(String userLogin) throws NoSuchUserException, UserLookupException {
        SearchCriteria criteria = new SearchCriteria(UserManagerConstants.AttributeName.USER_LOGIN.getId(), userLogin,
                                                     SearchCriteria.Operator.EQUAL);
        List<Entity> users;
        try {
            users = Platform.getService(EntityManager.class)
                .findEntities(USER_ENTITY, criteria, new HashSet<String>(), 1, 1, null, null);
        } catch (Exception e) {
            throw createLookupException(userLogin, e);
        }
        // No match is a not-found error with no cause, unlike the one built in findEntity.
        if (users.isEmpty()) {
            String errCode = "IAM-3050103";
            NoSuchUserException ex = new NoSuchUserException(LRB.DEFAULT.getString(errCode, userLogin), errCode);
            ex.setParameters(new String[] { userLogin });
            throw ex;
        }
        // When several users match, the first entity returned is used.
        return users.get(0).getID();
    }
}
