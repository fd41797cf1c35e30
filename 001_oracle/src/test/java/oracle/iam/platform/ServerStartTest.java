package oracle.iam.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selmedor.xl.security.tcLoginException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.utils.OIMAppInitializationException;
import oracle.iam.platform.utils.OIMAppInitializationListener;
import oracle.iam.platformservice.api.AdminRoleService;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import weblogic.application.ApplicationLifecycleEvent;

/**
 * The domain and server of the tests (TestServer), and clients that reach it as remote clients
 * do: t3://localhost:PORT with the server's naming-context factory.
 */
public class ServerStartTest {

    private static final char[] ADMIN_PASSWORD = TestServer.ADMIN_PASSWORD;

    private static File domain;
    private static Hashtable<String, String> env;

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
        domain = TestServer.domain();
        env = TestServer.env();
    }

    @Test
    void administratorLogsInAndReadsAdminRoles() throws Exception {
        OIMClient client = new OIMClient(env);
        List<Role> roles = client.login("xelsysadm", ADMIN_PASSWORD);
        assertTrue(roles.contains(Role.oimusers));

        List<AdminRole> adminRoles = client.getService(AdminRoleService.class).getAdminRoles();
        List<String> names = new ArrayList<String>();
        for (AdminRole role : adminRoles) {
            names.add(role.getRoleName());
        }
        assertTrue(names.contains("SystemAdministrator"), names.toString());
        client.logout();
    }

    @Test
    void wrongPasswordIsRefused() {
        OIMClient client = new OIMClient(env);
        tcLoginException e = assertThrows(tcLoginException.class,
                () -> client.login("xelsysadm", "not-the-password".toCharArray()));
        assertEquals(1029, e.inExceptionCode);
    }

    @Test
    void internalClientLogsInWithSignature() throws Exception {
        OIMInternalClient client = new OIMInternalClient(env);
        client.loginAsAdmin();
        assertFalse(client.getService(AdminRoleService.class).getAdminRoles().isEmpty());
    }

    @Test
    void startCheckFailsWithoutKeyStore() throws Exception {
        Path keystore = domain.toPath().resolve("config/fmwconfig/default-keystore.jks");
        Path moved = keystore.resolveSibling("moved.jks");
        Files.move(keystore, moved);
        try {
            OIMAppInitializationException e = assertThrows(OIMAppInitializationException.class,
                    () -> new OIMAppInitializationListener().preStart(new ApplicationLifecycleEvent("oim")));
            assertTrue(e.getMessage().contains("default-keystore.jks"), e.getMessage());
            assertFalse(e.getMessage().contains(".xldatabasekey"), e.getMessage());
        } finally {
            Files.move(moved, keystore);
        }
    }
}
