/*
 * Exercises the plugin framework's register and deregister routes against a running test server
 * and reads the outcome back through new CommonStore instances. Plugin zips are built on the fly
 * in temporary files: zip writes a single plugin.xml, while refuseUserZip also packs an
 * event-handler declaration and the RefuseUser class bytes so the server can load it. Plugins are
 * registered through PluginFramework.main, the plugin manager, the remote PluginUtility, or
 * PluginFramework in a separate JVM. All tests share the server's database store, so the tests
 * that register a plugin deregister it before they end.
 */
package oracle.iam.platform.pluginframework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platformservice.api.PlatformService;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.utils.PluginUtility;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Registering and deregistering plugin zips with the plugin framework's command line and manager,
 * which keep them in the database store, and the plugin stores resolving the version in use.
 */
public class PluginFrameworkTest {

    /**
     * Plugin point and an implementing class the server can load; every version in the first test
     * uses them, and the refused plugin is declared under this same point.
     */
    private static final String POINT = "oracle.iam.platform.authopss.spi.CertificationContextResolver";
    private static final String PLUGIN = "oracle.iam.certification.plugins.CertificationContextResolverImpl";

    /**
     * Started once for the class, since every test reaches the server's store or services.
     */
    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    void registeredVersionIsUsedAndDeregisteringItFallsBackToTheHighestLeft() throws Exception {
        // Three registration routes for one plugin class: the command line with a zip path, then
        // the manager with a File and with the zip's bytes, giving versions 1.9, 1.10 and 1.2 in
        // that order.
        PluginFramework.main(new String[] { "register", zip(POINT, PLUGIN, "1.9").getAbsolutePath() });
        PluginFramework.getPluginManager().registerPlugin(zip(POINT, PLUGIN, "1.10"));
        PluginFramework.getPluginManager().registerPlugin(Files.readAllBytes(zip(POINT, PLUGIN, "1.2").toPath()));

        CommonStore store = new CommonStore();
        // The last registered version, 1.2, is the one in use, even though 1.9 and 1.10 also
        // exist.
        assertEquals("1.2", store.getPlugin(POINT, PLUGIN).getVersion());

        // Removes only version 1.2. The expected fallback is 1.10, not 1.9, so versions must be
        // compared part by part as numbers (10 > 9), not as strings, where "1.9" would sort above
        // "1.10".
        PluginFramework.main(new String[] { "deregister", PLUGIN, "1.2" });
        assertEquals("1.10", store.getPlugin(POINT, PLUGIN).getVersion());
        List<String> versions = store.getAllVersions(PLUGIN);
        // Exactly the two remaining versions in any order; the list itself becomes the failure
        // message.
        assertTrue(versions.containsAll(List.of("1.9", "1.10")) && versions.size() == 2, versions.toString());

        // Without a version, deregister drops every remaining version, so this class has no plugin
        // left under the point.
        PluginFramework.main(new String[] { "deregister", PLUGIN });
        assertNull(store.getPlugin(POINT, PLUGIN));
        assertTrue(store.getAllVersions(PLUGIN).isEmpty());
    }

    @Test
    void pluginNotImplementingItsPointIsRefusedAndNotStored() throws Exception {
        // A loadable class that does not implement the point, so the class loads but the point
        // check fails.
        String other = "oracle.iam.configservice.impl.CustomizableLookupQueryImpl";
        // Versions of that class before the attempt; comparing them afterwards shows that the
        // refused zip stored nothing.
        List<String> versions = new CommonStore().getAllVersions(other);
        PluginException e = assertThrows(PluginException.class,
                () -> PluginFramework.getPluginManager().registerPlugin(zip(POINT, other, "7.0")));
        // The refusal is identified by the message code, not by the exception type alone.
        assertTrue(e.getMessage().contains("IAM-1050002"), e.getMessage());
        assertEquals(versions, new CommonStore().getAllVersions(other));
    }

    /**
     * A user-create validation handler in a plugin zip, registered and unregistered through the
     * remote plugin utility while the server runs.
     */
    @Test
    void registeredEventHandlerRunsUntilItIsUnregistered() throws Exception {
        // Uses its own client rather than TestServer.admin, and logs out in the outer finally.
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            PlatformService platform = client.getService(PlatformService.class);
            UserManager users = client.getService(UserManager.class);
            // Registered through the remote platform service while the server runs; the next line
            // expects the handler to act at once, with no cache purge.
            PluginUtility.registerPlugin(platform, refuseUserZip().getAbsolutePath());
            try {
                // The login starts with refuseme, so the handler's ValidationFailedException is
                // expected to reach the client as UserCreateException.
                assertThrows(UserCreateException.class, () -> users.create(user("refuseme" + System.nanoTime())));
            } finally {
                // Unregistered by class name in a finally block, so a failed assertion cannot
                // leave the handler refusing later user creations on the shared server.
                PluginUtility.unRegisterPlugin(platform, RefuseUser.class.getName());
            }
            // A login of the same kind succeeds once the handler is gone; the nanoTime suffix
            // keeps each login unique.
            users.create(user("refuseme" + System.nanoTime()));
        } finally {
            client.logout();
        }
    }

    /**
     * The user-create validation handler registered with the plugin framework's command line in a
     * JVM of its own, as its users run it, is used by the running server once the server's cache
     * category PluginFramework is purged, and no more once it is deregistered so and the category
     * purged again, though it was the last plugin of its point.
     */
    @Test
    void pluginRegisteredOrDeregisteredInItsOwnJvmIsUsedOrDroppedAfterPurgingPluginFrameworkCache() throws Exception {
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = client.getService(UserManager.class);
            PlatformUtilsService utils = client.getService(PlatformUtilsService.class);
            // A baseline create before registering shows that the refuseme prefix alone is not
            // refused.
            users.create(user("refuseme" + System.nanoTime()));
            // The other JVM writes to the database, so the server sees the change only after the
            // purge on the next line.
            pluginFrameworkInItsOwnJvm("register", refuseUserZip().getAbsolutePath());
            try {
                utils.purgeCache("PluginFramework");
                assertThrows(UserCreateException.class, () -> users.create(user("refuseme" + System.nanoTime())));
            } finally {
                // Deregistered by class name, again from a separate JVM, in a finally block so a
                // failed assertion does not leave it behind.
                pluginFrameworkInItsOwnJvm("deregister", RefuseUser.class.getName());
            }
            // The second purge drops the server's cached copy that still holds the handler, so the
            // create after it must succeed.
            utils.purgeCache("PluginFramework");
            users.create(user("refuseme" + System.nanoTime()));
        } finally {
            client.logout();
        }
    }

    /**
     * Runs PluginFramework.main in a fresh JVM with the current java executable. The classpath
     * comes from surefire.test.class.path when that property is set, otherwise from
     * java.class.path, and DOMAIN_HOME points the tool at the test server's domain.
     */
    private static void pluginFrameworkInItsOwnJvm(String command, String argument) throws Exception {
        Process tool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "-DDOMAIN_HOME=" + TestServer.domain().getAbsolutePath(), PluginFramework.class.getName(), command,
                argument).redirectErrorStream(true).start();
        // stderr is merged into stdout and all output is read before waitFor, so the child cannot
        // stall on a full pipe; the output is the failure message if the exit code is not 0.
        String output = new String(tool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, tool.waitFor(), output);
    }

    /** A plugin zip with the RefuseUser validation handler of user creation and its class. */
    private static File refuseUserZip() throws Exception {
        // The handler's binary name, used as pluginclass, as the event handler's class and to
        // build the class file's entry path.
        String handler = RefuseUser.class.getName();
        File file = Files.createTempFile("plugin", ".zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            // Declares the class as a plugin of the EventHandler point at version 1.0.
            out.write(("<oimplugins><plugins pluginpoint=\"oracle.iam.platform.kernel.spi.EventHandler\"><plugin pluginclass=\""
                    + handler + "\" version=\"1.0\" name=\"RefuseUser\"/></plugins></oimplugins>").getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("META-INF/EventHandlers.xml"));
            // Binds the handler to User CREATE as a validation handler at order 1000.
            out.write(("<eventhandlers xmlns=\"http://www.oracle.com/schema/oim/platform/kernel\"><validation-handler name=\"RefuseUser\""
                    + " class=\"" + handler + "\" entity-type=\"User\" operation=\"CREATE\" order=\"1000\"/></eventhandlers>")
                    .getBytes(StandardCharsets.UTF_8));
            // For example, oracle.iam.platform.pluginframework.PluginFrameworkTest$RefuseUser
            // becomes oracle/iam/platform/pluginframework/PluginFrameworkTest$RefuseUser.class;
            // the $ stays because only dots are replaced.
            String path = handler.replace('.', '/') + ".class";
            out.putNextEntry(new ZipEntry("lib/" + path));
            // Copies the compiled class from the test classpath into the zip's lib folder, so the
            // plugin carries its own code.
            out.write(PluginFrameworkTest.class.getClassLoader().getResourceAsStream(path).readAllBytes());
        }
        return file;
    }

    private static User user(String login) {
        // Null goes to the constructor; only login, first name and last name are set, which is all
        // the create calls here supply.
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Plug");
        user.setLastName("In");
        return user;
    }

    /** Refuses every user whose login begins with "refuseme". */
    public static class RefuseUser implements ValidationHandler {
        public void initialize(HashMap<String, String> params) {
        }

        public void validate(long processId, long eventId, Orchestration orch) {
            // Reads the User Login parameter. String.valueOf turns a missing value into "null",
            // which passes, and lowercasing makes the prefix check ignore case, so RefuseMe123 is
            // refused.
            if (String.valueOf(orch.getParameters().get("User Login")).toLowerCase().startsWith("refuseme")) {
                throw new ValidationFailedException("refused");
            }
        }

        /**
         * Bulk orchestrations are never refused; only single creates are checked.
         */
        public void validate(long processId, long eventId, BulkOrchestration orch) {
        }
    }

    /** A plugin zip declaring one plugin of the plugin point. */
    private static File zip(String point, String pluginClass, String version) throws Exception {
        File file = Files.createTempFile("plugin", ".zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            // The plugin element carries only class and version, with no name attribute.
            out.write(("<oimplugins><plugins pluginpoint=\"" + point + "\"><plugin pluginclass=\"" + pluginClass
                    + "\" version=\"" + version + "\"/></plugins></oimplugins>").getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
