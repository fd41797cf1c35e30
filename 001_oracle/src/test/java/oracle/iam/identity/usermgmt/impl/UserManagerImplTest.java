package oracle.iam.identity.usermgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platformservice.api.AdminRoleService;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;

import org.junit.jupiter.api.Test;

/**
 * A remote client creates a user, finds it by login, changes it, searches, locks and unlocks,
 * disables and enables it, and deletes it.
 */
public class UserManagerImplTest {

    @Test
    void userLifeCycle() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = client.getService(UserManager.class);
            String login = "umtest" + System.nanoTime();
            User user = new User(null);
            user.setLogin(login);
            user.setFirstName("Uma");
            user.setLastName("Tester");
            String key = users.create(user).getEntityId();

            Set<String> attrs = new HashSet<String>();
            attrs.add(AttributeName.LASTNAME.getId());
            attrs.add(AttributeName.STATUS.getId());
            User found = users.getDetails(AttributeName.USER_LOGIN.getId(), login, attrs);
            assertEquals(key, found.getEntityId());
            assertEquals("Active", found.getStatus());
            assertThrows(UserAlreadyExistsException.class, () -> users.create(user));
            User nameless = new User(null);
            nameless.setLogin(login + "x");
            nameless.setFirstName("Uma");
            assertThrows(ValidationFailedException.class, () -> users.create(nameless));

            User change = new User(key);
            change.setEmail(login + "@example.com");
            users.modify(change);
            List<User> hits = users.search(new SearchCriteria(AttributeName.EMAIL.getId(), login + "@example.com",
                    SearchCriteria.Operator.EQUAL), Collections.singleton(AttributeName.USER_LOGIN.getId()), null);
            assertEquals(1, hits.size());
            assertEquals(login.toUpperCase(), hits.get(0).getLogin());

            users.lock(key, true, false);
            assertEquals("1", users.getDetails(key, null, false).getAccountStatus());
            assertThrows(ValidationFailedException.class, () -> users.lock(key, true, false));
            users.unlock(key, true);
            assertEquals("0", users.getDetails(key, null, false).getAccountStatus());

            users.disable(key, true);
            assertEquals("Disabled", users.getDetails(key, null, false).getStatus());
            users.enable(key, true);
            assertEquals("Active", users.getDetails(key, null, false).getStatus());

            // password, proxies and user names
            users.changePassword(key, "Uma-Pass-1".toCharArray(), true, true);
            users.resetPassword(login, true, null);
            String adminKey = users.getDetails("xelsysadm", null, true).getEntityId();
            String proxyKey = users.addProxyForUser(key, adminKey, new java.util.Date(), null, false);
            assertEquals(1, users.getCurrentProxies(key, false).size());
            users.removeProxy(key, Long.parseLong(proxyKey), false);
            assertTrue(users.getAllProxies(key, false).isEmpty());
            java.util.Map<String, String> names = new java.util.HashMap<String, String>();
            names.put(AttributeName.FIRSTNAME.getId(), "Uma");
            names.put(AttributeName.LASTNAME.getId(), login);
            assertEquals(("UMA." + login).toUpperCase(), users.generateUserName(names));
            assertEquals(1, users.getAllUserNamePolicies(null).size());

            // a deleted user stays, marked Deleted
            users.delete(key, true);
            assertEquals("Deleted", users.getDetails(key, null, false).getStatus());
        } finally {
            client.logout();
        }
    }

    @Test
    void searchOperatorsFindTheUsersTheyName() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = client.getService(UserManager.class);
            String token = Long.toString(System.nanoTime(), 36).toUpperCase();
            String first = users.create(user("A" + token + "X")).getEntityId();
            String second = users.create(user("B" + token)).getEntityId();
            users.create(user("C" + token.substring(1)));
            Set<String> found = new HashSet<String>();
            for (User u : users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(), token, SearchCriteria.Operator.CONTAINS),
                    null, null)) {
                found.add(u.getEntityId());
            }
            assertEquals(Set.of(first, second), found);
            assertEquals(1, users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(), "A" + token,
                    SearchCriteria.Operator.BEGINS_WITH), null, null).size());
            assertEquals(second, users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(), token,
                    SearchCriteria.Operator.ENDS_WITH), null, null).get(0).getEntityId());
            // a search the store cannot run is an error, not an empty result
            assertThrows(UserSearchException.class, () -> users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(),
                    token, SearchCriteria.Operator.DOES_NOT_CONTAIN), null, null));
        } finally {
            client.logout();
        }
    }

    @Test
    void lockRunsTheHandlersOfTheLockOperation() throws Exception {
        TestServer.start();
        String xml = "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
                + "<validation-handler name='UserManagerTestLock' entity-type='User' operation='LOCK' class='"
                + SeenLock.class.getName() + "' order='1000'/></eventhandlers>";
        MDSSession session = Platform.getMDSInstance().createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        session.createMetadataObject("/db/test/UserManagerImplTestLock.xml", Platform.getDocumentBuilderFactory()
                .newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        session.flushChanges();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = client.getService(UserManager.class);
            String key = users.create(user("LOCKED" + System.nanoTime())).getEntityId();
            users.lock(key, true, false);
            assertTrue(SeenLock.KEYS.contains(key));
        } finally {
            client.logout();
        }
    }

    /**
     * The administrator, then an admin role scoped to both organizations, move a user to another
     * organization and give him a manager; the scoped admin's paged search gives a full page of the
     * users in its scope, though users outside it come first in the order.
     */
    @Test
    void administratorsMoveUsersAndAScopedAdminPagesItsUsers() throws Exception {
        TestServer.start();
        String name = "UMSCOPE" + System.nanoTime();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        String first;
        String second;
        String moved;
        String adminKey;
        try {
            OrganizationManager orgs = client.getService(OrganizationManager.class);
            first = orgs.create(organization(name + "-1"));
            second = orgs.create(organization(name + "-2"));
            String outside = orgs.create(organization(name + "-3"));
            UserManager users = client.getService(UserManager.class);
            adminKey = users.create(user(name + "ADM", first)).getEntityId();
            users.changePassword(adminKey, "Um-Scope-1".toCharArray(), false, false);
            moved = users.create(user(name + "A", first)).getEntityId();
            String manager = users.create(user(name + "B", first)).getEntityId();
            for (String login : new String[] { "C", "D" }) {
                users.create(user(name + login, first));
            }
            for (String login : new String[] { "E", "F", "G" }) {
                users.create(user(name + login, outside));
            }
            users.modify(move(moved, second, manager));
            assertMoved(users, moved, second, manager);
            AdminRoleService roles = client.getService(AdminRoleService.class);
            for (String scope : new String[] { first, second }) {
                roles.addAdminRoleMembership(new AdminRoleMembership(adminKey, roles.getAdminRole("UserAdministrator"),
                                                                     scope, false));
            }
        } finally {
            client.logout();
        }
        OIMClient admin = new OIMClient(TestServer.env());
        admin.login(name + "ADM", "Um-Scope-1".toCharArray());
        try {
            UserManager users = admin.getService(UserManager.class);
            users.modify(move(moved, first, adminKey));
            assertMoved(users, moved, first, adminKey);
            HashMap<String, Object> page = new HashMap<String, Object>();
            page.put(UserManagerImpl.STARTROW, 1);
            page.put(UserManagerImpl.ENDROW, 3);
            page.put(UserManagerImpl.SORTEDBY, AttributeName.USER_LOGIN.getId());
            page.put(UserManagerImpl.SORTORDER, "DESCENDING");
            List<String> logins = new ArrayList<String>();
            for (User u : users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(), name,
                    SearchCriteria.Operator.BEGINS_WITH), Collections.singleton(AttributeName.USER_LOGIN.getId()), page)) {
                logins.add(u.getLogin());
            }
            assertEquals(List.of(name + "D", name + "C", name + "B"), logins);
        } finally {
            admin.logout();
        }
    }

    private static User move(String key, String orgKey, String managerKey) {
        User change = new User(key);
        change.setAttribute(AttributeName.USER_ORGANIZATION.getId(), Long.valueOf(orgKey));
        change.setAttribute(AttributeName.MANAGER_KEY.getId(), Long.valueOf(managerKey));
        return change;
    }

    private static void assertMoved(UserManager users, String key, String orgKey, String managerKey) throws Exception {
        User user = users.getDetails(key, Set.of(AttributeName.USER_ORGANIZATION.getId(), AttributeName.MANAGER_KEY.getId()),
                                     false);
        assertEquals(orgKey, String.valueOf(user.getAttribute(AttributeName.USER_ORGANIZATION.getId())));
        assertEquals(managerKey, String.valueOf(user.getAttribute(AttributeName.MANAGER_KEY.getId())));
    }

    private static Organization organization(String name) {
        Organization org = new Organization();
        org.setAttribute(OrganizationManagerConstants.AttributeName.ORG_NAME.getId(), name);
        org.setAttribute(OrganizationManagerConstants.AttributeName.ORG_TYPE.getId(), "Company");
        return org;
    }

    private static User user(String login, String orgKey) {
        User user = user(login);
        user.setAttribute(AttributeName.USER_ORGANIZATION.getId(), Long.valueOf(orgKey));
        return user;
    }

    private static User user(String login) {
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Uma");
        user.setLastName("Tester");
        return user;
    }

    /** Records the users whose LOCK orchestration it validated. */
    public static class SeenLock implements ValidationHandler {
        static final List<String> KEYS = Collections.synchronizedList(new ArrayList<String>());

        public void initialize(java.util.HashMap<String, String> params) {
        }

        public void validate(long processId, long eventId, Orchestration orch) {
            KEYS.add(orch.getTarget().getEntityId());
        }

        public void validate(long processId, long eventId, BulkOrchestration orch) {
        }
    }
}
