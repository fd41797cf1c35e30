/*
 * Checks nested groups through a remote admin client. One session and the group service are opened
 * once for the class and shared by both tests, and logout runs after them. One test nests a group
 * in another, finds the parent by a wildcard name and deletes both groups. The other builds a
 * three-level chain and expects the bottom group to refuse the top one as a member. Each test
 * deletes the groups it made, because the name searches count every group whose name matches.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Operations.tcGroupOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The group operations as a remote client calls them: groups in groups, and the refusal of a
 * member that would make a group a member of itself.
 */
public class tcGroupOperationsBeanTest {

    private static OIMClient client;
    private static tcGroupOperationsIntf groups;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
        groups = client.getService(tcGroupOperationsIntf.class);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    @Test
    void nestedGroupsAreFoundAndDeleted() throws Exception {
        long parent = groups.createGroup(attributes("Group Test Parent"));
        long child = groups.createGroup(attributes("Group Test Child"));

        // Lower case and a trailing * still match only the parent, not the child.
        tcResultSet found = groups.findGroups(attributes("group test p*"));
        assertEquals(1, found.getRowCount());
        assertEquals(parent, found.getLongValue("Groups.Key"));

        groups.addMemberGroup(parent, child);
        // The child has exactly one parent, the one just added.
        tcResultSet parents = groups.getAllParentGroups(child);
        assertEquals(1, parents.getRowCount());
        assertEquals("Group Test Parent", parents.getStringValue("Groups.Group Name"));

        groups.deleteGroups(new long[] { parent, child });
        // Deleting both must bring the count of groups named Group Test* to 0.
        assertEquals(0, groups.findGroups(attributes("Group Test*")).getRowCount());
    }

    @Test
    void groupAboveIsRefusedAsMember() throws Exception {
        long top = groups.createGroup(attributes("Group Test Top"));
        long middle = groups.createGroup(attributes("Group Test Middle"));
        long bottom = groups.createGroup(attributes("Group Test Bottom"));
        groups.addMemberGroup(top, middle);
        groups.addMemberGroup(middle, bottom);

        // bottom sits below top through middle, so making top a member of bottom would close a
        // cycle and must throw with UGP.MEMBER_CYCLE.
        tcInvalidMemberGroupException refused = assertThrows(tcInvalidMemberGroupException.class,
                () -> groups.addMemberGroup(bottom, top));
        assertTrue(refused.getMessage().startsWith("UGP.MEMBER_CYCLE"), refused.getMessage());
        // The refused call changes nothing: top still has two member groups, middle directly and
        // bottom through it.
        assertEquals(2, groups.getAllMemberGroups(top).getRowCount());

        groups.deleteGroups(new long[] { top, middle, bottom });
    }

    /**
     * One-entry map keyed by the group name column, used both to create a group and as a search
     * pattern.
     */
    private static Map<String, String> attributes(String name) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Groups.Group Name", name);
        return map;
    }
}
