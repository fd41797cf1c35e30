/*
 * Three JUnit tests share one admin client and its tcUserOperationsIntf, opened once before all of
 * them and logged out after all. The main test follows a user through creation, login, search,
 * disable and delete, and checks that each step reaches the user manager, self-service and the
 * orchestration records. The other two check a self-service answer comparison and the error for an
 * unknown key.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.Role;
import oracle.iam.platform.TestServer;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The user operations as a remote client calls them: a user is created, logs in with the
 * password given, is found, disabled and deleted.
 */
public class tcUserOperationsBeanTest {

    private static OIMClient client;
    private static tcUserOperationsIntf users;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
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
        // A second create with the same map is refused.
        assertThrows(tcDuplicateUserException.class, () -> users.createUser(data));

        // the login follows the user manager's rule, so the user manager and self-service find the user
        assertEquals(String.valueOf(key), client.getService(UserManager.class)
                .getDetails(AttributeName.USER_LOGIN.getId(), "UserTest.Jane", null).getEntityId());
        // The user was created with the login UserTest.Jane but logs in as usertest.jane, so login
        // matching ignores case.
        OIMClient jane = new OIMClient(TestServer.env());
        List<Role> roles = jane.login("usertest.jane", "Jane-Pass-1".toCharArray());
        // The roles that login returns include oimusers for a plain new user.
        assertTrue(roles.contains(Role.oimusers));
        assertEquals("Jane", jane.getService(AuthenticatedSelfService.class).getProfileDetails(null).getFirstName());
        jane.logout();

        Map<String, String> criteria = new HashMap<String, String>();
        // The lower-case pattern with a star matches the mixed-case login; the count of 1 relies
        // on no other login starting with usertest.
        criteria.put("Users.User ID", "usertest.*");
        tcResultSet found = users.findUsers(criteria);
        assertEquals(1, found.getRowCount());
        assertEquals(key, found.getLongValue("Users.Key"));
        // The display name is the first and last names joined by one space.
        assertEquals("Jane Roe", found.getStringValue("Users.Display Name"));
        assertEquals("Active", found.getStringValue("Users.Status"));

        users.disableUser(key);
        assertEquals("Disabled", users.findUsers(criteria).getStringValue("Users.Status"));
        // carried out by the user manager: its DISABLE orchestration is recorded
        assertEquals(Integer.valueOf(1), new JdbcTemplate(Platform.getOperationalDS()).queryForObject(
                "SELECT COUNT(*) FROM ORCHPROCESS WHERE ENTITYTYPE = ? AND ENTITYID = ? AND OPERATION = ?",
                Integer.class, "User", String.valueOf(key), "DISABLE"));

        // After delete, findUsers no longer returns the user but findAllUsers still does, so the
        // row is kept.
        users.deleteUser(key);
        assertEquals(0, users.findUsers(criteria).getRowCount());
        assertEquals(1, users.findAllUsers(criteria).getRowCount());
    }

    @Test
    void emptyAnswersDoNotVerifyAUserWithoutAnswers() throws Exception {
        Map<String, String> data = new HashMap<String, String>();
        data.put("Users.User ID", "AnswerTest.Joe");
        data.put("Users.First Name", "Joe");
        data.put("Users.Last Name", "Roe");
        data.put("Users.Password", "Joe-Pass-1");
        users.createUser(data);
        OIMClient joe = new OIMClient(TestServer.env());
        joe.login("answertest.joe", "Joe-Pass-1".toCharArray());
        // Joe never set any answers, and an empty map must still give false rather than count as a
        // match.
        assertFalse(joe.getService(tcUserOperationsIntf.class).compareChallengeValuesForSelf(new HashMap<String, String>()));
        joe.logout();
    }

    @Test
    void unknownUserIsNotFound() {
        // No user has this key, so deleteUser throws instead of doing nothing.
        assertThrows(tcUserNotFoundException.class, () -> users.deleteUser(987654321L));
    }
}
