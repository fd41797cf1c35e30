/*
 * Walks a form definition through its life with a remote admin client in one test. It creates a
 * parent form with a text field and a lookup field and activates version 1. A child form is then
 * attached and activated with the hierarchy, and the child table's columns are checked in the
 * database. Last comes the refusal to remove a field of the active version and the creation of
 * version 2. The helper create makes a form from a table name and finds its key with the same map.
 * Later checks read what earlier calls made, so the steps must keep this order.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcDeleteNotAllowedException;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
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
 * The form definition operations as a remote client calls them: a form is created with fields (one
 * a lookup field with its values), its version activated and its fields read back; a child form is
 * attached (its table gets the parent's key) and activated with the hierarchy. The active version
 * stays as it is: removing a field from it is refused, a new version carries the fields on.
 */
public class tcFormDefinitionOperationsBeanTest {

    @Test
    void formsAreDefinedVersionedAndNested() throws Exception {
        OIMClient client = TestServer.admin();
        tcFormDefinitionOperationsIntf forms = client.getService(tcFormDefinitionOperationsIntf.class);

        long form = create(forms, "UD_FDTEST");
        // The length 40 and the true flag given here come back below as the column length and the
        // Required property.
        long login = forms.addFormField(form, 1, "UD_FDTEST_LOGIN", "Login", "TextField", 40, 1, null, "String", true);
        long role = forms.addFormField(form, 1, "UD_FDTEST_ROLE", "Role", "LookupField", 20, 2, "user", "String", false);
        // The Lookup Code property names the lookup whose two values are set next and counted
        // right after.
        forms.addFormFieldProperty(role, "Lookup Code", "Lookup.FDTest.Roles");
        forms.setFormFieldLookupValues(role, new String[] { "user", "admin" });
        assertEquals(2, forms.getFormFieldLookupValues(role).getRowCount());
        // Activating version 1 returns a row whose Active Version must be 1; the fields are read
        // back only after this.
        assertEquals(1, forms.activateFormVersion(form, 1).getIntValue("Structure Utility.Active Version"));

        tcResultSet fields = forms.getFormFields(form, 1);
        // Two fields, and the first row read is the login field.
        assertEquals(2, fields.getRowCount());
        assertEquals("UD_FDTEST_LOGIN", fields.getStringValue("Structure Utility.Additional Columns.Name"));
        assertEquals(40, fields.getLongValue("Structure Utility.Additional Columns.Length"));
        assertEquals("true", forms.getFormFieldPropertyValue(login, "Required"));

        long child = create(forms, "UD_FDTEST_C");
        forms.addFormField(child, 1, "UD_FDTEST_C_GROUP", "Group", "TextField", 50, 1, null, "String", false);
        // Version 1 of the child goes under version 1 of the parent; activating the hierarchy is
        // expected to give the child table a column for the parent's key.
        forms.attachChildFormToParentForm(form, 1, child, 1);
        forms.updateAndActivateFormHierarchy(form, 1);
        tcResultSet children = client.getService(tcFormInstanceOperationsIntf.class).getChildFormDefinition(form, 1);
        assertEquals(child, children.getLongValue("Structure Utility.Child Tables.Child Key"));
        assertEquals(1, children.getIntValue("Structure Utility.Child Tables.Child Version"));
        // The query names the child's key, the parent key UD_FDTEST_KEY and the field column, so
        // it throws unless activation created all three; its result set is closed unread.
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            s.executeQuery("SELECT UD_FDTEST_C_KEY, UD_FDTEST_KEY, UD_FDTEST_C_GROUP FROM UD_FDTEST_C").close();
        }

        // Version 1 is active, so removing its login field must throw with
        // SDK.VERSION_NOT_EDITABLE.
        tcDeleteNotAllowedException refused = assertThrows(tcDeleteNotAllowedException.class,
                () -> forms.removeFormField(login));
        assertTrue(refused.getMessage().startsWith("SDK.VERSION_NOT_EDITABLE"), refused.getMessage());
        // A version named Second made from version 1 gives two versions, and version 2 carries
        // both fields over.
        forms.createNewVersion(form, 1, "Second");
        assertEquals(2, forms.getFormVersions(form).getRowCount());
        assertEquals(2, forms.getFormFields(form, 2).getRowCount());
        client.logout();
    }

    /**
     * The key is read from the search by the same one-entry map the form was created with.
     */
    private static long create(tcFormDefinitionOperationsIntf forms, String name) throws Exception {
        Map<String, String> form = new HashMap<String, String>();
        form.put("Structure Utility.Table Name", name);
        forms.createForm(form);
        return forms.findForms(form).getLongValue("Structure Utility.Key");
    }
}
