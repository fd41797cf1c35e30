package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcPasswordOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.impl.PasswordMgmtServiceImplTest;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.requestactions.eventhandlers.RequestActionHandlersTest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The password operations as a remote client calls them: a password set for a user is the one
 * the user logs in with, and a password that breaks the users' policy or is in the user's history is
 * refused, set for him or changed by himself.
 */
public class tcPasswordOperationsBeanTest {

    private static OIMClient client;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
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
        // The user starts with "John-Pass-1", before any test policy exists.
        long key = client.getService(tcUserOperationsIntf.class).createUser(data);
        tcPasswordOperationsIntf passwords = client.getService(tcPasswordOperationsIntf.class);

        passwords.setXelleratePassword(key, "John-Pass-2", false);
        // This second client is logged in as John, so the self-service change below runs as him.
        OIMClient john = new OIMClient(TestServer.env());
        john.login("PasswordTest.John", "John-Pass-2".toCharArray());
        // the history handlers of the passwords set so far (at creation and here) run after the calls:
        // done before the policy keeping a history is set, they keep none of them
        RequestActionHandlersTest.awaitOrchestration("User", String.valueOf(key), "MODIFY", 2);

        PasswordMgmtService policies = client.getService(PasswordMgmtService.class);
        PasswordPolicyInfo policy = new PasswordPolicyInfo();
        policy.setName("Password Test Policy");
        policy.setMinLength(10);
        policy.setMinNumerals(2);
        policy.setNumPasswordsInHistory(2);
        // The previous policy key of the users is kept and put back in the finally block.
        String before = userPolicy(policies.create(policy).getId());
        try {
            // "Short-1" has 7 characters and one numeral, against a minimum of 10 and 2.
            assertThrows(tcPolicyFailedException.class, () -> passwords.setXelleratePassword(key, "Short-1"));
            // The description holds the minimum length of 10 among its values.
            assertEquals("10", passwords.getUserPasswordPolicyDescription(key).values().stream()
                    .filter("10"::equals).findFirst().orElse(null));
            assertEquals("Password Test Policy",
                    passwords.getUserPasswordPolicy(key).getStringValue("Password Policies.Policy Name"));
            passwords.setXelleratePassword(key, "Long-Pass-12");
            // set through the user manager: the history is kept and refuses the password again
            PasswordMgmtServiceImplTest.awaitHistory(String.valueOf(key), 1);
            // With two passwords kept in history, the password just set is refused again.
            assertThrows(tcPolicyFailedException.class, () -> passwords.setXelleratePassword(key, "Long-Pass-12"));
            // The same history check refuses John's own change of password.
            assertThrows(tcPasswordPolicyException.class, () -> john.getService(tcUserOperationsIntf.class)
                    .changePasswordforSelf("Long-Pass-12", "Long-Pass-12", "Long-Pass-12"));
        } finally {
            // The old policy goes back first, so the test policy is no longer the users' policy
            // when it is deleted.
            userPolicy(before);
            policies.delete("Password Test Policy");
        }
    }

    /**
     * Makes the policy of the key (none when null) the users' one: the policy of the user resource
     * object, set through the object operations; answers the key it had.
     */
    private static String userPolicy(String policyKey) throws Exception {
        tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);
        tcResultSet found = objects.findObjects(Map.of("Objects.Name", "Xellerate User"));
        found.goToRow(0);
        String before = found.getStringValue("Password Policies.Key");
        Map<String, String> change = new HashMap<String, String>();
        // An empty or null key is stored as null, which clears the policy.
        change.put("Password Policies.Key", policyKey == null || policyKey.length() == 0 ? null : policyKey);
        objects.updateResourceObject(found.getLongValue("Objects.Key"), change);
        return before;
    }
}
