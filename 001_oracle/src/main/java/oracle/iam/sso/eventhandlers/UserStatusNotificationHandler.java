/*
 * After a single-user orchestration, looks up the target user's login and, when the operation is
 * ENABLE or DISABLE, sends a user-status notification through the platform's NotificationProvider
 * bean. The lookup runs before the operation is checked, so it also happens for operations that
 * send nothing. Bulk orchestrations are answered with an empty result and no notifications.
 */
package oracle.iam.sso.eventhandlers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.sso.api.NotificationProvider;
import oracle.iam.sso.logging.SSOIntgLogger;

public class UserStatusNotificationHandler implements PostProcessHandler{

    
    /**
     * Returns false and does no cancellation work.
     */
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * The target's entity id is used as the key for the user lookup; a failed lookup is logged and
     * ends in an empty result.
     */
    public EventResult execute(long processId, long eventId, Orchestration orchestration) {
        String operation=orchestration.getOperation();
        OrchestrationTarget target=orchestration.getTarget();
        String entityId=target.getEntityId();
            Entity user=null;
                        Set<String> retAttrs = new HashSet<String>();
                        retAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
                        // Only the login attribute is fetched; either exception leaves user null.
                        try {
                             user = UserMgrUtil.findEntity(entityId, retAttrs);
                        } catch (NoSuchUserException e) {
                                SSOIntgLogger.LOGGER.log(Level.WARNING, "No such user exists");
                        } catch (UserLookupException e) {
                                SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to look up user");
                        }
                    if(user!=null){
                        // String.valueOf turns a missing login attribute into the text "null".
                        String userId=String.valueOf(user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
                        // Case-insensitive: "enable" and "Disable" both qualify, while "MODIFY"
                        // sends nothing even though the lookup already ran.
                        if(operation.equalsIgnoreCase("ENABLE") || operation.equalsIgnoreCase("DISABLE")){
                            NotificationProvider oamProvider =Platform.getBean(NotificationProvider.class) ;
                            oamProvider.sendUserStatusNotification(userId);
                            }
                            }
                            return new EventResult();
                        }

    /**
     * Bulk events send no notifications here; only the empty result is returned.
     */
    public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        return new BulkEventResult();
    }

    public void initialize(HashMap<String, String> parameters) {

    }
}
