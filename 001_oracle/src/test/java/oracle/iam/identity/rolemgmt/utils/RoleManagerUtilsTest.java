/*
 * Checks two database lookups against the started test server. The first is the container mapper
 * class name RoleManagerUtils reports, both before and while a plugin is registered. The second is
 * whether DOBProvisioningUtil finds a user by key. The plugin test writes a one-entry zip whose
 * plugin.xml names the nested Mapper class for the container mapper plugin point, then registers
 * it through an admin client. It unregisters the plugin in a finally block so later lookups see
 * the default again.
 */
package oracle.iam.identity.rolemgmt.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.iam.ldapsync.impl.DefaultLDAPContainerMapper;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platformservice.api.PlatformService;
import oracle.iam.platformservice.utils.PluginUtility;
import oracle.iam.provisioning.spi.DOBProvisioningUtil;

import org.junit.jupiter.api.Test;

/**
 * The named queries on the server's database: the LDAP container mapper is the default one until
 * a mapper is registered with the plugin utility; a user exists by key.
 */
public class RoleManagerUtilsTest {

    private static final String DEFAULT_MAPPER = "oracle.iam.ldapsync.impl.DefaultLDAPContainerMapper";

    @Test
    void containerMapperIsTheRegisteredPlugin() throws Exception {
        TestServer.start();
        assertEquals(DEFAULT_MAPPER, RoleManagerUtils.getContainerMapper());
        // The binary name is both what plugin.xml declares and what the lookup must then return;
        // for this nested class it contains a dollar sign, as in RoleManagerUtilsTest$Mapper.
        String mapper = Mapper.class.getName();
        File zip = Files.createTempFile("plugin", ".zip").toFile();
        // try-with-resources closes the stream before registration, which writes the zip's central
        // directory; without it the archive could not be read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            out.write(("<oimplugins><plugins pluginpoint=\"oracle.iam.ldapsync.LDAPContainerMapper\"><plugin pluginclass=\""
                    + mapper + "\" version=\"1.0\" name=\"TestContainerMapper\"/></plugins></oimplugins>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        OIMClient client = TestServer.admin();
        try {
            PlatformService platform = client.getService(PlatformService.class);
            PluginUtility.registerPlugin(platform, zip.getAbsolutePath());
            try {
                // Registration is awaited by nothing, so the lookup is expected to see the plugin
                // as soon as registerPlugin returns.
                assertEquals(mapper, RoleManagerUtils.getContainerMapper());
            } finally {
                PluginUtility.unRegisterPlugin(platform, mapper);
            }
        } finally {
            client.logout();
        }
    }

    @Test
    void userExistsByKey() throws Exception {
        TestServer.start();
        // Key 1 is expected to exist in the server's data and a large unused key not to.
        assertTrue(DOBProvisioningUtil.checkUserExists("1", true));
        assertFalse(DOBProvisioningUtil.checkUserExists("987654321", false));
    }

    /** A container mapper of its own class, registered as a plugin. */
    public static class Mapper extends DefaultLDAPContainerMapper {
    }
}
