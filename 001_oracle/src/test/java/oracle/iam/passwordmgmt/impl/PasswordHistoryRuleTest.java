package oracle.iam.passwordmgmt.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A users' policy that keeps a password history: validating a password against it reads the
 * (empty) history through the PasswordHistoryRepository bean, and the policy's other rules still
 * decide.
 */
public class PasswordHistoryRuleTest {

    private static final String POLICY = "PasswordHistoryRuleTest policy";
    /** Answered by userPolicy when it had to add the user resource object. */
    private static final Object ADDED = new Object();

    @Test
    void policyKeepingAHistoryValidates() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        PasswordMgmtService passwords = client.getService(PasswordMgmtService.class);
        UserManager users = client.getService(UserManager.class);
        PasswordPolicyInfo info = new PasswordPolicyInfo();
        info.setName(POLICY);
        info.setMinLength(8);
        info.setMinNumerals(1);
        info.setNumPasswordsInHistory(3);
        PasswordPolicyInfo created = passwords.create(info);
        Object before = userPolicy(created.getId());
        String key = null;
        try {
            User user = new User(null);
            String login = "pwdhandlers" + System.nanoTime();
            user.setLogin(login);
            user.setFirstName("Paula");
            user.setLastName("Handler");
            key = users.create(user).getEntityId();

            assertFalse(passwords.validatePasswordAgainstPolicy("short".toCharArray(), login, Locale.US).isPasswordValid());
            assertTrue(passwords.validatePasswordAgainstPolicy("Handled#Pass1".toCharArray(), login, Locale.US).isPasswordValid());
        } finally {
            userPolicy(before);
            if (key != null) {
                users.delete(key, false);
            }
            passwords.delete(POLICY);
            client.logout();
        }
    }


    /**
     * Makes the policy of the key the user resource object's one (the object is added when
     * missing); answers the policy key it had, or ADDED.
     */
    private static Object userPolicy(Object policyKey) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection()) {
            Object before = ADDED;
            try (PreparedStatement s = c.prepareStatement("select pwr_key from obj where obj_name=?")) {
                s.setString(1, Resource.OIM_RESOURCE);
                ResultSet rs = s.executeQuery();
                if (rs.next()) {
                    before = rs.getObject(1);
                }
            }
            if (before == ADDED) {
                try (PreparedStatement i = c.prepareStatement(
                        "insert into obj (obj_key, obj_name) select nvl(max(obj_key), 0) + 1, ? from obj")) {
                    i.setString(1, Resource.OIM_RESOURCE);
                    i.executeUpdate();
                }
            }
            String sql = policyKey == ADDED ? "delete from obj where obj_name=?" : "update obj set pwr_key=? where obj_name=?";
            try (PreparedStatement u = c.prepareStatement(sql)) {
                if (policyKey != ADDED) {
                    u.setObject(1, policyKey);
                }
                u.setString(policyKey == ADDED ? 1 : 2, Resource.OIM_RESOURCE);
                u.executeUpdate();
            }
            return before;
        }
    }
}
