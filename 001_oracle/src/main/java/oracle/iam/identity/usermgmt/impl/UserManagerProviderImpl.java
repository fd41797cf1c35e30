/*
 * Walks a user's management chain upward with one prepared statement that is bound to each key in
 * turn. Each pass reads the current user's manager and makes that manager the next key to look up.
 * The walk stops when a user has no manager, when the manager is the starting user, or when the
 * manager is already in the chain. For example, 5→7→9→7 gives [7, 9]. Any SQL failure becomes an
 * AuthzSpiRuntimeException.
 */
package oracle.iam.identity.usermgmt.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.spi.AuthzSpiRuntimeException;
import oracle.iam.platform.authopss.spi.UserManagerProvider;

/**
 * The management chain of a user for manager-based policies: the user's manager (USR_MANAGER_KEY),
 * that manager's manager and so on up, each named by its key. A manager met twice ends the chain.
 */
public class UserManagerProviderImpl implements UserManagerProvider {

    private static final String MANAGER = "SELECT USR_MANAGER_KEY FROM USR WHERE USR_KEY = ? AND USR_MANAGER_KEY IS NOT NULL";

    public List<String> getManagementChainForUser(String userKey) {
        List<String> chain = new ArrayList<String>();
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(MANAGER)) {
            String key = userKey;
            while (key != null) {
                // Keys must parse as longs.
                statement.setLong(1, Long.parseLong(key));
                // Cleared before the query, so a missing row or a repeated manager ends the loop.
                key = null;
                try (ResultSet rs = statement.executeQuery()) {
                    if (rs.next()) {
                        String manager = String.valueOf(rs.getLong(1));
                        if (!manager.equals(userKey) && !chain.contains(manager)) {
                            chain.add(manager);
                            key = manager;
                        }
                    }
                }
            }
        } catch (SQLException e) {
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
        return chain;
    }
}
