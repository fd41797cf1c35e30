package oracle.iam.provisioning.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.DuplicateEntitlementException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;

import org.junit.jupiter.api.Test;

/**
 * A remote client adds an application instance on a resource object and IT resource, finds,
 * changes, searches and deletes it, and an entitlement of it; names, object/IT resource pairs and
 * entitlement codes stay unique, and an instance with accounts is only marked deleted.
 */
public class ApplicationInstanceServiceImplTest {

    @Test
    void applicationInstancesAreKeptAndFound() throws Exception {
        TestServer.start();
        sql("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, OBJ_TYPE) VALUES (?, ?, 'Application')", 93101L, "AppInstTest Object");
        sql("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, OBJ_TYPE) VALUES (?, ?, 'Application')", 93102L, "AppInstTest Object 2");
        sql("INSERT INTO SVR (SVR_KEY, SVR_NAME) VALUES (?, ?)", 93101L, "AppInstTest Server");
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            ApplicationInstanceService service = client.getService(ApplicationInstanceService.class);
            ApplicationInstance added = service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest", null, "first", 93101L, 93101L, null, null));
            long key = added.getApplicationInstanceKey();
            assertTrue(key > 0);
            assertEquals("AppInstTest Object", added.getObjectName());
            assertEquals("AppInstTest Server", added.getItResourceName());
            assertEquals("AppInstTest", added.getDisplayName());
            assertNull(added.getAccountForm());

            assertEquals(key, service.findApplicationInstanceByName("AppInstTest").getApplicationInstanceKey());
            ApplicationInstance found = service.findApplicationInstanceByKey(key);
            found.setDescription("second");
            found.setDisplayName("App Inst Test");
            service.updateApplicationInstance(found);
            assertEquals("second", service.findApplicationInstanceByKey(key).getDescription());

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put(ApplicationInstance.SORTEDBY, ApplicationInstance.DISPLAY_NAME);
            List<ApplicationInstance> results = service.findApplicationInstance(new SearchCriteria(
                    new SearchCriteria(ApplicationInstance.OBJ_KEY, 93101L, SearchCriteria.Operator.EQUAL),
                    new SearchCriteria(ApplicationInstance.DISPLAY_NAME, "app inst", SearchCriteria.Operator.BEGINS_WITH),
                    SearchCriteria.Operator.AND), params);
            assertEquals(1, results.size());
            assertEquals("App Inst Test", results.get(0).getDisplayName());

            // unique names and object/IT resource pairs, known objects
            assertThrows(DuplicateApplicationInstanceNameException.class, () -> service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest", null, null, 93102L, 93101L, null, null)));
            assertThrows(DuplicateApplicationInstanceException.class, () -> service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest Again", null, null, 93101L, 93101L, null, null)));
            assertThrows(ObjectNotFoundException.class, () -> service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest None", null, null, 93199L, 93101L, null, null)));

            // entitlements of the instance's object and IT resource, named after a lookup value
            sql("INSERT INTO LKU (LKU_KEY, LKU_TYPE_STRING_KEY) VALUES (?, ?)", 93101L, "Lookup.AppInstTest.Groups");
            sql("INSERT INTO LKV (LKV_KEY, LKU_KEY, LKV_ENCODED, LKV_DECODED) VALUES (?, ?, ?, ?)", 93101L, 93101L, "93101~grp",
                    "AppInstTest Group");
            EntitlementService entitlements = client.getService(EntitlementService.class);
            Entitlement entitlement = new Entitlement();
            entitlement.setObjectKey(93101L);
            entitlement.setItResourceKey(93101L);
            entitlement.setLookupValueKey(93101L);
            long entitlementKey = entitlements.addEntitlement(entitlement).getEntitlementKey();
            assertEquals("93101~grp", entitlements.findEntitlement(entitlementKey).getEntitlementCode());
            List<Entitlement> ofInstance = entitlements.findEntitlements(new SearchCriteria(
                    new SearchCriteria(Entitlement.ENTITLEMENT_OBJECTKEY, 93101L, SearchCriteria.Operator.EQUAL),
                    new SearchCriteria(Entitlement.ENTITLEMENT_ITRESOURCEKEY, 93101L, SearchCriteria.Operator.EQUAL),
                    SearchCriteria.Operator.AND), null);
            assertEquals(1, ofInstance.size());
            assertEquals("AppInstTest Group", ofInstance.get(0).getDisplayName());
            assertThrows(DuplicateEntitlementException.class, () -> entitlements.addEntitlement(entitlement));
            assertTrue(entitlements.deleteEntitlement(entitlementKey));
            assertFalse(entitlements.deleteEntitlement(entitlementKey));

            // an instance with an account is only marked deleted, one without is removed
            long other = service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest 2", null, null, 93102L, 93101L, null, null)).getApplicationInstanceKey();
            sql("INSERT INTO OIU (OIU_KEY, APP_INSTANCE_KEY) VALUES (?, ?)", 93101L, other);
            service.deleteApplicationInstance(other);
            assertTrue(service.findApplicationInstanceByKey(other).isSoftDelete());
            assertTrue(service.findApplicationInstance(new SearchCriteria(ApplicationInstance.APPINST_NAME,
                    "AppInstTest 2", SearchCriteria.Operator.EQUAL), null).isEmpty());
            service.deleteApplicationInstance(key);
            assertThrows(ApplicationInstanceNotFoundException.class, () -> service.findApplicationInstanceByKey(key));
            assertThrows(ApplicationInstanceNotFoundException.class, () -> service.deleteApplicationInstance(key));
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
