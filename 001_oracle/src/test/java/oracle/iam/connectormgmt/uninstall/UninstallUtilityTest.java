/*
 * Runs a connector through install, uninstall and a second install against the started test
 * server, and checks which of its objects exist after each stage. The package is written under a
 * temporary XL.HomeDir and installed through the remote ConnectorMgmtService. It is then removed
 * with UninstallUtility, whose validate, execute and close calls the test makes in that order, and
 * installed again. A second test shows that building the utility with a wrong administrator
 * password throws. A third gives FileSystemConnectorBundleStore a whole jar and a truncated one.
 * XL.HomeDir is a process-wide system property, so the first test puts its earlier value back in
 * finally.
 */
package oracle.iam.connectormgmt.uninstall;

import static com.selmedor.xl.ejb.beansimpl.ConnectorInstallationOperationsBeanTest.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import oracle.iam.connectormgmt.api.ConnectorMgmtService;
import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.connectormgmt.repository.FileSystemConnectorBundleStore;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;

import org.apache.log4j.Logger;
import org.junit.jupiter.api.Test;

import weblogic.Server;

/**
 * A connector installed by a remote client is uninstalled as a whole, as ConnectorUninstall does
 * it (its resource object, scheduled task and job, IT resource and lookup go, its installation is
 * marked uninstalled) and installed again with each of its objects once.
 */
public class UninstallUtilityTest {

    @Test
    void connectorInstalledUninstalledAndInstalledAgainHoldsItsObjectsOnce() throws Exception {
        // The returned Server is kept only for its port, which goes into the t3 URL the uninstall
        // utility connects to.
        Server server = TestServer.start();
        OIMClient client = TestServer.admin();
        // A nanoTime suffix gives the connector and every object named after it a name that
        // differs from run to run, so leftovers in the shared database cannot match.
        String id = Long.toString(System.nanoTime());
        String connector = "Uninst" + id;
        Path home = Files.createTempDirectory("xlhome");
        // The earlier value is saved before the property is overwritten, so finally can restore it
        // exactly, including the case where there was none.
        String previousHome = System.getProperty("XL.HomeDir");
        System.setProperty("XL.HomeDir", home.toString());
        try {
            // The package folder is ConnectorDefaultDirectory/<connector> under the new home, and
            // installConnector is later given only the connector name.
            Path pkg = home.resolve("ConnectorDefaultDirectory").resolve(connector);
            // install.xml names the connector, and its version 11.1.1 is the value later given as
            // the Release property. Its configuration section points at objects.xml in the xml
            // folder, which is written next.
            write(pkg.resolve("configuration/install.xml"), "<connector orderid=\"1\"><connector-name>" + connector
                    + "</connector-name><connector-version>11.1.1</connector-version><filecopy/><configuration>"
                    + "<source folder=\"xml\"><file>objects.xml</file></source></configuration></connector>");
            // Defines one object of each kind the uninstall must remove: a lookup, an IT resource
            // type and an instance of it, a resource, a scheduled task with a required Days
            // parameter, and a job that sets Days to 7. The instance refers to its type by name
            // and the job refers to its task by name. The assertions look each object up by these
            // same names.
            write(pkg.resolve("xml/objects.xml"), "<xl-ddm-data>"
                    + "<Lookup name=\"Lookup." + connector + "\"><LookupValues name=\"A\"><LKV_DECODED>Alpha</LKV_DECODED>"
                    + "</LookupValues></Lookup>"
                    + "<ITResourceDef name=\"" + connector + " Type\"><ITResourceDefParam name=\"host\"/></ITResourceDef>"
                    + "<ITResource name=\"" + connector + " Server\"><SVD_KEY ITResourceDef=\"" + connector + " Type\"/>"
                    + "<ITResourceParamValue name=\"host\">localhost</ITResourceParamValue></ITResource>"
                    + "<Resource name=\"" + connector + " Resource\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
                    + "<scheduledTask name=\"" + connector + " Task\"><class>oracle.iam.scheduler.scheduledtasks.JobHistoryArchival"
                    + "</class><Parameter name=\"Days\"><dataType>Number</dataType><required>true</required></Parameter>"
                    + "</scheduledTask>"
                    + "<Job name=\"" + connector + " Job\"><taskName scheduledTask=\"" + connector + " Task\"/>"
                    + "<JobParameter name=\"Days\">7</JobParameter></Job></xl-ddm-data>");
            ConnectorMgmtService service = client.getService(ConnectorMgmtService.class);
            service.installConnector(connector);

            // logger is a static field of UninstallUtility, so the test assigns it before building
            // the utility.
            UninstallUtility.logger = Logger.getLogger(UninstallUtilityTest.class);
            // ConnectorName and Release select what is removed; DBUrl and DBUser point at the test
            // schema, whose password is passed separately as a String.
            Properties properties = new Properties();
            properties.setProperty("ConnectorName", connector);
            properties.setProperty("Release", "11.1.1");
            properties.setProperty("DBUrl", TestServer.dbUrl());
            properties.setProperty("DBUser", TestServer.SCHEMA_USER);
            // The constructor takes the properties, the schema password, the server URL, the
            // administrator password as a char array, the administrator login and the context
            // factory. As the wrong-password test shows, the constructor itself logs in, so a bad
            // login fails here and not in a later call.
            UninstallUtility uninstall = new UninstallUtility(properties, new String(TestServer.SCHEMA_PASSWORD),
                    "t3://localhost:" + server.getPort(), TestServer.ADMIN_PASSWORD, "xelsysadm",
                    OIMClient.WLS_CONTEXT_FACTORY);
            uninstall.validateDirectDeletion();
            uninstall.executeDirectDeletion();
            uninstall.closeConnection();

            SchedulerService scheduler = client.getService(SchedulerService.class);
            // After the uninstall the scheduled task and the job must both be gone; each lookup
            // returns null and does not throw.
            assertNull(scheduler.lookupScheduledTask(connector + " Task"));
            assertNull(scheduler.getJobDetail(connector + " Job"));
            // Both counts search by exact name, so 0 means the resource and the IT resource
            // instance were deleted.
            assertEquals(0, resources(client, connector));
            assertEquals(0, itResources(client, connector));
            // The history is filtered on the connector name alone, so the first row read is this
            // connector's entry.
            Map<String, String> byName = new HashMap<String, String>();
            byName.put("Connector History.Connector Name", connector);
            tcResultSet history = client.getService(ConnectorInstallationOperationsIntf.class)
                    .getConnectorInstallationHistory(byName);
            // The installation is marked uninstalled and inactive; its history row is kept, not
            // deleted.
            assertEquals("uninstalled", history.getStringValue("Connector History.Connector Installation Status"));
            assertEquals("Inactive", history.getStringValue("Connector History.Inactive"));

            // A second install of the same package must succeed and must create each object
            // exactly once, so any leftover from the uninstall would show up as a count of 2.
            service.installConnector(connector);
            assertNotNull(scheduler.lookupScheduledTask(connector + " Task"));
            // The job parameter comes back as some Number, so it is compared through longValue
            // against 7L, the value the Job element set.
            assertEquals(7L, ((Number) scheduler.getJobDetail(connector + " Job").getParams().get("Days").getValue())
                    .longValue());
            assertEquals(1, resources(client, connector));
            assertEquals(1, itResources(client, connector));
        } finally {
            // System.setProperty throws NullPointerException for a null value, so a home that did
            // not exist before is cleared instead of restored.
            if (previousHome == null) {
                System.clearProperty("XL.HomeDir");
            } else {
                System.setProperty("XL.HomeDir", previousHome);
            }
            client.logout();
        }
    }

    /**
     * A wrong administrator password ends in the report of the failed login, as ConnectorUninstall
     * prints it before it exits (its main reads the passwords from a console, so the utility it
     * makes is run here).
     */
    @Test
    void wrongAdministratorPasswordIsReported() throws Exception {
        Server server = TestServer.start();
        // The logger is set again because this test may run on its own, before or without the
        // first test.
        UninstallUtility.logger = Logger.getLogger(UninstallUtilityTest.class);
        // Only the database properties are given: the constructor fails at the administrator login
        // before any connector property would be read.
        Properties properties = new Properties();
        properties.setProperty("DBUrl", TestServer.dbUrl());
        properties.setProperty("DBUser", TestServer.SCHEMA_USER);
        ConnectorUninstallException e = assertThrows(ConnectorUninstallException.class,
            () -> new UninstallUtility(properties, new String(TestServer.SCHEMA_PASSWORD), "t3://localhost:" + server.getPort(),
                    "not-the-password".toCharArray(), "xelsysadm", OIMClient.WLS_CONTEXT_FACTORY));
        // Only the message's leading code is checked, and the full message is passed as the
        // failure text so a mismatch shows what came back.
        assertTrue(e.getMessage().startsWith("IAM-3110006"), e.getMessage());
    }

    /**
     * A bundle jar of a connector package is unpacked into a folder named after it; a copy of the
     * jar cut short is refused by the store.
     */
    @Test
    void bundleJarIsUnpackedAndATruncatedOneRefused() throws Exception {
        // The real path is taken first, so the jar path, the bundles path and the connector folder
        // passed to store all share one resolved prefix.
        Path connectorDir = Files.createTempDirectory("xlhome").toRealPath().resolve("ConnectorDefaultDirectory/Store");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the JarOutputStream in try-with-resources writes the zip central directory.
        // Without the close, the bytes read after it would not form a complete jar.
        try (JarOutputStream out = new JarOutputStream(bytes)) {
            out.putNextEntry(new JarEntry("Messages.properties"));
            out.write("greeting=hello".getBytes("UTF-8"));
        }
        Path jar = Files.write(Files.createDirectories(connectorDir.resolve("bundle")).resolve("store.bundle.jar"),
                bytes.toByteArray());
        // Keeps only the first half of the bytes, for example 100 of 200, which drops the central
        // directory that a zip keeps at its end.
        Path cut = Files.write(jar.resolveSibling("cut.bundle.jar"), Arrays.copyOf(bytes.toByteArray(), bytes.size() / 2));
        Path bundles = Files.createDirectories(connectorDir.resolve("bundles"));
        FileSystemConnectorBundleStore store = new FileSystemConnectorBundleStore();

        // The jar is unpacked into a folder under bundles named after the jar file, extension
        // included, so its one entry lands at store.bundle.jar/Messages.properties.
        store.store(jar.toString(), bundles.toString(), connectorDir.toString());
        assertEquals("greeting=hello", new String(Files.readAllBytes(bundles.resolve("store.bundle.jar/Messages.properties")),
                "UTF-8"));
        // The truncated copy must raise ConnectorInstallException instead of producing a partly
        // unpacked folder.
        assertThrows(ConnectorInstallException.class,
                () -> store.store(cut.toString(), bundles.toString(), connectorDir.toString()));
    }

    /**
     * Counts resource objects named "<connector> Resource", the name objects.xml gave the
     * resource.
     */
    private static int resources(OIMClient client, String connector) throws Exception {
        Map<String, String> byName = new HashMap<String, String>();
        byName.put("Objects.Name", connector + " Resource");
        return client.getService(tcObjectOperationsIntf.class).findObjects(byName).getRowCount();
    }

    /**
     * Counts IT resource instances named "<connector> Server", the name objects.xml gave the
     * instance.
     */
    private static int itResources(OIMClient client, String connector) throws Exception {
        Map<String, String> byName = new HashMap<String, String>();
        byName.put("IT Resources.Name", connector + " Server");
        return client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(byName)
                .getRowCount();
    }
}
