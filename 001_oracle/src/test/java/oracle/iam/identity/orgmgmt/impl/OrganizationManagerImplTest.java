/*
 * Checks the organization manager end to end through a remote admin client. It creates a parent
 * and a child under a nanoTime-unique name and reads, changes and searches them. It also sets a
 * user membership rule on the child and previews it. Disable, enable and delete are then checked
 * against the sub-organization rules, and the finally block logs out.
 */
package oracle.iam.identity.orgmgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.OrganizationAlreadyDeletedException;
import oracle.iam.identity.exception.OrganizationCreateException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.AttributeName;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;

import org.junit.jupiter.api.Test;

/**
 * A remote client creates a parent and a child organization, reads, changes and searches them,
 * and takes them through disable, enable and delete with the rules on sub-organizations.
 */
public class OrganizationManagerImplTest {

    /**
     * Ids of the organization attributes used as keys when setting and reading values.
     */
    private static final String NAME = AttributeName.ORG_NAME.getId();
    private static final String STATUS = AttributeName.ORG_STATUS.getId();
    private static final String TYPE = AttributeName.ORG_TYPE.getId();
    private static final String PARENT = AttributeName.ORG_PARENT_KEY.getId();

    @Test
    void organizationsAreManagedThroughTheirLife() throws Exception {
        String name = "OrgTest" + System.nanoTime();
        OIMClient client = TestServer.admin();
        try {
            OrganizationManager orgs = client.getService(OrganizationManager.class);
            Organization org = new Organization();
            org.setAttribute(NAME, name);
            org.setAttribute(TYPE, "Company");
            // create returns the new organization's key as a string; the child is linked to the
            // parent through that key.
            String parent = orgs.create(org);
            Organization child = new Organization();
            child.setAttribute(NAME, name + "-child");
            child.setAttribute(PARENT, parent);
            String childKey = orgs.create(child);

            Organization read = orgs.getDetails(childKey, null, false);
            assertEquals(name + "-child", read.getAttribute(NAME));
            assertEquals("Active", read.getAttribute(STATUS));
            assertEquals(parent, read.getAttribute(PARENT));
            assertEquals(name, read.getAttribute(AttributeName.ORG_PARENT_NAME.getId()));
            // Looking up by name, act_key comes back as a Long equal to the key returned by
            // create.
            assertEquals(Long.valueOf(parent), orgs.getDetails(NAME, name, null).getAttribute("act_key"));

            HashMap<String, Object> change = new HashMap<String, Object>();
            change.put(TYPE, "Department");
            orgs.modify(NAME, name + "-child", change);
            Set<String> attrs = new HashSet<String>(Arrays.asList(NAME, TYPE));
            // The trailing * with EQUAL matches both the parent's name and the child's name, which
            // starts with it, so exactly two are found.
            List<Organization> found = orgs.search(new SearchCriteria(NAME, name + "*", SearchCriteria.Operator.EQUAL), attrs, null);
            assertEquals(2, found.size());
            assertEquals("Department", orgs.getDetails(childKey, attrs, false).getAttribute(TYPE));
            List<Organization> children = orgs.getChildOrganizations(parent, attrs, null);
            assertEquals(1, children.size());
            assertEquals(childKey, children.get(0).getEntityId());
            // The chain runs from the given organization up to its root: child key first, then the
            // parent.
            assertEquals(Arrays.asList(childKey, parent),
                         Platform.getService(OrganizationManagerInternal.class).getOrganizationChainForOrg(childKey));

            // the user membership rule is kept, read back and previewed on the users
            orgs.setUserMembershipRule(childKey, new SearchRule("User Login", "XELSYS*", SearchCriteria.Operator.EQUAL));
            assertEquals("XELSYS*", orgs.getUserMembershipRule(childKey).getSecondArgument());
            List<User> members = orgs.previewDynamicUserMembership(childKey, null,
                                                                    new HashSet<String>(Arrays.asList("User Login")), null);
            assertEquals("XELSYSADM", String.valueOf(members.get(0).getAttribute("User Login")).toUpperCase());
            assertTrue(orgs.getOrganizationMembers(childKey, null, null, null).isEmpty());

            // Creating again from the same object repeats the parent's name and is refused with
            // the duplicate-name code.
            OrganizationCreateException duplicate = assertThrows(OrganizationCreateException.class, () -> orgs.create(org));
            assertEquals(OrganizationManagerConstants.DUPLICATE_ORG_NAME, duplicate.getErrorCode());
            assertThrows(NoSuchOrganizationException.class, () -> orgs.getDetails("999999999", null, false));

            // the rules on sub-organizations, then the cascade through them
            assertThrows(OrganizationDisableSubOrgsExistException.class, () -> orgs.disable(parent, false));
            orgs.disable(parent, true);
            assertEquals("Disabled", orgs.getDetails(childKey, null, false).getAttribute(STATUS));
            // One bulk call enables both keys and reports COMPLETED.
            OrganizationManagerBulkResult enabled = orgs.enable(new HashSet<String>(Arrays.asList(parent, childKey)), false);
            assertEquals("COMPLETED", enabled.getStatus());
            assertEquals("Active", orgs.getDetails(childKey, null, false).getAttribute(STATUS));
            OrganizationDeleteSubOrgsExistException refused =
                assertThrows(OrganizationDeleteSubOrgsExistException.class, () -> orgs.delete(parent, false));
            assertEquals(OrganizationManagerConstants.DELETE_FAILED_SUB_ORGS_EXIST, refused.getErrorCode());
            // The child is deleted by name. Only then may the parent be deleted, and it can still
            // be read, with the status Deleted.
            orgs.delete(NAME, name + "-child");
            orgs.delete(parent, false);
            assertEquals("Deleted", orgs.getDetails(parent, null, false).getAttribute(STATUS));
            // A deleted organization can be neither deleted nor enabled again.
            assertThrows(OrganizationAlreadyDeletedException.class, () -> orgs.delete(parent, false));
            assertThrows(OrganizationAlreadyDeletedException.class, () -> orgs.enable(parent, false));
        } finally {
            client.logout();
        }
    }
}
