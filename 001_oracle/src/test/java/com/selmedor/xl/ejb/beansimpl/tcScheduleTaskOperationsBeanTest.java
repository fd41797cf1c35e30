/*
 * One JUnit test imports a new resource object and provisioning process from inline XML,
 * provisions the object to a new user, and checks that createScheduleItem adds the process's only
 * task to that process instance. The nanoTime suffix keeps every name unique, so reruns on the
 * same server do not clash. The process instance key is found through the provisioning operations
 * and reaches the schedule call inside the values map, not as its own argument.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcScheduleTaskOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The schedule task operations as a remote client calls them: a (conditional, so not started)
 * task of a resource object's process is added to a provisioned process instance as a pending
 * item; an unknown task is refused.
 */
public class tcScheduleTaskOperationsBeanTest {

    @Test
    void scheduleItemIsAddedToProcessInstance() throws Exception {
        String id = Long.toString(System.nanoTime());
        String object = "ScheduleTest Object " + id;
        OIMClient client = TestServer.admin();
        // The process is bound to the resource through OBJ_KEY, has TOS_DEFAULT set to 1, and
        // holds a single task named Create Account.
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"" + object + "\"/>"
                + "<Process name=\"ScheduleTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"" + object + "\"/><ProcessTask name=\"Create Account\">"
                + "<MIL_CONDITIONAL>1</MIL_CONDITIONAL></ProcessTask></Process></xl-ddm-data>");
        long account = client.getService(tcUserOperationsIntf.class).provisionObject(
                TestObjects.user(client, "schedtest" + id, "Sched", "Test"), TestObjects.object(client, object));
        tcProvisioningOperationsIntf provisioning = client.getService(tcProvisioningOperationsIntf.class);
        long processInstance = provisioning.getUserProvisioningProcessInformation(account).getLongValue("Process Instance.Key");
        // An empty history shows that provisioning started no task, so the one row found later can
        // only come from createScheduleItem.
        assertEquals(0, provisioning.getTaskHistory(processInstance).getRowCount());
        tcScheduleTaskOperationsIntf tasks = client.getService(tcScheduleTaskOperationsIntf.class);

        Map<String, String> values = new HashMap<String, String>();
        values.put("Process Instance.Key", Long.toString(processInstance));
        values.put("Process Instance.Task Details.Note", "retry");
        // The object name and task name pick the task definition; the map gives the target
        // instance and the note stored on the new item.
        tasks.createScheduleItem(object, "Create Account", values, 0L);
        tcResultSet added = provisioning.getTaskHistory(processInstance);
        assertEquals(1, added.getRowCount());
        assertEquals("Create Account", added.getStringValue("Process Definition.Tasks.Task Name"));
        // The added row has status P and carries the note from the map.
        assertEquals("P", added.getStringValue("Process Instance.Task Details.Status"));
        assertEquals("retry", added.getStringValue("Process Instance.Task Details.Note"));

        // Same object and map, only the task name differs, so the refusal comes from the task
        // lookup.
        assertThrows(tcTaskNotFoundException.class, () -> tasks.createScheduleItem(object, "No Such Task", values, 0L));
        client.logout();
    }
}
