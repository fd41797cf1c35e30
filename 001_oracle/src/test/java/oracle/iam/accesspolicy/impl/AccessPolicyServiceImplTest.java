package oracle.iam.accesspolicy.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcAccessPolicyOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import oracle.iam.accesspolicy.api.AccessPolicyService;
import oracle.iam.accesspolicy.api.AccessPolicyServiceInternal;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.NoSuchPolicyException;
import oracle.iam.accesspolicy.exception.UserNotActiveException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client grants a role that an access policy names: the user is marked for evaluation,
 * evaluating gives the policy's object; revoking the role marks the user again and evaluating
 * revokes the account.
 */
public class AccessPolicyServiceImplTest {

    @Test
    void roleGrantMarksUserAndEvaluationGivesAndRevokesTheObject() throws Exception {
        TestServer.start();
        long object = 5_000_000 + System.nanoTime() % 1_000_000;
        String suffix = Long.toString(System.nanoTime(), 36);
        PreparedStatementUtil insert = new PreparedStatementUtil();
        insert.setStatement(XLDatabase.getInstance(), "insert into obj (obj_key, obj_name, obj_order_for) values (?, ?, 'U')");
        insert.setLong(1, object);
        insert.setString(2, "AP Object " + suffix);
        insert.executeUpdate();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            User user = new User(null);
            user.setLogin("aptest" + suffix);
            user.setFirstName("Ap");
            user.setLastName("Tester");
            UserManager users = client.getService(UserManager.class);
            String userKey = users.create(user).getEntityId();
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "AP Role " + suffix);
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            long policy = client.getService(tcAccessPolicyOperationsIntf.class).createAccessPolicy(
                    Map.of("Access Policies.Name", "AP Policy " + suffix), new long[] { object }, new boolean[] { true },
                    new long[] { Long.parseLong(roleKey) }, null);

            AccessPolicyServiceInternal internal = client.getService(AccessPolicyServiceInternal.class);
            Set<String> member = Collections.singleton(userKey);
            roles.grantRole(roleKey, member);
            assertTrue(internal.isPolicyEvaluationPending(userKey));
            client.getService(AccessPolicyService.class).evalutePoliciesForUser(userKey);
            assertFalse(internal.isPolicyEvaluationPending(userKey));
            assertFalse(internal.isPolicyEvaluationInProgress(userKey));
            assertEquals("Provisioned", status(client, userKey));
            internal.evaluatePoliciesForUser(userKey);
            assertEquals("Provisioned", status(client, userKey)); // given once

            roles.revokeRoleGrant(roleKey, member);
            assertTrue(internal.isPolicyEvaluationPending(userKey));
            internal.evaluatePoliciesForUser(userKey);
            assertEquals("Revoked", status(client, userKey));

            internal.setPolicyEvaluationRequiredForPolicyMembers(Long.toString(policy));
            assertFalse(internal.isPolicyEvaluationPending(userKey)); // no longer a member
            roles.grantRole(roleKey, member);
            internal.setPolicyEvaluationRequiredForRoleMembers(roleKey);
            assertTrue(internal.isPolicyEvaluationPending(userKey));

            // another user may not evaluate this one's policies
            User other = new User(null);
            other.setLogin("apother" + suffix);
            other.setFirstName("Ap");
            other.setLastName("Other");
            String otherKey = users.create(other).getEntityId();
            users.changePassword(otherKey, "Ap-Other-1".toCharArray(), false, false);
            OIMClient otherClient = new OIMClient(TestServer.env());
            otherClient.login("apother" + suffix, "Ap-Other-1".toCharArray());
            try {
                assertThrows(AccessPolicyEvaluationUnauthorizedException.class,
                        () -> otherClient.getService(AccessPolicyService.class).evalutePoliciesForUser(userKey));
            } finally {
                otherClient.logout();
            }

            users.disable(userKey, true);
            assertThrows(UserNotActiveException.class, () -> internal.evaluatePoliciesForUser(userKey));
            assertThrows(NoSuchUserException.class, () -> internal.isPolicyEvaluationPending("999999999"));
            assertThrows(NoSuchPolicyException.class, () -> internal.setPolicyEvaluationRequiredForPolicyMembers("999999999"));
        } finally {
            client.logout();
        }
    }

    /** The status of the user's latest account. */
    private static String status(OIMClient client, String userKey) throws Exception {
        tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(Long.parseLong(userKey));
        objects.goToRow(objects.getRowCount() - 1);
        return objects.getStringValue("Objects.Object Status.Status");
    }
}
