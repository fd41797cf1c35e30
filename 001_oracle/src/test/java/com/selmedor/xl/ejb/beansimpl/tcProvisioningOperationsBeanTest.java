/*
 * Three independent tests each import a resource object with its provisioning process through
 * TestObjects, create a user and provision the object to that user. Each test then drives the
 * process instance that provisioning starts, and a nanoTime suffix keeps the imported names new on
 * each run. The first test takes a task from being added to manual completion, with a row version
 * check. The second moves a process instance through the process utilities and reads the status
 * each step leaves on its task and account. The third writes ORC and form columns through the
 * atomic process data object and reads them back by other means.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.interfaces.tcAtomicProcess;
import com.selmedor.xl.ejb.interfaces.tcProcessUtilities;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.util.Arrays;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The provisioning operations as a remote client calls them: a resource object provisioned to a
 * user runs its process, whose first task is open; a later task is added to the process instance,
 * assigned to the user, found among the user's open tasks, updated and completed; an update with
 * a row version read before the last change is refused. The process utilities suspend, reactivate
 * and cancel the tasks of a process instance and disable and enable its account; the atomic process
 * data object writes a process instance's rows of ORC and of its form.
 */
public class tcProvisioningOperationsBeanTest {

    @Test
    void taskIsAddedAssignedUpdatedAndCompleted() throws Exception {
        String id = Long.toString(System.nanoTime());
        OIMClient client = TestServer.admin();
        // TOS_DEFAULT 1 ties the process to the resource as its default. Notify User depends on
        // Create User, which is why only Create User appears in the history below.
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"ProvTest Resource " + id + "\"/>"
                + "<Process name=\"ProvTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"ProvTest Resource " + id + "\"/><ProcessTask name=\"Create User\"/>"
                + "<ProcessTask name=\"Notify User\"><DependsOn>Create User</DependsOn></ProcessTask></Process></xl-ddm-data>");
        long user = TestObjects.user(client, "provtest" + id, "Prov", "Test");
        // provisionObject answers the key of the user's account for the object, and the process
        // information below is read by that key.
        long account = client.getService(tcUserOperationsIntf.class).provisionObject(user,
                TestObjects.object(client, "ProvTest Resource " + id));
        tcProvisioningOperationsIntf provisioning = client.getService(tcProvisioningOperationsIntf.class);

        tcResultSet process = provisioning.getUserProvisioningProcessInformation(account);
        assertEquals("ProvTest Process " + id, process.getStringValue("Process Definition.Name"));
        long processInstance = process.getLongValue("Process Instance.Key");
        tcResultSet started = provisioning.getTaskHistory(processInstance);
        // Only Create User is in the history, because Notify User waits on it.
        assertEquals(1, started.getRowCount());
        assertEquals("Create User", started.getStringValue("Process Definition.Tasks.Task Name"));

        // Looks up the definition key of the Notify User task by name; notify stays 0 when no task
        // of that name exists.
        long notify = 0;
        for (WorkflowDefinition.Task task : client.getService(tcWorkflowDefinitionOperationsIntf.class)
                .getWorkflowDefinition("ProvTest Process " + id).getTasks()) {
            notify = "Notify User".equals(task.getName()) ? task.getKey() : notify;
        }
        // Adds an instance of Notify User to the process by hand, ahead of its dependency, and
        // answers the key of the new task instance.
        long task = provisioning.addProcessTaskInstance(notify, processInstance);
        provisioning.reassignTasksToUser(new long[] { task }, user);
        Map<String, String> filter = new HashMap<String, String>();
        filter.put("Process Definition.Tasks.Task Name", "notify*");
        // Filters by a lowercase name pattern and by the Pending status, so the added task must be
        // pending and assigned to the user.
        tcResultSet open = provisioning.getAssignedOpenProvisioningTasks(user, filter, new String[] { "Pending" });
        assertEquals(1, open.getRowCount());
        assertEquals(task, open.getLongValue("Process Instance.Task Details.Key"));

        // The row version is read as a string and converted to UTF-8 bytes, the form that
        // updateTask takes.
        byte[] version = open.getStringValue("Process Instance.Task Details.Row Version").getBytes("UTF-8");
        Map<String, String> data = new HashMap<String, String>();
        data.put("Process Instance.Task Details.Data", "sent");
        provisioning.updateTask(task, version, data);
        assertEquals("sent", provisioning.getProvisioningTaskDetails(task).getStringValue("Process Instance.Task Details.Data"));
        // The same version is sent again after the first update has changed the row, so this
        // second update is refused as stale with DOBJ.STALE_DATA.
        tcStaleDataUpdateException refused = assertThrows(tcStaleDataUpdateException.class,
                () -> provisioning.updateTask(task, version, data));
        assertTrue(refused.getMessage().startsWith("DOBJ.STALE_DATA"), refused.getMessage());

        // Manual completion leaves the status MC and takes the task out of the user's open count.
        provisioning.setTasksCompletedManually(new long[] { task });
        assertEquals(0, provisioning.getNumberOfOpenProvisioningTasksAssignedToUser(user));
        assertEquals("MC", provisioning.getProvisioningTaskDetails(task).getStringValue("Process Instance.Task Details.Status"));
        client.logout();
    }

    @Test
    void processIsSuspendedReactivatedDisabledEnabledAndCancelled() throws Exception {
        String id = Long.toString(System.nanoTime());
        OIMClient client = TestServer.admin();
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"UtilTest Resource " + id + "\"/>"
                + "<Process name=\"UtilTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"UtilTest Resource " + id + "\"/><ProcessTask name=\"Create User\"/></Process></xl-ddm-data>");
        long user = TestObjects.user(client, "utiltest" + id, "Util", "Test");
        long object = TestObjects.object(client, "UtilTest Resource " + id);
        tcProvisioningOperationsIntf provisioning = client.getService(tcProvisioningOperationsIntf.class);
        long processInstance = provisioning.getUserProvisioningProcessInformation(client.getService(
                tcUserOperationsIntf.class).provisionObject(user, object)).getLongValue("Process Instance.Key");
        tcProcessUtilities utilities = client.getService(tcProcessUtilities.class);
        // The process utilities take the process instance key as a string.
        String key = Long.toString(processInstance);

        // Each utility answers true when it changes the state; the status is read from the first
        // history row, the process's only task, Create User.
        assertTrue(utilities.suspendProcess(key));
        assertEquals("S", provisioning.getTaskHistory(processInstance).getStringValue("Process Instance.Task Details.Status"));
        assertTrue(utilities.reactivateProcess(key));
        // A second reactivation finds nothing suspended and answers false; repeated disable and
        // cancel calls below behave the same way.
        assertFalse(utilities.reactivateProcess(key));
        assertEquals("P", provisioning.getTaskHistory(processInstance).getStringValue("Process Instance.Task Details.Status"));

        tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);
        assertTrue(utilities.disableProcess(key));
        // The account status is read from the object's associated users with an empty filter, and
        // this user is the only one provisioned with the object.
        assertEquals("Disabled", objects.getAssociatedUsers(object, new HashMap<String, String>())
                .getStringValue("Objects.Object Status.Status"));
        assertFalse(utilities.disableProcess(key));
        assertTrue(utilities.enableProcess(key));
        assertEquals("Enabled", objects.getAssociatedUsers(object, new HashMap<String, String>())
                .getStringValue("Objects.Object Status.Status"));

        // Cancelling marks both the task and the process instance X.
        assertTrue(utilities.cancelProcess(key));
        assertEquals("X", provisioning.getTaskHistory(processInstance).getStringValue("Process Instance.Task Details.Status"));
        assertEquals("X", provisioning.getProcessDetail(processInstance).getStringValue("Process Instance.Status"));
        assertFalse(utilities.cancelProcess(key));
        client.logout();
    }

    @Test
    void atomicProcessWritesItsProcessInstanceAndFormRows() throws Exception {
        // Taking nanoTime modulo 100000000 leaves at most eight digits; for example 123456789012
        // gives the form name UD_AP56789012 and the field UD_AP56789012_LOGIN.
        String id = Long.toString(System.nanoTime() % 100000000L);
        String form = "UD_AP" + id;
        OIMClient client = TestServer.admin();
        // The form has a single field of length 20, named after the form with _LOGIN, and the
        // process points to the form through SDK_KEY.
        TestObjects.importXml(client, "<xl-ddm-data><Form name=\"" + form + "\"><FormField name=\"" + form
                + "_LOGIN\"><SDC_LENGTH>20</SDC_LENGTH></FormField></Form><Resource name=\"AtomicTest Resource " + id + "\"/>"
                + "<Process name=\"AtomicTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"AtomicTest Resource " + id + "\"/><SDK_KEY Form=\"" + form + "\"/></Process></xl-ddm-data>");
        long user = TestObjects.user(client, "atomictest" + id, "Atomic", "Test");
        long processInstance = client.getService(tcProvisioningOperationsIntf.class).getUserProvisioningProcessInformation(
                client.getService(tcUserOperationsIntf.class).provisionObject(user,
                        TestObjects.object(client, "AtomicTest Resource " + id))).getLongValue("Process Instance.Key");

        tcAtomicProcess process = client.getService(tcAtomicProcess.class);
        // Initialized with the process instance key as a string and empty remaining arguments, the
        // data object then holds the ORC row and the form row, in that table order.
        process.AtomicProcess_initialize(Long.toString(processInstance), "", new byte[0], new byte[0]);
        assertArrayEquals(new String[] { "ORC", form }, process.getTableNames());
        // usr_key comes from the ORC row and equals the provisioned user.
        assertEquals(user, process.getLong("usr_key"));
        // One column of each table is set before the single save, so one save writes both rows.
        process.setString(form + "_LOGIN", "jdoe");
        process.setString("orc_note", "checked");
        assertTrue(process.save(), Arrays.toString(process.getErrors()));

        // The form value is read back through the form instance operations, and the ORC note
        // through a fresh data object for the same instance, so both values reached the database.
        assertEquals("jdoe", client.getService(tcFormInstanceOperationsIntf.class).getProcessFormData(processInstance)
                .getStringValue(form + "_LOGIN"));
        tcAtomicProcess again = client.getService(tcAtomicProcess.class);
        again.AtomicProcess_initialize(Long.toString(processInstance), "", new byte[0], new byte[0]);
        assertEquals("checked", again.getString("orc_note"));
        client.logout();
    }
}
