package oracle.iam.identity.usermgmt.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.userpreferences.UserDetailsException;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;

/**
 * The user details plugin that the context manager asks for the user of a context: the user is
 * named by login (the context's user), as in the users table USR, compared without case as at
 * login. The details are the user's key under ContextManager.USERDETAILS.KEY; the table keeps no
 * locale or time zone, so those are left to the callers' defaults.
 */
public class UserDetailsProviderImpl implements UserDetailsProvider {

    /**
     * The login is bound as a parameter and both sides are upper-cased, so "jsmith" finds JSMITH.
     */
    private static final String USER_QUERY = "SELECT USR_KEY FROM USR WHERE UPPER(USR_LOGIN) = UPPER(?)";

    /**
     * @param userKey the login of the user
     * @throws UserDetailsException if no user has that login or the table cannot be read
     */
    public Map getUserDetails(String userKey) throws UserDetailsException {
        // The connection, statement and result set are all closed, also when an exception is
        // thrown.
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(USER_QUERY)) {
            statement.setString(1, userKey);
            try (ResultSet rs = statement.executeQuery()) {
                // Only the first row is read. No row means the login is unknown.
                if (!rs.next()) {
                    throw new UserDetailsException(LRB.DEFAULT.getString("IAM-3050103", userKey));
                }
                Map<String, Object> details = new HashMap<String, Object>();
                details.put(ContextManager.USERDETAILS.KEY.getKey(), String.valueOf(rs.getLong(1)));
                return details;
            }
        } catch (SQLException e) {
            UserDetailsException ex = new UserDetailsException(e.getMessage());
            // The exception is built from the message alone, so the SQL error is kept as its
            // cause.
            ex.initCause(e);
            throw ex;
        }
    }
}
