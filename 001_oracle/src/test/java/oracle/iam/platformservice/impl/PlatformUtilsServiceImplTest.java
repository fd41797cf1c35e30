/*
 * Runs the command-line jar upload and download tools and the platform utilities service against a
 * test server that is started once for the class. One test writes a small jar to a temp directory,
 * uploads it, downloads it into another directory and compares the bytes. The other test asks the
 * service for a jar that was never uploaded and checks the error code. startServer fills the
 * shared env table, and login reads it to build the tools' leading arguments.
 */
package oracle.iam.platformservice.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Hashtable;

import javax.naming.Context;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.exception.PlatformServiceException;
import oracle.iam.platformservice.utils.JarDownloadUtility;
import oracle.iam.platformservice.utils.JarUploadUtility;
import oracle.iam.platformservice.vo.JarElement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jar tools against the test server: a jar uploaded with the upload tool comes back unchanged
 * through the download tool; a jar never uploaded cannot be downloaded.
 */
public class PlatformUtilsServiceImplTest {

    private static Hashtable<String, String> env;

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
        env = TestServer.env();
    }

    @Test
    void uploadedJarIsDownloadedByTheTools() throws Exception {
        File dir = Files.createTempDirectory("jars").toFile();
        // The nanoTime suffix gives each run its own jar name.
        File jar = new File(dir, "task" + System.nanoTime() + ".jar");
        byte[] content = {'P', 'K', 3, 4, 1, 2, 3};
        Files.write(jar.toPath(), content);
        File target = new File(dir, "downloaded");

        JarUploadUtility.main(login("-JavaTasks", jar.getPath()));
        // The download tool takes the target directory and then the jar names, and writes the jar
        // under that directory by its own name.
        JarDownloadUtility.main(login("-JavaTasks", target.getPath(), jar.getName()));

        assertArrayEquals(content, Files.readAllBytes(new File(target, jar.getName()).toPath()));
    }

    @Test
    void jarNeverUploadedIsNotDownloaded() throws Exception {
        OIMClient client = TestServer.admin();
        JarElement jar = new JarElement();
        jar.setType("ScheduleTask");
        jar.setName("missing.jar");
        jar.setPath(Files.createTempDirectory("jars").toString());
        PlatformUtilsService service = client.getService(PlatformUtilsService.class);
        PlatformServiceException noJar = assertThrows(PlatformServiceException.class,
                () -> service.downloadJars(Collections.singleton(jar)));
        // Only the leading error code is checked, not the rest of the message.
        assertTrue(noJar.getMessage().startsWith("IAM-1070044"), noJar.getMessage());
        client.logout();
    }

    private static String[] login(String... jarArgs) {
        String[] head = {"-username", "xelsysadm", "-password", new String(TestServer.ADMIN_PASSWORD),
                "-serverURL", env.get(Context.PROVIDER_URL), "-ctxFactory", env.get(Context.INITIAL_CONTEXT_FACTORY)};
        // The login options come first and the tool's own arguments after them, e.g. -JavaTasks
        // and a path.
        String[] args = new String[head.length + jarArgs.length];
        System.arraycopy(head, 0, args, 0, head.length);
        System.arraycopy(jarArgs, 0, args, head.length, jarArgs.length);
        return args;
    }
}
