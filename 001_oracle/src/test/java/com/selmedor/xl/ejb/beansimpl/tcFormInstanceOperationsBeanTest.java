package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcRequiredDataMissingException;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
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
 * The form instance operations as a remote client calls them: a process instance's form data is
 * written and read back, a child row is added (starting the process task for child inserts) and
 * removed; emptying a required field is refused.
 */
public class tcFormInstanceOperationsBeanTest {

    @Test
    void processFormAndChildRowsAreWrittenAndRead() throws Exception {
        TestServer.start();
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE UD_PTEST (UD_PTEST_KEY NUMBER(19) PRIMARY KEY, ORC_KEY NUMBER(19),"
                    + " UD_PTEST_VERSION NUMBER(10), UD_PTEST_LOGIN VARCHAR2(20))");
            s.executeUpdate("CREATE SEQUENCE UD_PTEST_SEQ");
            s.executeUpdate("CREATE TABLE UD_PTEST_C (UD_PTEST_C_KEY NUMBER(19) PRIMARY KEY, UD_PTEST_KEY NUMBER(19),"
                    + " UD_PTEST_C_ROLE VARCHAR2(20))");
            s.executeUpdate("CREATE SEQUENCE UD_PTEST_C_SEQ");
            s.executeUpdate("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION) VALUES (9201, 'UD_PTEST', 1, 1)");
            s.executeUpdate("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION) VALUES (9202, 'UD_PTEST_C', 1, 1)");
            s.executeUpdate("INSERT INTO SDC (SDC_KEY, SDK_KEY, SDC_NAME, SDC_VERSION, SDC_SQL_LENGTH) VALUES (9201, 9201, 'UD_PTEST_LOGIN', 1, 20)");
            s.executeUpdate("INSERT INTO SDP (SDP_KEY, SDC_KEY, SDP_PROPERTY_NAME, SDP_PROPERTY_VALUE) VALUES (9201, 9201, 'Required', 'true')");
            s.executeUpdate("INSERT INTO SDH (SDH_PARENT_KEY, SDH_CHILD_KEY, SDH_PARENT_VERSION) VALUES (9201, 9202, 1)");
            s.executeUpdate("INSERT INTO PKG (PKG_KEY, PKG_NAME) VALUES (9201, 'FormTest Process')");
            s.executeUpdate("INSERT INTO TOS (TOS_KEY, PKG_KEY, SDK_KEY) VALUES (9201, 9201, 9201)");
            s.executeUpdate("INSERT INTO ORC (ORC_KEY, TOS_KEY, ORC_STATUS) VALUES (9201, 9201, 'P')");
            s.executeUpdate("INSERT INTO MIL (MIL_KEY, TOS_KEY, MIL_NAME, MIL_CHILD_TABLE_NAME, MIL_CHILD_TABLE_ACTION)"
                    + " VALUES (9201, 9201, 'Add Role', 'UD_PTEST_C', 'Insert')");
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        tcFormInstanceOperationsIntf forms = client.getService(tcFormInstanceOperationsIntf.class);

        assertEquals(9201, forms.getProcessFormDefinitionKey(9201));
        Map<String, String> data = new HashMap<String, String>();
        data.put("UD_PTEST_LOGIN", "jdoe");
        forms.setProcessFormData(9201, data);
        assertEquals("jdoe", forms.getProcessFormData(9201).getStringValue("UD_PTEST_LOGIN"));
        assertEquals(1, forms.getProcessFormVersion(9201));

        tcResultSet children = forms.getChildFormDefinition(9201, 1);
        assertEquals(9202, children.getLongValue("Structure Utility.Child Tables.Child Key"));
        Map<String, String> role = new HashMap<String, String>();
        role.put("UD_PTEST_C_ROLE", "admin");
        long entry = forms.addProcessFormChildData(9202, 9201, role, false, true);
        tcResultSet rows = forms.getProcessFormChildData(9202, 9201);
        assertEquals(1, rows.getRowCount());
        assertEquals("admin", rows.getStringValue("UD_PTEST_C_ROLE"));
        tcResultSet tasks = client.getService(tcProvisioningOperationsIntf.class).getTaskHistory(9201);
        assertEquals(entry, tasks.getLongValue("Process Instance.Task Information.Child Table Key"));
        forms.removeProcessFormChildData(9202, entry);
        assertEquals(0, forms.getProcessFormChildData(9202, 9201).getRowCount());

        data.put("UD_PTEST_LOGIN", "");
        assertThrows(tcRequiredDataMissingException.class, () -> forms.setProcessFormData(9201, data));
        client.logout();
    }
}
