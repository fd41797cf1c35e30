/*
 * Resolves user keys into ExternalUserEntity values by asking the platform's internal user manager
 * service for each user's status and display name. A single lookup goes through getDetails. A
 * batch is split into sublists, and each sublist is searched with one OR-ed equality criterion,
 * with results gathered into a map keyed by user key. Lookup and search failures are logged at
 * SEVERE and rethrown wrapped in SuperRuntimeException. Users report no parent entity, and
 * transform converts between a user key string and a long derived from it.
 */
package oracle.iam.identity.entityresolver.user;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.entityresolver.EntityResolverBase;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

public class UserEntityResolver extends EntityResolverBase implements IExternalEntityResolver {

    @Override
    public IExternalEntity getExternalEntity(String entityId) {

        final String METHOD_NAME = "getExternalEntity";

        UserManager userMgr = Platform.getService(UserManagerInternal.class);
        // Only status and display name are requested, because the entity's key comes from the
        // User's own entity id.
        Set<String> retAttrs = new HashSet<>();
        retAttrs.add(UserManagerConstants.AttributeName.STATUS.getId());
        retAttrs.add(UserManagerConstants.AttributeName.DISPLAYNAME.getId());
        User user;
        try {
            user = userMgr.getDetails(entityId, retAttrs, false);
        } catch (AccessDeniedException e) {
            // Each of the three checked failures is logged with the requested id and rethrown
            // unchecked, so callers see a SuperRuntimeException with the original as cause.
            __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getExternalEntity",
                "Error while getting details of user:  " + entityId,
                e);
            throw new SuperRuntimeException(e);
        } catch (NoSuchUserException e) {
            __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getExternalEntity",
                "Error while getting details of user:  " + entityId,
                e);
            throw new SuperRuntimeException(e);
        } catch (UserLookupException e) {
            __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getExternalEntity",
                "Error while getting details of user:  " + entityId,
                e);
            throw new SuperRuntimeException(e);
        }

        __.LOGGER.logp(Level.FINE, this.getClass().getName(), "getExternalEntity",
            "User = " + user);
        // The key stored in the entity is the id the returned User reports, not the entityId
        // argument.
        ExternalUserEntity userEntity =
            new ExternalUserEntity(user.getEntityId(),
                                   user.getStatus(),
                                   user.getDisplayName());
        return userEntity;
    }

    @Override
    public Map<String, IExternalEntity> getExternalEntities(List<String> entityIds) {

        final String METHOD_NAME = "getExternalEntities";

        // Passes 100 to the base class split, and the loop below runs one search per returned
        // sublist.
        List<List<String>> splittedList = split(entityIds, 100);

        Map<String, IExternalEntity> map = new HashMap<String, IExternalEntity>();

        for (List<String> idList : splittedList) {
            // Builds a nested OR chain. For ids a, b, c the criterion becomes (c OR (b OR a)), and
            // each leaf is an equality test on the user key. An empty sublist leaves criterion
            // null, and that null is passed to search as is.
            SearchCriteria criteria = null;
            for (String entityId : idList) {
                if (null == criteria) {
                    criteria =
                        new SearchCriteria(UserManagerConstants.AttributeName.USER_KEY.getId(), entityId,
                                           SearchCriteria.Operator.EQUAL);
                } else {
                    SearchCriteria sc =
                        new SearchCriteria(UserManagerConstants.AttributeName.USER_KEY.getId(), entityId,
                                           SearchCriteria.Operator.EQUAL);
                    criteria = new SearchCriteria(sc, criteria, SearchCriteria.Operator.OR);
                }
            }
            __.LOGGER.logp(Level.FINEST, this.getClass().getName(),
                "getExternalEntities", "final search criteria : " + criteria);

            // The service and attribute set are fetched again on every pass, though they are the
            // same each time.
            UserManager userMgr = Platform.getService(UserManagerInternal.class);
            Set<String> retAttrs = new HashSet<String>();
            retAttrs.add(UserManagerConstants.AttributeName.STATUS.getId());
            retAttrs.add(UserManagerConstants.AttributeName.DISPLAYNAME.getId());
            try {
                List<User> users = userMgr.search(criteria, retAttrs, null);

                for (User user : users) {
                    ExternalUserEntity userEntity =
                        new ExternalUserEntity(user.getEntityId(),
                                               user.getStatus(),
                                               user.getDisplayName());
                    // Entries are keyed by the User's entity id. A user returned by more than one
                    // search overwrites its earlier entry, and a requested id with no matching
                    // user simply has no entry.
                    map.put(user.getEntityId(), userEntity);
                }
            } catch (AccessDeniedException e) {
                // A failure in any sublist aborts the whole call, and entities gathered from
                // earlier sublists are not returned.
                __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getExternalEntities",
                                          "Error while searching for criteria: " + criteria,
                    e);
                throw new SuperRuntimeException(e);
            } catch (UserSearchException e) {
                __.LOGGER.logp(Level.SEVERE, this.getClass().getName(), "getExternalEntities",
                                          "Error while searching for criteria: " + criteria,
                    e);
                throw new SuperRuntimeException(e);
            }
        }
        __.LOGGER.logp(Level.FINEST, this.getClass().getName(), "getExternalEntities",
                                  "returning : " + map.size() + " users");
        return map;
    }

    @Override
    public IExternalEntity.EntityType getExternalEntityType() {
        return IExternalEntity.EntityType.USER;
    }

    @Override
    public <T> T transform(Transform transformType, IExternalEntity entity) {
        // A null entity yields null for every transform type.
        if (entity == null) {
            return null;
        }

        switch (transformType) {
            case ID_STRING_TO_LONG:
                // Turns the user key into a long through Utils.generateHash and Long.valueOf. The
                // cast to the caller's T is unchecked, so a mismatched T fails only where the
                // caller assigns the result.
                return (T) Long.valueOf(Utils.generateHash(entity.resolve(IExternalEntity.Attribute.USER_KEY)));
            case ID_LONG_TO_STRING:
                // Returns the key string the entity already holds; nothing is computed back from a
                // long.
                return (T) entity.resolve(IExternalEntity.Attribute.USER_KEY);
            default:
                return null;
        }
    }

    @Override
    public IExternalEntity.EntityType getParentEntityType() {
        return null;
    }

    @Override
    public IExternalEntity getParentEntity(String childEntityId) {
        return null;
    }

}
