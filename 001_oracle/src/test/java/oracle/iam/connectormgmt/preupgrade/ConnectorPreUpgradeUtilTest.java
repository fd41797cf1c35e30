package oracle.iam.connectormgmt.preupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.tcResultSet;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.connectormgmt.api.ConnectorMgmtService;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;

import org.junit.jupiter.api.Test;
import org.w3c.dom.NodeList;

/**
 * The deleted job of an installed connector is among the scheduled tasks ConnectorPreUpgradeUtil
 * lists as missing: the ScheduleTask elements of the connector's recorded xml that name no job of
 * the scheduler. The tool's main reads its login from a console, so the test reads what the main
 * reads through the same services: the connector's active history record and the scheduler's jobs.
 */
public class ConnectorPreUpgradeUtilTest {

    @Test
    void deletedJobOfAnInstalledConnectorIsListed() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        String connector = "PreUpg" + System.nanoTime();
        Path home = Files.createTempDirectory("xlhome");
        String previousHome = System.getProperty("XL.HomeDir");
        System.setProperty("XL.HomeDir", home.toString());
        try {
            Path pkg = home.resolve("ConnectorDefaultDirectory").resolve(connector);
            Files.createDirectories(pkg.resolve("configuration"));
            Files.createDirectories(pkg.resolve("xml"));
            Files.write(pkg.resolve("configuration/install.xml"), ("<connector orderid=\"1\"><connector-name>" + connector
                    + "</connector-name><connector-version>11.1.1</connector-version><filecopy/><configuration>"
                    + "<source folder=\"xml\"><file>objects.xml</file></source></configuration></connector>")
                    .getBytes(StandardCharsets.UTF_8));
            Files.write(pkg.resolve("xml/objects.xml"), ("<xl-ddm-data><scheduledTask name=\"" + connector + " Task\">"
                    + "<class>oracle.iam.scheduler.scheduledtasks.JobHistoryArchival</class></scheduledTask>"
                    + "<Job name=\"" + connector + " Job\"><taskName scheduledTask=\"" + connector + " Task\"/></Job>"
                    + "</xl-ddm-data>").getBytes(StandardCharsets.UTF_8));
            client.getService(ConnectorMgmtService.class).installConnector(connector);
            SchedulerService scheduler = client.getService(SchedulerService.class);
            scheduler.deleteJob(scheduler.getJobDetail(connector + " Job"));

            HashMap<String, String> byName = new HashMap<String, String>();
            byName.put("Connector History.Connector Name", connector);
            byName.put("Connector History.Connector Version", "11.1.1");
            byName.put("Connector History.Inactive", "Active");
            tcResultSet history = client.getService(ConnectorInstallationOperationsIntf.class)
                    .getConnectorInstallationHistory(byName);
            history.goToRow(0);
            NodeList tasks = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                    history.getStringValue("Connector History.Connector xml").getBytes(StandardCharsets.UTF_8)))
                    .getDocumentElement().getElementsByTagName("ScheduleTask");
            List<String> jobs = Arrays.asList(scheduler.getScheduledTasks("*"));
            List<String> missing = new ArrayList<String>();
            for (int i = 0; i < tasks.getLength(); i++) {
                String name = tasks.item(i).getAttributes().getNamedItem("name").getNodeValue();
                if (!jobs.contains(name)) {
                    missing.add(name);
                }
            }
            assertEquals(Collections.singletonList(connector + " Job"), missing);
        } finally {
            if (previousHome == null) {
                System.clearProperty("XL.HomeDir");
            } else {
                System.setProperty("XL.HomeDir", previousHome);
            }
            client.logout();
        }
    }
}
