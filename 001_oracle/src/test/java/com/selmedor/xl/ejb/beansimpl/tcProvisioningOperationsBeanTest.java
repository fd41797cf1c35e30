package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The provisioning operations as a remote client calls them: a task is added to a user's process
 * instance, assigned to the user, found among the user's open tasks, updated and completed; an
 * update with a row version read before the last change is refused.
 */
public class tcProvisioningOperationsBeanTest {

    @Test
    void taskIsAddedAssignedUpdatedAndCompleted() throws Exception {
        TestServer.start();
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            s.executeUpdate("INSERT INTO USR (USR_KEY, USR_LOGIN) VALUES (9101, 'PROVTEST1')");
            s.executeUpdate("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME) VALUES (9101, 'ProvTest Resource')");
            s.executeUpdate("INSERT INTO PKG (PKG_KEY, PKG_NAME, OBJ_KEY) VALUES (9101, 'ProvTest Process', 9101)");
            s.executeUpdate("INSERT INTO TOS (TOS_KEY, PKG_KEY) VALUES (9101, 9101)");
            s.executeUpdate("INSERT INTO ORC (ORC_KEY, TOS_KEY, USR_KEY, ORC_STATUS) VALUES (9101, 9101, 9101, 'P')");
            s.executeUpdate("INSERT INTO OBI (OBI_KEY, OBJ_KEY) VALUES (9101, 9101)");
            s.executeUpdate("INSERT INTO OIU (OIU_KEY, OBI_KEY, USR_KEY, ORC_KEY) VALUES (9101, 9101, 9101, 9101)");
            s.executeUpdate("INSERT INTO MIL (MIL_KEY, TOS_KEY, MIL_NAME) VALUES (9101, 9101, 'Create User')");
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        tcProvisioningOperationsIntf provisioning = client.getService(tcProvisioningOperationsIntf.class);

        tcResultSet process = provisioning.getUserProvisioningProcessInformation(9101);
        assertEquals(9101, process.getLongValue("Process Instance.Key"));
        assertEquals("ProvTest Process", process.getStringValue("Process Definition.Name"));

        long task = provisioning.addProcessTaskInstance(9101, 9101);
        provisioning.reassignTasksToUser(new long[] { task }, 9101);
        Map<String, String> filter = new HashMap<String, String>();
        filter.put("Process Definition.Tasks.Task Name", "create*");
        tcResultSet open = provisioning.getAssignedOpenProvisioningTasks(9101, filter, new String[] { "Pending" });
        assertEquals(1, open.getRowCount());
        assertEquals(task, open.getLongValue("Process Instance.Task Details.Key"));

        byte[] version = open.getStringValue("Process Instance.Task Details.Row Version").getBytes("UTF-8");
        Map<String, String> data = new HashMap<String, String>();
        data.put("Process Instance.Task Details.Data", "sent");
        provisioning.updateTask(task, version, data);
        assertEquals("sent", provisioning.getProvisioningTaskDetails(task).getStringValue("Process Instance.Task Details.Data"));
        assertThrows(tcStaleDataUpdateException.class, () -> provisioning.updateTask(task, version, data));

        provisioning.setTasksCompletedManually(new long[] { task });
        assertEquals(0, provisioning.getNumberOfOpenProvisioningTasksAssignedToUser(9101));
        assertEquals("MC", provisioning.getTaskHistory(9101).getStringValue("Process Instance.Task Details.Status"));
        client.logout();
    }
}
