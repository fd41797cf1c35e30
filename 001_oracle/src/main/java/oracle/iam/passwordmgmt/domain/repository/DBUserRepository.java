/*
 * Looks up a single user through the platform user manager and returns a UserInfo holding the
 * user's attributes. Lookups go by login or by key, and exactly one match is required. The
 * constructor resolves the User entity definition and the user manager up front, and fails
 * outright if the entity is missing. getUserAndManagerInfo also fills in the manager's login and
 * email. Every lookup failure reaches the caller as UserNotFoundException.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Identity;
import oracle.iam.passwordmgmt.exception.UserNotFoundException;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.utils.MLSUtils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;

public class DBUserRepository implements UserRepository {
    private Set<String> userAttributes;
    private UserManagerInternal userManager;

    public DBUserRepository() {
        try {
            EntityDefinition userEntityDefinition = Platform.getService(EntityManager.class).getEntityDefinition("User");
            userAttributes = userEntityDefinition.getAttributeNames();
            userManager = Platform.getService(UserManagerInternal.class);
        } catch (NoSuchEntityException e) {
            // A missing User entity stops construction with an unchecked exception, so no instance
            // exists without the user manager.
            throw new SuperRuntimeException("FATAL ERROR. User Entity Definition not found", e);
        }
    }
    
    public UserInfo getUserInfo(String userID,boolean isUserLogin) {
        User user = null;
        try {  
            String attrName =null;
            if(isUserLogin)
            {
                // Logins are uppercased before the equality search; keys are searched as given.
                userID = userID.toUpperCase();
                attrName = UserManagerConstants.AttributeName.USER_LOGIN.getId();
            }
            else
                attrName =UserManagerConstants.AttributeName.USER_KEY.getId();
            
            SearchCriteria sc =  new SearchCriteria(attrName, userID,SearchCriteria.Operator.EQUAL);
            HashSet<String> retAttrs = new HashSet<String>();
            // An empty return-attribute set is passed, so which attributes come back is left to
            // the user manager.
            List<User> userList = userManager.search(sc,retAttrs, null);
            // Zero matches and several matches are both rejected; for example, two users sharing
            // one login raise the same error as an unknown login.
            if(userList.size()==0 || userList.size()>1)
            {
                PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "Error while retrieving details of user with login/key : " + userID);
                String errCode = "IAM-3030010";
                Object[] errData ={attrName,userID};
                String error = LRB.DEFAULT.getString(errCode,errData);
                NoSuchUserException exception = new NoSuchUserException(error,errCode);
                exception.setParameters(new String[] {attrName,userID});
                throw exception;
            }
            else
            {
                user= userList.get(0);
            }
        } catch (Exception e) {
            PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "Error while retrieving details of user with login/key : " + userID);
            throw new UserNotFoundException(e.getMessage(),e);
        }
        UserInfo userInfo = new UserInfo(user.getEntityId());
        // MLS attribute values are converted to plain strings before the attributes are copied
        // into UserInfo.
        MLSUtils.setStringValuesForMLSAttributes(user);
        userInfo.setAttributes(user.getAttributes());
        return userInfo;
    }
    /**
     * Requests only the manager's email and login. With no manager key, the UserInfo is returned
     * unchanged. A failed lookup or a null identity both raise UserNotFoundException.
     */
    private void setManagerInfo(UserInfo userInfo) {
        if (userInfo.getManagerKey() == null)
            return;

        HashSet<String> managerAttrs = new HashSet<String>();
        managerAttrs.add(UserManagerConstants.AttributeName.EMAIL.getId());
        managerAttrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
        Identity identity = null;
        try {
            identity = userManager.getDetails(userInfo.getManagerKey(), managerAttrs, false);
        } catch (Exception e) {
            PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "Error while retrieving manager details of user with Login : " + userInfo.getLoginID() );
            throw new UserNotFoundException("User with key=" + userInfo.getManagerKey() + " was not found",e);
        }
        if (identity != null) {
            userInfo.setManagerLoginID((String) identity.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
            userInfo.setManagerEmailID((String) identity.getAttribute(UserManagerConstants.AttributeName.EMAIL.getId()));
        } else {
            PasswordMgmtLogger.LOGGER.log(Level.SEVERE, "Error while retrieving manager details of user with Login : " + userInfo.getLoginID() );
            throw new UserNotFoundException();
        }
    }

    /**
     * The numeric key is turned into a string and matched against USER_KEY.
     */
    public UserInfo getUserInfo(Long userKey) {
        return getUserInfo(String.valueOf(userKey),false);
    }

    /**
     * A single String argument is taken as a login, not a key, so it is uppercased.
     */
    public UserInfo getUserInfo(String userLoginID) {
        return getUserInfo(userLoginID,true);
    }

    public UserInfo getUserAndManagerInfo(String userLoginId) {
        UserInfo userInfo = getUserInfo(userLoginId);
        setManagerInfo(userInfo);
        return userInfo;
    }
}
