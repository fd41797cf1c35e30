/*
 * Exercises UserManager through a remote OIMClient logged in as xelsysadm against the started test
 * server. One test walks a single user through create, read, modify, search, lock, disable,
 * password, proxy and user-name calls, and finally delete. A second test checks the CONTAINS,
 * BEGINS_WITH and ENDS_WITH login searches against a generated token, and expects DOES_NOT_CONTAIN
 * to fail. A third stores SeenLock in MDS as a LOCK validation handler and checks that lock ran it
 * by reading the handler's static KEYS list. Each test logs out in finally.
 */
package oracle.iam.identity.usermgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.identity.exception.UserAlreadyExistsException;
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
            // A nanoTime suffix keeps the login unused by earlier runs, which the duplicate-create
            // check depends on.
            String login = "umtest" + System.nanoTime();
            User user = new User(null);
            user.setLogin(login);
            user.setFirstName("Uma");
            user.setLastName("Tester");
            // The entity id returned by create is the user key that every key-based call below
            // takes.
            String key = users.create(user).getEntityId();

            Set<String> attrs = new HashSet<String>();
            attrs.add(AttributeName.LASTNAME.getId());
            attrs.add(AttributeName.STATUS.getId());
            // This form of getDetails looks the user up by an attribute name and value, here the
            // login, and fetches only the last name and status.
            User found = users.getDetails(AttributeName.USER_LOGIN.getId(), login, attrs);
            assertEquals(key, found.getEntityId());
            assertEquals("Active", found.getStatus());
            // Creating the same User object again fails because its login already exists.
            assertThrows(UserAlreadyExistsException.class, () -> users.create(user));
            // The login gets an extra "x" so the only thing wrong is the missing last name, and
            // the failure cannot come from a duplicate login.
            User nameless = new User(null);
            nameless.setLogin(login + "x");
            nameless.setFirstName("Uma");
            assertThrows(ValidationFailedException.class, () -> users.create(nameless));

            // A User built with only the key and the email set is enough for modify to change that
            // one attribute.
            User change = new User(key);
            change.setEmail(login + "@example.com");
            users.modify(change);
            // Searches by the new email with EQUAL and asks only for the login, so exactly one hit
            // proves the modify was saved.
            List<User> hits = users.search(new SearchCriteria(AttributeName.EMAIL.getId(), login + "@example.com",
                    SearchCriteria.Operator.EQUAL), Collections.singleton(AttributeName.USER_LOGIN.getId()), null);
            assertEquals(1, hits.size());
            // The stored login is upper-cased: "umtest123" comes back as "UMTEST123".
            assertEquals(login.toUpperCase(), hits.get(0).getLogin());

            // Account status reads "1" after lock and "0" after unlock. Locking a user who is
            // already locked fails validation and does not succeed twice.
            users.lock(key, true, false);
            assertEquals("1", users.getDetails(key, null, false).getAccountStatus());
            assertThrows(ValidationFailedException.class, () -> users.lock(key, true, false));
            users.unlock(key, true);
            assertEquals("0", users.getDetails(key, null, false).getAccountStatus());

            // Disable and enable toggle the user status between "Disabled" and "Active".
            users.disable(key, true);
            assertEquals("Disabled", users.getDetails(key, null, false).getStatus());
            users.enable(key, true);
            assertEquals("Active", users.getDetails(key, null, false).getStatus());

            // password, proxies and user names
            users.changePassword(key, "Uma-Pass-1".toCharArray(), true, true);
            // resetPassword is given the login, while changePassword above is given the key.
            users.resetPassword(login, true, null);
            // Here the first argument is a login and the flag is true; elsewhere a key is passed
            // with false.
            String adminKey = users.getDetails("xelsysadm", null, true).getEntityId();
            // The proxy key comes back as a String and is parsed to a long for removeProxy.
            String proxyKey = users.addProxyForUser(key, adminKey, new java.util.Date(), null, false);
            assertEquals(1, users.getCurrentProxies(key, false).size());
            users.removeProxy(key, Long.parseLong(proxyKey), false);
            // Once the proxy is removed, getAllProxies is empty, not just getCurrentProxies.
            assertTrue(users.getAllProxies(key, false).isEmpty());
            java.util.Map<String, String> names = new java.util.HashMap<String, String>();
            names.put(AttributeName.FIRSTNAME.getId(), "Uma");
            names.put(AttributeName.LASTNAME.getId(), login);
            // First name "Uma" and a last name equal to the login give the upper-cased
            // "UMA.<login>"; for example, login umtest5 yields "UMA.UMTEST5".
            assertEquals(("UMA." + login).toUpperCase(), users.generateUserName(names));
            // The test domain holds exactly one user-name policy.
            assertEquals(1, users.getAllUserNamePolicies(null).size());

            // a deleted user stays, marked Deleted
            users.delete(key, true);
            // After delete the user can still be read by key, and its status is Deleted.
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
            // the token starts with T, so the third login, which drops its first letter for a C, never holds it
            String token = "T" + Long.toString(System.nanoTime(), 36).toUpperCase();
            // "A<token>X" contains the token but does not end with it, "B<token>" contains it and
            // ends with it, and the third login leaves out the token's T.
            String first = users.create(user("A" + token + "X")).getEntityId();
            String second = users.create(user("B" + token)).getEntityId();
            users.create(user("C" + token.substring(1)));
            Set<String> found = new HashSet<String>();
            for (User u : users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(), token, SearchCriteria.Operator.CONTAINS),
                    null, null)) {
                found.add(u.getEntityId());
            }
            // Set.of makes the check ignore result order, and only these two keys may be found.
            assertEquals(Set.of(first, second), found);
            // Only the first login begins with "A" followed by the token.
            assertEquals(1, users.search(new SearchCriteria(AttributeName.USER_LOGIN.getId(), "A" + token,
                    SearchCriteria.Operator.BEGINS_WITH), null, null).size());
            // The first login ends in X, so the second is the only one that ends with the token.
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
        // Registers SeenLock as a validation handler for entity type User and operation LOCK, with
        // order 1000.
        String xml = "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
                + "<validation-handler name='UserManagerTestLock' entity-type='User' operation='LOCK' class='"
                + SeenLock.class.getName() + "' order='1000'/></eventhandlers>";
        MDSSession session = Platform.getMDSInstance().createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        session.createMetadataObject("/db/test/UserManagerImplTestLock.xml", Platform.getDocumentBuilderFactory()
                .newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        // flushChanges writes the handler document to the repository before the lock call that
        // should run it.
        session.flushChanges();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = client.getService(UserManager.class);
            String key = users.create(user("LOCKED" + System.nanoTime())).getEntityId();
            users.lock(key, true, false);
            // The key appears only if the handler ran for this user's LOCK orchestration.
            assertTrue(SeenLock.KEYS.contains(key));
        } finally {
            client.logout();
        }
    }

    /**
     * Both names are set because a user without a last name fails validation.
     */
    private static User user(String login) {
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName("Uma");
        user.setLastName("Tester");
        return user;
    }

    /** Records the users whose LOCK orchestration it validated. */
    public static class SeenLock implements ValidationHandler {
        /**
         * The list is synchronized because validate adds to it from whichever thread runs the
         * orchestration, while the test thread reads it.
         */
        static final List<String> KEYS = Collections.synchronizedList(new ArrayList<String>());

        /**
         * Handler parameters are ignored.
         */
        public void initialize(java.util.HashMap<String, String> params) {
        }

        /**
         * Records the target user's key from the single-user orchestration.
         */
        public void validate(long processId, long eventId, Orchestration orch) {
            KEYS.add(orch.getTarget().getEntityId());
        }

        /**
         * Bulk orchestrations are ignored; the test locks one user at a time.
         */
        public void validate(long processId, long eventId, BulkOrchestration orch) {
        }
    }
}
