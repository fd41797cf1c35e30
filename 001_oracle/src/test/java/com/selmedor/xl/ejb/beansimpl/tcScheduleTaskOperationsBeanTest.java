package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Operations.tcScheduleTaskOperationsIntf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The schedule task operations as a remote client calls them: a task of a resource object's
 * process is added to a process instance as a pending item; an unknown task is refused.
 */
public class tcScheduleTaskOperationsBeanTest {

    @Test
    void scheduleItemIsAddedToProcessInstance() throws Exception {
        TestServer.start();
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            s.executeUpdate("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME) VALUES (94001, 'ScheduleTest Object')");
            s.executeUpdate("INSERT INTO PKG (PKG_KEY, PKG_NAME, OBJ_KEY) VALUES (94001, 'ScheduleTest Process', 94001)");
            s.executeUpdate("INSERT INTO TOS (TOS_KEY, PKG_KEY) VALUES (94001, 94001)");
            s.executeUpdate("INSERT INTO MIL (MIL_KEY, TOS_KEY, MIL_NAME) VALUES (94001, 94001, 'Create Account')");
            s.executeUpdate("INSERT INTO ORC (ORC_KEY) VALUES (94001)");
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        tcScheduleTaskOperationsIntf tasks = client.getService(tcScheduleTaskOperationsIntf.class);

        Map<String, String> values = new HashMap<String, String>();
        values.put("Process Instance.Key", "94001");
        values.put("Process Instance.Task Details.Note", "retry");
        tasks.createScheduleItem("ScheduleTest Object", "Create Account", values, 0L);
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT SCH.SCH_STATUS, OSI.OSI_NOTE FROM OSI, SCH "
                     + "WHERE OSI.SCH_KEY = SCH.SCH_KEY AND OSI.ORC_KEY = ? AND OSI.MIL_KEY = ?")) {
            p.setLong(1, 94001L);
            p.setLong(2, 94001L);
            try (ResultSet r = p.executeQuery()) {
                assertTrue(r.next());
                assertEquals("P", r.getString(1));
                assertEquals("retry", r.getString(2));
            }
        }

        assertThrows(tcTaskNotFoundException.class,
                () -> tasks.createScheduleItem("ScheduleTest Object", "No Such Task", values, 0L));
        client.logout();
    }
}
