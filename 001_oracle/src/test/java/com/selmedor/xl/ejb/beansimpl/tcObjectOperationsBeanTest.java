/*
 * Imports two resource objects and creates two roles used as groups, then drives the object
 * operations of a remote client. It finds both objects by a name pattern, makes both groups
 * authorizers of the first object, raises the second group's priority and then removes that group.
 * It also adds a dependency of the first object on the second. The assertions follow the
 * authorizer priorities as groups move, and check that the reverse dependency is refused.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The resource object operations as a remote client calls them: objects found by name, their
 * authorizing groups reordered, and a dependency that would close a cycle refused.
 */
public class tcObjectOperationsBeanTest {

    @Test
    void authorizersAndDependenciesOfObjects() throws Exception {
        OIMClient client = TestServer.admin();
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"ObjectTest 92001\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
                + "<Resource name=\"ObjectTest 92002\"><OBJ_TYPE>Application</OBJ_TYPE></Resource></xl-ddm-data>");
        // Keys of the two groups, in the order in which they become authorizers.
        long[] groups = { group(client, "ObjectTest Group 92001"), group(client, "ObjectTest Group 92002") };
        tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("Objects.Name", "objecttest*");
        tcResultSet found = objects.findObjects(filter);
        assertEquals(2, found.getRowCount());
        // The cursor starts on row 0, so first is the key in row 0 and second the key in row 1.
        long first = found.getLongValue("Objects.Key");
        found.goToRow(1);
        long second = found.getLongValue("Objects.Key");

        objects.addAuthorizers(first, groups);
        // Once raised, the second group comes first in the authorizers with priority 1.
        objects.increaseGroupPriority(first, groups[1]);
        tcResultSet authorizers = objects.getAuthorizers(first);
        assertEquals("ObjectTest Group 92002", authorizers.getStringValue("Groups.Group Name"));
        assertEquals(1, authorizers.getLongValue("Object Authorizers.Priority"));
        objects.removeAuthorizer(first, groups[1]);
        // Removing the group at priority 1 leaves the other group, and it too reads priority 1, so
        // the priorities close up.
        assertEquals(1, objects.getAuthorizers(first).getLongValue("Object Authorizers.Priority"));

        objects.addDependency(first, second);
        assertEquals(second, objects.getDependencies(first).getLongValue("Objects.Key"));
        // A dependency of second on first would close a cycle with the dependency of first on
        // second.
        assertThrows(tcCycleDetectedException.class, () -> objects.addDependency(second, first));
        client.logout();
    }

    private static long group(OIMClient client, String name) throws Exception {
        // The role is made with a null key and only a name; the entity id that create answers is
        // parsed as the group key, so it must be numeric.
        Role role = new Role((String) null);
        role.setAttribute(RoleManagerConstants.ROLE_NAME, name);
        return Long.parseLong(client.getService(RoleManager.class).create(role).getEntityId());
    }
}
