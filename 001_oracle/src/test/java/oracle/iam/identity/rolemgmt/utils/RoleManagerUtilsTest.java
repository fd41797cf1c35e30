package oracle.iam.identity.rolemgmt.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.spi.DOBProvisioningUtil;

import org.junit.jupiter.api.Test;

/**
 * The named queries on the server's database: the LDAP container mapper is the default one until
 * a mapper is registered in the plugin store; a user exists by key.
 */
public class RoleManagerUtilsTest {

    private static final String DEFAULT_MAPPER = "oracle.iam.ldapsync.impl.DefaultLDAPContainerMapper";

    @Test
    void containerMapperIsTheRegisteredPlugin() throws Exception {
        TestServer.start();
        assertEquals(DEFAULT_MAPPER, RoleManagerUtils.getContainerMapper());
        try (Connection c = Platform.getOperationalDS().getConnection()) {
            update(c, "INSERT INTO PLUGINS (ID, VERSION, TYPE, NAME) VALUES (?, ?, ?, ?)",
                    "test.TestContainerMapper", "1.0", "oracle.iam.ldapsync.LDAPContainerMapper", "TestContainerMapper");
            update(c, "INSERT INTO LATEST_PLUGINS (ID, VERSION) VALUES (?, ?)", "test.TestContainerMapper", "1.0");
            try {
                assertEquals("test.TestContainerMapper", RoleManagerUtils.getContainerMapper());
            } finally {
                update(c, "DELETE FROM LATEST_PLUGINS WHERE ID = ?", "test.TestContainerMapper");
                update(c, "DELETE FROM PLUGINS WHERE ID = ?", "test.TestContainerMapper");
            }
        }
    }

    @Test
    void userExistsByKey() throws Exception {
        TestServer.start();
        assertTrue(DOBProvisioningUtil.checkUserExists("1", true));
        assertFalse(DOBProvisioningUtil.checkUserExists("987654321", false));
    }

    private static void update(Connection c, String sql, String... values) throws Exception {
        try (PreparedStatement p = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                p.setString(i + 1, values[i]);
            }
            p.executeUpdate();
        }
    }
}
