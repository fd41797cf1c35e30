package oracle.iam.connectors.icfintg.impl;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.connectors.icfintg.api.ConnectorBundleService;
import oracle.iam.connectors.icfintg.vo.ConfigurationProperties;
import oracle.iam.connectors.icfintg.vo.ConfigurationProperty;
import oracle.iam.connectors.icfintg.vo.ConnectorBundle;
import oracle.iam.connectors.icfintg.vo.ConnectorKey;
import oracle.iam.connectors.icfintg.vo.ConnectorServerDeploymentHost;
import oracle.iam.connectors.icfintg.vo.DeploymentHost;
import oracle.iam.connectors.icfintg.vo.LocalDeploymentHost;
import oracle.iam.connectors.icfintg.vo.Schema;
import oracle.iam.connectors.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.identityconnectors.common.l10n.CurrentLocale;
import org.identityconnectors.common.logging.Log;
import org.identityconnectors.common.logging.impl.JDKLogger;
import org.identityconnectors.common.security.GuardedByteArray;
import org.identityconnectors.common.security.GuardedString;
import org.identityconnectors.framework.api.APIConfiguration;
import org.identityconnectors.framework.api.ConnectorFacade;
import org.identityconnectors.framework.api.ConnectorFacadeFactory;
import org.identityconnectors.framework.api.ConnectorInfo;
import org.identityconnectors.framework.api.ConnectorInfoManager;
import org.identityconnectors.framework.api.ConnectorInfoManagerFactory;
import org.identityconnectors.framework.api.RemoteFrameworkConnectionInfo;
import org.identityconnectors.framework.api.operations.TestApiOp;
import org.identityconnectors.framework.common.objects.AttributeInfo;
import org.identityconnectors.framework.common.objects.ObjectClassInfo;

/**
 * Connector bundles run with the identity-connector framework. The local bundles are the jars
 * uploaded to the server as type ICFBundle (table OJ, as the connector installer and the jar tools
 * store them); the server loads a working copy of each. Remote bundles are those of the connector
 * servers: IT resources of type "Connector Server" whose parameters name the host, port, key, SSL
 * use and timeout. A connector is configured for schema from the parameters of an IT resource:
 * "Bundle Name", "Bundle Version" (any version when empty), "Connector Name", "Connector Server Name"
 * (the connector server's IT resource, local when empty), and a value for each configuration
 * property of the connector that has a parameter of its name.
 */
public class ConnectorBundleServiceImpl implements ConnectorBundleService {

    private static final String CLASS_NAME = ConnectorBundleServiceImpl.class.getName();

    /** The jar type under which connector bundles are uploaded. */
    public static final String BUNDLE_JAR_TYPE = "ICFBundle";
    /** The IT resource type of connector servers. */
    public static final String CONNECTOR_SERVER_TYPE = "Connector Server";

    public static final String BUNDLE_NAME = "Bundle Name";
    public static final String BUNDLE_VERSION = "Bundle Version";
    public static final String CONNECTOR_NAME = "Connector Name";
    public static final String CONNECTOR_SERVER_NAME = "Connector Server Name";

    public static final String HOST = "Host";
    public static final String PORT = "Port";
    public static final String KEY = "Key";
    public static final String USE_SSL = "UseSSL";
    public static final String TIMEOUT = "Timeout";

    /**
     * The ORDER BY fixes the order in which find searches local bundles. With no version given,
     * the first matching jar by name wins.
     */
    private static final String SELECT_BUNDLES = "SELECT OJ_NAME, OJ_UPDATE, OJ_JAR FROM OJ WHERE OJ_TYPE = ? ORDER BY OJ_NAME";
    private static final String SELECT_PARAMETERS = "SELECT SVR.SVR_NAME, SPD.SPD_FIELD_NAME, SVP.SVP_FIELD_VALUE FROM SVR"
            + " LEFT JOIN SVP ON SVP.SVR_KEY = SVR.SVR_KEY LEFT JOIN SPD ON SPD.SPD_KEY = SVP.SPD_KEY WHERE SVR.SVR_KEY = ?";
    private static final String SELECT_SERVER_BY_NAME = "SELECT SVR_KEY FROM SVR WHERE SVR_NAME = ?";
    private static final String SELECT_SERVERS_OF_TYPE = "SELECT SVR.SVR_KEY, SVR.SVR_NAME FROM SVR JOIN SVD ON SVD.SVD_KEY = SVR.SVD_KEY"
            + " WHERE SVD.SVD_SVR_TYPE = ? ORDER BY SVR.SVR_NAME";

    /** The server's working copies of the uploaded bundles; made on first use. */
    private static File bundleFolder;

    static {
        // the framework and the connectors log through the server's logging unless told otherwise
        if (System.getProperty(Log.LOGSPI_PROP) == null) {
            System.setProperty(Log.LOGSPI_PROP, JDKLogger.class.getName());
        }
    }

    /**
     * Every connector of the local bundles and of the reachable connector servers, with its default
     * configuration; display names and help texts in the locale given (the default when null).
     * A bundle that cannot be loaded and a connector server that cannot be reached are left out.
     */
    public List<ConnectorBundle> getConnectorBundles(Locale locale) {
        List<ConnectorBundle> bundles = new ArrayList<ConnectorBundle>();
        // The framework reads the locale from the current thread when it builds display names and
        // help texts. Clearing it in the finally block keeps it from staying on a pooled thread.
        CurrentLocale.set(locale == null ? Locale.getDefault() : locale);
        try {
            for (ConnectorInfoManager manager : localManagers()) {
                for (ConnectorInfo info : manager.getConnectorInfos()) {
                    bundles.add(toBundle(info, LocalDeploymentHost.getInstance()));
                }
            }
            // Connector servers are read only after all local bundles; a database failure in
            // either read ends the whole call.
            for (ConnectorServerDeploymentHost host : connectorServers()) {
                try {
                    // Failures that reach this point as RuntimeException are logged and the server
                    // is skipped; local bundles and the other servers are still listed.
                    for (ConnectorInfo info : remoteManager(host).getConnectorInfos()) {
                        bundles.add(toBundle(info, host));
                    }
                } catch (RuntimeException e) {
                    __.LOGGER.logp(Level.WARNING, CLASS_NAME, "getConnectorBundles", e.getMessage(), e);
                }
            }
        } finally {
            CurrentLocale.clear();
        }
        return bundles;
    }

    /**
     * Validates the bundle's configuration with its connector and, when the connector can test its
     * connection, tests it.
     *
     * @throws SuperRuntimeException if the connector is not found, a property is unknown or its
     * value unfit, or the validation or test fails.
     */
    public void test(ConnectorBundle bundle) {
        if (bundle == null || bundle.getConnectorKey() == null) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120001"));
        }
        ConnectorInfo info = find(bundle.getConnectorKey(), bundle.getDeploymentHost());
        // A fresh default configuration is made for each call, so settings from earlier calls
        // never carry over.
        APIConfiguration configuration = info.createDefaultAPIConfiguration();
        ConfigurationProperties properties = bundle.getConfigurationProperties();
        if (properties != null) {
            // Each given property must be one the connector declares, or set fails with
            // IAM-3120005.
            for (String name : properties.getPropertyNames()) {
                set(configuration, name, properties.getProperty(name).getValue());
            }
        }
        ConnectorFacade facade = facade(configuration);
        try {
            // The configuration is validated before any connection is tried. The test runs only
            // when the connector supports TestApiOp.
            facade.validate();
            if (facade.getSupportedOperations().contains(TestApiOp.class)) {
                facade.test();
            }
        } catch (RuntimeException e) {
            throw failure("test", info, e);
        } finally {
            // The facade is disposed even when validation, the test or the schema call fails.
            facade.dispose();
        }
    }

    /**
     * The schema of the connector that the IT resource of that key configures.
     *
     * @throws SuperRuntimeException if there is no such IT resource, it names no connector or one
     * not found, or the connector fails.
     */
    public Schema schema(long itResourceKey) {
        Map<String, String> parameters = parameters(itResourceKey);
        String bundleName = parameters.get(BUNDLE_NAME);
        String connectorName = parameters.get(CONNECTOR_NAME);
        if (isEmpty(bundleName) || isEmpty(connectorName)) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120002", itResourceKey));
        }
        String version = parameters.get(BUNDLE_VERSION);
        // An empty version becomes null, which find matches against any version.
        ConnectorInfo info = find(ConnectorKey.newInstance(bundleName, isEmpty(version) ? null : version, connectorName),
                host(parameters.get(CONNECTOR_SERVER_NAME)));
        APIConfiguration configuration = info.createDefaultAPIConfiguration();
        // Only parameters named like a declared configuration property are applied. Others, such
        // as "Bundle Name" or "Connector Server Name", are ignored, and a parameter with a null
        // value sets null.
        for (String name : configuration.getConfigurationProperties().getPropertyNames()) {
            if (parameters.containsKey(name)) {
                set(configuration, name, parameters.get(name));
            }
        }
        ConnectorFacade facade = facade(configuration);
        try {
            // The LinkedHashMap keeps object classes in the order the connector reports them.
            Map<String, List<String>> objectClasses = new LinkedHashMap<String, List<String>>();
            for (ObjectClassInfo objectClass : facade.schema().getObjectClassInfo()) {
                List<String> attributes = new ArrayList<String>();
                for (AttributeInfo attribute : objectClass.getAttributeInfo()) {
                    attributes.add(attribute.getName());
                }
                objectClasses.put(objectClass.getType(), attributes);
            }
            return Schema.newInstance(objectClasses);
        } catch (RuntimeException e) {
            throw failure("schema", info, e);
        } finally {
            facade.dispose();
        }
    }

    /**
     * Values come from the connector's default configuration, not from any IT resource.
     */
    private static ConnectorBundle toBundle(ConnectorInfo info, DeploymentHost host) {
        org.identityconnectors.framework.api.ConfigurationProperties defaults =
                info.createDefaultAPIConfiguration().getConfigurationProperties();
        LinkedHashMap<String, ConfigurationProperty> properties = new LinkedHashMap<String, ConfigurationProperty>();
        for (String name : defaults.getPropertyNames()) {
            org.identityconnectors.framework.api.ConfigurationProperty property = defaults.getProperty(name);
            // secrets do not leave the server, nor values a client could not read
            Object value = property.isConfidential() || !(property.getValue() instanceof Serializable) ? null : property.getValue();
            properties.put(name, ConfigurationProperty.newInstance(name, property.getType(), value,
                    property.getDisplayName(name), property.getHelpMessage(null), property.isRequired(), property.isConfidential()));
        }
        org.identityconnectors.framework.api.ConnectorKey key = info.getConnectorKey();
        return ConnectorBundle.newInstance(ConnectorKey.newInstance(key.getBundleName(), key.getBundleVersion(), key.getConnectorName()),
                ConfigurationProperties.newInstance(properties), host);
    }

    /**
     * The connector of that key on the host (local when null); a key without version matches any
     * version.
     */
    private static ConnectorInfo find(ConnectorKey key, DeploymentHost host) {
        List<ConnectorInfoManager> managers = new ArrayList<ConnectorInfoManager>();
        if (host instanceof ConnectorServerDeploymentHost) {
            managers.add(remoteManager((ConnectorServerDeploymentHost) host));
        } else {
            managers.addAll(localManagers());
        }
        for (ConnectorInfoManager manager : managers) {
            for (ConnectorInfo info : manager.getConnectorInfos()) {
                org.identityconnectors.framework.api.ConnectorKey found = info.getConnectorKey();
                // The first match is returned. Local managers come in jar name order, so the
                // result is predictable even when several versions match.
                if (found.getBundleName().equals(key.getBundleName()) && found.getConnectorName().equals(key.getConnectorName())
                        && (key.getBundleVersion() == null || found.getBundleVersion().equals(key.getBundleVersion()))) {
                    return info;
                }
            }
        }
        throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120003", key.getConnectorName(),
                key.getBundleName(), key.getBundleVersion()));
    }

    private static ConnectorFacade facade(APIConfiguration configuration) {
        return ConnectorFacadeFactory.getInstance().newInstance(configuration);
    }

    private static SuperRuntimeException failure(String operation, ConnectorInfo info, RuntimeException e) {
        // The full cause and its stack trace are logged here, on the server.
        __.LOGGER.logp(Level.WARNING, CLASS_NAME, operation, info.getConnectorKey() + ": " + e.getMessage(), e);
        // the cause may be of a class that only the bundle knows, so only its message is passed on
        return new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120004", operation,
                info.getConnectorKey().getConnectorName(), e.getMessage()));
    }

    /** Sets a configuration property, converting a text value to the property's type. */
    private static void set(APIConfiguration configuration, String name, Object value) {
        org.identityconnectors.framework.api.ConfigurationProperty property = configuration.getConfigurationProperties().getProperty(name);
        if (property == null) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120005", name));
        }
        try {
            property.setValue(convert(value, property.getType()));
        } catch (RuntimeException e) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120006", name, e.getMessage()));
        }
    }

    /**
     * A text becomes the type asked for (an array from its comma-separated parts); other values and
     * empty texts of non-text types are taken as they are, or as null.
     */
    private static Object convert(Object value, Class<?> type) {
        // Primitive types are boxed so the lookups below work on wrapper classes: int becomes
        // Integer, boolean becomes Boolean, and so on.
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        // Non-text values and properties of type String are passed on unchanged, so an empty or
        // blank string stays a string rather than becoming null.
        if (!(value instanceof String) || boxed == String.class) {
            return value;
        }
        String text = (String) value;
        if (type.isArray()) {
            // An empty text gives an empty array, not an array with one empty element. "a, b"
            // gives the parts "a" and "b", each converted to the component type after trimming.
            String[] parts = text.isEmpty() ? new String[0] : text.split(",");
            Object array = Array.newInstance(type.getComponentType(), parts.length);
            for (int i = 0; i < parts.length; i++) {
                // For a primitive component, an empty part converts to null, which Array.set
                // rejects with IllegalArgumentException; set reports this as an unfit value.
                Array.set(array, i, convert(parts[i].trim(), type.getComponentType()));
            }
            return array;
        }
        if (text.trim().isEmpty()) {
            return null;
        }
        if (boxed == GuardedString.class) {
            // Secrets are taken untrimmed, so leading and trailing spaces are part of the value.
            return new GuardedString(text.toCharArray());
        }
        if (boxed == GuardedByteArray.class) {
            return new GuardedByteArray(text.getBytes(StandardCharsets.UTF_8));
        }
        if (boxed == Character.class) {
            // This is the first character of the untrimmed text; the rest is dropped, so " x"
            // gives a space.
            return Character.valueOf(text.charAt(0));
        }
        if (boxed == File.class) {
            return new File(text);
        }
        if (boxed == URI.class) {
            return URI.create(text.trim());
        }
        try {
            // This covers every type with a static valueOf(String), such as the number wrappers,
            // Boolean and enums. A type without one, or a text it rejects ("abc" for Integer
            // arrives wrapped in InvocationTargetException), ends as the IAM-3120007 message.
            return boxed.getMethod("valueOf", String.class).invoke(null, text.trim());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3120007", text, type.getName()), e);
        }
    }

    /** The parameters of the IT resource by name. */
    private static Map<String, String> parameters(long itResourceKey) {
        Map<String, String> parameters = new HashMap<String, String>();
        // The LEFT JOINs give an IT resource without parameters one row whose field name is null.
        // That row sets found without adding an entry, so "no such resource" stays apart from "no
        // parameters".
        boolean found = false;
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(SELECT_PARAMETERS)) {
            statement.setLong(1, itResourceKey);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    found = true;
                    if (rs.getString(2) != null) {
                        // When a field name appears twice, the later row wins; the query has no
                        // ORDER BY, so which row comes later is not fixed. A value may be null.
                        parameters.put(rs.getString(2), rs.getString(3));
                    }
                }
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
        if (!found) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120008", itResourceKey));
        }
        return parameters;
    }

    /** The connector server IT resource of that name, or the local host when none is named. */
    private static DeploymentHost host(String connectorServerName) {
        // A blank name counts as empty and selects the local host.
        if (isEmpty(connectorServerName)) {
            return LocalDeploymentHost.getInstance();
        }
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(SELECT_SERVER_BY_NAME)) {
            statement.setString(1, connectorServerName);
            try (ResultSet rs = statement.executeQuery()) {
                if (rs.next()) {
                    return ConnectorServerDeploymentHost.newInstance(rs.getLong(1), connectorServerName);
                }
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
        throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120009", connectorServerName));
    }

    /** The IT resources of type Connector Server. */
    private static List<ConnectorServerDeploymentHost> connectorServers() {
        List<ConnectorServerDeploymentHost> hosts = new ArrayList<ConnectorServerDeploymentHost>();
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(SELECT_SERVERS_OF_TYPE)) {
            statement.setString(1, CONNECTOR_SERVER_TYPE);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    hosts.add(ConnectorServerDeploymentHost.newInstance(rs.getLong(1), rs.getString(2)));
                }
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
        return hosts;
    }

    /** The bundles of the connector server that the host's IT resource describes. */
    private static ConnectorInfoManager remoteManager(ConnectorServerDeploymentHost host) {
        Map<String, String> parameters = parameters(host.getConnectorServerKey());
        String address = parameters.get(HOST);
        String port = parameters.get(PORT);
        // Host and port are required. Key, SSL and timeout have defaults.
        if (isEmpty(address) || isEmpty(port)) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120010", host.getConnectorServerName()));
        }
        String key = parameters.get(KEY);
        String timeout = parameters.get(TIMEOUT);
        try {
            // A missing key becomes an empty secret. SSL is used only when the parameter reads
            // "true", in any case, so a missing value means no SSL. An empty timeout gives 0. A
            // port or timeout that is not a number fails here and is reported as IAM-3120011.
            RemoteFrameworkConnectionInfo info = new RemoteFrameworkConnectionInfo(address.trim(), Integer.parseInt(port.trim()),
                    new GuardedString((key == null ? "" : key).toCharArray()), Boolean.parseBoolean(parameters.get(USE_SSL)), null,
                    isEmpty(timeout) ? 0 : Integer.parseInt(timeout.trim()));
            return ConnectorInfoManagerFactory.getInstance().getRemoteManager(info);
        } catch (RuntimeException e) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3120011", host.getConnectorServerName(),
                    e.getMessage()));
        }
    }

    /**
     * One manager for each uploaded bundle, over the server's copy of its jar. A copy is named after
     * the upload time, so an updated bundle is loaded anew.
     */
    private static synchronized List<ConnectorInfoManager> localManagers() {
        List<ConnectorInfoManager> managers = new ArrayList<ConnectorInfoManager>();
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(SELECT_BUNDLES)) {
            statement.setString(1, BUNDLE_JAR_TYPE);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    String name = rs.getString(1);
                    Timestamp updated = rs.getTimestamp(2);
                    try {
                        // The copy is named from the upload time in milliseconds and the stored
                        // name without any folder part. Uploaded at 1000 as "lib/b.jar", it
                        // becomes "1000-b.jar" inside the bundle folder. A null upload time gives
                        // the prefix 0.
                        File copy = new File(bundleFolder(), (updated == null ? 0 : updated.getTime()) + "-" + new File(name).getName());
                        // An existing copy is reused as it is. A new upload time gives a new name,
                        // so an updated jar is written and loaded anew, while older copies stay on
                        // disk.
                        if (!copy.isFile()) {
                            Files.write(copy.toPath(), rs.getBytes(3));
                        }
                        URL url = copy.toURI().toURL();
                        managers.add(ConnectorInfoManagerFactory.getInstance().getLocalManager(url));
                    } catch (IOException | RuntimeException e) {
                        __.LOGGER.logp(Level.WARNING, CLASS_NAME, "localManagers", "IAM-3120012", new Object[] { name,
                                e.getMessage(), e });
                    }
                }
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
        return managers;
    }

    /**
     * This is not synchronized itself and is only called from localManagers, which holds the class
     * lock.
     */
    private static File bundleFolder() throws IOException {
        if (bundleFolder == null) {
            bundleFolder = Files.createTempDirectory("connector-bundles").toFile();
        }
        return bundleFolder;
    }

    /**
     * A value of only whitespace counts as empty.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
