/*
 * Two JUnit tests call OIMMigrationService through one admin client that both share, logged out
 * after all of them. The first uploads a small file through PlatformUtilsService as a JavaTasks
 * jar and checks its export-list entry and its exported path and bytes; it then imports a property
 * file as a customResources bundle and exports it back. The second checks the error text for a
 * filter column the jar export does not accept.
 */
package oracle.iam.OIMMigration.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.JarElement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The migration service on the test server as the migration tool calls it: a jar uploaded as a
 * Java task is listed and exported into the package's JavaTask folder, and an imported resource
 * bundle comes back from the export; a filter on a column the export does not know is refused.
 */
public class OIMMigrationServiceImplTest {

    private static OIMClient client;
    private static OIMMigrationService service;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
        service = client.getService(OIMMigrationService.class);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    @Test
    void exportsUploadedJarAndImportedBundle() throws Exception {
        // The jar name carries nanoTime, so the EQUAL filter on OJ_NAME matches only this upload.
        File jar = new File(Files.createTempDirectory("jars").toFile(), "task" + System.nanoTime() + ".jar");
        // The export must hand back exactly these written bytes.
        Files.write(jar.toPath(), new byte[] {'P', 'K', 3, 4, 7});
        JarElement element = new JarElement();
        element.setType("JavaTasks");
        element.setPath(jar.getPath());
        client.getService(PlatformUtilsService.class).uploadJars(Collections.singleton(element));

        HashMap<String, Object> config = new HashMap<String, Object>();
        // The export list is keyed by the same name as the config entry, Jars.
        config.put("Jars", new SearchCriteria("OJ_NAME", jar.getName(), SearchCriteria.Operator.EQUAL));
        assertEquals(Collections.singletonList("Name : " + jar.getName() + ", Type : JavaTasks"),
                service.getExportList(config).get("Jars"));
        List<MigrationDO> jars = service.exportJars((SearchCriteria) config.get("Jars"), "/pkg");
        // The exported name is the given base path, then exportPackage/Jars/JavaTask and the jar
        // name, e.g. /pkg/exportPackage/Jars/JavaTask/task123.jar.
        assertEquals("/pkg/exportPackage/Jars/JavaTask/" + jar.getName(), jars.get(0).getFileName());
        assertArrayEquals(Files.readAllBytes(jar.toPath()), jars.get(0).getFileContent());

        String bundle = "Custom" + System.nanoTime() + ".properties";
        byte[] content = "title=Migrated\n".getBytes("UTF-8");
        HashMap<String, List<MigrationDO>> files = new HashMap<String, List<MigrationDO>>();
        // The map key and the third MigrationDO argument both give the resource type,
        // customResources.
        files.put("customResources", Collections.singletonList(new MigrationDO(bundle, "ResourceBundles", "customResources", content)));
        service.importPackage(files);
        // Type and name joined by AND pick out exactly the bundle just imported.
        SearchCriteria criteria = new SearchCriteria(new SearchCriteria("RES_TYPE", "customResources", SearchCriteria.Operator.EQUAL),
                new SearchCriteria("RES_NAME", bundle, SearchCriteria.Operator.EQUAL), SearchCriteria.Operator.AND);
        // A null base path makes the exported name start at /exportPackage.
        List<MigrationDO> bundles = service.exportResourceBundles(criteria, null);
        assertEquals("/exportPackage/ResourceBundles/customResources/" + bundle, bundles.get(0).getFileName());
        assertArrayEquals(content, bundles.get(0).getFileContent());
    }

    @Test
    void unknownColumnIsRefused() {
        SearchCriteria criteria = new SearchCriteria("OJ_JAR", "x", SearchCriteria.Operator.EQUAL);
        // The message is the code followed by the criterion, written as column, operator and value
        // in parentheses inside brackets.
        RuntimeException e = assertThrows(RuntimeException.class, () -> service.exportJars(criteria, "/pkg"));
        assertEquals("IAM-7870002 [(OJ_JAR EQUAL x)]", e.getMessage());
    }
}
