package oracle.iam.identity.usermgmt.impl.handlers;

import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.kernel.impl.DefaultActionHandler;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.cache.Cache;

/**
 * The action of the DELETE, LOCK, UNLOCK, ENABLE and DISABLE orchestrations of a user (as the user
 * manager runs them): the user's attributes take the values of the orchestration's parameters (the
 * status, disabled and lock attributes), so a deleted user keeps its row with the status Deleted.
 * The result is the user's key.
 */
public class UserStatusActionHandler extends DefaultActionHandler {

    @Override
    protected String execute(String userKey, String operation, String entityType, HashMap<String, Object> params,
                             Orchestration orchestration) throws Exception {
        // params are written onto the user as they are; the orchestration alone decides which
        // attributes change.
        Platform.getService(EntityManager.class).modifyEntity(entityType, userKey, params);
        // Flushed after the write, so later reads reload the new status. The category is type and
        // key, for example "User.42".
        Cache.getInstance().flushCategory(entityType + "." + userKey);
        return userKey;
    }
}
