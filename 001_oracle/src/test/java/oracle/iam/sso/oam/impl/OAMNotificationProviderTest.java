/*
 * Checks that user and role changes made through a remote admin client reach an access server as
 * HTTP form posts. A local HTTP server queues each request body. The SSO event handler document
 * goes into the metadata store, and the server's SSO configuration is pointed at the local port.
 * Each action then polls the queue once and compares the body. The finally block undoes the
 * configuration, the handler document and the HTTP server, so later tests run without SSO.
 */
package oracle.iam.sso.oam.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.config.SSOConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;

import org.junit.jupiter.api.Test;

/**
 * Single sign-on on in the server's configuration, its access server a local HTTP server, the SSO
 * event handlers in the server's metadata store: a user locked through a remote client is named
 * to the access server in a lock notification, and a user granted a role and revoked it in an
 * update notification for each, by request too, and for an update of the grant.
 */
class OAMNotificationProviderTest {

    /**
     * Serves both as the classpath resource holding the handler document and as its name in the
     * metadata store.
     */
    private static final String HANDLERS = "/db/ssointg/EventHandlers.xml";

    @Test
    void lockingAUserAndGrantingAndRevokingARoleNotifyTheAccessServer() throws Exception {
        TestServer.start();
        BlockingQueue<String> received = new LinkedBlockingQueue<String>();
        // Port 0 lets the system pick a free port, which getAddress reads back when the
        // configuration is set; backlog 0 takes the default.
        HttpServer accessServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        accessServer.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Length -1 answers 200 with no body. The form is queued only after the exchange is
            // closed, so the post has its answer before the test reads it.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            received.add(form);
        });
        accessServer.start();
        MDSSession session = Platform.getMDSInstance().createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        try (InputStream handlers = getClass().getResourceAsStream(HANDLERS)) {
            session.createMetadataObject(HANDLERS, Platform.getDocumentBuilderFactory().newDocumentBuilder().parse(handlers));
        }
        // flushChanges saves the document from this session to the store before any action runs.
        session.flushChanges();
        // The configuration object is changed in place, and the finally block resets this same
        // reference.
        SSOConfig sso = Platform.getConfiguration().getSSOConfig();
        sso.setSsoEnabled(true);
        sso.setAccessServerHost("127.0.0.1");
        sso.setAccessServerPort(String.valueOf(accessServer.getAddress().getPort()));
        OIMClient client = new OIMClient(TestServer.env());
        try {
            client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
            UserManager users = client.getService(UserManager.class);
            String login = "SSOLOCK" + System.nanoTime();
            User user = new User(null);
            user.setLogin(login);
            user.setFirstName("Sso");
            user.setLastName("Tester");
            users.lock(users.create(user).getEntityId(), true, false);
            // poll waits at most ten seconds and returns null if nothing came, so a missing
            // notification fails the assertion instead of blocking the test.
            assertEquals("notification=USER_LOCKED&user=" + login, received.poll(10, TimeUnit.SECONDS));

            // a grant and a revoke of a role name the user
            String roleLogin = "SSOROLE" + System.nanoTime();
            String userKey = TestServer.user(client, roleLogin, "Sso", "Tester");
            // The cast picks the Role constructor that takes a String.
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "SSO Role " + roleLogin);
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            Set<String> member = Set.of(userKey);
            roles.grantRole(roleKey, member);
            // Each action must yield exactly one post; an extra one would be read by the next poll
            // and fail there.
            assertEquals("notification=USER_UPDATED&user=" + roleLogin, received.poll(10, TimeUnit.SECONDS));
            roles.revokeRoleGrant(roleKey, member);
            assertEquals("notification=USER_UPDATED&user=" + roleLogin, received.poll(10, TimeUnit.SECONDS));
            assertFalse(roles.isRoleGranted(roleKey, userKey, true));

            // so do a grant by request, an update of the grant and a revoke by request
            roles.grantRoleRequest(roleKey, member);
            assertEquals("notification=USER_UPDATED&user=" + roleLogin, received.poll(10, TimeUnit.SECONDS));
            roles.updateRoleGrant(roleKey, userKey, null);
            assertEquals("notification=USER_UPDATED&user=" + roleLogin, received.poll(10, TimeUnit.SECONDS));
            roles.revokeRoleGrantRequest(roleKey, member);
            assertEquals("notification=USER_UPDATED&user=" + roleLogin, received.poll(10, TimeUnit.SECONDS));
        } finally {
            client.logout();
            // These are reset before the handler document is deleted; stop(0) then ends the HTTP
            // server without waiting for exchanges in progress.
            sso.setSsoEnabled(false);
            sso.setAccessServerHost(null);
            sso.setAccessServerPort(null);
            session.deleteMetadataObject(session.getMOReference(HANDLERS));
            session.flushChanges();
            accessServer.stop(0);
        }
    }
}
