package oracle.iam.provisioning.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ApplicationInstanceInternalService;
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
 * A remote client provisions an account of an application instance (a resource object whose
 * process has the form UD_PRVTST with the child form UD_PRVTSG) to a user with its form data,
 * reads, changes, disables and enables it, grants an entitlement (a child form row) to it, lists
 * and revokes that, and revokes the account.
 */
public class ProvisioningServiceImplTest {

    @Test
    void accountsAndEntitlementsAreProvisioned() throws Exception {
        TestServer.start();
        sql("CREATE TABLE UD_PRVTST (UD_PRVTST_KEY NUMBER(19) PRIMARY KEY, ORC_KEY NUMBER(19), UD_PRVTST_VERSION NUMBER(10),"
                + " UD_PRVTST_LOGIN VARCHAR2(100))");
        sql("CREATE SEQUENCE UD_PRVTST_SEQ");
        sql("CREATE TABLE UD_PRVTSG (UD_PRVTSG_KEY NUMBER(19) PRIMARY KEY, UD_PRVTST_KEY NUMBER(19), UD_PRVTSG_VERSION NUMBER(10),"
                + " UD_PRVTSG_GROUP VARCHAR2(100), ORC_KEY NUMBER(19), POL_KEY NUMBER(19), REQUEST_KEY NUMBER(19))");
        sql("CREATE SEQUENCE UD_PRVTSG_SEQ");
        sql("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (?, ?, 'Active')", 94101L, "PRVTEST1");
        sql("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, OBJ_TYPE, OBJ_ALLOW_MULTIPLE) VALUES (?, ?, 'Application', '0')", 94101L, "PrvTest Object");
        sql("INSERT INTO SVR (SVR_KEY, SVR_NAME) VALUES (?, ?)", 94191L, "PrvTest Server");
        sql("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_TYPE, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION) VALUES (?, ?, 'P', 1, 1)", 94101L, "UD_PRVTST");
        sql("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_TYPE, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION) VALUES (?, ?, 'C', 1, 1)", 94102L, "UD_PRVTSG");
        sql("INSERT INTO SDH (SDH_PARENT_KEY, SDH_CHILD_KEY, SDH_PARENT_VERSION) VALUES (?, ?, 1)", 94101L, 94102L);
        sql("INSERT INTO SDC (SDC_KEY, SDK_KEY, SDC_NAME, SDC_LABEL, SDC_FIELD_TYPE, SDC_VARIANT_TYPE, SDC_VERSION, SDC_ORDER)"
                + " VALUES (?, ?, ?, 'Login', 'TextField', 'String', 1, 1)", 94101L, 94101L, "UD_PRVTST_LOGIN");
        sql("INSERT INTO SDC (SDC_KEY, SDK_KEY, SDC_NAME, SDC_LABEL, SDC_FIELD_TYPE, SDC_VARIANT_TYPE, SDC_VERSION, SDC_ORDER)"
                + " VALUES (?, ?, ?, 'Group', 'LookupField', 'String', 1, 1)", 94102L, 94102L, "UD_PRVTSG_GROUP");
        sql("INSERT INTO PKG (PKG_KEY, PKG_NAME, PKG_TYPE, OBJ_KEY) VALUES (?, ?, 'Provisioning', ?)", 94101L, "PrvTest Process", 94101L);
        sql("INSERT INTO TOS (TOS_KEY, PKG_KEY, SDK_KEY, TOS_DEFAULT) VALUES (?, ?, ?, '1')", 94101L, 94101L, 94101L);
        // the entitlement field is mapped from reconciliation, as a connected instance needs
        sql("INSERT INTO PRF (PRF_KEY, PRF_COLUMNNAME) VALUES (?, ?)", 94101L, "UD_PRVTSG_GROUP");

        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            ApplicationInstance instance = client.getService(ApplicationInstanceService.class).addApplicationInstance(
                    new ApplicationInstance("PrvTest", null, null, 94101L, 94191L, null, null));
            assertEquals("UD_PRVTSG", client.getService(ApplicationInstanceInternalService.class)
                    .findChildForms("94101").get(0).getName());
            Entitlement entitlement = new Entitlement();
            entitlement.setEntitlementCode("94101~admins");
            entitlement.setEntitlementValue("PrvTest Admins");
            entitlement.setObjectKey(94101L);
            entitlement.setItResourceKey(94191L);
            entitlement.setFormKey(94102L);
            entitlement.setFormFieldKey(94102L);
            entitlement = client.getService(EntitlementService.class).addEntitlement(entitlement);

            ProvisioningService service = client.getService(ProvisioningService.class);
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("UD_PRVTST_LOGIN", "prv.one");
            long accountId = service.provision("94101", new Account(new ApplicationInstance(instance.getApplicationInstanceKey()),
                    new AccountData("94101", null, data)));

            List<Account> accounts = service.getAccountsProvisionedToUser("94101");
            assertEquals(1, accounts.size());
            Account account = accounts.get(0);
            assertEquals(String.valueOf(accountId), account.getAccountID());
            assertEquals("Provisioned", account.getAccountStatus());
            assertEquals(Account.ACCOUNT_TYPE.Primary, account.getAccountType());
            assertEquals("prv.one", account.getAccountData().getData().get("UD_PRVTST_LOGIN"));
            assertTrue(service.isApplicationInstanceProvisionedToUser("94101", instance));

            account.getAccountData().getData().put("UD_PRVTST_LOGIN", "prv.two");
            service.modify(account);
            assertEquals("prv.two", service.getAccountDetails(accountId).getAccountData().getData().get("UD_PRVTST_LOGIN"));

            service.disable(accountId);
            assertEquals("Disabled", service.getAccountDetails(accountId).getAccountStatus());
            assertThrows(ImproperAccountStateException.class, () -> service.disable(accountId));
            service.enable(accountId);
            assertEquals("Enabled", service.getAccountDetails(accountId).getAccountStatus());

            service.grantEntitlement(accountId, entitlement);
            List<EntitlementInstance> held = service.getEntitlementsForUser("94101");
            assertEquals(1, held.size());
            assertEquals("94101~admins", held.get(0).getChildFormValues().get("UD_PRVTSG_GROUP"));
            assertEquals(accountId, held.get(0).getAccountKey());
            assertTrue(service.isEntitlementProvisionedToUser("94101", entitlement));
            final Entitlement granted = entitlement;
            assertThrows(EntitlementAlreadyProvisionedException.class, () -> service.grantEntitlement(accountId, granted));
            service.revokeEntitlement(held.get(0));
            assertTrue(service.getEntitlementsForUser("94101").isEmpty());

            // the object allows one account per user
            assertThrows(GenericProvisioningException.class, () -> service.provision("94101",
                    new Account(new ApplicationInstance(instance.getApplicationInstanceKey()), new AccountData("94101", null, data))));

            service.grantEntitlement(accountId, entitlement);
            service.revoke(accountId);
            assertEquals("Revoked", service.getAccountDetails(accountId).getAccountStatus());
            assertFalse(service.isEntitlementProvisionedToUser("94101", entitlement));
            assertFalse(service.isApplicationInstanceProvisionedToUser("94101", instance));
        } finally {
            client.logout();
        }
    }

    private static void sql(String statement, Object... args) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement(statement)) {
            for (int i = 0; i < args.length; i++) {
                p.setObject(i + 1, args[i]);
            }
            p.executeUpdate();
        }
    }
}
