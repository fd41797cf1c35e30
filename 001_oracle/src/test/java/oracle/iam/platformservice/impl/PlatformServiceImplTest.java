/*
 * Calls PluginUtility against the server's platform service through a remote admin client. It
 * registers a generated plugin zip, then unregisters it by class name. Each call returns a
 * Hashtable keyed by plugin class, whose array holds the class, the version on registration, and a
 * status constant of PlatformServiceImpl. The store is checked after each step, and a zip whose
 * class does not implement its point is expected to be refused with a PluginException.
 */
package oracle.iam.platformservice.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.pluginframework.CommonStore;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platformservice.api.PlatformService;
import oracle.iam.platformservice.utils.PluginUtility;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * PluginUtility registering, then unregistering, a plugin zip through the server's platform
 * service, as its users run it against a server.
 */
public class PlatformServiceImplTest {

    private static final String POINT = "oracle.iam.platform.authopss.spi.CertificationContextResolver";
    private static final String PLUGIN = "oracle.iam.certification.plugins.CertificationContextResolverImpl";

    /**
     * Shared by both tests and set once in login.
     */
    private static PlatformService service;

    @BeforeAll
    static void login() throws Exception {
        // The client stays open for the whole class; only its service proxy is kept.
        OIMClient client = TestServer.admin();
        service = client.getService(PlatformService.class);
    }

    @Test
    void pluginUtilityRegistersThenUnregistersAPluginZip() throws Exception {
        Hashtable<String, String[]> registered = PluginUtility.registerPluginAndReturnStatus(service,
                zip(POINT, PLUGIN, "3.4").getAbsolutePath());
        // The registration array is class, version, status.
        assertArrayEquals(new String[] { PLUGIN, "3.4", PlatformServiceImpl.STATUS_REGISTERED }, registered.get(PLUGIN));
        // The new version is the one in use.
        assertEquals("3.4", new CommonStore().getPlugin(POINT, PLUGIN).getVersion());

        Hashtable<String, String[]> unregistered = PluginUtility.unRegisterPluginAndReturnStatus(service, PLUGIN);
        // The unregistration array has no version: class, then status.
        assertArrayEquals(new String[] { PLUGIN, PlatformServiceImpl.STATUS_UNREGISTERED }, unregistered.get(PLUGIN));
        // No version of the class remains under the point.
        assertNull(new CommonStore().getPlugin(POINT, PLUGIN));
    }

    @Test
    void pluginNotImplementingItsPointIsRefused() throws Exception {
        // Loads, but does not implement CertificationContextResolver.
        String other = "oracle.iam.configservice.impl.CustomizableLookupQueryImpl";
        File zip = zip(POINT, other, "9.1");
        // The server's refusal is expected to reach the caller as a PluginException carrying code
        // IAM-1050002 in its message.
        PluginException e = assertThrows(PluginException.class,
                () -> PluginUtility.registerPluginAndReturnStatus(service, zip.getAbsolutePath()));
        assertTrue(e.getMessage().contains("IAM-1050002"), e.getMessage());
    }

    /** A plugin zip declaring one plugin of the plugin point. */
    private static File zip(String point, String pluginClass, String version) throws Exception {
        File file = Files.createTempFile("plugin", ".zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            // One plugin element with class and version, and no name.
            out.write(("<oimplugins><plugins pluginpoint=\"" + point + "\"><plugin pluginclass=\"" + pluginClass
                    + "\" version=\"" + version + "\"/></plugins></oimplugins>").getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
