/*
 * Builds a folder of two plugin zips, one without plugin.xml, and runs SeedPlugin.main against it
 * and the test database, passing both through system properties. It then checks the seeding log
 * and what the plugin stores return. The valid zip declares a CustomizableLookupQuery
 * implementation at version 2.1, with a name, one metadata entry and a META-INF document that must
 * come back as a parsed DOM. The broken zip must be reported exactly once in SeedPlugin.log, and
 * the good zip must still be stored.
 */
package oracle.iam.platform.pluginframework.seed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.iam.platform.TestServer;
import oracle.iam.platform.pluginframework.CommonStore;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.utils.lookup.plugin.CustomizableLookupQuery;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Seeding a folder of plugin zips into the test server's database with SeedPlugin, run as its
 * users run it, and the plugin read back from the database through the plugin stores.
 */
public class SeedPluginTest {

    /**
     * Taken from the interface class, so the later instanceof check tests against the same type.
     */
    private static final String POINT = CustomizableLookupQuery.class.getName();
    private static final String PLUGIN = "oracle.iam.configservice.impl.CustomizableLookupQueryImpl";

    @Test
    void seededPluginIsReadBackFromTheDatabaseAndBrokenZipIsSkipped() throws Exception {
        // Started before seeding, since the connection properties below come from the test server.
        TestServer.start();
        File dir = Files.createTempDirectory("plugins").toFile();
        // Null leaves only the META-INF entry, so this zip has no plugin.xml and is expected to
        // fail to seed.
        File broken = zip(new File(dir, "broken.zip"), null);
        zip(new File(dir, "lookup-query.zip"), "<oimplugins><plugins pluginpoint=\"" + POINT + "\">"
                + "<plugin pluginclass=\"" + PLUGIN + "\" version=\"2.1\" name=\"TestLookupQuery\">"
                + "<metadata name=\"purpose\"><value>seeding test</value></metadata></plugin></plugins></oimplugins>");
        File logDir = Files.createTempDirectory("seedlog").toFile();

        // SeedPlugin gets its connection, plugin folder and log folder from these system
        // properties; they stay set for the rest of the JVM.
        System.setProperty("dbUser", TestServer.SCHEMA_USER);
        System.setProperty("dbPassword", new String(TestServer.SCHEMA_PASSWORD));
        System.setProperty("dbDriver", "org.h2.Driver");
        System.setProperty("dbURL", TestServer.dbUrl());
        System.setProperty("pluginDir", dir.getAbsolutePath());
        System.setProperty("logDir", logDir.getAbsolutePath());
        SeedPlugin.main(new String[0]);

        String log = Files.readString(new File(logDir, "SeedPlugin.log").toPath());
        assertTrue(log.contains("Failed to seed plugin " + broken.getAbsolutePath()), log);
        // Counts occurrences: split with limit -1 keeps trailing empty pieces, so a message at the
        // very end still adds a piece; two pieces minus one means exactly one failure.
        assertEquals(1, log.split("Failed to seed plugin ", -1).length - 1, log);

        CommonStore store = new CommonStore();
        Plugin plugin = store.getPlugin(POINT, PLUGIN);
        assertEquals("2.1", plugin.getVersion());
        assertEquals("TestLookupQuery", plugin.getName());
        assertEquals("seeding test", plugin.getMetadata().get("purpose"));
        // The instance made from the stored class must implement the point.
        assertTrue(store.getPluginInstance(POINT, PLUGIN) instanceof CustomizableLookupQuery);
        // The zip's single META-INF file comes back as one document whose root element is
        // lookup-queries.
        List<Document> docs = store.getPluginMETAINFDocs(POINT, PLUGIN, "2.1");
        assertEquals(1, docs.size());
        assertEquals("lookup-queries", docs.get(0).getDocumentElement().getNodeName());
    }

    /** A plugin zip with the plugin.xml (none if null) and one META-INF document. */
    private static File zip(File file, String pluginXml) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Null skips plugin.xml entirely.
            if (pluginXml != null) {
                out.putNextEntry(new ZipEntry("plugin.xml"));
                out.write(pluginXml.getBytes(StandardCharsets.UTF_8));
            }
            out.putNextEntry(new ZipEntry("META-INF/lookup-queries.xml"));
            out.write("<lookup-queries/>".getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
