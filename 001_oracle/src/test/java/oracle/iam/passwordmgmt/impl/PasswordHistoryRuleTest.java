package oracle.iam.passwordmgmt.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A users' policy that keeps a password history: validating a password against it reads the
 * (empty) history through the PasswordHistoryRepository bean, and the policy's other rules still
 * decide.
 */
public class PasswordHistoryRuleTest {

    private static final String POLICY = "PasswordHistoryRuleTest policy";

    @Test
    void policyKeepingAHistoryValidates() throws Exception {
        OIMClient client = TestServer.admin();
        PasswordMgmtService passwords = client.getService(PasswordMgmtService.class);
        UserManager users = client.getService(UserManager.class);
        PasswordPolicyInfo info = new PasswordPolicyInfo();
        info.setName(POLICY);
        info.setMinLength(8);
        info.setMinNumerals(1);
        info.setNumPasswordsInHistory(3);
        PasswordPolicyInfo created = passwords.create(info);
        String before = PasswordMgmtServiceImplTest.userPolicy(client, created.getId());
        String key = null;
        try {
            String login = "pwdhandlers" + System.nanoTime();
            key = TestServer.user(client, login, "Paula", "Handler");

            assertFalse(passwords.validatePasswordAgainstPolicy("short".toCharArray(), login, Locale.US).isPasswordValid());
            assertTrue(passwords.validatePasswordAgainstPolicy("Handled#Pass1".toCharArray(), login, Locale.US).isPasswordValid());
        } finally {
            PasswordMgmtServiceImplTest.userPolicy(client, before);
            if (key != null) {
                users.delete(key, false);
            }
            passwords.delete(POLICY);
            client.logout();
        }
    }
}
