/*
 * Exercises the authorization services against the shared test server through remote OIMClient
 * logins. The first test logs in as xelsysadm, checks its access, and then adds, lists and removes
 * a scoped admin role membership and a role publication on a new organization tree. The second
 * test builds organizations, users and manager chains as xelsysadm. It then logs in as a scoped
 * user administrator and as a plain manager to check access decisions, denials and which users
 * appear in a paged search. Names end in System.nanoTime so that repeated runs on one domain do
 * not clash over logins or organization names.
 */
package oracle.iam.platform.authopss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.AttributeName;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.authopss.api.PolicyConstants.AdminRole;
import oracle.iam.platform.authopss.api.PolicyConstants.CommonActions;
import oracle.iam.platform.authopss.api.PolicyConstants.UserActions;
import oracle.iam.platform.authopss.api.PolicyConstants.OrganizationActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platformservice.api.AdminRoleService;
import oracle.iam.platformservice.api.AuthorizationOPSSService;
import oracle.iam.platformservice.api.EntityPublicationService;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;

import org.junit.jupiter.api.Test;

/**
 * A remote client, the administrator of the new domain, holds the system administrator role, so
 * the access checks pass; it puts itself in a scoped admin role of a new sub-organization, finds
 * the membership there and from the parent organization, and removes it; it publishes a role to
 * the sub-organization, lists and removes the publication.
 */
public class AuthorizationServicesTest {

    @Test
    void membershipsAndPublicationsAreKept() throws Exception {
        TestServer.start();
        // The nanoTime suffix keeps the organization names unique on a domain that outlives a
        // single test.
        String name = "AuthzTest" + System.nanoTime();
        String adminKey;
        // The admin's user key is read from the database by its upper-case login, because the
        // services below take the key and not the login.
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT USR_KEY FROM USR WHERE USR_LOGIN = 'XELSYSADM'");
             ResultSet rs = p.executeQuery()) {
            assertTrue(rs.next());
            adminKey = rs.getString(1);
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        // the calls carry the caller in their context: the services check the access of its user key
        ContextManager.pushContext(null, ContextManager.ContextTypes.ADMIN, null);
        ContextManager.setOIMUser("XELSYSADM");
        try {
            // ADD_ADMIN on organizations is checked with a null entity id, so it asks about the
            // resource type and not about one organization.
            assertTrue(client.getService(AuthorizationOPSSService.class)
                       .hasAccess(adminKey, Resources.ORGANIZATION, null, OrganizationActions.ADD_ADMIN).isAllowed());

            OrganizationManager orgs = client.getService(OrganizationManager.class);
            Organization org = new Organization();
            org.setAttribute(AttributeName.ORG_NAME.getId(), name);
            org.setAttribute(AttributeName.ORG_TYPE.getId(), "Company");
            // create returns the new organization's key, which becomes the child's parent key
            // below.
            String parent = orgs.create(org);
            Organization child = new Organization();
            child.setAttribute(AttributeName.ORG_NAME.getId(), name + "-child");
            child.setAttribute(AttributeName.ORG_TYPE.getId(), "Department");
            // Setting the parent key makes the child a sub-organization, and the parent-scope
            // listing below relies on that.
            child.setAttribute(AttributeName.ORG_PARENT_KEY.getId(), parent);
            String childKey = orgs.create(child);

            AdminRoleService roles = client.getService(AdminRoleService.class);
            // The domain's admin holds the system administrator role exactly once, as the
            // assertion requires.
            List<AdminRoleMembership> sysAdmin =
                roles.listUsersMembership(adminKey, AdminRole.SYSTEM_ADMINISTRATOR.getAdminRoleName(), null, false, null);
            assertEquals(1, sysAdmin.size());
            // The membership is scoped to the child organization; the returned copy carries the id
            // that the assertion checks.
            AdminRoleMembership added = roles.addAdminRoleMembership(
                new AdminRoleMembership(adminKey, roles.getAdminRole("OrganizationAdministrator"), childKey, false));
            assertNotNull(added.getRoleMembershipId());
            // Listing at the child's own scope with false finds the single direct membership.
            List<AdminRoleMembership> direct = roles.listUsersMembership(adminKey, "OrganizationAdministrator", childKey, false, null);
            assertEquals(1, direct.size());
            assertEquals(childKey, direct.get(0).getScopeId());
            // Listing at the parent with true also finds memberships in its sub-organizations, and
            // reports the child as the scope and the parent as the root scope.
            List<AdminRoleMembership> fromParent = roles.listUsersMembership(adminKey, "OrganizationAdministrator", parent, true, null);
            assertEquals(1, fromParent.size());
            assertEquals(childKey, fromParent.get(0).getScopeId());
            assertEquals(parent, fromParent.get(0).getRootScopeId());
            // The same listing with false at the parent finds nothing, because the membership is
            // on the child only.
            assertTrue(roles.listUsersMembership(adminKey, "OrganizationAdministrator", parent, false, null).isEmpty());
            assertTrue(roles.removeAdminRoleMembership(direct.get(0)));
            // After removal, a listing with a null scope and true must be empty as well.
            assertTrue(roles.listUsersMembership(adminKey, "OrganizationAdministrator", null, true, null).isEmpty());

            EntityPublicationService publications = client.getService(EntityPublicationService.class);
            // A role key that the test never creates; the publication calls below take it as
            // given.
            String roleKey = "424242";
            List<EntityPublication> published = publications.addEntityPublications(
                Collections.singletonList(new EntityPublication(roleKey, Resources.ROLE, childKey, true)));
            assertEquals(1, published.size());
            List<EntityPublication> listed = publications.listEntityPublications(Resources.ROLE, roleKey, null);
            assertEquals(1, listed.size());
            assertEquals(childKey, listed.get(0).getScopeId());
            assertEquals(Resources.ROLE, listed.get(0).getEntityTypeAsEnum());
            assertTrue(listed.get(0).isHierarchicalScope());
            assertEquals(1, publications.listEntityPublicationsInScope(Resources.ROLE, childKey, null).size());
            // The listed publications are removed; a second removal of the same list returns false
            // because nothing is left to remove.
            assertTrue(publications.removeEntityPublications(listed));
            assertTrue(publications.listEntityPublications(Resources.ROLE, roleKey, null).isEmpty());
            assertFalse(publications.removeEntityPublications(listed));
        } finally {
            // The context is cleared before logout so no ADMIN context stays on the thread for
            // later tests.
            ContextManager.clearContext();
            client.logout();
        }
    }

    /**
     * With the shipped policies, the administrator moves a user to another organization and gives
     * him a manager; a user administrator of two organizations moves him back into one of them and
     * manages him. The scoped admin may view and modify the users of its organizations and of none
     * other, as the authorization service decides and through the user manager. A page of users
     * holds those its caller may view (himself, the users he manages, directly or not, and his admin
     * role's organizations), though other users come first in the order: for the scoped admin and
     * for a plain manager; the scoped admin's direct reports are his, in or out of his organizations.
     */
    @Test
    void scopedAdministratorAndManagerActOnAndPageTheirUsers() throws Exception {
        TestServer.start();
        // Logins are upper case with a unique suffix, so the prefix search in firstPage sees only
        // this run's users.
        String name = "AUTHZSCOPE" + System.nanoTime();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        String first;
        String adminKey;
        String inside;
        String outside;
        String managed;
        try {
            OrganizationManager orgs = client.getService(OrganizationManager.class);
            // Three organizations: the scoped admin will administer the first two (-a and -b), and
            // -out stays outside his reach.
            first = orgs.create(organization(name + "-a"));
            String second = orgs.create(organization(name + "-b"));
            String other = orgs.create(organization(name + "-out"));
            UserManager users = client.getService(UserManager.class);
            adminKey = users.create(user(name + "ADM", first, null)).getEntityId();
            String managerKey = users.create(user(name + "MGR", other, null)).getEntityId();
            // Both users get a known password so the test can log in as them below.
            for (String key : new String[] { adminKey, managerKey }) {
                users.changePassword(key, "Authz-Scope-1".toCharArray(), false, false);
            }
            // C1 starts in -out and is moved by xelsysadm into -b under MGR; later the scoped
            // admin moves it again.
            inside = users.create(user(name + "C1", other, null)).getEntityId();
            users.modify(move(inside, second, managerKey));
            assertMoved(users, inside, second, managerKey);
            outside = users.create(user(name + "OUT", other, null)).getEntityId();
            // Z1 reports directly to ADM and Z2 reports to Z1, so Z2 is ADM's indirect report;
            // both stay in -out.
            managed = users.create(user(name + "Z1", other, adminKey)).getEntityId();
            users.create(user(name + "Z2", other, managed));
            // C2 and C3 report to MGR and sit in -out, where no admin role reaches them.
            users.create(user(name + "C2", other, managerKey));
            users.create(user(name + "C3", other, managerKey));
            AdminRoleService roles = client.getService(AdminRoleService.class);
            // ADM becomes UserAdministrator of -a and -b, so both the source and the target of the
            // move below lie in his scope.
            for (String scope : new String[] { first, second }) {
                roles.addAdminRoleMembership(new AdminRoleMembership(adminKey, roles.getAdminRole("UserAdministrator"), scope, false));
            }
        } finally {
            client.logout();
        }

        OIMClient admin = new OIMClient(TestServer.env());
        admin.login(name + "ADM", "Authz-Scope-1".toCharArray());
        try {
            UserManager users = admin.getService(UserManager.class);
            // C1 moves from -b into -a with ADM as its manager; this is allowed only because ADM
            // administers both organizations.
            users.modify(move(inside, first, adminKey));
            assertMoved(users, inside, first, adminKey);
            AuthorizationOPSSService authz = admin.getService(AuthorizationOPSSService.class);
            // C1 is now in -a, so viewing and modifying it is allowed, while OUT in -out is denied
            // both.
            assertTrue(authz.hasAccess(adminKey, Resources.USER, inside, CommonActions.VIEW_SEARCH_ENTITY).isAllowed());
            assertTrue(authz.hasAccess(adminKey, Resources.USER, inside, UserActions.MODIFY_USER_ACCOUNT).isAllowed());
            assertFalse(authz.hasAccess(adminKey, Resources.USER, outside, CommonActions.VIEW_SEARCH_ENTITY).isAllowed());
            assertFalse(authz.hasAccess(adminKey, Resources.USER, outside, UserActions.MODIFY_USER_ACCOUNT).isAllowed());
            assertTrue(authz.allowedActions(adminKey, Resources.USER).contains(UserActions.MODIFY_USER_ACCOUNT.getId()));
            // UserAdministrator gives no organization actions, so the allowed set for
            // organizations is empty.
            assertTrue(authz.allowedActions(adminKey, Resources.ORGANIZATION).isEmpty());
            // Through the user manager, reading or changing OUT fails with AccessDeniedException,
            // matching the denials above.
            assertThrows(AccessDeniedException.class, () -> users.getDetails(outside, null, false));
            assertThrows(AccessDeniedException.class,
                         () -> users.modify(new User(outside, new HashMap<String, Object>(Collections.singletonMap("First Name", "Changed")))));

            // The descending prefix order is Z2, Z1, OUT, MGR, C3, C2, C1, ADM; ADM may see only
            // Z2, Z1, C1 and himself, so rows 1 to 3 are Z2, Z1, C1, although OUT, MGR and the
            // others sort first.
            assertEquals(List.of(name + "Z2", name + "Z1", name + "C1"), firstPage(users, name));
            // ADM's direct reports are C1, inside his organizations, and Z1, outside them.
            assertEquals(Set.of(name + "C1", name + "Z1"), admin.getService(AuthenticatedSelfService.class)
                         .getMyDirects(Set.of("User Login"), null).stream().map(User::getLogin).collect(Collectors.toSet()));
        } finally {
            admin.logout();
        }
        OIMClient manager = new OIMClient(TestServer.env());
        manager.login(name + "MGR", "Authz-Scope-1".toCharArray());
        try {
            // MGR sees himself and his direct reports C3 and C2; C1 left him when it was moved,
            // and MGR holds no admin role.
            assertEquals(List.of(name + "MGR", name + "C3", name + "C2"), firstPage(manager.getService(UserManager.class), name));
        } finally {
            manager.logout();
        }
    }

    /** The logins of rows 1 to 3 of the users whose login begins with the prefix, descending. */
    private static List<String> firstPage(UserManager users, String prefix) throws Exception {
        // Map.of gives an immutable map, so it is copied into a mutable HashMap before being
        // passed as the search's page settings.
        HashMap<String, Object> page = new HashMap<String, Object>(Map.of("STARTROW", 1, "ENDROW", 3, "SORTORDER", "DESCENDING",
                                                                          "SORTEDBY", UserManagerConstants.AttributeName.USER_LOGIN.getId()));
        return users.search(new SearchCriteria(UserManagerConstants.AttributeName.USER_LOGIN.getId(), prefix,
                                               SearchCriteria.Operator.BEGINS_WITH),
                            Set.of(UserManagerConstants.AttributeName.USER_LOGIN.getId()), page)
            .stream().map(User::getLogin).collect(Collectors.toList());
    }

    private static User move(String key, String orgKey, String managerKey) {
        User change = new User(key);
        // Long.valueOf turns the string keys into numbers and throws NumberFormatException if a
        // key is not numeric.
        change.setAttribute(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(), Long.valueOf(orgKey));
        change.setAttribute(UserManagerConstants.AttributeName.MANAGER_KEY.getId(), Long.valueOf(managerKey));
        return change;
    }

    private static void assertMoved(UserManager users, String key, String orgKey, String managerKey) throws Exception {
        User user = users.getDetails(key, Set.of(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(),
                                                 UserManagerConstants.AttributeName.MANAGER_KEY.getId()), false);
        // String.valueOf lets the comparison hold whether the attribute comes back as a number or
        // as a string.
        assertEquals(orgKey, String.valueOf(user.getAttribute(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId())));
        assertEquals(managerKey, String.valueOf(user.getAttribute(UserManagerConstants.AttributeName.MANAGER_KEY.getId())));
    }

    private static Organization organization(String name) {
        Organization org = new Organization();
        org.setAttribute(AttributeName.ORG_NAME.getId(), name);
        org.setAttribute(AttributeName.ORG_TYPE.getId(), "Company");
        return org;
    }

    private static User user(String login, String orgKey, String managerKey) {
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Authz");
        user.setLastName("Scope");
        user.setAttribute(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(), Long.valueOf(orgKey));
        // With a null manager key, the manager attribute is left unset.
        if (managerKey != null) {
            user.setAttribute(UserManagerConstants.AttributeName.MANAGER_KEY.getId(), Long.valueOf(managerKey));
        }
        return user;
    }
}
