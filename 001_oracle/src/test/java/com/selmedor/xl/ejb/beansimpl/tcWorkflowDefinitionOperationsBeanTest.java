/*
 * One JUnit test creates a process and edits its tasks through the WorkflowDefinition that
 * getWorkflowDefinition returns, writes it back with updateWorkflow, and reads it again by process
 * key to see what was stored. The first read is by name and the later reads are by the key taken
 * from it.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Operations.tcWorkflowDefinitionOperationsIntf;

import com.selmedor.xl.vo.workflow.ProcessDefinition;
import com.selmedor.xl.vo.workflow.WorkflowDefinition;

import java.util.Arrays;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client creates a process, gives it two tasks in order and reads the definition back.
 */
public class tcWorkflowDefinitionOperationsBeanTest {

    @Test
    void processIsCreatedAndItsTasksStored() throws Exception {
        OIMClient client = TestServer.admin();
        tcWorkflowDefinitionOperationsIntf workflows = client.getService(tcWorkflowDefinitionOperationsIntf.class);
        assertTrue(workflows.isWorkflowCreationPermitted());

        ProcessDefinition process = new ProcessDefinition();
        process.setName("BeanTest Provisioning");
        process.setType("Provisioning");
        workflows.createProcess(process);

        WorkflowDefinition definition = workflows.getWorkflowDefinition("BeanTest Provisioning");
        assertEquals("Provisioning", definition.getType());
        // A new process starts with an empty task list that can be changed; the next lines add to
        // it in place.
        assertTrue(definition.getTasks().isEmpty());
        definition.getTasks().add(task("Create User"));
        WorkflowDefinition.Task enable = task("Enable User");
        // A dependency names the earlier task, and the stored XML shows it as a DependsOn element.
        enable.setDependsOn(Arrays.asList("Create User"));
        definition.getTasks().add(enable);
        workflows.updateWorkflow(definition);

        WorkflowDefinition stored = workflows.getWorkflowDefinition(definition.getProcessKey());
        assertEquals(2, stored.getTasks().size());
        assertEquals("Create User", stored.getTasks().get(0).getName());
        assertEquals(Arrays.asList("Create User"), stored.getTasks().get(1).getDependsOn());
        String xml = workflows.getWorkflowDefinitionXML(definition.getProcessKey());
        assertTrue(xml.contains("<DependsOn>Create User</DependsOn>"), xml);

        // Removing the second task and updating leaves one task, so updateWorkflow replaces the
        // task list rather than only adding to it.
        stored.getTasks().remove(1);
        workflows.updateWorkflow(stored);
        assertEquals(1, workflows.getWorkflowDefinition(stored.getProcessKey()).getTasks().size());

        // The column length comes back as a string.
        assertEquals("256", workflows.getColumnLength("USR", "USR_LOGIN"));
        assertTrue(workflows.getUserAttributesForTrustedSourceReconMapping().contains("USR_LOGIN"));
        // -1 names no process, so tcProcessNotFoundException is expected.
        assertThrows(tcProcessNotFoundException.class, () -> workflows.removeAdministrator(-1L, 1L));
        client.logout();
    }

    /**
     * Builds a task with only its name set.
     */
    private static WorkflowDefinition.Task task(String name) {
        WorkflowDefinition.Task task = new WorkflowDefinition.Task();
        task.setName(name);
        return task;
    }
}
