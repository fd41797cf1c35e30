package oracle.iam.sod.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.sod.api.SODCheckService;

import org.junit.jupiter.api.Test;

/**
 * A remote client asks for the SoD settings and keeps the callback of a process task waiting for
 * its SoD check; a callback with another string is refused.
 */
public class SODCheckServiceImplTest {

    @Test
    void sodCheckStateAndCallbacks() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            SODCheckService service = client.getService(SODCheckService.class);
            // the server's settings switch SoD checks on
            assertTrue(service.isSODCheckEnabled());
            // An unknown request gives false rather than an exception.
            assertFalse(service.isSODCheckApplicableForRequest("sod-no-such-request"));
            // The callback string is stored under these two ids.
            service.putBPELCallbackStringToDB("sod-orc-1", "sod-sch-1", "callback-1");
            // Calling back with the same ids but another string is refused.
            IllegalArgumentException otherCallback = assertThrows(IllegalArgumentException.class,
                         () -> service.callbackBPEL("sod-orc-1", "sod-sch-1", "callback-2", "onSoDResult"));
            // The message starts with the error code.
            assertTrue(otherCallback.getMessage().startsWith("IAM-4040059"), otherCallback.getMessage());
        } finally {
            // Runs even when an assertion fails.
            client.logout();
        }
    }
}
