package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Role;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The user operations as a remote client calls them: a user is created, logs in with the
 * password given, is found, disabled and deleted.
 */
public class tcUserOperationsBeanTest {

    private static OIMClient client;
    private static tcUserOperationsIntf users;

    @BeforeAll
    static void login() throws Exception {
        TestServer.start();
        client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        users = client.getService(tcUserOperationsIntf.class);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    @Test
    void createdUserLogsInIsFoundAndDeleted() throws Exception {
        Map<String, String> data = new HashMap<String, String>();
        data.put("Users.User ID", "UserTest.Jane");
        data.put("Users.First Name", "Jane");
        data.put("Users.Last Name", "Roe");
        data.put("Users.Password", "Jane-Pass-1");
        long key = users.createUser(data);
        assertThrows(tcDuplicateUserException.class, () -> users.createUser(data));

        OIMClient jane = new OIMClient(TestServer.env());
        List<Role> roles = jane.login("usertest.jane", "Jane-Pass-1".toCharArray());
        assertTrue(roles.contains(Role.oimusers));
        jane.logout();

        Map<String, String> criteria = new HashMap<String, String>();
        criteria.put("Users.User ID", "usertest.*");
        tcResultSet found = users.findUsers(criteria);
        assertEquals(1, found.getRowCount());
        assertEquals(key, found.getLongValue("Users.Key"));
        assertEquals("Jane Roe", found.getStringValue("Users.Display Name"));
        assertEquals("Active", found.getStringValue("Users.Status"));

        users.disableUser(key);
        assertEquals("Disabled", users.findUsers(criteria).getStringValue("Users.Status"));

        users.deleteUser(key);
        assertEquals(0, users.findUsers(criteria).getRowCount());
        assertEquals(1, users.findAllUsers(criteria).getRowCount());
    }

    @Test
    void unknownUserIsNotFound() {
        assertThrows(tcUserNotFoundException.class, () -> users.deleteUser(987654321L));
    }
}
