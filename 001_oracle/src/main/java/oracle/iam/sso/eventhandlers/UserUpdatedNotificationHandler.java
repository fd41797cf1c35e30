/*
 * After a single-user orchestration, looks up the target user's login and sends a user-updated
 * notification for MODIFY or a user-deleted notification for DELETE. Both use the platform's
 * NotificationProvider bean. The lookup comes first, so for any operation a user who cannot be
 * found gets no notification; the failure is only logged. Bulk orchestrations return an empty
 * result without notifying.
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

public class UserUpdatedNotificationHandler implements PostProcessHandler{

    
    /**
     * Returns false and does no cancellation work.
     */
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * The target's single entity id is the user key for the lookup; other operations still cost
     * one lookup but send nothing.
     */
    public EventResult execute(long processId, long eventId, Orchestration orchestration) {
        String operation=orchestration.getOperation();
        OrchestrationTarget target=orchestration.getTarget();
        String entityId=target.getEntityId();
            Entity user=null;
            Set<String> retAttrs = new HashSet<String>();
            retAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
            // Only the login attribute is requested; either exception leaves user null, and the
            // method goes straight to the empty result.
            try {
                 user = UserMgrUtil.findEntity(entityId, retAttrs);
            } catch (NoSuchUserException e) {
                    SSOIntgLogger.LOGGER.log(Level.WARNING, "No such user exists");
            } catch (UserLookupException e) {
                    SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to look up user");
            }
        if(user!=null){
            // String.valueOf gives the text "null" if the login attribute is absent.
            String userId=String.valueOf(user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
            // Operation names are matched without regard to case; for example, "modify" selects
            // the updated notification.
            if(operation.equalsIgnoreCase("MODIFY")){
                        NotificationProvider oamProvider=Platform.getBean(NotificationProvider.class);
                        oamProvider.sendUserUpdatedNotification(userId);
                        }
            else if(operation.equalsIgnoreCase("DELETE")){
                   NotificationProvider oamProvider=Platform.getBean(NotificationProvider.class);
                   oamProvider.sendUserDeletedNotification(userId);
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
