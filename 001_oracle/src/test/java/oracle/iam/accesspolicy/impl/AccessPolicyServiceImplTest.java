/*
 * One JUnit test runs the access policy flow end to end on a started server, logged in as
 * xelsysadm, with TestApplication supplying the object, form, child form, instance and
 * entitlement. After the policy is made, each role grant or revoke is followed by a check of the
 * pending flag and an evaluation, and the helper reads the account status through the legacy user
 * operations. The later steps cover marking by policy and by role, the refusal for another user,
 * and the errors for a disabled user and unknown keys; the admin client is logged out in finally.
 */
package oracle.iam.accesspolicy.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcAccessPolicyOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.Collections;
import java.util.List;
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
import oracle.iam.platform.TestApplication;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.EntitlementInstance;

import org.junit.jupiter.api.Test;

/**
 * A remote client makes an application (TestApplication) and grants, by an Assign Roles request, a
 * role that an access policy (giving the object with form data and a child form record) names:
 * the user is marked for evaluation, evaluating gives the user an account of the instance with the
 * policy's data and its child row, with the policy's key, and so its entitlement; revoking the role
 * marks the user again and evaluating revokes the account.
 */
public class AccessPolicyServiceImplTest {

    @Test
    void roleGrantMarksUserAndEvaluationGivesAndRevokesTheObject() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            TestApplication app = new TestApplication(client, "Ap");
            String userKey = app.user(client, "aptest");
            // The role is made with a null key; its name has app.id so that reruns get a new role.
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "AP Role " + app.id);
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            AccessPolicyResourceData data = new AccessPolicyResourceData(app.objectKey, app.formKey);
            data.getFormData().put(app.form + "_LOGIN", "ap.login");
            // The child row's value is the server key and admins joined by a tilde.
            data.addChildRecord(app.childKey, Map.of(app.child + "_GROUP", app.serverKey + "~admins"));
            // The arrays run in parallel: one object key with its flag true, one role key, null in
            // the fifth place, and one data entry for that object.
            long policy = client.getService(tcAccessPolicyOperationsIntf.class).createAccessPolicy(
                    Map.of("Access Policies.Name", "AP Policy " + app.id), new long[] { app.objectKey }, new boolean[] { true },
                    new long[] { Long.parseLong(roleKey) }, null, new AccessPolicyResourceData[] { data });

            AccessPolicyServiceInternal internal = client.getService(AccessPolicyServiceInternal.class);
            Set<String> member = Collections.singleton(userKey);
            // The role is granted through a request; the pending check right after it shows the
            // grant marked the user.
            roles.grantRoleRequest(roleKey, member);
            assertTrue(internal.isPolicyEvaluationPending(userKey));
            // Evaluating through the public service clears both the pending and the in-progress
            // flags before it returns.
            client.getService(AccessPolicyService.class).evalutePoliciesForUser(userKey);
            assertFalse(internal.isPolicyEvaluationPending(userKey));
            assertFalse(internal.isPolicyEvaluationInProgress(userKey));
            // an account of the application instance, with the policy's data and child row (so its
            // entitlement), by a request of the policy whose orchestration runs on its own
            ProvisioningService provisioning = client.getService(ProvisioningService.class);
            List<EntitlementInstance> held = provisioning.getEntitlementsForUser(userKey);
            // The entitlement appears only once the request's orchestration finishes, so this
            // polls every 100 ms up to 100 times, about 10 seconds, and stops as soon as one
            // shows; the assertions below fail if none came.
            for (int i = 0; i < 100 && held.isEmpty(); i++) {
                Thread.sleep(100);
                held = provisioning.getEntitlementsForUser(userKey);
            }
            List<Account> accounts = provisioning.getAccountsProvisionedToUser(userKey);
            assertEquals(1, accounts.size());
            assertEquals("Provisioned", status(client, userKey));
            assertEquals(app.instance.getApplicationInstanceKey(), accounts.get(0).getAppInstance().getApplicationInstanceKey());
            assertEquals("ap.login", accounts.get(0).getAccountData().getData().get(app.form + "_LOGIN"));
            assertEquals(Long.toString(policy), accounts.get(0).getPolicyKey());
            assertEquals(1, held.size());
            assertEquals(app.entitlement.getEntitlementKey(), held.get(0).getEntitlement().getEntitlementKey());
            assertEquals(policy, held.get(0).getPolicyKey());
            // The account holds the process instance key as a string and the entitlement holds it
            // as a long, so one is converted for the comparison.
            assertEquals(accounts.get(0).getProcessInstanceKey(), String.valueOf(held.get(0).getProcessInstanceKey()));
            // Evaluates again, now through the internal service, while the role is still held.
            internal.evaluatePoliciesForUser(userKey);
            assertEquals("Provisioned", status(client, userKey)); // given once

            // After the revoke the user is marked pending again, and the next evaluation leaves
            // the latest account Revoked.
            roles.revokeRoleGrant(roleKey, member);
            assertTrue(internal.isPolicyEvaluationPending(userKey));
            internal.evaluatePoliciesForUser(userKey);
            assertEquals("Revoked", status(client, userKey));

            internal.setPolicyEvaluationRequiredForPolicyMembers(Long.toString(policy));
            assertFalse(internal.isPolicyEvaluationPending(userKey)); // no longer a member
            // Granted again directly, then marked through the role's members, after which the
            // pending flag is set.
            roles.grantRole(roleKey, member);
            internal.setPolicyEvaluationRequiredForRoleMembers(roleKey);
            assertTrue(internal.isPolicyEvaluationPending(userKey));

            // another user may not evaluate this one's policies
            UserManager users = client.getService(UserManager.class);
            User other = new User(null);
            other.setLogin("apother" + app.id);
            other.setFirstName("Ap");
            other.setLastName("Other");
            String otherKey = users.create(other).getEntityId();
            // The admin sets the new user's password so that user can log in below.
            users.changePassword(otherKey, "Ap-Other-1".toCharArray(), false, false);
            OIMClient otherClient = new OIMClient(TestServer.env());
            otherClient.login("apother" + app.id, "Ap-Other-1".toCharArray());
            // The logout in finally ends the second session even if the expected exception never
            // comes.
            try {
                assertThrows(AccessPolicyEvaluationUnauthorizedException.class,
                        () -> otherClient.getService(AccessPolicyService.class).evalutePoliciesForUser(userKey));
            } finally {
                otherClient.logout();
            }

            // Once disabled, the user can no longer be evaluated.
            users.disable(userKey, true);
            assertThrows(UserNotActiveException.class, () -> internal.evaluatePoliciesForUser(userKey));
            // 999999999 belongs to no user or policy here, which gives the not-found exceptions.
            assertThrows(NoSuchUserException.class, () -> internal.isPolicyEvaluationPending("999999999"));
            assertThrows(NoSuchPolicyException.class, () -> internal.setPolicyEvaluationRequiredForPolicyMembers("999999999"));
        } finally {
            client.logout();
        }
    }

    /** The status of the user's latest account. */
    private static String status(OIMClient client, String userKey) throws Exception {
        // The last row of the user's objects is taken as the latest account; with no rows this
        // would ask for row -1.
        tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(Long.parseLong(userKey));
        objects.goToRow(objects.getRowCount() - 1);
        return objects.getStringValue("Objects.Object Status.Status");
    }
}
