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

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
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
 * A remote client imports a resource object with its reconciliation field, an IT resource, a
 * process form UD_PRV... with the child form UD_PRG... and the default process (a first task, a
 * task after it, and the mapping of the reconciliation field to the child form's column), then
 * provisions accounts of a connected and a disconnected application instance of it to a user:
 * each runs the process with its first task and form row, is read, changed, disabled and enabled,
 * given an entitlement (a child form row, granted and revoked by the Entitlement orchestrations)
 * and revoked.
 */
public class ProvisioningServiceImplTest {

    @Test
    void accountsAndEntitlementsAreProvisioned() throws Exception {
        TestServer.start();
        String id = Long.toString(System.nanoTime() % 100000000L);
        String form = "UD_PRV" + id;
        String child = "UD_PRG" + id;
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            imports.acquireLock(true);
            imports.performImport(imports.addXMLFile("prv" + id + ".xml", "<xl-ddm-data>"
                    + "<ITResourceDef name=\"PrvTest Type " + id + "\"/>"
                    + "<ITResource name=\"PrvTest Server " + id + "\"><SVD_KEY ITResourceDef=\"PrvTest Type " + id + "\"/></ITResource>"
                    + "<ITResource name=\"PrvTest Desk " + id + "\"><SVD_KEY ITResourceDef=\"PrvTest Type " + id + "\"/></ITResource>"
                    + "<Form name=\"" + form + "\" subtype=\"Process Form\"><FormField name=\"" + form + "_LOGIN\">"
                    + "<SDC_LABEL>Login</SDC_LABEL></FormField></Form>"
                    + "<Form name=\"" + child + "\" subtype=\"Process Form\"><FormField name=\"" + child + "_GROUP\">"
                    + "<SDC_LABEL>Group</SDC_LABEL><SDC_FIELD_TYPE>LookupField</SDC_FIELD_TYPE></FormField></Form>"
                    + "<Resource name=\"PrvTest Object " + id + "\"><OBJ_TYPE>Application</OBJ_TYPE>"
                    + "<OBJ_ALLOW_MULTIPLE>0</OBJ_ALLOW_MULTIPLE><ReconField name=\"Group\"/></Resource>"
                    + "<Process name=\"PrvTest Process " + id + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                    + "<OBJ_KEY Resource=\"PrvTest Object " + id + "\"/><SDK_KEY Form=\"" + form + "\"/>"
                    + "<ProcessTask name=\"Create User\"/><ProcessTask name=\"Notify\"><DependsOn>Create User</DependsOn></ProcessTask>"
                    + "<ReconFieldMapping name=\"Group\"><PRF_COLUMNNAME>" + child + "_GROUP</PRF_COLUMNNAME></ReconFieldMapping>"
                    + "</Process></xl-ddm-data>"));
            imports.close();
            tcFormDefinitionOperationsIntf forms = client.getService(tcFormDefinitionOperationsIntf.class);
            long formKey = key(forms.findForms(Collections.singletonMap("Structure Utility.Table Name", form)), "Structure Utility.Key");
            long childKey = key(forms.findForms(Collections.singletonMap("Structure Utility.Table Name", child)), "Structure Utility.Key");
            forms.attachChildFormToParentForm(formKey, 1, childKey, 1);
            long fieldKey = key(forms.getFormFields(childKey, 1), "Structure Utility.Additional Columns.Key");
            long objectKey = key(client.getService(tcObjectOperationsIntf.class).findObjects(
                    Collections.singletonMap("Objects.Name", "PrvTest Object " + id)), "Objects.Key");
            tcITResourceInstanceOperationsIntf servers = client.getService(tcITResourceInstanceOperationsIntf.class);
            long serverKey = key(servers.findITResourceInstances(Collections.singletonMap("IT Resources.Name", "PrvTest Server " + id)),
                    "IT Resources.Key");
            long deskKey = key(servers.findITResourceInstances(Collections.singletonMap("IT Resources.Name", "PrvTest Desk " + id)),
                    "IT Resources.Key");

            User user = new User(null);
            user.setLogin("prvtest" + id);
            user.setFirstName("Prv");
            user.setLastName("Test");
            String userKey = client.getService(UserManager.class).create(user).getEntityId();

            ApplicationInstanceService instances = client.getService(ApplicationInstanceService.class);
            ApplicationInstance connected = instances.addApplicationInstance(
                    new ApplicationInstance("PrvTest" + id, null, null, objectKey, serverKey, null, null));
            ApplicationInstance disconnected = new ApplicationInstance("PrvTestD" + id, null, null, objectKey, deskKey, null, null);
            disconnected.setType(ApplicationInstance.TYPE.Disconnected);
            disconnected = instances.addApplicationInstance(disconnected);

            Entitlement entitlement = new Entitlement();
            entitlement.setEntitlementCode(serverKey + "~admins");
            entitlement.setEntitlementValue("PrvTest Admins " + id);
            entitlement.setObjectKey(objectKey);
            entitlement.setItResourceKey(serverKey);
            entitlement.setFormKey(childKey);
            entitlement.setFormFieldKey(fieldKey);
            entitlement = client.getService(EntitlementService.class).addEntitlement(entitlement);
            Entitlement manual = new Entitlement();
            manual.setEntitlementCode(deskKey + "~users");
            manual.setEntitlementValue("PrvTest Users " + id);
            manual.setObjectKey(objectKey);
            manual.setItResourceKey(deskKey);
            manual.setFormKey(childKey);
            manual.setFormFieldKey(fieldKey);
            manual = client.getService(EntitlementService.class).addEntitlement(manual);

            ProvisioningService service = client.getService(ProvisioningService.class);
            Map<String, Object> data = new HashMap<String, Object>();
            data.put(form + "_LOGIN", "prv.one");
            long accountId = service.provision(userKey, new Account(connected, new AccountData(String.valueOf(formKey), null, data)));

            List<Account> accounts = service.getAccountsProvisionedToUser(userKey);
            assertEquals(1, accounts.size());
            Account account = accounts.get(0);
            assertEquals(String.valueOf(accountId), account.getAccountID());
            assertEquals("Provisioned", account.getAccountStatus());
            assertEquals(Account.ACCOUNT_TYPE.Primary, account.getAccountType());
            assertEquals("prv.one", account.getAccountData().getData().get(form + "_LOGIN"));
            assertTrue(service.isApplicationInstanceProvisionedToUser(userKey, connected));

            // the process instance runs the default process: its first task is open, its form row is there
            long processInstance = Long.parseLong(account.getProcessInstanceKey());
            tcProvisioningOperationsIntf processes = client.getService(tcProvisioningOperationsIntf.class);
            assertEquals("PrvTest Process " + id, processes.getProcessDetail(processInstance).getStringValue("Process Definition.Name"));
            tcResultSet tasks = processes.getTaskHistory(processInstance);
            assertEquals(1, tasks.getRowCount());
            assertEquals("Create User", tasks.getStringValue("Process Definition.Tasks.Task Name"));
            tcFormInstanceOperationsIntf formData = client.getService(tcFormInstanceOperationsIntf.class);
            formData.setProcessFormData(processInstance, Collections.singletonMap(form + "_LOGIN", "prv.set"));
            assertEquals("prv.set", formData.getProcessFormData(processInstance).getStringValue(form + "_LOGIN"));

            account.getAccountData().getData().put(form + "_LOGIN", "prv.two");
            service.modify(account);
            assertEquals("prv.two", service.getAccountDetails(accountId).getAccountData().getData().get(form + "_LOGIN"));

            service.disable(accountId);
            assertEquals("Disabled", service.getAccountDetails(accountId).getAccountStatus());
            assertThrows(ImproperAccountStateException.class, () -> service.disable(accountId));
            service.enable(accountId);
            assertEquals("Enabled", service.getAccountDetails(accountId).getAccountStatus());

            long grants = orchestrations("PROVISION");
            long revokes = orchestrations("REVOKE");
            service.grantEntitlement(accountId, entitlement);
            assertEquals(grants + 1, orchestrations("PROVISION"), "the grant runs as an Entitlement orchestration");
            List<EntitlementInstance> held = service.getEntitlementsForUser(userKey);
            assertEquals(1, held.size());
            assertEquals(serverKey + "~admins", held.get(0).getChildFormValues().get(child + "_GROUP"));
            assertEquals(accountId, held.get(0).getAccountKey());
            assertTrue(service.isEntitlementProvisionedToUser(userKey, entitlement));
            final Entitlement granted = entitlement;
            assertThrows(EntitlementAlreadyProvisionedException.class, () -> service.grantEntitlement(accountId, granted));
            service.revokeEntitlement(held.get(0));
            assertEquals(revokes + 1, orchestrations("REVOKE"), "the revoke runs as an Entitlement orchestration");
            assertTrue(service.getEntitlementsForUser(userKey).isEmpty());

            // the object allows one account per user
            assertThrows(GenericProvisioningException.class, () -> service.provision(userKey,
                    new Account(connected, new AccountData(String.valueOf(formKey), null, data))));

            service.grantEntitlement(accountId, entitlement);
            service.revoke(accountId);
            assertEquals("Revoked", service.getAccountDetails(accountId).getAccountStatus());
            assertFalse(service.isEntitlementProvisionedToUser(userKey, entitlement));
            assertFalse(service.isApplicationInstanceProvisionedToUser(userKey, connected));

            // on the disconnected instance the same object is provisioned again, once the first is revoked
            long other = service.provision(userKey, new Account(disconnected, new AccountData(String.valueOf(formKey), null, data)));
            Account second = service.getAccountDetails(other);
            second.getAccountData().getData().put(form + "_LOGIN", "prv.three");
            service.modify(second);
            assertEquals("prv.three", service.getAccountDetails(other).getAccountData().getData().get(form + "_LOGIN"));
            service.grantEntitlement(other, manual);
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
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM ORCHPROCESS WHERE ENTITYTYPE = 'Entitlement'"
                     + " AND OPERATION = ? AND STATUS = 'COMPLETED'")) {
            p.setString(1, operation);
            try (ResultSet r = p.executeQuery()) {
                r.next();
                return r.getLong(1);
            }
        }
    }

    private static long key(tcResultSet rows, String column) throws Exception {
        assertEquals(1, rows.getRowCount());
        rows.goToRow(0);
        return rows.getLongValue(column);
    }
}
