/*
 * Builds a connector package in a temporary XL home, installs it on a started test server, deletes
 * its job and then runs ConnectorPreUpgradeUtil twice in a separate process, once with a wrong
 * password and once with the right one, checking what it prints. The run helper feeds the tool's
 * prompt answers on standard input through script, so the tool sees a terminal. XL.HomeDir points
 * the installer at the temporary folder, the tool runs with that folder as its working directory,
 * and the property is restored afterwards.
 */
package oracle.iam.connectormgmt.preupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

import oracle.iam.connectormgmt.api.ConnectorMgmtService;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;

import org.junit.jupiter.api.Test;

import weblogic.Server;

/**
 * ConnectorPreUpgradeUtil, run as its users run it (in a JVM of its own, answering its console's
 * prompts on a terminal), lists the deleted job of an installed connector among the scheduled
 * tasks missing from the server; with a wrong administrator password it ends after saying it
 * cannot log in.
 */
public class ConnectorPreUpgradeUtilTest {

    @Test
    void deletedJobIsListedAndAWrongPasswordEndsTheRun() throws Exception {
        Server server = TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        String connector = "PreUpg" + System.nanoTime();
        Path home = Files.createTempDirectory("xlhome");
        // Kept so the finally block can restore the property or clear it.
        String previousHome = System.getProperty("XL.HomeDir");
        System.setProperty("XL.HomeDir", home.toString());
        try {
            Path pkg = home.resolve("ConnectorDefaultDirectory").resolve(connector);
            Files.createDirectories(pkg.resolve("configuration"));
            Files.createDirectories(pkg.resolve("xml"));
            // install.xml names the connector and version 11.1.1 and lists objects.xml in the xml
            // folder as its configuration source; the version matches the answer the tool gets.
            Files.write(pkg.resolve("configuration/install.xml"), ("<connector orderid=\"1\"><connector-name>" + connector
                    + "</connector-name><connector-version>11.1.1</connector-version><filecopy/><configuration>"
                    + "<source folder=\"xml\"><file>objects.xml</file></source></configuration></connector>")
                    .getBytes(StandardCharsets.UTF_8));
            // objects.xml defines a scheduled task and a job using it; that job is what the tool
            // should later report as missing.
            Files.write(pkg.resolve("xml/objects.xml"), ("<xl-ddm-data><scheduledTask name=\"" + connector + " Task\">"
                    + "<class>oracle.iam.scheduler.scheduledtasks.JobHistoryArchival</class></scheduledTask>"
                    + "<Job name=\"" + connector + " Job\"><taskName scheduledTask=\"" + connector + " Task\"/></Job>"
                    + "</xl-ddm-data>").getBytes(StandardCharsets.UTF_8));
            client.getService(ConnectorMgmtService.class).installConnector(connector);
            SchedulerService scheduler = client.getService(SchedulerService.class);
            // Deleting the installed job leaves the package naming a job the server no longer has.
            scheduler.deleteJob(scheduler.getJobDetail(connector + " Job"));

            String url = "t3://localhost:" + server.getPort();
            // With a wrong password the output must say it can't log in and never report success,
            // while the process still exits with 0 as run requires.
            String refused = run(home, "not-the-password", url, connector);
            assertTrue(refused.contains("Unable to Login to OIM"), refused);
            assertFalse(refused.contains("Login succeeded"), refused);
            String listed = run(home, new String(TestServer.ADMIN_PASSWORD), url, connector);
            // The missing-tasks header, a dashed line and the numbered entry 1. with the job name
            // must appear in that order.
            assertTrue(Pattern.compile("Schedule Tasks does not exist in OIM database\\s+-+\\s+1\\.  " + connector
                    + " Job\\s").matcher(listed).find(), listed);
        } finally {
            // Puts the property back to its prior value, or clears it if it was unset, so later
            // tests see the original home.
            if (previousHome == null) {
                System.clearProperty("XL.HomeDir");
            } else {
                System.setProperty("XL.HomeDir", previousHome);
            }
            client.logout();
        }
    }

    /** The tool's output, run in the folder on a terminal (script) with xelsysadm, the password, the URL and connector. */
    private static String run(Path folder, String password, String url, String connector) throws Exception {
        // Builds one shell command: the current JVM's java binary, surefire's test class path when
        // set or else the JVM's own, and the JAAS login config passed through; single quotes keep
        // paths with spaces whole.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java") + " -cp '"
                + System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"))
                + "' '-Djava.security.auth.login.config=" + System.getProperty("java.security.auth.login.config") + "' "
                + ConnectorPreUpgradeUtil.class.getName();
        // script -qec runs the command on a pseudo-terminal and throws its typescript away to
        // /dev/null; stderr is merged into the output read below.
        Process tool = new ProcessBuilder("script", "-qec", java, "/dev/null").directory(folder.toFile())
                .redirectErrorStream(true).start();
        // Answers in prompt order: login, password, URL, context factory, connector name and
        // version, with a final newline after the last.
        tool.getOutputStream().write(String.join("\n", "xelsysadm", password, url, OIMClient.WLS_CONTEXT_FACTORY, connector,
                "11.1.1", "").getBytes(StandardCharsets.UTF_8));
        tool.getOutputStream().flush();
        // Reads all output until the process closes it, then requires exit code 0, showing the
        // output if not.
        String output = new String(tool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, tool.waitFor(), output);
        return output;
    }
}
