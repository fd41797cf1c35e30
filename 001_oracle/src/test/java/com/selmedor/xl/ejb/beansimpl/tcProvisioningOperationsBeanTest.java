package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The provisioning operations as a remote client calls them: a resource object provisioned to a
 * user runs its process, whose first task is open; a later task is added to the process instance,
 * assigned to the user, found among the user's open tasks, updated and completed; an update with
 * a row version read before the last change is refused.
 */
public class tcProvisioningOperationsBeanTest {

    @Test
    void taskIsAddedAssignedUpdatedAndCompleted() throws Exception {
        TestServer.start();
        String id = Long.toString(System.nanoTime());
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"ProvTest Resource " + id + "\"/>"
                + "<Process name=\"ProvTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"ProvTest Resource " + id + "\"/><ProcessTask name=\"Create User\"/>"
                + "<ProcessTask name=\"Notify User\"><DependsOn>Create User</DependsOn></ProcessTask></Process></xl-ddm-data>");
        long user = TestObjects.user(client, "provtest" + id, "Prov", "Test");
        long account = client.getService(tcUserOperationsIntf.class).provisionObject(user,
                TestObjects.object(client, "ProvTest Resource " + id));
        tcProvisioningOperationsIntf provisioning = client.getService(tcProvisioningOperationsIntf.class);

        tcResultSet process = provisioning.getUserProvisioningProcessInformation(account);
        assertEquals("ProvTest Process " + id, process.getStringValue("Process Definition.Name"));
        long processInstance = process.getLongValue("Process Instance.Key");
        tcResultSet started = provisioning.getTaskHistory(processInstance);
        assertEquals(1, started.getRowCount());
        assertEquals("Create User", started.getStringValue("Process Definition.Tasks.Task Name"));

        long notify = 0;
        for (WorkflowDefinition.Task task : client.getService(tcWorkflowDefinitionOperationsIntf.class)
                .getWorkflowDefinition("ProvTest Process " + id).getTasks()) {
            notify = "Notify User".equals(task.getName()) ? task.getKey() : notify;
        }
        long task = provisioning.addProcessTaskInstance(notify, processInstance);
        provisioning.reassignTasksToUser(new long[] { task }, user);
        Map<String, String> filter = new HashMap<String, String>();
        filter.put("Process Definition.Tasks.Task Name", "notify*");
        tcResultSet open = provisioning.getAssignedOpenProvisioningTasks(user, filter, new String[] { "Pending" });
        assertEquals(1, open.getRowCount());
        assertEquals(task, open.getLongValue("Process Instance.Task Details.Key"));

        byte[] version = open.getStringValue("Process Instance.Task Details.Row Version").getBytes("UTF-8");
        Map<String, String> data = new HashMap<String, String>();
        data.put("Process Instance.Task Details.Data", "sent");
        provisioning.updateTask(task, version, data);
        assertEquals("sent", provisioning.getProvisioningTaskDetails(task).getStringValue("Process Instance.Task Details.Data"));
        tcStaleDataUpdateException refused = assertThrows(tcStaleDataUpdateException.class,
                () -> provisioning.updateTask(task, version, data));
        assertTrue(refused.getMessage().startsWith("DOBJ.STALE_DATA"), refused.getMessage());

        provisioning.setTasksCompletedManually(new long[] { task });
        assertEquals(0, provisioning.getNumberOfOpenProvisioningTasksAssignedToUser(user));
        assertEquals("MC", provisioning.getProvisioningTaskDetails(task).getStringValue("Process Instance.Task Details.Status"));
        client.logout();
    }
}
