package oracle.iam.identity.orgmgmt.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.spi.AuthzSpiRuntimeException;
import oracle.iam.platform.authopss.spi.OrganizationManagerProvider;

/**
 * The organizations of users and the organizations above an organization, for the authorization
 * attributes of organization-scoped policies: a user belongs to the organization of its USR row
 * (ACT_KEY); the organizations above one are read from ORG_HIERARCHY, the nearest first. Users
 * and organizations are named by their keys.
 */
public class OrganizationManagerProviderImpl implements OrganizationManagerProvider {

    /**
     * A user whose ACT_KEY is null gives no row, so it counts as belonging to no organization and
     * its membership list is empty.
     */
    private static final String USER_ORG = "SELECT ACT_KEY FROM USR WHERE USR_KEY = ? AND ACT_KEY IS NOT NULL";

    /** The organizations above one, the nearest first (a parent has fewer organizations above it). */
    private static final String PARENTS = "SELECT h.PARENT_ACT_KEY FROM ORG_HIERARCHY h"
            + " WHERE h.CHILD_ACT_KEY = ? AND h.PARENT_ACT_KEY <> h.CHILD_ACT_KEY"
            + " ORDER BY (SELECT COUNT(*) FROM ORG_HIERARCHY p WHERE p.CHILD_ACT_KEY = h.PARENT_ACT_KEY) DESC";

    /** The user's organization and every organization above it. */
    public List<String> getOrganizationChainForUser(String userKey) {
        // The user's own organization stays at index 0 and the organizations above it follow. A
        // user without an organization gets an empty list, and no hierarchy query is run.
        List<String> chain = getOrganizationMembershipForUser(userKey);
        if (!chain.isEmpty()) {
            chain.addAll(getOrganizationChainForOrg(chain.get(0)));
        }
        return chain;
    }

    /** The organizations above the organization, without it. */
    public List<String> getOrganizationChainForOrg(String orgKey) {
        return keys(PARENTS, orgKey);
    }

    /** The organizations above any of the organizations, each once. */
    public List<String> getOrganizationChainForOrgs(List<String> orgKeys) {
        List<String> chain = new ArrayList<String>();
        // An organization reached from several of the given ones is kept once, at its first
        // position.
        for (String orgKey : orgKeys) {
            for (String parent : getOrganizationChainForOrg(orgKey)) {
                if (!chain.contains(parent)) {
                    chain.add(parent);
                }
            }
        }
        return chain;
    }

    /** The user's organization, or no organization. */
    public List<String> getOrganizationMembershipForUser(String userKey) {
        return keys(USER_ORG, userKey);
    }

    /** The keys that the query answers for the key given. */
    static List<String> keys(String sql, String key) {
        List<String> keys = new ArrayList<String>();
        // Every call opens its own connection and closes it before returning.
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            // Keys must be decimal numbers. A null or non-numeric key throws
            // NumberFormatException, which is not wrapped. Keys come back in canonical form: "007"
            // is read as 7 and answered as "7".
            statement.setLong(1, Long.parseLong(key));
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    keys.add(String.valueOf(rs.getLong(1)));
                }
            }
        } catch (SQLException e) {
            // Database failures reach callers as an unchecked exception.
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
        return keys;
    }
}
