/*
 * Tests the organization operations of a remote client on a test server. Both tests share one
 * administrator client and service, logged in by @BeforeAll and logged out by @AfterAll. One test
 * builds a parent with a child organization and follows it through search, disabling and deletion.
 * The other sees a second organization refused when its name differs from an existing one only in
 * case. The attributes helper builds the creation map used by both tests.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcDuplicateOrganizationException;
import Thor.API.Exceptions.tcInvalidOperationException;
import Thor.API.Operations.tcOrganizationOperationsIntf;
import Thor.API.tcResultSet;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The organization operations as a remote client calls them: an organization with a
 * sub-organization, found, disabled and deleted; a second organization of the same name refused.
 */
public class tcOrganizationOperationsBeanTest {

    private static OIMClient client;
    private static tcOrganizationOperationsIntf organizations;

    @BeforeAll
    static void login() throws Exception {
        client = TestServer.admin();
        organizations = client.getService(tcOrganizationOperationsIntf.class);
    }

    @AfterAll
    static void logout() {
        client.logout();
    }

    @Test
    void subOrganizationIsFoundDisabledAndDeleted() throws Exception {
        long parent = organizations.createOrganization(attributes("Org Test Parent", null));
        // The parent key is passed as a string, so the child is created under the organization
        // just made.
        long child = organizations.createOrganization(attributes("Org Test Child", Long.toString(parent)));

        // The lowercase pattern org test c* finds Org Test Child but not Org Test Parent, so the
        // name search ignores case.
        tcResultSet found = organizations.findOrganizations(Map.of("Organizations.Organization Name", "org test c*"));
        assertEquals(1, found.getRowCount());
        assertEquals(child, found.getLongValue("Organizations.Key"));
        assertEquals("Org Test Parent", found.getStringValue("Organizations.Parent Organization Name"));
        assertEquals(1, organizations.getNumberOfSubOrgs(parent));

        // Disabling an organization that is already disabled is refused with a message starting
        // ACT.INVALID_STATUS.
        organizations.disableOrganization(child);
        tcInvalidOperationException disabled = assertThrows(tcInvalidOperationException.class,
                () -> organizations.disableOrganization(child));
        assertTrue(disabled.getMessage().startsWith("ACT.INVALID_STATUS"), disabled.getMessage());
        // a parent with a sub-organization that is not deleted stays
        tcInvalidOperationException parentStays = assertThrows(tcInvalidOperationException.class,
                () -> organizations.deleteOrganization(parent));
        assertTrue(parentStays.getMessage().startsWith("ACT.DELETE_NOT_ALLOWED"), parentStays.getMessage());

        // The child is listed before the parent. Deleted organizations can still be found by the
        // status Deleted, and afterwards the parent answers no sub-organizations.
        organizations.deleteOrganizations(new long[] { child, parent });
        tcResultSet deleted = organizations.findOrganizations(Map.of("Organizations.Organization Name", "Org Test*",
                "Organizations.Organization Status", "Deleted"));
        assertEquals(2, deleted.getRowCount());
        assertEquals(0, organizations.getSubOrganizations(parent).getRowCount());
    }

    @Test
    void sameNameIsRefused() throws Exception {
        // The second name differs only in case, and the two names still count as the same.
        organizations.createOrganization(attributes("Org Test Unique", null));
        assertThrows(tcDuplicateOrganizationException.class,
                () -> organizations.createOrganization(attributes("org test unique", null)));
    }

    /**
     * A null parentKey leaves out the parent key and gives a top-level organization; Company is
     * set as the customer type for each organization.
     */
    private static Map<String, String> attributes(String name, String parentKey) {
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("Organizations.Organization Name", name);
        attributes.put("Organizations.Organization Customer Type", "Company");
        if (parentKey != null) {
            attributes.put("Organizations.Parent Key", parentKey);
        }
        return attributes;
    }
}
