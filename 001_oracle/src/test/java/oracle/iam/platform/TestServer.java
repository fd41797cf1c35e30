package oracle.iam.platform;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Hashtable;

import javax.naming.Context;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.utils.DomainSetup;

import weblogic.Server;

/**
 * The one domain and server of the tests in a JVM (the platform's Spring context is one per JVM):
 * set up in a temporary folder and started on first use, left running until the JVM ends. Clients
 * reach it as remote clients do: t3://localhost:PORT with the server's naming-context factory.
 */
public final class TestServer {

    /**
     * The domain is set up with these passwords and this schema user; clients log in with
     * ADMIN_PASSWORD.
     */
    public static final char[] ADMIN_PASSWORD = "Admin-Test-1".toCharArray();
    public static final String SCHEMA_USER = "OIM";
    public static final char[] SCHEMA_PASSWORD = "Schema-Test-1".toCharArray();

    private static File domain;
    private static Server server;

    private TestServer() {
    }

    /**
     * Synchronized so that test classes starting it at once set up a single domain; later calls
     * return the running server.
     */
    public static synchronized Server start() throws Exception {
        if (server == null) {
            // the clients' login configuration; the server's own logins (the scheduler's) use it too
            System.setProperty("java.security.auth.login.config",
                    Paths.get(TestServer.class.getClassLoader().getResource("config/authwl.conf").toURI()).toString());
            // A new folder for each JVM; nothing here deletes it.
            domain = Files.createTempDirectory("domain").toFile();
            DomainSetup.setup(domain, ADMIN_PASSWORD, "Keystore-Test-1".toCharArray(), SCHEMA_USER, SCHEMA_PASSWORD);
            // env() reads the port back from the running server rather than from a constant.
            server = Server.start(domain, 0);
        }
        return server;
    }

    /** A remote client of the server (started on first use), logged in as the administrator xelsysadm. */
    public static OIMClient admin() throws Exception {
        start();
        OIMClient client = new OIMClient(env());
        client.login("xelsysadm", ADMIN_PASSWORD);
        return client;
    }

    /** A new user of the login and names, made by the client through the user manager; his key. */
    public static String user(OIMClient client, String login, String first, String last) throws Exception {
        User user = new User(null);
        user.setLogin(login);
        user.setFirstName(first);
        user.setLastName(last);
        return client.getService(UserManager.class).create(user).getEntityId();
    }

    /** The key of the administrator xelsysadm, as the client reads it. */
    public static String adminKey(OIMClient client) throws Exception {
        // The login is looked up in upper case.
        return client.getService(UserManager.class).getDetails("User Login", "XELSYSADM", null).getEntityId();
    }

    /** The JDBC URL of the domain's database, as the command-line tools reach it beside the running server. */
    public static String dbUrl() {
        // H2 in Oracle mode, with nulls sorting high as in Oracle and VALUE usable as a column
        // name. AUTO_SERVER lets a tool in another process open the file the server holds. Before
        // start(), domain is null and the path is relative to the working directory.
        return "jdbc:h2:" + new File(domain, "db/oim").getAbsolutePath()
                + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE";
    }

    /**
     * Null until start() has run.
     */
    public static File domain() {
        return domain;
    }

    /** The naming environment of a remote client of the server. */
    public static Hashtable<String, String> env() {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, OIMClient.WLS_CONTEXT_FACTORY);
        // Needs start() first, since the port comes from the running server.
        env.put(Context.PROVIDER_URL, "t3://localhost:" + server.getPort());
        return env;
    }
}
