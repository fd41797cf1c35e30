/*
 * Sends a user-locked notification through the platform's NotificationProvider bean after a LOCK
 * or UNLOCK orchestration on a User target. The single-event execute handles the target's one
 * entity id, and the bulk execute handles every id in the target. Both pass each id to
 * sendLockNotification, which looks up the user's login and makes the call. Any other operation or
 * target type is ignored, and every path returns a new, empty result.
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

public class UserLockedNotificationHandler implements PostProcessHandler{
  
    /**
     * Returns false and does no cancellation work.
     */
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * Handles one orchestration with a single target entity.
     */
    public EventResult execute(long processId, long eventId, Orchestration orchestration) {
        String operation=orchestration.getOperation();
        // Lock and unlock are treated the same way, and both send the locked notification; the
        // match ignores case, so "unlock" also qualifies.
        if(operation.equalsIgnoreCase("LOCK") || operation.equalsIgnoreCase("UNLOCK")){
        OrchestrationTarget target=orchestration.getTarget();
        String entityType=target.getType();
        // Only user targets get a notification; a target of any other type, such as "Role", falls
        // through to the empty result.
        if(entityType.equalsIgnoreCase("User")){
            SSOIntgLogger.LOGGER.log(Level.INFO, "Sending Lock notification in simple mode");
            String entityId=target.getEntityId();
            sendLockNotification(entityId);
        }
            }
        return new EventResult();
    }
    
    /**
     * Bulk form of the same checks; the target supplies an array of entity ids rather than one id.
     */
    public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        String operation=orchestration.getOperation();
        if(operation.equalsIgnoreCase("LOCK") || operation.equalsIgnoreCase("UNLOCK")){
        OrchestrationTarget target=orchestration.getTarget();
        String entityType=target.getType();
        if(entityType.equalsIgnoreCase("User")){
            SSOIntgLogger.LOGGER.log(Level.INFO, "Sending Lock notification in bulk mode");
            // The ids are handled one after another. An exception thrown by the provider inside
            // sendLockNotification is not caught, so it ends the loop before the remaining ids are
            // handled.
            String[] entityIds=target.getAllEntityId();
            for(String entityId : entityIds){
            sendLockNotification(entityId);
            }
            
        }
            }
        return new BulkEventResult();
    }
  
    /**
     * The parameters are ignored; the handler keeps no configuration.
     */
    public void initialize(HashMap<String, String> parameters) {

    }
    
    /**
     * Resolves the entity id to the user's login and sends the notification. If the lookup fails,
     * a warning is logged and nothing is sent.
     */
    private void sendLockNotification(String entityId){
        Entity user=null;
                    Set<String> retAttrs = new HashSet<String>();
                    retAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
                    try {
                         user = UserMgrUtil.findEntity(entityId, retAttrs);
                    } catch (NoSuchUserException e) {
                            SSOIntgLogger.LOGGER.log(Level.WARNING, "No such user exists");
                    } catch (UserLookupException e) {
                            SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to look up user");
                    }
                // user stays null when either lookup exception was caught, so no notification goes
                // out.
                if(user!=null){
                    // String.valueOf gives the text "null" if the login attribute is absent.
                    String userId=String.valueOf(user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
                        NotificationProvider oamProvider =Platform.getBean(NotificationProvider.class) ;
                        oamProvider.sendUserLockedNotification(userId);
                }
            
    }


}
