/*
 * Checks process form data and child form rows through a remote admin client in one test. An
 * import builds a parent form with a required login field and a child form with a role field. It
 * also builds a resource and a provisioning process that uses the parent form and has an Add Role
 * task bound to inserts into the child table. The child form is then attached to the parent, and a
 * new user is provisioned with the resource. The process instance of that account is the key for
 * every later call: its form data is set and read, a child row is added, seen as a task and
 * removed, and an empty login is refused.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The form instance operations as a remote client calls them: the process instance of a
 * provisioned resource has its form row, whose data is written and read back; a child row is
 * added (starting the process task for child inserts) and removed; emptying a required field is
 * refused.
 */
public class tcFormInstanceOperationsBeanTest {

    @Test
    void processFormAndChildRowsAreWrittenAndRead() throws Exception {
        // Keeps the last eight digits of nanoTime, e.g. 1234567890123 % 100000000 = 67890123, so
        // the child table name UD_FTC67890123 has at most 14 characters.
        String id = Long.toString(System.nanoTime() % 100000000L);
        String form = "UD_FT" + id;
        String child = "UD_FTC" + id;
        OIMClient client = TestServer.admin();
        // The process refers to the resource and the parent form by name; the Add Role task names
        // the child table with the Insert action, and that binding is what the task history check
        // below relies on.
        TestObjects.importXml(client, "<xl-ddm-data>"
                + "<Form name=\"" + form + "\"><FormField name=\"" + form + "_LOGIN\"><SDC_LENGTH>20</SDC_LENGTH>"
                + "<REQUIRED>true</REQUIRED></FormField></Form>"
                + "<Form name=\"" + child + "\"><FormField name=\"" + child + "_ROLE\"><SDC_LENGTH>20</SDC_LENGTH></FormField></Form>"
                + "<Resource name=\"FormTest Resource " + id + "\"/>"
                + "<Process name=\"FormTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                + "<OBJ_KEY Resource=\"FormTest Resource " + id + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                + "<ProcessTask name=\"Add Role\"><MIL_CHILD_TABLE_NAME>" + child + "</MIL_CHILD_TABLE_NAME>"
                + "<MIL_CHILD_TABLE_ACTION>Insert</MIL_CHILD_TABLE_ACTION></ProcessTask></Process></xl-ddm-data>");
        tcFormDefinitionOperationsIntf definitions = client.getService(tcFormDefinitionOperationsIntf.class);
        // Both form keys are looked up by table name; the child is attached at version 1 of each
        // before any user is provisioned.
        long formKey = definitions.findForms(Collections.singletonMap("Structure Utility.Table Name", form))
                .getLongValue("Structure Utility.Key");
        long childKey = definitions.findForms(Collections.singletonMap("Structure Utility.Table Name", child))
                .getLongValue("Structure Utility.Key");
        definitions.attachChildFormToParentForm(formKey, 1, childKey, 1);
        // Provisioning the new user with the resource returns the account key, from which the
        // process instance key is read next.
        long account = client.getService(tcUserOperationsIntf.class).provisionObject(
                TestObjects.user(client, "formtest" + id, "Form", "Test"), TestObjects.object(client, "FormTest Resource " + id));
        tcProvisioningOperationsIntf provisioning = client.getService(tcProvisioningOperationsIntf.class);
        long processInstance = provisioning.getUserProvisioningProcessInformation(account).getLongValue("Process Instance.Key");
        tcFormInstanceOperationsIntf forms = client.getService(tcFormInstanceOperationsIntf.class);

        // The process instance must use the parent form the import defined.
        assertEquals(formKey, forms.getProcessFormDefinitionKey(processInstance));
        Map<String, String> data = new HashMap<String, String>();
        data.put(form + "_LOGIN", "jdoe");
        // Writing then reading the login value checks this instance's form row, which is on form
        // version 1.
        forms.setProcessFormData(processInstance, data);
        assertEquals("jdoe", forms.getProcessFormData(processInstance).getStringValue(form + "_LOGIN"));
        assertEquals(1, forms.getProcessFormVersion(processInstance));

        tcResultSet children = forms.getChildFormDefinition(formKey, 1);
        assertEquals(childKey, children.getLongValue("Structure Utility.Child Tables.Child Key"));
        Map<String, String> role = new HashMap<String, String>();
        role.put(child + "_ROLE", "admin");
        // Adds one role row and returns its entry key, used both to match the task that starts and
        // to remove the row.
        long entry = forms.addProcessFormChildData(childKey, processInstance, role, false, true);
        tcResultSet rows = forms.getProcessFormChildData(childKey, processInstance);
        assertEquals(1, rows.getRowCount());
        assertEquals("admin", rows.getStringValue(child + "_ROLE"));
        tcResultSet tasks = provisioning.getTaskHistory(processInstance);
        // Exactly one task is expected in the history, tied to the new row by its child table key.
        assertEquals(1, tasks.getRowCount());
        assertEquals(entry, tasks.getLongValue("Process Instance.Task Information.Child Table Key"));
        // After removal the instance has no child rows left.
        forms.removeProcessFormChildData(childKey, entry);
        assertEquals(0, forms.getProcessFormChildData(childKey, processInstance).getRowCount());

        // The same map is reused with the login emptied; since that field is required, the write
        // must throw with SDC.REQUIRED.
        data.put(form + "_LOGIN", "");
        tcRequiredDataMissingException refused = assertThrows(tcRequiredDataMissingException.class,
                () -> forms.setProcessFormData(processInstance, data));
        assertTrue(refused.getMessage().startsWith("SDC.REQUIRED"), refused.getMessage());
        client.logout();
    }
}
