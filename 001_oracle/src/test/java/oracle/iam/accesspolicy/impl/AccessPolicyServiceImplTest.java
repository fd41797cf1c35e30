package oracle.iam.accesspolicy.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcAccessPolicyOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;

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
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.EntitlementInstance;

import org.junit.jupiter.api.Test;

/**
 * A remote client imports a resource object with its form and process, makes an application
 * instance of it and grants a role that an access policy (giving the object with form data) names:
 * the user is marked for evaluation, evaluating gives the user an account of the instance with the
 * policy's data; revoking the role marks the user again and evaluating revokes the account. A
 * policy's child form record gives the account its child row, with the policy's key, and so its
 * entitlement.
 */
public class AccessPolicyServiceImplTest {

    @Test
    void roleGrantMarksUserAndEvaluationGivesAndRevokesTheObject() throws Exception {
        TestServer.start();
        String suffix = Long.toString(System.nanoTime(), 36).toUpperCase();
        String form = "UD_AP" + suffix;
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            imports.acquireLock(true);
            imports.performImport(imports.addXMLFile("ap" + suffix + ".xml", "<xl-ddm-data>"
                    + "<ITResourceDef name=\"AP Type " + suffix + "\"/>"
                    + "<ITResource name=\"AP Server " + suffix + "\"><SVD_KEY ITResourceDef=\"AP Type " + suffix + "\"/></ITResource>"
                    + "<Form name=\"" + form + "\" subtype=\"Process Form\"><FormField name=\"" + form + "_LOGIN\">"
                    + "<SDC_LABEL>Login</SDC_LABEL></FormField></Form>"
                    + "<Resource name=\"AP Object " + suffix + "\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
                    + "<Process name=\"AP Process " + suffix + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                    + "<OBJ_KEY Resource=\"AP Object " + suffix + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                    + "<ProcessTask name=\"Create User\"/></Process></xl-ddm-data>"));
            imports.close();
            long object = key(client.getService(tcObjectOperationsIntf.class).findObjects(
                    Collections.singletonMap("Objects.Name", "AP Object " + suffix)), "Objects.Key");
            long formKey = key(client.getService(tcFormDefinitionOperationsIntf.class).findForms(
                    Collections.singletonMap("Structure Utility.Table Name", form)), "Structure Utility.Key");
            long server = key(client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
                    Collections.singletonMap("IT Resources.Name", "AP Server " + suffix)), "IT Resources.Key");
            ApplicationInstance instance = client.getService(ApplicationInstanceService.class).addApplicationInstance(
                    new ApplicationInstance("AP" + suffix, null, null, object, server, null, null));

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
            AccessPolicyResourceData data = new AccessPolicyResourceData(object, formKey);
            data.getFormData().put(form + "_LOGIN", "ap.login");
            long policy = client.getService(tcAccessPolicyOperationsIntf.class).createAccessPolicy(
                    Map.of("Access Policies.Name", "AP Policy " + suffix), new long[] { object }, new boolean[] { true },
                    new long[] { Long.parseLong(roleKey) }, null, new AccessPolicyResourceData[] { data });

            AccessPolicyServiceInternal internal = client.getService(AccessPolicyServiceInternal.class);
            Set<String> member = Collections.singleton(userKey);
            roles.grantRole(roleKey, member);
            assertTrue(internal.isPolicyEvaluationPending(userKey));
            client.getService(AccessPolicyService.class).evalutePoliciesForUser(userKey);
            assertFalse(internal.isPolicyEvaluationPending(userKey));
            assertFalse(internal.isPolicyEvaluationInProgress(userKey));
            // an account of the application instance, with the policy's data, by a request of the policy
            // whose orchestration runs on its own
            ProvisioningService provisioning = client.getService(ProvisioningService.class);
            List<Account> accounts = provisioning.getAccountsProvisionedToUser(userKey);
            for (int i = 0; i < 100 && accounts.isEmpty(); i++) {
                Thread.sleep(100);
                accounts = provisioning.getAccountsProvisionedToUser(userKey);
            }
            assertEquals(1, accounts.size());
            assertEquals("Provisioned", status(client, userKey));
            assertEquals(instance.getApplicationInstanceKey(), accounts.get(0).getAppInstance().getApplicationInstanceKey());
            assertEquals("ap.login", accounts.get(0).getAccountData().getData().get(form + "_LOGIN"));
            assertEquals(Long.toString(policy), accounts.get(0).getPolicyKey());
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

    @Test
    void policyChildRecordGivesTheAccountItsRowAndEntitlement() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            TestApplication app = new TestApplication(client, "Apc");
            String userKey = app.user(client, "apctest");
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "APC Role " + app.id);
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            AccessPolicyResourceData data = new AccessPolicyResourceData(app.objectKey, app.formKey);
            data.getFormData().put(app.form + "_LOGIN", "apc.login");
            data.addChildRecord(app.childKey, Map.of(app.child + "_GROUP", app.serverKey + "~admins"));
            long policy = client.getService(tcAccessPolicyOperationsIntf.class).createAccessPolicy(
                    Map.of("Access Policies.Name", "APC Policy " + app.id), new long[] { app.objectKey }, new boolean[] { true },
                    new long[] { Long.parseLong(roleKey) }, null, new AccessPolicyResourceData[] { data });
            roles.grantRole(roleKey, Collections.singleton(userKey));
            client.getService(AccessPolicyService.class).evalutePoliciesForUser(userKey);

            ProvisioningService provisioning = client.getService(ProvisioningService.class);
            List<EntitlementInstance> held = provisioning.getEntitlementsForUser(userKey);
            for (int i = 0; i < 100 && held.isEmpty(); i++) {
                Thread.sleep(100);
                held = provisioning.getEntitlementsForUser(userKey);
            }
            assertEquals(1, held.size());
            assertEquals(app.entitlement.getEntitlementKey(), held.get(0).getEntitlement().getEntitlementKey());
            assertEquals(policy, held.get(0).getPolicyKey());
            Account account = provisioning.getAccountsProvisionedToUser(userKey).get(0);
            assertEquals(account.getProcessInstanceKey(), String.valueOf(held.get(0).getProcessInstanceKey()));
        } finally {
            client.logout();
        }
    }

    private static long key(tcResultSet found, String column) throws Exception {
        found.goToRow(0);
        return found.getLongValue(column);
    }

    /** The status of the user's latest account. */
    private static String status(OIMClient client, String userKey) throws Exception {
        tcResultSet objects = client.getService(tcUserOperationsIntf.class).getObjects(Long.parseLong(userKey));
        objects.goToRow(objects.getRowCount() - 1);
        return objects.getStringValue("Objects.Object Status.Status");
    }
}
