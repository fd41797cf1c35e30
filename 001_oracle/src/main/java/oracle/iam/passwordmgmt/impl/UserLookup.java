package oracle.iam.passwordmgmt.impl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.passwordmgmt.exception.UserNotFoundException;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;

/**
 * Finds a user that is not deleted through the legacy user operations, by login (any case) or
 * key, as the UserInfo the password rules read.
 */
final class UserLookup {

    /**
     * Legacy column names, used both as the search criterion and as the column read back from each
     * row.
     */
    static final String LOGIN = "Users.User ID";
    static final String KEY = "Users.Key";

    private UserLookup() {
    }

    /**
     * @param attribute LOGIN or KEY
     * @return the user whose attribute is exactly the value (logins compared in any case), or null
     */
    static UserInfo find(String attribute, String value) {
        // A null or empty value returns null without a search, so get reports it as not found.
        if (value == null || value.length() == 0)
            return null;
        Map<String, String> criteria = new HashMap<String, String>();
        criteria.put(attribute, value);
        try {
            tcResultSet users = Platform.getService(tcUserOperationsIntf.class).findUsers(criteria);
            for (int i = 0; i < users.getRowCount(); i++) {
                users.goToRow(i);
                // The search can return rows that are not an exact match, so only a row whose
                // column equals the value, ignoring case, is taken. The first such row wins, and
                // this applies to keys as well as logins.
                if (users.getStringValue(attribute).equalsIgnoreCase(value))
                    return userInfo(users);
            }
            return null;
        } catch (tcAPIException e) {
            // A failure of the user operations surfaces as the same not-found exception as a
            // missing user, with the failure as its cause.
            throw notFound(value, e);
        } catch (tcColumnNotFoundException e) {
            throw notFound(value, e);
        }
    }

    /**
     * Like find, but fails with UserNotFoundException when there is no such user.
     */
    static UserInfo get(String attribute, String value) {
        UserInfo user = find(attribute, value);
        if (user == null)
            throw notFound(value, null);
        return user;
    }

    private static UserInfo userInfo(tcResultSet user) throws tcAPIException, tcColumnNotFoundException {
        // The user key serves as both the id of the UserInfo and its user key.
        UserInfo info = new UserInfo(user.getStringValue(KEY));
        info.setUserKey(user.getStringValue(KEY));
        info.setLoginID(user.getStringValue(LOGIN));
        info.setFirstName(user.getStringValue("Users.First Name"));
        info.setLastName(user.getStringValue("Users.Last Name"));
        info.setUserEmailID(user.getStringValue("Users.Email"));
        // The status is kept as an attribute under the user manager's status name, not as a field
        // of its own.
        info.setAttribute(UserManagerConstants.AttributeName.STATUS.getId(), user.getStringValue("Users.Status"));
        return info;
    }

    private static UserNotFoundException notFound(String user, Exception cause) {
        // The error code, message key and error data agree, and the looked-up value is the only
        // argument. The cause is null when no user matched.
        UserNotFoundException exception = new UserNotFoundException(LRB.DEFAULT.getString("IAM-3050008", user), cause);
        exception.setErrorCode("IAM-3050008");
        exception.setErrorData(new Object[] { user });
        return exception;
    }
}
