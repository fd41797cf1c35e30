package oracle.iam.sso.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.config.SSOConfig;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.iam.platform.utils.config.ConfigurationImpl;
import oracle.iam.sso.config.io.InputCollecter;
import oracle.iam.sso.config.props.Property;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.QueryFactory;
import oracle.mds.query.QueryItem;

import org.junit.jupiter.api.Test;

/**
 * The configuration tool's SeedOAMPasswds operation with its inputs given as parameters (in place
 * of the profile file and the console), on the test server's domain; the server reads the seeded
 * passwords back from its credential store. UpdateOIMConfig and ImportNotificationHandlers as the
 * tool's main runs them, with the profile that GenerateProfile writes, filled in; the server's
 * configuration read afresh (as after a restart) has the access server settings, and its query for
 * event handler documents finds the imported ones. UpgradeToOAM11gWebgate as the tool's main runs it
 * seeds the TAP endpoint.
 */
class OimCfgToolTest {

    /**
     * Each run seeds into the credential store of the domain that DOMAIN_LOCATION names, so the
     * provider created below reads what the tool wrote.
     */
    @Test
    void seedsTheGivenOAMPasswordsInTheDomainCredentialStoreAndReplacesThem() throws Exception {
        TestServer.start();
        // open mode (no OAM_TRANSFER_MODE): the key-store password and the pass phrase are not needed
        OimCfgTool.seedOAMPasswds(params("Gate-Secret-1"));

        CSFCredentialProvider store = new CSFCredentialProvider();
        assertArrayEquals("Gate-Secret-1".toCharArray(), store.getPassword("SSO_ACCESS_GATE_PASSWORD"));
        // Only the access gate password is given here, so no key-store password entry is expected
        // after the run.
        assertNull(store.getPassword("SSO_KEYSTORE_JKS_PASSWORD"));

        // A second run with another password must replace the stored one rather than keep the
        // first or fail on the existing key.
        OimCfgTool.seedOAMPasswds(params("Gate-Secret-2"));
        assertArrayEquals("Gate-Secret-2".toCharArray(), store.getPassword("SSO_ACCESS_GATE_PASSWORD"));
    }

    @Test
    void updatesTheServersConfigurationAndImportsTheHandlersWithTheGeneratedProfile() throws Exception {
        TestServer.start();
        // The tool rewrites this file; its bytes are read before any run and written back in
        // finally, so later tests start from the same configuration.
        Path oimConfig = TestServer.domain().toPath().resolve("metadata/db/oim-config.xml");
        Path handlers = TestServer.domain().toPath().resolve("metadata/db/ssointg");
        // The profile name is relative, so GenerateProfile writes it in the working directory and
        // the later operations read it from there.
        File profile = new File(InputCollecter.INPUT_PROFILE_FILE_NAME);
        byte[] config = Files.readAllBytes(oimConfig);
        try {
            OimCfgTool.processRequestedOperation("GenerateProfile");
            // GenerateProfile leaves each input empty after "NAME :-"; each replace must match
            // that text exactly, or the input silently stays empty.
            String inputs = new String(Files.readAllBytes(profile.toPath()), "UTF-8")
                    .replace("ACCESS_SERVER_HOST :-", "ACCESS_SERVER_HOST :-oam.example.com")
                    .replace("ACCESS_SERVER_PORT :-", "ACCESS_SERVER_PORT :-5575")
                    .replace("ACCESS_GATE_ID :-", "ACCESS_GATE_ID :-IdentityManagerAccessGate")
                    .replace("COOKIE_DOMAIN :-", "COOKIE_DOMAIN :-.example.com")
                    .replace("MDS_LOCATION :-", "MDS_LOCATION :-" + TestServer.domain() + "/metadata");
            Files.write(profile.toPath(), inputs.getBytes("UTF-8"));

            OimCfgTool.processRequestedOperation("UpdateOIMConfig");
            // A new ConfigurationImpl reads the stored configuration afresh, as after a restart,
            // so this checks what UpdateOIMConfig wrote.
            SSOConfig sso = new ConfigurationImpl().getSSOConfig();
            assertTrue(sso.isSsoEnabled());
            assertEquals("oam.example.com", sso.getAccessServerHost());

            OimCfgTool.processRequestedOperation("ImportNotificationHandlers");
            // Documents under /db/ssointg whose root element is eventhandlers in the kernel
            // namespace; only the first match is checked.
            Iterator<DocumentResult> found = QueryFactory.createDocumentQuery(Platform.getMDSInstance(),
                    ConditionFactory.createNameCondition("/db/ssointg", "%", true).and(ConditionFactory.createElementCondition(
                    new QueryItem("http://www.oracle.com/schema/oim/platform/kernel", "eventhandlers")))).execute();
            assertEquals("/db/ssointg/EventHandlers.xml", found.next().getAbsoluteName());
        } finally {
            Files.write(oimConfig, config);
            // The file goes first because deleteIfExists fails on a directory that is not empty.
            Files.deleteIfExists(handlers.resolve("EventHandlers.xml"));
            Files.deleteIfExists(handlers);
            profile.delete();
        }
    }

    @Test
    void upgradeToOAM11gWebgateSeedsTheTapConfiguration() throws Exception {
        TestServer.start();
        Path oimConfig = TestServer.domain().toPath().resolve("metadata/db/oim-config.xml");
        byte[] config = Files.readAllBytes(oimConfig);
        Map<String, String> inputs = params("Gate-Secret-3");
        inputs.put("MDS_LOCATION", TestServer.domain() + "/metadata");
        inputs.put("TAP_ENDPOINT_URL", "oam.example.com:5575");
        inputs.put("OAM_SERVER_VERSION", "11.1.2");
        inputs.put("IDSTORE_HOST", "ldap.example.com");
        inputs.put("IDSTORE_PORT", "389");
        inputs.put("IDSTORE_BINDDN", "cn=oimAdmin");
        inputs.put("IDSTORE_BINDDN_PASSWORD", "Bind-Secret-1");
        inputs.put("IDSTORE_USERSEARCHBASE", "cn=Users,dc=example,dc=com");
        inputs.put("IDSTORE_GROUPSEARCHBASE", "cn=Groups,dc=example,dc=com");
        try {
            // the run's inputs, in place of the profile file and the console
            InputCollecter.seedUsrInputs(new ArrayList<Property>(), inputs);
            OimCfgTool.processRequestedOperation("UpgradeToOAM11gWebgate");
            assertEquals("oam.example.com:5575", new ConfigurationImpl().getSSOConfig().getTapEndpointUrl());
        } finally {
            Files.write(oimConfig, config);
        }
    }

    /**
     * Inputs keyed by their profile names; the password is a parameter so that two runs can seed
     * different values.
     */
    private static Map<String, String> params(String accessGatePassword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("DOMAIN_LOCATION", TestServer.domain().getAbsolutePath());
        params.put("SSO_ACCESS_GATE_PASSWORD", accessGatePassword);
        return params;
    }
}
