package oracle.iam.sso.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.TestServer;
import oracle.iam.platform.utils.config.CSFCredentialProvider;

import org.junit.jupiter.api.Test;

/**
 * The configuration tool's SeedOAMPasswds operation with its inputs given as parameters (in place
 * of the profile file and the console), on the test server's domain; the server reads the seeded
 * passwords back from its credential store.
 */
class OimCfgToolTest {

    @Test
    void seedsTheGivenOAMPasswordsInTheDomainCredentialStoreAndReplacesThem() throws Exception {
        TestServer.start();
        // open mode (no OAM_TRANSFER_MODE): the key-store password and the pass phrase are not needed
        OimCfgTool.seedOAMPasswds(params("Gate-Secret-1"));

        CSFCredentialProvider store = new CSFCredentialProvider();
        assertArrayEquals("Gate-Secret-1".toCharArray(), store.getPassword("SSO_ACCESS_GATE_PASSWORD"));
        assertNull(store.getPassword("SSO_KEYSTORE_JKS_PASSWORD"));

        OimCfgTool.seedOAMPasswds(params("Gate-Secret-2"));
        assertArrayEquals("Gate-Secret-2".toCharArray(), store.getPassword("SSO_ACCESS_GATE_PASSWORD"));
    }

    private static Map<String, String> params(String accessGatePassword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("DOMAIN_LOCATION", TestServer.domain().getAbsolutePath());
        params.put("SSO_ACCESS_GATE_PASSWORD", accessGatePassword);
        return params;
    }
}
