/*
 * Checks the access policy operations through a remote admin client on the test server. Setup runs
 * once before the test: it imports two resource objects, looks up their keys by name, creates a
 * group through the role manager and gets the policy service, and all of these sit in static
 * fields the test reads. The single test creates one policy that provisions the first object with
 * process form data for the group. It reads the policy back through the find, assignment, data and
 * by-resource lookups, then expects data for the second object, which is not on the policy, to be
 * refused.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcObjectNotAssignedException;
import Thor.API.Operations.tcAccessPolicyOperationsIntf;
import Thor.API.Operations.tcAccessPolicyOperationsIntf.PolicyNLAObjectActionType;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.Map;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The access policy operations as a remote client calls them: a policy for a group that
 * provisions an object with process form data; data for an object not on the policy refused.
 */
public class tcAccessPolicyOperationsBeanTest {

    /**
     * Process form key used for the policy's object data and for the refused request; setup
     * creates no form, so the value is passed as it stands.
     */
    private static final long FORM = 9204;

    /**
     * OBJECT goes on the policy; its key is filled once in login.
     */
    private static long OBJECT;
    /**
     * Kept off the policy so that setting data for it provokes the refusal.
     */
    private static long OTHER_OBJECT;
    /**
     * Key of the group the policy is assigned to, parsed from the role manager's entity id.
     */
    private static long GROUP;

    /**
     * Shared by the whole class: opened in login, released in logout.
     */
    private static OIMClient client;
    private static tcAccessPolicyOperationsIntf policies;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
        // Both resources come from one import so their keys can be looked up by name right after;
        // object takes the first row the name search returns.
        TestObjects.importXml(client, "<xl-ddm-data><Resource name=\"Policy Test Object\"/><Resource name=\"Policy Test Other\"/>"
                + "</xl-ddm-data>");
        OBJECT = TestObjects.object(client, "Policy Test Object");
        OTHER_OBJECT = TestObjects.object(client, "Policy Test Other");
        // Built without an id; the id comes back from create and becomes the group key.
        Role group = new Role((String) null);
        group.setAttribute(RoleManagerConstants.ROLE_NAME, "Policy Test Group");
        GROUP = Long.parseLong(client.getService(RoleManager.class).create(group).getEntityId());
        policies = client.getService(tcAccessPolicyOperationsIntf.class);
    }

    @AfterAll
    static void logout() {
        // Runs after all tests, also when they fail, so the session is always released.
        client.logout();
    }

    @Test
    void policyWithObjectDataIsFoundAndRead() throws Exception {
        // The one field value put here is what getDataSpecifiedForObject must return later.
        AccessPolicyResourceData data = new AccessPolicyResourceData(OBJECT, FORM);
        data.getFormData().put("UD_TEST_SERVER", "ldap-1");
        // The object and action arrays are paired by index, so OBJECT gets DISABLE; the group
        // array and the data array each hold one entry.
        long policy = policies.createAccessPolicy(Map.of("Access Policies.Name", "Policy Test"), new long[] { OBJECT },
                new PolicyNLAObjectActionType[] { PolicyNLAObjectActionType.DISABLE }, new long[] { GROUP }, null,
                new AccessPolicyResourceData[] { data });

        // The pattern differs in case and ends with *, yet must match exactly one policy, this
        // one; a second policy named Policy Test on the server would make the count 2.
        tcResultSet found = policies.findAccessPolicies(Map.of("Access Policies.Name", "policy t*"));
        assertEquals(1, found.getRowCount());
        assertEquals(policy, found.getLongValue("Access Policies.Key"));
        // A policy created without a priority is expected to take the lowest priority the service
        // reports.
        assertEquals(policies.getLowestPriority(), found.getIntValue("Access Policies.Priority"));

        tcResultSet objects = policies.getAssignedObjects(policy);
        assertEquals("Policy Test Object", objects.getStringValue("Objects.Name"));
        // The DISABLE action passed at creation is expected back as the string 2 in this column.
        assertEquals("2", objects.getStringValue("Access Policy-Resource Objects.Revoke Objects"));
        assertEquals("Policy Test Group", policies.getAssignedGroups(policy).getStringValue("Groups.Group Name"));
        assertEquals("ldap-1", policies.getDataSpecifiedForObject(policy, OBJECT, FORM).getFormData().get("UD_TEST_SERVER"));
        // The lookup by resource name has to find this policy through OBJECT's name.
        assertEquals(policy, policies.getAccessPolicyByResourceName("Policy Test Object").getLongValue("Access Policies.Key"));

        // OTHER_OBJECT exists but is not on the policy, so setting data for it must throw with a
        // message starting with POL.OBJ_NOT_ASSIGNED; the message is passed to assertTrue so a
        // failure shows it.
        tcObjectNotAssignedException refused = assertThrows(tcObjectNotAssignedException.class,
                () -> policies.setDataSpecifiedForObject(policy, OTHER_OBJECT, FORM,
                new AccessPolicyResourceData(OTHER_OBJECT, FORM)));
        assertTrue(refused.getMessage().startsWith("POL.OBJ_NOT_ASSIGNED"), refused.getMessage());
    }
}
