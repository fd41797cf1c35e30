package oracle.iam.certification.impl.authorization;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * The logged in user of the current request, and user logins by key, for the certification
 * authorization checks and their messages.
 */
public class CertificationAuthorizationUtil {

    private static final Logger LOGGER = SuperLogger.getLogger();

    /**
     * Login of the logged in user.
     */
    public static String getLoggedInUser() {
        return ContextManager.getOIMUser();
    }

    /**
     * Key of the logged in user, or null when the request carries no user details.
     */
    public static Long getLoggedInUserKey() {
        // The key is kept as a string in the user preferences. A value that is not a number makes
        // Long.valueOf throw.
        String key = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        return (key == null) ? null : Long.valueOf(key);
    }

    /**
     * Login of the user with the given key. Used to name users in messages, so a failed lookup is
     * logged and gives null instead of an error.
     */
    public static String getUserLoginIdFromKey(Long userKey) {
        if (userKey == null) {
            return null;
        }
        // Only the login attribute is requested.
        Set<String> attributes = new HashSet<String>();
        attributes.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
        try {
            // Any failure of the lookup, whether the service is missing or the user is not found,
            // ends in the catch below and gives null.
            return Platform.getService(UserManager.class).getDetails(String.valueOf(userKey), attributes, false).getLogin();
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, e.getMessage(), e);
            return null;
        }
    }
}
