/*
 * Drives the application instance and entitlement services through a remote admin client in one
 * test that logs out in finally. It first imports, under the import lock, an IT resource type and
 * instance, two application resource objects and a provisioning process with a process form on the
 * second object. It then looks up their keys by name. Those keys feed an instance that is added,
 * read, updated and searched, and then the duplicate and unknown-object checks. Next an
 * entitlement made from a lookup value is added, found, refused as a duplicate and deleted. Last,
 * deletion is compared for an instance with an account and one without.
 */
package oracle.iam.provisioning.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.DuplicateEntitlementException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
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
        // An administrator client; every service below comes from it, and the finally block logs
        // it out.
        OIMClient client = TestServer.admin();
        try {
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            // The lock is taken before the XML file is added and imported, and the import session
            // is closed right after, before other services are used.
            imports.acquireLock(true);
            // Only the second object gets a process carrying the UD_APPINST form. The instance
            // added on the first object therefore has no account form, as asserted below.
            imports.performImport(imports.addXMLFile("appinst.xml", "<xl-ddm-data><ITResourceDef name=\"AppInstTest Type\"/>"
                    + "<ITResource name=\"AppInstTest Server\"><SVD_KEY ITResourceDef=\"AppInstTest Type\"/></ITResource>"
                    + "<Resource name=\"AppInstTest Object\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
                    + "<Form name=\"UD_APPINST\" subtype=\"Process Form\"><FormField name=\"UD_APPINST_LOGIN\"/></Form>"
                    + "<Resource name=\"AppInstTest Object 2\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
                    + "<Process name=\"AppInstTest Process\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
                    + "<OBJ_KEY Resource=\"AppInstTest Object 2\"/><SDK_KEY Form=\"UD_APPINST\"/></Process></xl-ddm-data>"));
            imports.close();
            tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);
            // getLongValue reads the key from the result set, so each name is expected to match
            // one object.
            long object = objects.findObjects(Collections.singletonMap("Objects.Name", "AppInstTest Object")).getLongValue("Objects.Key");
            long object2 = objects.findObjects(Collections.singletonMap("Objects.Name", "AppInstTest Object 2")).getLongValue("Objects.Key");
            long server = client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
                    Collections.singletonMap("IT Resources.Name", "AppInstTest Server")).getLongValue("IT Resources.Key");
            ApplicationInstanceService service = client.getService(ApplicationInstanceService.class);
            // Only the name, the description "first" and the object and IT resource keys are
            // given. The returned instance carries the stored key and the names the service filled
            // in.
            ApplicationInstance added = service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest", null, "first", object, server, null, null));
            long key = added.getApplicationInstanceKey();
            // A positive key shows the instance was stored. The same key is used for every later
            // lookup, update and delete.
            assertTrue(key > 0);
            assertEquals("AppInstTest Object", added.getObjectName());
            assertEquals("AppInstTest Server", added.getItResourceName());
            assertEquals("AppInstTest", added.getDisplayName());
            assertNull(added.getAccountForm());

            assertEquals(key, service.findApplicationInstanceByName("AppInstTest").getApplicationInstanceKey());
            // The update works on an instance read back by key. Only the description is asserted,
            // but the new display name is what the prefix search below has to match.
            ApplicationInstance found = service.findApplicationInstanceByKey(key);
            found.setDescription("second");
            found.setDisplayName("App Inst Test");
            service.updateApplicationInstance(found);
            assertEquals("second", service.findApplicationInstanceByKey(key).getDescription());

            HashMap<String, Object> params = new HashMap<String, Object>();
            // Results are sorted by display name; with a single expected hit, the order itself is
            // not checked.
            params.put(ApplicationInstance.SORTEDBY, ApplicationInstance.DISPLAY_NAME);
            // Object key equality AND a display-name prefix. The prefix "app inst" is lower case
            // while the stored name is "App Inst Test", so the one hit shows BEGINS_WITH matching
            // across case.
            List<ApplicationInstance> results = service.findApplicationInstance(new SearchCriteria(
                    new SearchCriteria(ApplicationInstance.OBJ_KEY, object, SearchCriteria.Operator.EQUAL),
                    new SearchCriteria(ApplicationInstance.DISPLAY_NAME, "app inst", SearchCriteria.Operator.BEGINS_WITH),
                    SearchCriteria.Operator.AND), params);
            assertEquals(1, results.size());
            assertEquals("App Inst Test", results.get(0).getDisplayName());
            // an OR inside an AND keeps its grouping; a number is compared as not equal
            assertTrue(service.findApplicationInstance(new SearchCriteria(new SearchCriteria(
                    new SearchCriteria(ApplicationInstance.APPINST_NAME, "AppInstTest", SearchCriteria.Operator.EQUAL),
                    new SearchCriteria(ApplicationInstance.APPINST_NAME, "AppInstTest None", SearchCriteria.Operator.EQUAL),
                    SearchCriteria.Operator.OR),
                    new SearchCriteria(ApplicationInstance.OBJ_KEY, object, SearchCriteria.Operator.NOT_EQUAL),
                    SearchCriteria.Operator.AND), null).isEmpty());

            // unique names and object/IT resource pairs, known objects
            assertThrows(DuplicateApplicationInstanceNameException.class, () -> service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest", null, null, object2, server, null, null)));
            // The same object and IT resource as the first instance under a new name. Here the
            // pair is refused, while the name clash above used another object.
            assertThrows(DuplicateApplicationInstanceException.class, () -> service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest Again", null, null, object, server, null, null)));
            // The object key -1 is expected to match no resource object, so the add fails on the
            // object lookup.
            assertThrows(ObjectNotFoundException.class, () -> service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest None", null, null, -1L, server, null, null)));

            // entitlements of the instance's object and IT resource, named after a lookup value
            tcLookupOperationsIntf lookups = client.getService(tcLookupOperationsIntf.class);
            // The lookup's one value has code server key + "~grp" and decode "AppInstTest Group".
            // The entitlement reads these back as its code and its display name.
            lookups.addLookupCode("Lookup.AppInstTest.Groups");
            lookups.addLookupValue("Lookup.AppInstTest.Groups", server + "~grp", "AppInstTest Group", "", "");
            EntitlementService entitlements = client.getService(EntitlementService.class);
            Entitlement entitlement = new Entitlement();
            entitlement.setObjectKey(object);
            entitlement.setItResourceKey(server);
            // The key comes from the result set of the lookup's values, which holds the one value
            // just added.
            entitlement.setLookupValueKey(lookups.getLookupValues("Lookup.AppInstTest.Groups")
                    .getLongValue("Lookup Definition.Lookup Code Information.Key"));
            long entitlementKey = entitlements.addEntitlement(entitlement).getEntitlementKey();
            // The entitlement code is taken from the lookup value's code, e.g. key 5 gives
            // "5~grp".
            assertEquals(server + "~grp", entitlements.findEntitlement(entitlementKey).getEntitlementCode());
            List<Entitlement> ofInstance = entitlements.findEntitlements(new SearchCriteria(
                    new SearchCriteria(Entitlement.ENTITLEMENT_OBJECTKEY, object, SearchCriteria.Operator.EQUAL),
                    new SearchCriteria(Entitlement.ENTITLEMENT_ITRESOURCEKEY, server, SearchCriteria.Operator.EQUAL),
                    SearchCriteria.Operator.AND), null);
            assertEquals(1, ofInstance.size());
            assertEquals("AppInstTest Group", ofInstance.get(0).getDisplayName());
            // Adding the same entitlement object again, with the same object, IT resource and
            // lookup value, is refused.
            assertThrows(DuplicateEntitlementException.class, () -> entitlements.addEntitlement(entitlement));
            // The first delete reports true; the second reports false for a key that is already
            // gone, rather than throwing.
            assertTrue(entitlements.deleteEntitlement(entitlementKey));
            assertFalse(entitlements.deleteEntitlement(entitlementKey));

            // an instance with an account is only marked deleted, one without is removed
            long other = service.addApplicationInstance(
                    new ApplicationInstance("AppInstTest 2", null, null, object2, server, null, null)).getApplicationInstanceKey();
            // Provisioning a new user on the second instance gives it an account with empty form
            // data, which changes how the delete below behaves.
            client.getService(ProvisioningService.class).provision(TestServer.user(client, "appinsttest", "App", "Inst"),
                    new Account(new ApplicationInstance(other), new AccountData(null, null, new HashMap<String, Object>())));
            // With an account, delete keeps the instance: it is still found by key, with the
            // soft-delete flag set, but a search by name no longer returns it.
            service.deleteApplicationInstance(other);
            assertTrue(service.findApplicationInstanceByKey(other).isSoftDelete());
            assertTrue(service.findApplicationInstance(new SearchCriteria(ApplicationInstance.APPINST_NAME,
                    "AppInstTest 2", SearchCriteria.Operator.EQUAL), null).isEmpty());
            // The first instance has no account, so it is removed outright; both the lookup by key
            // and a second delete then throw not-found.
            service.deleteApplicationInstance(key);
            assertThrows(ApplicationInstanceNotFoundException.class, () -> service.findApplicationInstanceByKey(key));
            assertThrows(ApplicationInstanceNotFoundException.class, () -> service.deleteApplicationInstance(key));
        } finally {
            client.logout();
        }
    }
}
