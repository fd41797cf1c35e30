/*
 * Drives connector installation and the deployment import through a remote admin client against
 * the running test server. The first test writes a connector package under the server's domain
 * folder, installs it by name, then reads back the history row and each imported object, and
 * expects a second install of the same connector to be refused. The second test shows that an
 * import is refused without the lock and with an unresolved reference, then imports a scheduled
 * task, a job, a group and a rule and exports them back. A System.nanoTime suffix keeps each run's
 * names apart, and each test logs out in a finally block.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.ConnectorInstallationOperationsIntf;
import Thor.API.Operations.tcExportOperationsIntf;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcGroupOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.ddm.exception.UnableToAcquireLock;
import com.selmedor.xl.vo.ddm.RootObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.iam.connectormgmt.api.ConnectorMgmtService;
import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.scheduler.api.SchedulerService;

import org.junit.jupiter.api.Test;

/**
 * A remote client installs a connector package: its jar is uploaded, its export imported (a lookup,
 * an IT resource type and resource, a form, a resource object and its process) and the installation
 * recorded in the history; the same connector is not installed twice.
 */
public class ConnectorInstallationOperationsBeanTest {

    /**
     * The package folder is named after the connector. Its install.xml names the jar to copy and
     * the objects.xml to import. Each effect of the install is then read back through a different
     * operations interface.
     */
    @Test
    void connectorIsInstalledOnceWithItsObjects() throws Exception {
        OIMClient client = TestServer.admin();
        // The same id feeds every name below, so with an id of 123 the connector is ConnTest123,
        // the lookup is Lookup.ConnTest123.Types and the form table is UD_CT123.
        String id = Long.toString(System.nanoTime());
        String connector = "ConnTest" + id;
        String lookup = "Lookup." + connector + ".Types";
        String resource = connector + " Resource";
        String form = "UD_CT" + id;
        // the server's home: the domain folder, as the start class takes it
        Path home = TestServer.domain().toPath();
        // The try only guarantees the logout; a failed assertion still ends the session.
        try {
            // installConnector is given only the connector name, so the package must sit in this
            // folder under the home with exactly that name.
            Path pkg = home.resolve("ConnectorDefaultDirectory").resolve(connector);
            // The connector version written here, 11.1.1, is what the history row must report. The
            // filecopy entry names the jar that lib must hold, and the configuration source points
            // at xml/objects.xml.
            write(pkg.resolve("configuration/install.xml"), "<connector orderid=\"1\"><connector-name>" + connector
                    + "</connector-name><connector-version>11.1.1</connector-version><filecopy>"
                    + "<destination folder=\"JavaTasks\"><file>" + connector + ".jar</file></destination></filecopy>"
                    + "<configuration><source folder=\"xml\"><file>objects.xml</file></source></configuration></connector>");
            // The objects refer to each other by name: the IT resource to its type, and the
            // process to the resource (OBJ_KEY) and to the form (SDK_KEY). The lookup's two
            // values, A and B, are what the row count of 2 checks further down.
            write(pkg.resolve("xml/objects.xml"), "<xl-ddm-data>"
                    + "<Lookup name=\"" + lookup + "\"><LookupValues name=\"A\"><LKV_DECODED>Alpha</LKV_DECODED></LookupValues>"
                    + "<LookupValues name=\"B\"><LKV_DECODED>Beta</LKV_DECODED></LookupValues></Lookup>"
                    + "<ITResourceDef name=\"" + connector + " Type\"><ITResourceDefParam name=\"host\"/></ITResourceDef>"
                    + "<ITResource name=\"" + connector + " Server\"><SVD_KEY ITResourceDef=\"" + connector + " Type\"/>"
                    + "<ITResourceParamValue name=\"host\">localhost</ITResourceParamValue></ITResource>"
                    + "<Process name=\"" + connector + " Process\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                    + "<OBJ_KEY Resource=\"" + resource + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                    + "<ProcessTask name=\"Create User\"><MIL_REQUIRED_COMPLETE>1</MIL_REQUIRED_COMPLETE></ProcessTask></Process>"
                    + "<Resource name=\"" + resource + "\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
                    + "<Form name=\"" + form + "\" subtype=\"Process Form\"><SDK_DESCRIPTION>Test form</SDK_DESCRIPTION>"
                    + "<FormField name=\"" + form + "_LOGIN\"><SDC_LABEL>Login</SDC_LABEL><SDC_LENGTH>50</SDC_LENGTH>"
                    + "</FormField></Form></xl-ddm-data>");
            // The lib folder is made here because the jar is not written through write(), which
            // makes its own folders.
            Files.createDirectories(pkg.resolve("lib"));
            // Writes a minimal jar holding only a manifest, so the file named in filecopy exists
            // and is a readable zip. The try-with-resources closes the zip stream first, which
            // writes its central directory before the file is closed.
            try (OutputStream out = Files.newOutputStream(pkg.resolve("lib/" + connector + ".jar"));
                    ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
            }

            ConnectorMgmtService service = client.getService(ConnectorMgmtService.class);
            service.installConnector(connector);

            // Criteria are keyed by result-set column names, here the connector name column of the
            // history.
            Map<String, String> criteria = new HashMap<String, String>();
            criteria.put("Connector History.Connector Name", connector);
            tcResultSet history = client.getService(ConnectorInstallationOperationsIntf.class)
                    .getConnectorInstallationHistory(criteria);
            // Exactly one history row means the install was recorded once. goToRow(0) moves the
            // cursor onto that row before its values are read.
            assertEquals(1, history.getRowCount());
            history.goToRow(0);
            assertEquals("successful", history.getStringValue("Connector History.Connector Installation Status"));
            assertEquals("Active", history.getStringValue("Connector History.Inactive"));
            assertEquals("11.1.1", history.getStringValue("Connector History.Connector Version"));
            // The history keeps the connector's XML, and it must mention the lookup defined in
            // objects.xml.
            assertTrue(history.getStringValue("Connector History.Connector xml").contains(lookup));

            // Both lookup values from objects.xml must have been imported.
            assertEquals(2, client.getService(tcLookupOperationsIntf.class).getLookupValues(lookup).getRowCount());
            Map<String, String> byName = new HashMap<String, String>();
            byName.put("Objects.Name", resource);
            tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);
            // findObjects matches the resource by name. The getLongValue below reads this result's
            // current row, which is its single row.
            tcResultSet object = objects.findObjects(byName);
            assertEquals(1, object.getRowCount());
            // The process that objects.xml tied to the resource through OBJ_KEY must be listed for
            // the object.
            tcResultSet processes = objects.getProcessesForObject(object.getLongValue("Objects.Key"));
            assertEquals(connector + " Process", processes.getStringValue("Process Definition.Name"));
            Map<String, String> byTable = new HashMap<String, String>();
            byTable.put("Structure Utility.Table Name", form);
            // Forms are found by table name, which is the form name from objects.xml. An active
            // version of 1 is the first version of a freshly created form.
            tcResultSet forms = client.getService(tcFormDefinitionOperationsIntf.class).findForms(byTable);
            assertEquals("1", forms.getStringValue("Structure Utility.Active Version"));

            // A second install of the same name must fail with a message containing "Already
            // Installed". The message is also passed as the assertion message, so it is shown if
            // the check fails.
            ConnectorInstallException again = assertThrows(ConnectorInstallException.class,
                    () -> service.installConnector(connector));
            assertTrue(again.getMessage().contains("Already Installed"), again.getMessage());
        } finally {
            // Logs out even when an assertion above has thrown.
            client.logout();
        }
    }

    /**
     * A remote client's import needs the lock and every object its objects refer to; a scheduled
     * task with its job and a group with its membership rule are stored.
     */
    @Test
    void importNeedsTheLockAndItsDependencies() throws Exception {
        // This import object is kept for the whole test. The lock acquired below is checked
        // through it, and it is closed in the finally block.
        OIMClient client = TestServer.admin();
        tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
        try {
            // The process refers to a resource named "No Such Resource", so the import has a
            // missing dependency. addXMLFile returns the root objects that performImport and
            // getMissingDependencies take.
            Collection roots = imports.addXMLFile("process.xml", "<xl-ddm-data><Process name=\"ImpTest" + System.nanoTime()
                    + "\"><OBJ_KEY Resource=\"No Such Resource\"/></Process></xl-ddm-data>");
            // Before acquireLock, performImport must throw UnableToAcquireLock with a
            // DDM.LOCK_NOT_ACQUIRED message.
            UnableToAcquireLock unlocked = assertThrows(UnableToAcquireLock.class, () -> imports.performImport(roots));
            assertTrue(unlocked.getMessage().startsWith("DDM.LOCK_NOT_ACQUIRED"), unlocked.getMessage());
            // With the lock now held, the calls below get past the lock check to the dependency
            // check.
            imports.acquireLock(true);
            assertTrue(imports.isLockAcquired());
            // Only the one unknown resource is reported as missing for type Resource.
            assertEquals(1, imports.getMissingDependencies(roots, "Resource").size());
            // Even with the lock held, the import is refused. The message lists each missing
            // dependency as Type:Name inside brackets.
            DDMException missing = assertThrows(DDMException.class, () -> imports.performImport(roots));
            assertEquals("DDM.MISSING_DEPENDENCY [Resource:No Such Resource]", missing.getMessage());

            String id = Long.toString(System.nanoTime());
            // The job refers to the scheduled task and the group refers to the rule, both by name.
            // Because both targets are in the same file, this import has no missing dependencies.
            // The task declares a required Number parameter, Days, which the job sets to 7.
            Collection more = imports.addXMLFile("scheduler" + id + ".xml", "<xl-ddm-data>"
                    + "<Job name=\"ImpJob" + id + "\"><taskName scheduledTask=\"ImpTask" + id + "\"/>"
                    + "<JobParameter name=\"Days\">7</JobParameter></Job>"
                    + "<scheduledTask name=\"ImpTask" + id + "\"><class>oracle.iam.scheduler.scheduledtasks.JobHistoryArchival"
                    + "</class><retry>2</retry><Parameter name=\"Days\"><dataType>Number</dataType><required>true</required>"
                    + "</Parameter></scheduledTask>"
                    + "<UserGroup name=\"ImpGroup" + id + "\"><UGP_DESCRIPTION>Imported</UGP_DESCRIPTION>"
                    + "<AutoGroupMembership><RUL_KEY Rule=\"ImpRule" + id + "\"/></AutoGroupMembership></UserGroup>"
                    + "<Rule name=\"ImpRule" + id + "\"><RUL_OPERATOR>AND</RUL_OPERATOR><RuleElement>"
                    + "<RUE_ATTRIBUTE>Users.Role</RUE_ATTRIBUTE><RUE_OPERATION>0</RUE_OPERATION><RUE_VALUE>Full-Time</RUE_VALUE>"
                    + "</RuleElement></Rule></xl-ddm-data>");
            // Runs under the lock acquired above, which this import object still holds.
            imports.performImport(more);
            SchedulerService scheduler = client.getService(SchedulerService.class);
            // The retry count of 2 comes from the retry element of the scheduledTask.
            assertEquals(2, scheduler.lookupScheduledTask("ImpTask" + id).getRetryCount());
            // The job parameter comes back as some Number type, so it is compared through
            // longValue: the 7 from JobParameter gives 7L.
            assertEquals(7L, ((Number) scheduler.getJobDetail("ImpJob" + id).getParams().get("Days").getValue()).longValue());
            Map<String, String> byName = new HashMap<String, String>();
            byName.put("Groups.Group Name", "ImpGroup" + id);
            tcGroupOperationsIntf groups = client.getService(tcGroupOperationsIntf.class);
            // The group is found by name, and its key on the first row is used to read its
            // membership rules.
            tcResultSet group = groups.findGroups(byName);
            assertEquals("Imported", group.getStringValue("Groups.Description"));
            assertEquals("ImpRule" + id, groups.getAssignedMembershipRules(group.getLongValue("Groups.Key"))
                    .getStringValue("Rules.Name"));
            // Exports the job and the group as root objects. The export must refer back to the
            // task and the rule by the same attribute names the import used.
            String export = client.getService(tcExportOperationsIntf.class).getExportXML(Arrays.asList(
                    new RootObject("Job", "ImpJob" + id), new RootObject("UserGroup", "ImpGroup" + id)), null);
            assertTrue(export.contains("scheduledTask=\"ImpTask" + id) && export.contains("Rule=\"ImpRule" + id), export);
        } finally {
            // Closes the import object before the session it was obtained from ends.
            imports.close();
            client.logout();
        }
    }

    /** Writes the file of a connector package, with its folders. */
    public static void write(Path file, String content) throws Exception {
        // Makes the missing parent folders, such as configuration and xml, and does nothing when
        // they already exist.
        Files.createDirectories(file.getParent());
        // Creates the file or overwrites it, with the text encoded as UTF-8.
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    }
}
