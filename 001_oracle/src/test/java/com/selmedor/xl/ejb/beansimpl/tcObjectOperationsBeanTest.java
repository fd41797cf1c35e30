package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The resource object operations as a remote client calls them: objects found by name, their
 * authorizing groups reordered, and a dependency that would close a cycle refused.
 */
public class tcObjectOperationsBeanTest {

    @Test
    void authorizersAndDependenciesOfObjects() throws Exception {
        TestServer.start();
        try (Connection c = Platform.getOperationalDS().getConnection()) {
            for (long key = 92001L; key <= 92002L; key++) {
                try (PreparedStatement p = c.prepareStatement("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, OBJ_TYPE) VALUES (?, ?, ?)")) {
                    p.setLong(1, key);
                    p.setString(2, "ObjectTest " + key);
                    p.setString(3, "Application");
                    p.executeUpdate();
                }
                try (PreparedStatement p = c.prepareStatement("INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (?, ?)")) {
                    p.setLong(1, key);
                    p.setString(2, "ObjectTest Group " + key);
                    p.executeUpdate();
                }
            }
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("Objects.Name", "objecttest*");
        tcResultSet found = objects.findObjects(filter);
        assertEquals(2, found.getRowCount());
        long first = found.getLongValue("Objects.Key");
        found.goToRow(1);
        long second = found.getLongValue("Objects.Key");

        objects.addAuthorizers(first, new long[] { 92001L, 92002L });
        objects.increaseGroupPriority(first, 92002L);
        tcResultSet authorizers = objects.getAuthorizers(first);
        assertEquals("ObjectTest Group 92002", authorizers.getStringValue("Groups.Group Name"));
        assertEquals(1, authorizers.getLongValue("Object Authorizers.Priority"));
        objects.removeAuthorizer(first, 92002L);
        assertEquals(1, objects.getAuthorizers(first).getLongValue("Object Authorizers.Priority"));

        objects.addDependency(first, second);
        assertEquals(second, objects.getDependencies(first).getLongValue("Objects.Key"));
        assertThrows(tcCycleDetectedException.class, () -> objects.addDependency(second, first));
        client.logout();
    }
}
