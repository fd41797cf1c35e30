package oracle.iam.autoroles.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.iam.autoroles.api.AutoRolesService;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The platform hands out the automatic role management service (its contract declares no
 * operations and no remote form).
 */
public class AutoRolesServiceImplTest {

    @Test
    void serviceIsRegistered() throws Exception {
        TestServer.start();
        assertTrue(Platform.getService(AutoRolesService.class) instanceof AutoRolesServiceImpl);
    }
}
