/*
 * Runs one JUnit test through an admin client: it builds a root queue and a child queue, checks
 * the child and root lookups, adds a user to the child only and reads the membership from the
 * parent, then checks the name clash. Each step uses keys returned by the one before, so the order
 * of the calls matters.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Operations.tcQueueOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The queue operations as a remote client calls them: a queue below another, a member user whose
 * queues are found by access, and the refusal of a second queue of the same name.
 */
public class tcQueueOperationsBeanTest {

    @Test
    void queueWithMemberIsFoundByAccess() throws Exception {
        OIMClient client = TestServer.admin();
        long member = TestObjects.user(client, "QUEUETEST.MEMBER", "Queue", "Member");
        tcQueueOperationsIntf queues = client.getService(tcQueueOperationsIntf.class);

        // A parent key of 0 gives a root queue, as the root lookup below shows by finding only one
        // of the two matching names; the child then takes the parent's returned key.
        long parent = queues.createQueue("Queue Test Parent", "top", 0L);
        long child = queues.createQueue("Queue Test Child", "below", parent);
        assertEquals(1, queues.getChildQueues(parent).getRowCount());
        Map<String, String> filter = new HashMap<String, String>();
        // The pattern is in lower case with a trailing star, while both names begin with "Queue
        // Test", so a count of 1 means the match ignores case and keeps roots only.
        filter.put("Queues.Queue Name", "queue test*");
        assertEquals(1, queues.getRootQueues(filter).getRowCount());

        // The member is added to the child, yet the parent's member list holds it, so members of
        // sub-queues count for the parent.
        queues.addMember(child, member, true, false);
        tcResultSet users = queues.getMemberUsersForQueue(parent);
        assertEquals(1, users.getRowCount());
        assertEquals("QUEUETEST.MEMBER", users.getStringValue("Users.User ID"));
        // With these addMember flags the user has Write but not Delete on one queue; a null sort
        // column is accepted.
        assertEquals(1, queues.getQueuesForMemberUser(member, "Write", "Queues.Queue Name").getRowCount());
        assertEquals(0, queues.getQueuesForMemberUser(member, "Delete", null).getRowCount());

        // The new name differs from the child's only in case and has no parent, so the duplicate
        // check ignores case and applies across levels.
        assertThrows(tcDuplicateQueueException.class, () -> queues.createQueue("queue test child", null, 0L));
        client.logout();
    }
}
