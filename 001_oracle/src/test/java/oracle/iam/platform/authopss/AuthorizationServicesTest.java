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
        String name = "AuthzTest" + System.nanoTime();
        String adminKey;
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
            assertTrue(client.getService(AuthorizationOPSSService.class)
                       .hasAccess(adminKey, Resources.ORGANIZATION, null, OrganizationActions.ADD_ADMIN).isAllowed());

            OrganizationManager orgs = client.getService(OrganizationManager.class);
            Organization org = new Organization();
            org.setAttribute(AttributeName.ORG_NAME.getId(), name);
            org.setAttribute(AttributeName.ORG_TYPE.getId(), "Company");
            String parent = orgs.create(org);
            Organization child = new Organization();
            child.setAttribute(AttributeName.ORG_NAME.getId(), name + "-child");
            child.setAttribute(AttributeName.ORG_TYPE.getId(), "Department");
            child.setAttribute(AttributeName.ORG_PARENT_KEY.getId(), parent);
            String childKey = orgs.create(child);

            AdminRoleService roles = client.getService(AdminRoleService.class);
            List<AdminRoleMembership> sysAdmin =
                roles.listUsersMembership(adminKey, AdminRole.SYSTEM_ADMINISTRATOR.getAdminRoleName(), null, false, null);
            assertEquals(1, sysAdmin.size());
            AdminRoleMembership added = roles.addAdminRoleMembership(
                new AdminRoleMembership(adminKey, roles.getAdminRole("OrganizationAdministrator"), childKey, false));
            assertNotNull(added.getRoleMembershipId());
            List<AdminRoleMembership> direct = roles.listUsersMembership(adminKey, "OrganizationAdministrator", childKey, false, null);
            assertEquals(1, direct.size());
            assertEquals(childKey, direct.get(0).getScopeId());
            List<AdminRoleMembership> fromParent = roles.listUsersMembership(adminKey, "OrganizationAdministrator", parent, true, null);
            assertEquals(1, fromParent.size());
            assertEquals(childKey, fromParent.get(0).getScopeId());
            assertEquals(parent, fromParent.get(0).getRootScopeId());
            assertTrue(roles.listUsersMembership(adminKey, "OrganizationAdministrator", parent, false, null).isEmpty());
            assertTrue(roles.removeAdminRoleMembership(direct.get(0)));
            assertTrue(roles.listUsersMembership(adminKey, "OrganizationAdministrator", null, true, null).isEmpty());

            EntityPublicationService publications = client.getService(EntityPublicationService.class);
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
            assertTrue(publications.removeEntityPublications(listed));
            assertTrue(publications.listEntityPublications(Resources.ROLE, roleKey, null).isEmpty());
            assertFalse(publications.removeEntityPublications(listed));
        } finally {
            ContextManager.clearContext();
            client.logout();
        }
    }

    /**
     * A user administrator of one organization, with the shipped policies: it may view and modify
     * the users of that organization and of none other, as the authorization service decides and
     * through the user manager.
     */
    @Test
    void scopedUserAdministratorActsOnTheUsersOfItsOrganization() throws Exception {
        TestServer.start();
        String name = "AuthzScope" + System.nanoTime();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        String adminKey;
        String inside;
        String outside;
        try {
            OrganizationManager orgs = client.getService(OrganizationManager.class);
            String scope = orgs.create(organization(name + "-in"));
            String other = orgs.create(organization(name + "-out"));
            UserManager users = client.getService(UserManager.class);
            adminKey = users.create(user(name + "adm", scope)).getEntityId();
            users.changePassword(adminKey, "Authz-Scope-1".toCharArray(), false, false);
            inside = users.create(user(name + "in", scope)).getEntityId();
            outside = users.create(user(name + "out", other)).getEntityId();
            AdminRoleService roles = client.getService(AdminRoleService.class);
            roles.addAdminRoleMembership(new AdminRoleMembership(adminKey, roles.getAdminRole("UserAdministrator"), scope, false));
        } finally {
            client.logout();
        }

        OIMClient admin = new OIMClient(TestServer.env());
        admin.login(name + "adm", "Authz-Scope-1".toCharArray());
        try {
            AuthorizationOPSSService authz = admin.getService(AuthorizationOPSSService.class);
            assertTrue(authz.hasAccess(adminKey, Resources.USER, inside, CommonActions.VIEW_SEARCH_ENTITY).isAllowed());
            assertTrue(authz.hasAccess(adminKey, Resources.USER, inside, UserActions.MODIFY_USER_ACCOUNT).isAllowed());
            assertFalse(authz.hasAccess(adminKey, Resources.USER, outside, CommonActions.VIEW_SEARCH_ENTITY).isAllowed());
            assertFalse(authz.hasAccess(adminKey, Resources.USER, outside, UserActions.MODIFY_USER_ACCOUNT).isAllowed());
            assertTrue(authz.allowedActions(adminKey, Resources.USER).contains(UserActions.MODIFY_USER_ACCOUNT.getId()));
            assertTrue(authz.allowedActions(adminKey, Resources.ORGANIZATION).isEmpty());

            UserManager users = admin.getService(UserManager.class);
            assertEquals(name.toUpperCase() + "IN", users.getDetails(inside, null, false).getLogin());
            users.modify(new User(inside, new HashMap<String, Object>(Collections.singletonMap("First Name", "Changed"))));
            assertEquals("Changed", users.getDetails(inside, null, false).getFirstName());
            assertThrows(AccessDeniedException.class, () -> users.getDetails(outside, null, false));
            assertThrows(AccessDeniedException.class,
                         () -> users.modify(new User(outside, new HashMap<String, Object>(Collections.singletonMap("First Name", "Changed")))));
        } finally {
            admin.logout();
        }
    }

    private static Organization organization(String name) {
        Organization org = new Organization();
        org.setAttribute(AttributeName.ORG_NAME.getId(), name);
        org.setAttribute(AttributeName.ORG_TYPE.getId(), "Company");
        return org;
    }

    private static User user(String login, String orgKey) {
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Authz");
        user.setLastName("Scope");
        user.setAttribute(UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(), Long.valueOf(orgKey));
        return user;
    }
}
