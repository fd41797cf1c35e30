/*
 * Exercises the role and role-category services end to end through an administrator client on the
 * test server. The first test builds a category and two roles, grants the child to the
 * administrator and links parent over child. It then checks direct against inherited grants,
 * search, revocation, a membership rule and deletion. The second test drives the request forms and
 * polls each request until it completes. Every name carries a per-run suffix from the nanosecond
 * clock so reruns do not collide, and each test logs its client out in a finally block whatever
 * the outcome.
 */
package oracle.iam.identity.rolemgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.grc.sod.impl.SILServiceImplTest;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.RoleAlreadyExistsException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.RequestStage;

import org.junit.jupiter.api.Test;

/**
 * A remote client creates roles, grants one to the administrator, builds a hierarchy, searches and
 * deletes them, and creates and finds a role category. Its request forms submit requests (a create
 * of a name taken is refused) that are carried out.
 */
public class RoleManagerImplTest {

    @Test
    void rolesGrantsHierarchyAndCategories() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            // Base 36 keeps the suffix short, e.g. 1234567890 renders as "kf12oi"; unique names
            // per run keep roles left over from earlier runs from tripping the already-exists
            // checks.
            String suffix = Long.toString(System.nanoTime(), 36);
            RoleCategoryManager categories = client.getService(RoleCategoryManager.class);
            // The cast picks the constructor that takes a key; with a null key the entity is new
            // and its key comes back from create.
            RoleCategory category = new RoleCategory((String) null);
            category.setName("Test Category " + suffix);
            String categoryKey = categories.create(category).getEntityId();
            // The lookup uses the lowercased name, so it only passes if category names are matched
            // without regard to case.
            assertEquals(categoryKey, categories.getDetails(RoleManagerConstants.ROLE_CATEGORY_NAME,
                    "test category " + suffix, null).getEntityId());

            RoleManager roles = client.getService(RoleManager.class);
            String parent = roles.create(role("Parent " + suffix, categoryKey)).getEntityId();
            String child = roles.create(role("Child " + suffix, null)).getEntityId();
            Role details = roles.getDetails(parent, null);
            assertEquals("Parent " + suffix, details.getName());
            assertEquals("Parent " + suffix, details.getDisplayName());
            // The key was set as a String but the attribute reads back as a Long, so the expected
            // value is converted first.
            assertEquals(Long.valueOf(categoryKey), details.getAttribute(RoleManagerConstants.RoleAttributeName.CATEGORY_KEY.getId()));
            // The name differs from the existing role only in case and is still refused, so role
            // names clash regardless of case.
            assertThrows(RoleAlreadyExistsException.class, () -> roles.create(role("PARENT " + suffix, null)));
            // A key-only Role carrying just the display name makes modify change that one
            // attribute; the nanosecond number then serves as a purely numeric lookup value.
            Role numbered = new Role(child);
            numbered.setAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME, Long.toString(System.nanoTime()));
            roles.modify(numbered);
            assertEquals(child, roles.getDetails(RoleManagerConstants.ROLE_DISPLAY_NAME,
                    numbered.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME), null).getEntityId());
            // The category still holds the parent role, so deleting it is refused here; it is
            // deleted at the end once both roles are gone.
            assertThrows(ValidationFailedException.class, () -> categories.delete(categoryKey));

            // The role is named in lowercase and the grantee by login, so the administrator's key
            // is read back from the member list on the next line.
            roles.grantRole(RoleManagerConstants.ROLE_NAME, "child " + suffix, "User Login", "XELSYSADM");
            String admin = roles.getRoleMembers(child, true).get(0).getEntityId();
            roles.addRoleRelationship(parent, child);
            // Linking back the other way would form a cycle and is refused.
            assertThrows(ValidationFailedException.class, () -> roles.addRoleRelationship(child, parent));
            // The third argument restricts the check to direct grants: the administrator holds the
            // child directly but the parent only through the hierarchy, so only the false form
            // counts him for the parent.
            assertTrue(roles.isRoleGranted(child, admin, true));
            assertFalse(roles.isRoleGranted(parent, admin, true));
            assertTrue(roles.isRoleGranted(parent, admin, false));
            assertEquals(Collections.singletonList(admin), keys(roles.getRoleMembers(child, true)));
            // The parent's indirect members are the child's members, reached through the
            // relationship added above.
            assertEquals(Collections.singletonList(admin), keys(roles.getRoleIndirectMembers(parent, null, null, null)));
            assertTrue(roles.isRoleParent(parent, child, true));
            assertEquals(child, roles.getRoleChildren(parent, true).get(0).getEntityId());

            // The leading wildcard matches both roles ending in the suffix; only the name
            // attribute is fetched, and the child is expected first in the order the server
            // returns.
            List<Role> found = roles.search(new SearchCriteria(RoleManagerConstants.ROLE_NAME, "*" + suffix,
                    SearchCriteria.Operator.EQUAL), Collections.singleton(RoleManagerConstants.ROLE_NAME), null);
            assertEquals(2, found.size());
            assertEquals("Child " + suffix, found.get(0).getName());

            // Once the link is removed the inherited grant disappears with it.
            roles.removeRoleRelationship(parent, child);
            assertFalse(roles.isRoleGranted(parent, admin, false));
            roles.revokeRoleGrant(child, Collections.singleton(admin));
            assertTrue(roles.getRoleMembers(child, true).isEmpty());

            // After the direct grant is revoked, a rule on the login makes the administrator a
            // member again, this time dynamically.
            roles.setUserMembershipRule(child, new SearchRule("User Login", "XELSYSADM", SearchCriteria.Operator.EQUAL));
            assertTrue(roles.isRoleDynamicallyGranted(child, admin));
            assertEquals(Collections.singletonList(admin), keys(roles.getDynamicRoleMembers(child)));

            // Both delete forms are covered, by key and by name; the category can only be removed
            // after this.
            roles.delete(child);
            roles.delete(RoleManagerConstants.ROLE_NAME, "Parent " + suffix);
            assertThrows(NoSuchRoleException.class, () -> roles.getDetails(parent, null));
            categories.delete(categoryKey);
        } finally {
            client.logout();
        }
    }

    @Test
    void requestFormsSubmitRequestsThatAreCarriedOut() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            String suffix = Long.toString(System.nanoTime(), 36);
            RoleManager roles = client.getService(RoleManager.class);
            RequestService requests = client.getService(RequestService.class);
            String created = roles.createRequest(role("Requested " + suffix, null));
            // Request forms return a request id instead of acting at once, so the role can only be
            // read after the request reaches the completed stage.
            SILServiceImplTest.awaitStatus(requests, created, RequestStage.STAGE_COMPLETED);
            String key = roles.getDetails(RoleManagerConstants.ROLE_NAME, "Requested " + suffix, null).getEntityId();
            // A second request for a taken name is refused at submission with a validation error
            // and the expected code, not with RoleAlreadyExistsException.
            assertEquals("IAM-2040450", assertThrows(ValidationFailedException.class,
                    () -> roles.createRequest(role("Requested " + suffix, null))).getErrorCode());

            Role change = new Role(key);
            change.setAttribute(RoleManagerConstants.ROLE_DESCRIPTION, "changed by request");
            SILServiceImplTest.awaitStatus(requests, roles.modifyRequest(change), RequestStage.STAGE_COMPLETED);
            assertEquals("changed by request", roles.getDetails(key, null).getAttribute(RoleManagerConstants.ROLE_DESCRIPTION));

            // The values TestServer.user returns are used below as user keys; the set feeds a
            // single grant request for both users.
            Set<String> users = new HashSet<String>(Arrays.asList(
                    TestServer.user(client, "rqa" + suffix, "Ann", "Req"), TestServer.user(client, "rqb" + suffix, "Bob", "Req")));
            SILServiceImplTest.awaitStatus(requests, roles.grantRoleRequest(key, users), RequestStage.STAGE_COMPLETED);
            for (String user : users) {
                assertTrue(roles.isRoleGranted(key, user, true));
            }

            // Deletion through a request also has to complete before the role is gone.
            SILServiceImplTest.awaitStatus(requests, roles.deleteRequest(key), RequestStage.STAGE_COMPLETED);
            assertThrows(NoSuchRoleException.class, () -> roles.getDetails(key, null));
        } finally {
            client.logout();
        }
    }

    /**
     * Builds an unsaved role with only a name and, when given, a category key; without a key the
     * category attribute is left unset.
     */
    private static Role role(String name, String categoryKey) {
        Role role = new Role((String) null);
        role.setAttribute(RoleManagerConstants.ROLE_NAME, name);
        if (categoryKey != null) {
            role.setAttribute(RoleManagerConstants.RoleAttributeName.CATEGORY_KEY.getId(), categoryKey);
        }
        return role;
    }

    /**
     * Reduces users to their keys so member lists compare as plain string lists.
     */
    private static List<String> keys(List<User> users) {
        return users.stream().map(User::getEntityId).collect(java.util.stream.Collectors.toList());
    }
}
