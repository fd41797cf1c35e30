/*
 * After a role-related orchestration finishes, reads the user keys from the "userKeys" parameter,
 * looks up each user's login and asks the platform's NotificationProvider bean to send a
 * user-updated notification. Both execute overloads hand their orchestration to one private
 * execute, which walks the key list and returns an empty BulkEventResult. Only CREATE, MODIFY and
 * DELETE operations lead to a notification. A failed lookup or a failed send is logged and the
 * loop moves on, so one bad user key does not stop notifications for the others.
 */
package oracle.iam.sso.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
import oracle.iam.sso.api.NotificationProvider;
import oracle.iam.sso.logging.SSOIntgLogger;

public class RoleGrantNotificationHandler implements PostProcessHandler {
  
    /**
     * The parameters are ignored; the handler keeps no configuration.
     */
    public void initialize(HashMap<String, String> parameters) {
    }

    /**
     * Returns false and does no cancellation work.
     */
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * Single-event entry point; it works because BulkEventResult is a subtype of EventResult, so
     * the shared method's result can be returned here.
     */
    public EventResult execute(long processId, long eventId, Orchestration orchestration) {
        String METHOD_NAME = "execute";
        return execute(METHOD_NAME, processId, eventId, orchestration);
    }


    /**
     * METHOD_NAME is only passed in to tell the two entry points apart. The operation is read once
     * and applies to every key in the list.
     */
    private BulkEventResult  execute(String METHOD_NAME,long processId, long eventId, AbstractGenericOrchestration orchestration){
                BulkEventResult result =new BulkEventResult();
                       String operation=orchestration.getOperation();
                       orchestration.getTarget();
                       HashMap<String,Serializable> params=orchestration.getParameters();
                       // The cast is unchecked, so the list's element type is only tested when the
                       // loop reads each key as a String.
                       List<String> usrKeyList =(List<String>)params.get("userKeys");
                       // With no key list there is nothing to notify; a warning is logged and the
                       // empty result is returned.
                       if(usrKeyList==null){
                           SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to lookup users");
                           return result;
                       }
                       for(String usrId:usrKeyList){
                            // Only the login attribute is requested, since that is the only value
                            // the notification needs.
                            Set<String> retAttrs = new HashSet<String>();
                            retAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
                                   Entity user=null;
                                   // Either lookup exception leaves user null, which skips the
                                   // notification below for this key only.
                                   try {
                                           user = UserMgrUtil.findEntity(usrId, retAttrs);
                                   } catch (NoSuchUserException e) {
                                           SSOIntgLogger.LOGGER.log(Level.WARNING, "No such user exists");
                                   } catch (UserLookupException e) {
                                           SSOIntgLogger.LOGGER.log(Level.WARNING, "Unable to look up user");
                                   }
                                   // The operation test runs once per user even though it never
                                   // changes inside the loop; for example, "modify" passes, while
                                   // "LOCK" causes every user to be skipped.
                                   if(user!=null && isValidOperation(operation)){
                                           // String.valueOf turns a missing login attribute into
                                           // the text "null" instead of throwing.
                                           String userId=String.valueOf(user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
                                           SSOIntgLogger.LOGGER.log(Level.INFO, "Triggering SSO group change notification for "+userId);
                                           NotificationProvider oamProvider =Platform.getBean(NotificationProvider.class) ;
                                           try {
                                                      oamProvider.sendUserUpdatedNotification(userId);
                                                      SSOIntgLogger.LOGGER.log(Level.INFO, "Sent SSO group change notification for "+userId);
                                            } catch(Exception e) {     
                                                      SSOIntgLogger.LOGGER.log(Level.WARNING, "Error while sending notification for "+userId,e);
                                             }
                                      }
      
                      }
        // The result carries nothing, whatever happened to the individual notifications.
        return result;
    }

    /**
     * Case-insensitive match against three operation names: "Create" returns true, "ENABLE"
     * returns false. The operation must not be null, because equalsIgnoreCase is called on it.
     */
    private boolean isValidOperation(String operation)
    {

        if (operation.equalsIgnoreCase("CREATE") || operation.equalsIgnoreCase("MODIFY") || operation.equalsIgnoreCase("DELETE") ) {
            return true;

        }

        return false;
    }

    /**
     * Bulk entry point; it takes the same path as the single-event one.
     */
    public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        String METHOD_NAME = "execute (bulk)";
        return execute(METHOD_NAME, processId, eventId, orchestration);
    }

}
