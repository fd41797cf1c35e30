/*
 * Drives the provisioning service through a remote admin client. It provisions two accounts of one
 * application fixture to one user: the first on the fixture's connected instance, and the second,
 * once the first is revoked, on a disconnected instance added on the same object. On the first
 * account, the test inspects the process run and the form row through the legacy interfaces. It
 * then takes the account through modify, disable, enable, entitlement grant and revoke, a refused
 * second provision, and account revoke. The orchestrations method counts completed Entitlement
 * orchestration rows straight from the operational database, so that each grant and revoke can be
 * shown to add exactly one.
 */
package oracle.iam.provisioning.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestApplication;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

import org.junit.jupiter.api.Test;

/**
 * A remote client makes an application (TestApplication) and provisions accounts of a connected
 * and a disconnected application instance of it to a user: each runs the process with its first
 * task and form row, is read, changed, disabled and enabled, given an entitlement (a child form
 * row, granted and revoked by the Entitlement orchestrations) and revoked.
 */
public class ProvisioningServiceImplTest {

    @Test
    void accountsAndEntitlementsAreProvisioned() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            // The fixture's fields supply the form and child-form names, the form and IT resource
            // keys, the connected instance and an entitlement used throughout.
            TestApplication app = new TestApplication(client, "Prv");
            String form = app.form;
            String child = app.child;
            long formKey = app.formKey;
            long deskKey = app.deskKey;
            String userKey = app.user(client, "prvtest");
            ApplicationInstance connected = app.instance;
            // A second instance on the same object but on the IT resource deskKey. It is marked
            // Disconnected before it is added, and the returned instance replaces the local one.
            ApplicationInstance disconnected = new ApplicationInstance("PrvTestD" + app.id, null, null, app.objectKey, deskKey, null, null);
            disconnected.setType(ApplicationInstance.TYPE.Disconnected);
            disconnected = client.getService(ApplicationInstanceService.class).addApplicationInstance(disconnected);
            Entitlement entitlement = app.entitlement;
            // An entitlement on deskKey named users; its child-form value is later expected to be
            // deskKey followed by ~users.
            Entitlement manual = app.entitlement(client, deskKey, "users");

            ProvisioningService service = client.getService(ProvisioningService.class);
            Map<String, Object> data = new HashMap<String, Object>();
            data.put(form + "_LOGIN", "prv.one");
            // The form key goes in as a string. The data keys are column names built from the form
            // name, e.g. form + "_LOGIN". The returned account id is used by every later call.
            long accountId = service.provision(userKey, new Account(connected, new AccountData(String.valueOf(formKey), null, data)));

            List<Account> accounts = service.getAccountsProvisionedToUser(userKey);
            // The new user has exactly this one account, so index 0 is it.
            assertEquals(1, accounts.size());
            Account account = accounts.get(0);
            // provision returns the id as a long, while the account carries it as a string.
            assertEquals(String.valueOf(accountId), account.getAccountID());
            assertEquals("Provisioned", account.getAccountStatus());
            assertEquals(Account.ACCOUNT_TYPE.Primary, account.getAccountType());
            assertEquals("prv.one", account.getAccountData().getData().get(form + "_LOGIN"));
            assertTrue(service.isApplicationInstanceProvisionedToUser(userKey, connected));

            // the process instance runs the default process: its first task is open, its form row is there
            long processInstance = Long.parseLong(account.getProcessInstanceKey());
            tcProvisioningOperationsIntf processes = client.getService(tcProvisioningOperationsIntf.class);
            // The process run for the account is named after the fixture id, e.g. "Prv Process "
            // followed by app.id.
            assertEquals("Prv Process " + app.id, processes.getProcessDetail(processInstance).getStringValue("Process Definition.Name"));
            tcResultSet tasks = processes.getTaskHistory(processInstance);
            // The history holds a single task, Create User, the first task of the process.
            assertEquals(1, tasks.getRowCount());
            assertEquals("Create User", tasks.getStringValue("Process Definition.Tasks.Task Name"));
            tcFormInstanceOperationsIntf formData = client.getService(tcFormInstanceOperationsIntf.class);
            // Writing and reading the process form through the legacy interface shows that a form
            // row exists for this process instance.
            formData.setProcessFormData(processInstance, Collections.singletonMap(form + "_LOGIN", "prv.set"));
            assertEquals("prv.set", formData.getProcessFormData(processInstance).getStringValue(form + "_LOGIN"));

            account.getAccountData().getData().put(form + "_LOGIN", "prv.two");
            // modify sends the data of the account read earlier, changed to prv.two. This
            // overwrites prv.set, which was written through the form interface.
            service.modify(account);
            assertEquals("prv.two", service.getAccountDetails(accountId).getAccountData().getData().get(form + "_LOGIN"));

            service.disable(accountId);
            assertEquals("Disabled", service.getAccountDetails(accountId).getAccountStatus());
            // Disabling an account that is already disabled is refused with an account-state
            // error.
            assertThrows(ImproperAccountStateException.class, () -> service.disable(accountId));
            service.enable(accountId);
            // After enable, the status reads Enabled rather than Provisioned.
            assertEquals("Enabled", service.getAccountDetails(accountId).getAccountStatus());

            // The counts are taken before the grant and the revoke, so each assertion below can
            // require exactly one more completed orchestration.
            long grants = orchestrations("PROVISION");
            long revokes = orchestrations("REVOKE");
            service.grantEntitlement(accountId, entitlement);
            assertEquals(grants + 1, orchestrations("PROVISION"), "the grant runs as an Entitlement orchestration");
            List<EntitlementInstance> held = service.getEntitlementsForUser(userKey);
            assertEquals(1, held.size());
            // The child form's group column holds the IT resource key, a tilde and the
            // entitlement's name, e.g. serverKey~admins.
            assertEquals(app.serverKey + "~admins", held.get(0).getChildFormValues().get(child + "_GROUP"));
            assertEquals(accountId, held.get(0).getAccountKey());
            // The entitlement instance points back at the account and at the same process instance
            // as the account.
            assertEquals(processInstance, held.get(0).getProcessInstanceKey());
            assertTrue(service.isEntitlementProvisionedToUser(userKey, entitlement));
            final Entitlement granted = entitlement;
            assertThrows(EntitlementAlreadyProvisionedException.class, () -> service.grantEntitlement(accountId, granted));
            // revokeEntitlement takes the held instance returned by getEntitlementsForUser, not
            // the Entitlement definition.
            service.revokeEntitlement(held.get(0));
            assertEquals(revokes + 1, orchestrations("REVOKE"), "the revoke runs as an Entitlement orchestration");
            assertTrue(service.getEntitlementsForUser(userKey).isEmpty());

            // the object allows one account per user
            assertThrows(GenericProvisioningException.class, () -> service.provision(userKey,
                    new Account(connected, new AccountData(String.valueOf(formKey), null, data))));

            // The entitlement is granted again, so the account revoke below also removes it, as
            // the next assertions check.
            service.grantEntitlement(accountId, entitlement);
            service.revoke(accountId);
            assertEquals("Revoked", service.getAccountDetails(accountId).getAccountStatus());
            assertFalse(service.isEntitlementProvisionedToUser(userKey, entitlement));
            // After the revoke, the user has no account on the connected instance, which lets the
            // same object be provisioned again below.
            assertFalse(service.isApplicationInstanceProvisionedToUser(userKey, connected));

            // on the disconnected instance the same object is provisioned again, once the first is revoked
            long other = service.provision(userKey, new Account(disconnected, new AccountData(String.valueOf(formKey), null, data)));
            // The second account is read back by id and modified in place, the same way as the
            // first.
            Account second = service.getAccountDetails(other);
            second.getAccountData().getData().put(form + "_LOGIN", "prv.three");
            service.modify(second);
            assertEquals("prv.three", service.getAccountDetails(other).getAccountData().getData().get(form + "_LOGIN"));
            // The manual entitlement is on deskKey, the disconnected instance's IT resource, so
            // its child value is deskKey~users.
            service.grantEntitlement(other, manual);
            // Index 0 is the only entitlement held, because the earlier one was revoked.
            assertEquals(deskKey + "~users", service.getEntitlementsForUser(userKey).get(0).getChildFormValues().get(child + "_GROUP"));
            service.revokeEntitlement(service.getEntitlementsForUser(userKey).get(0));
            assertTrue(service.getEntitlementsForUser(userKey).isEmpty());
            service.revoke(other);
            assertEquals("Revoked", service.getAccountDetails(other).getAccountStatus());
        } finally {
            client.logout();
        }
    }

    /** The number of Entitlement orchestrations of the operation that completed. */
    private static long orchestrations(String operation) throws Exception {
        // Counts ORCHPROCESS rows through the operational data source, with the entity type,
        // operation and status bound as parameters.
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM ORCHPROCESS WHERE ENTITYTYPE = ?"
                     + " AND OPERATION = ? AND STATUS = ?")) {
            p.setString(1, "Entitlement");
            p.setString(2, operation);
            p.setString(3, "COMPLETED");
            try (ResultSet r = p.executeQuery()) {
                // COUNT(*) without GROUP BY yields exactly one row, so next() is not checked.
                r.next();
                return r.getLong(1);
            }
        }
    }
}
