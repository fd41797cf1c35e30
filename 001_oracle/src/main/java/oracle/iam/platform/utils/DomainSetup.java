package oracle.iam.platform.utils;

import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import java.security.KeyStore;

import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.iam.platform.utils.resources.LRB;
import oracle.iam.scheduler.seed.SeedSchedulerData;

/**
 * Makes a new server domain folder:
 * <pre>
 * config/fmwconfig/default-keystore.jks   the server's key pair (alias xell: signs internal logins)
 * config/fmwconfig/.xldatabasekey         the key that encrypts passwords in the database (alias DataBaseKey)
 * config/fmwconfig/credential-store.xml   the credentials of map "oim"
 * metadata/db/oim-config.xml              the server's configuration
 * db/                                     the database with the schema, the administrator and an admin role
 * logs/                                   the log of the jobs' seeding
 * </pre>
 * Usage: {@code DomainSetup DOMAIN_HOME [--admin-password=P] [--keystore-password=P]
 * [--schema-user=U] [--schema-password=P]}; a password not given is asked for. The key stores and
 * their keys are opened with the key store password; JMSKey takes it too, SOAAdminPassword the
 * administrator's password.
 */
public class DomainSetup {

    public static final String ADMIN_USER = "XELSYSADM";
    private static final String CREDENTIAL_MAP = "oim";
    private static final String SCHEMA = "META-INF/oim-schema.sql";
    private static final String CONFIG = "META-INF/oim-config.xml";
    /** The jobs of a new domain, a task file of the scheduler's seeding tool. */
    private static final String JOBS = "META-INF/oim-jobs.xml";
    private static final String ADMINISTRATORS_GROUP = "SYSTEM ADMINISTRATORS";
    private static final String INSERT_USER = "INSERT INTO USR (USR_KEY, USR_LOGIN, USR_PASSWORD, USR_DISPLAY_NAME, "
            + "USR_LAST_NAME, USR_STATUS, USR_CHANGE_PWD_AT_NEXT_LOGON, USR_CREATE, USR_UPDATE) "
            + "VALUES (USR_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, SYSDATE, SYSDATE)";
    private static final String INSERT_ADMIN_ROLE = "INSERT INTO ADMIN_ROLE (ROLE_ID, ROLE_NAME, ROLE_DISPLAY_NAME, "
            + "ROLE_DESCRIPTION, ROLE_SCOPED) VALUES (ADMIN_ROLE_SEQ.NEXTVAL, ?, ?, ?, ?)";
    /** The administrator in the admin role, in the top organization (the scope of global roles). */
    private static final String INSERT_ADMIN_ROLE_MEMBERSHIP = "INSERT INTO ADMIN_ROLE_MEMBERSHIP (ROLE_MEMBERSHIP_ID, "
            + "USER_ID, ROLE_ID, SCOPE_ID, INCLUDE_HIERARCHY) SELECT ADMIN_ROLE_MEMBERSHIP_SEQ.NEXTVAL, "
            + "CAST(u.USR_KEY AS VARCHAR2(256)), r.ROLE_ID, a.ACT_KEY, 1 FROM USR u, ADMIN_ROLE r, ACT a "
            + "WHERE u.USR_LOGIN = ? AND r.ROLE_NAME = ? AND a.ACT_NAME = ?";
    /** The administrator in the administrators' group, which holds the rights on the data objects. */
    private static final String INSERT_GROUP_MEMBERSHIP = "INSERT INTO USG (USR_KEY, UGP_KEY, USG_CREATE, USG_UPDATE) "
            + "SELECT u.USR_KEY, g.UGP_KEY, SYSDATE, SYSDATE FROM USR u, UGP g WHERE u.USR_LOGIN = ? AND g.UGP_NAME = ?";

    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<String, String>();
        String domain = null;
        for (String arg : args) {
            // "--name=value" is an option; any other argument is taken as the domain folder, and
            // the last one wins.
            if (arg.startsWith("--") && arg.indexOf('=') > 0) {
                options.put(arg.substring(2, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else {
                domain = arg;
            }
        }
        if (domain == null) {
            System.err.println("Usage: DomainSetup DOMAIN_HOME [--admin-password=P] [--keystore-password=P] "
                    + "[--schema-user=U] [--schema-password=P]");
            System.exit(2);
        }
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Passwords are asked for in this order: administrator, key store, database.
        char[] admin = password(options, "admin-password", "Administrator (" + ADMIN_USER + ") password: ", input);
        char[] keystore = password(options, "keystore-password", "Key store password: ", input);
        char[] schema = password(options, "schema-password", "Database password: ", input);
        String schemaUser = options.containsKey("schema-user") ? options.get("schema-user") : "OIM";
        setup(new File(domain), admin, keystore, schemaUser, schema);
        System.out.println("Domain ready: " + new File(domain).getAbsolutePath());
    }

    /** A password not given as an option: from the console, else the next line of input. */
    private static char[] password(Map<String, String> options, String name, String prompt, BufferedReader input)
            throws IOException {
        if (options.containsKey(name)) {
            return options.get(name).toCharArray();
        }
        Console console = System.console();
        if (console != null) {
            return console.readPassword(prompt);
        }
        System.out.print(prompt);
        String line = input.readLine();
        // End of input fails here instead of giving an empty password.
        if (line == null) {
            throw new IOException(LRB.DEFAULT.getString("IAM-0091113", name));
        }
        return line.toCharArray();
    }

    /**
     * Makes the domain in a folder that does not exist or is empty. Sets the system property
     * DOMAIN_HOME to it.
     */
    public static void setup(File domain, char[] adminPassword, char[] keystorePassword, String schemaUser,
            char[] schemaPassword) throws Exception {
        // list() is null when the folder does not exist, which is allowed; a non-empty folder is
        // refused so an existing domain is never overwritten.
        String[] present = domain.list();
        if (present != null && present.length > 0) {
            throw new IOException(LRB.DEFAULT.getString("IAM-0091114", domain));
        }
        File fmwconfig = new File(domain, "config" + File.separator + "fmwconfig");
        Files.createDirectories(fmwconfig.toPath());
        // Set before any of the domain's files are written.
        System.setProperty("DOMAIN_HOME", domain.getAbsolutePath());

        // Both key stores, their keys and the credentials below all use the key store password.
        createKeyPair(new File(fmwconfig, "default-keystore.jks"), "xell", keystorePassword);
        createSecretKey(new File(fmwconfig, ".xldatabasekey"), "DataBaseKey", keystorePassword);

        CSFCredentialProvider credentials = new CSFCredentialProvider();
        // Each key store file and each alias gets a credential under its own name.
        credentials.setCSFPassword(CREDENTIAL_MAP, "default-keystore.jks", keystorePassword);
        credentials.setCSFPassword(CREDENTIAL_MAP, "xell", keystorePassword);
        credentials.setCSFPassword(CREDENTIAL_MAP, ".xldatabasekey", keystorePassword);
        credentials.setCSFPassword(CREDENTIAL_MAP, "DataBaseKey", keystorePassword);
        credentials.setCSFPassword(CREDENTIAL_MAP, "JMSKey", keystorePassword);
        credentials.setCSFPassword(CREDENTIAL_MAP, "SOAAdminPassword", adminPassword);
        // The schema credential holds the user name along with the password.
        setCredentialName(credentials, "OIMSchemaPassword", schemaUser, schemaPassword);

        File config = new File(domain, "metadata" + File.separator + "db" + File.separator + "oim-config.xml");
        Files.createDirectories(config.getParentFile().toPath());
        copyResource(CONFIG, config);

        // The database comes last. If it fails, the folder is left partly made and non-empty, so a
        // rerun needs it emptied.
        createDatabase(domain, schemaUser, schemaPassword, adminPassword);
    }

    /** A password credential is stored under its key as name; the schema's is stored under the user's name. */
    private static void setCredentialName(CSFCredentialProvider credentials, String key, String name,
            char[] password) throws Exception {
        oracle.security.jps.service.credstore.CredentialStore store =
                oracle.security.jps.JpsContextFactory.getContextFactory().getContext()
                        .getServiceInstance(oracle.security.jps.service.credstore.CredentialStore.class);
        store.resetCredential(CREDENTIAL_MAP, key,
                oracle.security.jps.service.credstore.CredentialFactory.newPasswordCredential(name, password));
    }

    /** An RSA key pair with a self-signed certificate, made by the JDK's keytool. */
    private static void createKeyPair(File keystore, String alias, char[] password) throws Exception {
        File keytool = new File(System.getProperty("java.home"), "bin" + File.separator + "keytool");
        List<String> command = new ArrayList<String>();
        // A 2048-bit RSA key valid for 3650 days. The passwords reach keytool through the
        // environment, not the command line.
        String[] arguments = { keytool.getPath(), "-genkeypair", "-alias", alias, "-keyalg", "RSA", "-keysize",
                "2048", "-validity", "3650", "-dname", "CN=" + alias, "-storetype", "JKS", "-keystore",
                keystore.getPath(), "-storepass:env", "DOMAIN_SETUP_PASSWORD", "-keypass:env",
                "DOMAIN_SETUP_PASSWORD" };
        for (String argument : arguments) {
            command.add(argument);
        }
        // stderr is merged so keytool's errors end up in the exception. The output is read fully
        // before waitFor() so a full pipe cannot block the process.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().put("DOMAIN_SETUP_PASSWORD", new String(password));
        Process process = builder.start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException(LRB.DEFAULT.getString("IAM-0091115", new String(output)));
        }
    }

    private static void createSecretKey(File keystore, String alias, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("JCEKS");
        // Loading from null makes an empty key store.
        store.load(null, password);
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        SecretKey key = generator.generateKey();
        // The key entry is protected with the same password as the store.
        store.setEntry(alias, new KeyStore.SecretKeyEntry(key), new KeyStore.PasswordProtection(password));
        try (OutputStream out = new FileOutputStream(keystore)) {
            store.store(out, password);
        }
    }

    /**
     * Runs the schema, then stores the administrator with the password encrypted as user
     * passwords are (CryptoUtil, key DBSecretKey), one global admin role and the administrator's
     * membership in it and in the administrators' group; then seeds the jobs.
     */
    private static void createDatabase(File domain, String user, char[] password, char[] adminPassword)
            throws Exception {
        // An H2 file database at db/oim, in Oracle mode so the schema's Oracle SQL (NEXTVAL,
        // SYSDATE, VARCHAR2) runs. NULLs sort high as in Oracle, and VALUE can be used as a name.
        String url = "jdbc:h2:" + new File(domain, "db" + File.separator + "oim").getAbsolutePath()
                + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE";
        String encrypted = CryptoUtil.getEncryptedPassword(adminPassword, null);
        try (Connection c = DriverManager.getConnection(url, user, new String(password))) {
            try (Statement s = c.createStatement()) {
                s.execute("RUNSCRIPT FROM 'classpath:/" + SCHEMA + "'");
            }
            try (PreparedStatement p = c.prepareStatement(INSERT_USER)) {
                p.setString(1, ADMIN_USER);
                p.setString(2, encrypted);
                p.setString(3, "System Administrator");
                p.setString(4, "Administrator");
                p.setString(5, "Active");
                p.setString(6, "0");
                p.executeUpdate();
            }
            try (PreparedStatement p = c.prepareStatement(INSERT_ADMIN_ROLE)) {
                p.setString(1, "SystemAdministrator");
                p.setString(2, "System Administrator");
                p.setString(3, "Administers the whole system");
                p.setInt(4, 0);
                p.executeUpdate();
            }
            // INSERT ... SELECT inserts no row, without an error, if the user, the role or the
            // organization "Top" is missing.
            try (PreparedStatement p = c.prepareStatement(INSERT_ADMIN_ROLE_MEMBERSHIP)) {
                p.setString(1, ADMIN_USER);
                p.setString(2, "SystemAdministrator");
                p.setString(3, "Top");
                p.executeUpdate();
            }
            // As above, no row is inserted if the group does not exist.
            try (PreparedStatement p = c.prepareStatement(INSERT_GROUP_MEMBERSHIP)) {
                p.setString(1, ADMIN_USER);
                p.setString(2, ADMINISTRATORS_GROUP);
                p.executeUpdate();
            }
            // Called while this connection is still open; the seeding tool connects on its own
            // with the same URL and credentials.
            seedJobs(domain, url, user, password);
        }
    }

    /** Adds the jobs with the scheduler's seeding tool (while the database is open here). */
    private static void seedJobs(File domain, String url, String user, char[] password) throws Exception {
        // A temporary copy because the tool takes a file path; it is deleted even when seeding
        // fails.
        File jobs = Files.createTempFile("oim-jobs", ".xml").toFile();
        try {
            copyResource(JOBS, jobs);
            SeedSchedulerData.loadSchedulerData(user, new String(password), "org.h2.Driver", url, jobs.getPath(),
                    new File(domain, "logs").getPath());
        } finally {
            jobs.delete();
        }
    }

    private static void copyResource(String resource, File target) throws IOException {
        // The resource is looked up on this class's loader, with a path that has no leading slash.
        try (InputStream in = DomainSetup.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException(LRB.DEFAULT.getString("IAM-0091116", resource));
            }
            // An existing target is overwritten.
            Files.write(target.toPath(), in.readAllBytes());
        }
    }
}
