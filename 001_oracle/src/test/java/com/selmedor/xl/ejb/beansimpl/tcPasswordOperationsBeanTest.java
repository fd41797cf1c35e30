package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.Operations.tcPasswordOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The password operations as a remote client calls them: a password set for a user is the one
 * the user logs in with, and a password that breaks the users' policy is refused.
 */
public class tcPasswordOperationsBeanTest {

    private static OIMClient client;

    @BeforeAll
    static void login() throws Exception {
        TestServer.start();
        client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    @Test
    void passwordIsSetAndCheckedAgainstTheUsersPolicy() throws Exception {
        Map<String, String> data = new HashMap<String, String>();
        data.put("Users.User ID", "PasswordTest.John");
        data.put("Users.First Name", "John");
        data.put("Users.Last Name", "Doe");
        data.put("Users.Password", "John-Pass-1");
        long key = client.getService(tcUserOperationsIntf.class).createUser(data);
        tcPasswordOperationsIntf passwords = client.getService(tcPasswordOperationsIntf.class);

        passwords.setXelleratePassword(key, "John-Pass-2", false);
        new OIMClient(TestServer.env()).login("PasswordTest.John", "John-Pass-2".toCharArray());

        sql("INSERT INTO PWR (PWR_KEY, PWR_NAME, PWR_MIN_LENGTH, PWR_MIN_NUMBER) VALUES (9301, 'Password Test Policy', 10, 2)",
                "INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, PWR_KEY) VALUES (9301, 'Xellerate User', 9301)");
        try {
            assertThrows(tcPolicyFailedException.class, () -> passwords.setXelleratePassword(key, "Short-1"));
            assertEquals("10", passwords.getUserPasswordPolicyDescription(key).values().stream()
                    .filter("10"::equals).findFirst().orElse(null));
            assertEquals("Password Test Policy",
                    passwords.getUserPasswordPolicy(key).getStringValue("Password Policies.Policy Name"));
            passwords.setXelleratePassword(key, "Long-Pass-12");
        } finally {
            sql("DELETE FROM OBJ WHERE OBJ_KEY = 9301", "DELETE FROM PWR WHERE PWR_KEY = 9301");
        }
    }

    private static void sql(String... statements) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            for (String statement : statements) {
                s.executeUpdate(statement);
            }
        }
    }
}
