package oracle.iam.provisioning.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.spi.AuthzSpiRuntimeException;
import oracle.iam.platform.authopss.spi.ProvisioningManagerProvider;

/**
 * Whether a user holds an application instance (an account of it, OIU, that is not revoked) or an
 * entitlement (an assignment of it, ENT_ASSIGN), for the authorization attributes of policies.
 * Users, instances and entitlements are named by their keys.
 */
public class ProvisioningManagerProviderImpl implements ProvisioningManagerProvider {

    /**
     * One ENT_ASSIGN row for the pair is enough. Its state is not looked at.
     */
    private static final String ENTITLEMENT = "SELECT 1 FROM ENT_ASSIGN WHERE USR_KEY = ? AND ENT_LIST_KEY = ?";

    /**
     * The LEFT JOIN keeps accounts that have no status row. Those count as held, as does any
     * status other than Revoked.
     */
    private static final String ACCOUNT = "SELECT 1 FROM OIU o LEFT JOIN OST s ON s.OST_KEY = o.OST_KEY"
            + " WHERE o.USR_KEY = ? AND o.APP_INSTANCE_KEY = ? AND (s.OST_STATUS IS NULL OR s.OST_STATUS <> 'Revoked')";

    public boolean isEntitlementGrantedToUser(String userKey, String entitlementKey) {
        return exists(ENTITLEMENT, userKey, entitlementKey);
    }

    public boolean isAppInstanceGrantedToUser(String userKey, String appInstanceKey) {
        return exists(ACCOUNT, userKey, appInstanceKey);
    }

    private static boolean exists(String sql, String userKey, String entityKey) {
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            // Keys arrive as text. A non-numeric key throws NumberFormatException, which the
            // SQLException catch does not turn into AuthzSpiRuntimeException.
            statement.setLong(1, Long.parseLong(userKey));
            statement.setLong(2, Long.parseLong(entityKey));
            try (ResultSet rs = statement.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
    }
}
