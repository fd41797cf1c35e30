/*
 * A test server and its domain are started once before all tests, and its naming environment is
 * kept in static fields that every test reads. Most tests log in through OIMClient as remote
 * clients do and check the refusal codes, access rules and services they meet. Others start
 * separate JVMs through java(): a bare client reading a property, and a freshly set-up domain
 * whose server, run by RunningServer, is started, used, stopped and started again. The last test
 * moves the shared keystore aside, so it restores it before returning.
 */
package oracle.iam.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.tcUtilityFactory;

import com.selmedor.xl.security.tcLoginException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBAccessException;
import javax.naming.Context;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.utils.DomainSetup;
import oracle.iam.platform.utils.OIMAppInitializationException;
import oracle.iam.platform.utils.OIMAppInitializationListener;
import oracle.iam.platformservice.api.AdminRoleService;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.config.vo.ActionRule;
import oracle.iam.reconciliation.config.vo.ActionRules;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.OIMAttribute;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.config.vo.StagingField;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.config.vo.Type;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.api.Status;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import weblogic.Server;
import weblogic.application.ApplicationLifecycleEvent;

/**
 * The domain and server of the tests (TestServer), and clients that reach it as remote clients
 * do: t3://localhost:PORT with the server's naming-context factory.
 */
public class ServerStartTest {

    /**
     * Shared with TestServer, so every login here uses the password the test domain was created
     * with.
     */
    private static final char[] ADMIN_PASSWORD = TestServer.ADMIN_PASSWORD;

    /**
     * Set once in startServer and read by every test, so startServer has to run before any of
     * them.
     */
    private static File domain;
    private static Hashtable<String, String> env;

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
        domain = TestServer.domain();
        env = TestServer.env();
    }

    @Test
    void administratorLogsInAndReadsAdminRoles() throws Exception {
        OIMClient client = new OIMClient(env);
        // The login returns the user's roles, which the assertion searches for oimusers.
        List<Role> roles = client.login("xelsysadm", ADMIN_PASSWORD);
        assertTrue(roles.contains(Role.oimusers));

        List<AdminRole> adminRoles = client.getService(AdminRoleService.class).getAdminRoles();
        List<String> names = new ArrayList<String>();
        for (AdminRole role : adminRoles) {
            names.add(role.getRoleName());
        }
        assertTrue(names.contains("SystemAdministrator"), names.toString());
        client.logout();
    }

    @Test
    void wrongPasswordIsRefused() {
        OIMClient client = new OIMClient(env);
        tcLoginException e = assertThrows(tcLoginException.class,
                () -> client.login("xelsysadm", "not-the-password".toCharArray()));
        // The refusal code appears both in the public field and as the whole message text.
        assertEquals(1029, e.inExceptionCode);
        assertEquals("1029", e.getMessage());
    }

    @Test
    void disabledAndLockedUsersAreRefused() throws Exception {
        OIMClient admin = TestServer.admin();
        try {
            UserManager users = admin.getService(UserManager.class);
            // The nanoTime suffix keeps each run's login distinct on the shared server.
            String login = "refused" + System.nanoTime();
            User user = new User(null);
            user.setLogin(login);
            user.setLastName("Refused");
            String key = users.create(user).getEntityId();
            char[] password = "Refused-Pass-1".toCharArray();
            users.changePassword(key, password, false);

            // Disabling is expected to give 1053.
            users.disable(key, true);
            // A new client for each attempt keeps the two refusals independent.
            tcLoginException disabled = assertThrows(tcLoginException.class, () -> new OIMClient(env).login(login, password));
            assertEquals(1053, disabled.inExceptionCode);
            // Enabling again before locking makes the next refusal, 1071, come from the lock
            // alone.
            users.enable(key, true);
            users.lock(key, true, true);
            tcLoginException locked = assertThrows(tcLoginException.class, () -> new OIMClient(env).login(login, password));
            assertEquals(1071, locked.inExceptionCode);
        } finally {
            // Runs even when an assertion fails, so the admin session is always ended.
            admin.logout();
        }
    }

    @Test
    void anonymousCallsReachOnlyUnauthenticatedServices() throws Exception {
        OIMClient anonymous = new OIMClient(env);
        // Without a login, UserManager refuses with EJBAccessException, yet the password service
        // still answers the default policy description.
        assertThrows(EJBAccessException.class,
                () -> anonymous.getService(UserManager.class).getDetails("xelsysadm", null, true));
        assertNotNull(anonymous.getService(PasswordMgmtService.class).getSystemDefaultPolicyDescription(Locale.ENGLISH));

        OIMClient client = TestServer.admin();
        UserManager users = client.getService(UserManager.class);
        assertNotNull(users.getDetails("xelsysadm", null, true));
        client.logout();
        // The same service object fails once its client has logged out.
        assertThrows(EJBAccessException.class, () -> users.getDetails("xelsysadm", null, true));
    }

    /** A client in a JVM of its own, without the server's configuration, reads a system property. */
    @Test
    void clientJvmReadsSystemProperty() throws Exception {
        // The child runs in the domain's parent folder with two arguments: the provider URL and
        // the property keyword.
        ProcessBuilder client = java(domain.getParentFile(), PropertyClient.class.getName(), env.get(Context.PROVIDER_URL),
                "XL.CatalogSearchResultCap");
        // The child otherwise inherits this JVM's environment; removing DOMAIN_HOME keeps it from
        // finding the server's configuration.
        client.environment().remove("DOMAIN_HOME");
        Process process = client.start();
        // Output is read fully before waitFor, so a filled pipe cannot stall the child; error
        // output is merged into it by java().
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        // Only the end is checked, because log lines may come before the value, which is printed
        // with no newline.
        assertTrue(output.endsWith("-1"), output);
    }

    /** The client of clientJvmReadsSystemProperty: prints the value of a property (args: provider URL, keyword). */
    public static final class PropertyClient {
        public static void main(String[] args) throws Exception {
            Hashtable<String, String> remote = new Hashtable<String, String>();
            remote.put(Context.INITIAL_CONTEXT_FACTORY, OIMClient.WLS_CONTEXT_FACTORY);
            remote.put(Context.PROVIDER_URL, args[0]);
            // Only the JNDI factory and URL are passed, as a remote client would give them.
            System.out.print(tcUtilityFactory.getPropertyValue(remote, args[1]));
        }
    }

    /**
     * A domain set up from piped passwords is started, used (a user, a reconciliation profile with
     * its staging table), stopped and started again, in JVMs of its own as its users run them: it
     * still takes logins and runs its scheduler.
     */
    @Test
    void usedDomainStartsAgain() throws Exception {
        // The domain folder itself is not created here; DomainSetup receives its path and runs in
        // its parent.
        File used = new File(Files.createTempDirectory("used").toFile(), "domain");
        Process setup = java(used.getParentFile(), DomainSetup.class.getName(), used.getPath()).start();
        try (OutputStream in = setup.getOutputStream()) {
            // Three lines are piped: the admin password and two more passwords. Closing the stream
            // ends the child's input.
            in.write((new String(ADMIN_PASSWORD) + "\nKeystore-Used-1\nSchema-Used-1\n").getBytes(StandardCharsets.UTF_8));
        }
        // Read before waitFor, for the same pipe reason as in clientJvmReadsSystemProperty.
        String output = new String(setup.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, setup.waitFor(), output);

        // The login also names the reconciliation profile, its form and the staging table RA_ plus
        // the login, so reruns never collide.
        String login = "restart" + System.nanoTime();
        try (RunningServer server = new RunningServer(used)) {
            OIMClient client = server.login();
            User user = new User(null);
            user.setLogin(login);
            user.setLastName("Restart");
            client.getService(UserManager.class).create(user);
            // The target attribute Login is staged in a LOGIN column of length 100 and mapped to
            // the user attribute USR_LOGIN; the form's rule USR_LOGIN = LOGIN matches staged rows
            // to users.
            TargetAttribute name = new TargetAttribute("Login", Type.String, true, false, true,
                    new StagingField("LOGIN", Type.String, 100));
            name.setOIMAttribute(new OIMAttribute("User Login", Type.String, "USR_LOGIN", Type.String));
            client.getService(ReconConfigService.class).configure(new Profile(login, ResourceType.User,
                    new Form(login, "RA_" + login, "USR", "USR_LOGIN = LOGIN", new TargetAttribute[] { name }),
                    new ActionRules(new ActionRule[0])));
            client.logout();
        }
        try (RunningServer server = new RunningServer(used)) {
            OIMClient client = server.login();
            // The login comes back uppercased, so it is compared with the uppercase form.
            assertEquals(login.toUpperCase(), client.getService(UserManager.class).getDetails(login, null, true).getLogin());
            // After the restart the scheduler must report STARTED, not just accept logins.
            assertEquals(Status.STARTED, client.getService(SchedulerService.class).getStatus());
            client.logout();
        }
    }

    /** java with the tests' class path and login configuration, in a folder, on a main class and its arguments. */
    private static ProcessBuilder java(File folder, String... command) throws Exception {
        // The child uses this JVM's java, the class path surefire passes (or java.class.path when
        // it is absent) and the same JAAS login configuration.
        List<String> line = new ArrayList<String>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "-Djava.security.auth.login.config=" + System.getProperty("java.security.auth.login.config")));
        // Options such as -D settings may come before the main class in the command, since all of
        // it is appended after these entries.
        line.addAll(Arrays.asList(command));
        // Merging error output lets one reader drain everything the child writes.
        return new ProcessBuilder(line).directory(folder).redirectErrorStream(true);
    }

    /** The server of a domain started as the README starts it, on free ports; closing stops it. */
    private static final class RunningServer implements AutoCloseable {
        private final Process process;
        private final String url;

        RunningServer(File domain) throws Exception {
            // Port 0 asks for a free port; the real URL is learned from the server's output.
            ProcessBuilder builder = java(domain.getParentFile(), "-Dweblogic.ListenPort=0", Server.class.getName());
            // DOMAIN_HOME tells the server which domain to run.
            builder.environment().put("DOMAIN_HOME", domain.getPath());
            process = builder.start();
            StringBuilder output = new StringBuilder();
            CompletableFuture<String> started = new CompletableFuture<String>();
            // The reader keeps every line for the failure message and completes the future with
            // the first t3 URL after "RUNNING mode>". It goes on reading afterward so the server
            // never blocks on output.
            Thread reader = new Thread(() -> {
                try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String l = lines.readLine(); l != null; l = lines.readLine()) {
                        output.append(l).append('\n');
                        Matcher m = Pattern.compile("RUNNING mode> (t3://\\S+)").matcher(l);
                        if (m.find()) {
                            started.complete(m.group(1));
                        }
                    }
                } catch (IOException e) {
                    // the process ended
                }
                // Reached only after the output ends; if the URL was already found, this second
                // completion has no effect.
                started.completeExceptionally(new IllegalStateException("The server did not start:\n" + output));
            });
            // As a daemon, the reader never keeps the test JVM alive.
            reader.setDaemon(true);
            reader.start();
            try {
                // Waits at most three minutes. On a timeout, or on the failure above, which get
                // wraps in ExecutionException, the process is killed forcibly before the exception
                // is rethrown.
                url = started.get(3, TimeUnit.MINUTES);
            } catch (Exception e) {
                process.destroyForcibly();
                throw e;
            }
        }

        OIMClient login() throws Exception {
            Hashtable<String, String> remote = new Hashtable<String, String>();
            remote.put(Context.INITIAL_CONTEXT_FACTORY, OIMClient.WLS_CONTEXT_FACTORY);
            remote.put(Context.PROVIDER_URL, url);
            OIMClient client = new OIMClient(remote);
            // Logs in as the domain administrator against the URL found at start.
            client.login("xelsysadm", ADMIN_PASSWORD);
            return client;
        }

        public void close() throws Exception {
            // A normal stop first, then a wait of up to one minute.
            process.destroy();
            process.waitFor(1, TimeUnit.MINUTES);
        }
    }

    @Test
    void internalClientLogsInWithSignature() throws Exception {
        OIMInternalClient client = new OIMInternalClient(env);
        client.loginAsAdmin();
        assertFalse(client.getService(AdminRoleService.class).getAdminRoles().isEmpty());
    }

    @Test
    void startCheckFailsWithoutKeyStore() throws Exception {
        // The keystore is moved aside in the shared domain and moved back in finally, so later
        // tests still find it even if this one fails.
        Path keystore = domain.toPath().resolve("config/fmwconfig/default-keystore.jks");
        Path moved = keystore.resolveSibling("moved.jks");
        Files.move(keystore, moved);
        try {
            OIMAppInitializationException e = assertThrows(OIMAppInitializationException.class,
                    () -> new OIMAppInitializationListener().preStart(new ApplicationLifecycleEvent("oim")));
            assertTrue(e.getMessage().contains("default-keystore.jks"), e.getMessage());
            assertFalse(e.getMessage().contains(".xldatabasekey"), e.getMessage());
        } finally {
            Files.move(moved, keystore);
        }
    }
}
