package oracle.iam.platformservice.impl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.ADPClassLoaderConfig;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginStoreException;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.exception.InvalidCacheCategoryException;
import oracle.iam.platformservice.exception.PlatformServiceException;
import oracle.iam.platformservice.resources.LRB;
import oracle.iam.platformservice.vo.JarElement;
import oracle.iam.platformservice.vo.ResourceElement;

/**
 * Purges the server's cache categories (after PluginFramework, the server reads the plugins
 * again) and keeps the jars (table OJ: type JavaTasks, ScheduleTask,
 * ThirdParty or ICFBundle, and file name) and resource bundles (table RES: type customResources or
 * connectorResources, and file name) that are deployed beside the server. A stored jar is also
 * written to the folder the configuration's ADP class loader section names for its type, and a
 * resource bundle to the folder of its type under the home directory (XL.HomeDir, else the working
 * directory), where the server's class loader and custom resource bundles read them.
 */
public class PlatformUtilsServiceImpl implements PlatformUtilsService {

    private static final String SELECT_JAR = "SELECT OJ_JAR FROM OJ WHERE OJ_TYPE = ? AND OJ_NAME = ?";
    private static final String INSERT_JAR = "INSERT INTO OJ (OJ_TYPE, OJ_NAME, OJ_JAR, OJ_UPDATE) VALUES (?, ?, ?, CURRENT_TIMESTAMP)";
    private static final String UPDATE_JAR = "UPDATE OJ SET OJ_JAR = ?, OJ_UPDATE = CURRENT_TIMESTAMP WHERE OJ_TYPE = ? AND OJ_NAME = ?";
    private static final String DELETE_JAR = "DELETE FROM OJ WHERE OJ_TYPE = ? AND OJ_NAME = ?";

    private static final String SELECT_RES = "SELECT RES_CONTENT FROM RES WHERE RES_TYPE = ? AND RES_NAME = ?";
    private static final String INSERT_RES = "INSERT INTO RES (RES_TYPE, RES_NAME, RES_CONTENT, RES_UPDATE) VALUES (?, ?, ?, CURRENT_TIMESTAMP)";
    private static final String DELETE_RES = "DELETE FROM RES WHERE RES_TYPE = ? AND RES_NAME = ?";

    /**
     * jarFolder maps every type other than the first three to the ICF directory. A new type needs
     * its own branch there as well as an entry here.
     */
    private static final String[] JAR_TYPES = {"JavaTasks", "ScheduleTask", "ThirdParty", "ICFBundle"};
    private static final String[] RESOURCE_TYPES = {"customResources", "connectorResources"};

    public void purgeCache(String category) throws InvalidCacheCategoryException {
        if (!hasCache(category)) {
            throw new InvalidCacheCategoryException(LRB.DEFAULT.getString("IAM-1070042", category));
        }
        Cache.getInstance().flushCategory(category);
        // Flushing this category alone does not change the plugins in use, so they are read again.
        if (Cache.PLUGIN_FRAMEWORK.equals(category)) {
            reloadPlugins();
        }
    }

    /**
     * Tells each listener of the plugin manager of the plugins its plugin point had when it was
     * last told and has no more, then of the plugins it has now, as the plugin store tells it of a
     * plugin deleted or stored in this JVM, so that the server uses the plugins that the tools
     * registered or deregistered in a JVM of their own.
     */
    private static void reloadPlugins() {
        try {
            PluginFramework.getPluginManager().reloadPlugins();
        } catch (PluginStoreException e) {
            // Wrapped as unchecked because purgeCache declares only InvalidCacheCategoryException.
            throw new SuperRuntimeException(e.getMessage(), e);
        }
    }

    /** Whether the server keeps a cache category of that name. */
    public boolean hasCache(String category) {
        return Cache.categoriesList.contains(category);
    }

    /**
     * Stores the jar files at the elements' paths under their file names.
     *
     * @throws PlatformServiceException if a type is unknown, a file cannot be read or a jar of that
     * type and name is stored already.
     */
    public void uploadJars(Set<JarElement> jars) throws PlatformServiceException {
        for (JarElement jar : jars) {
            checkType(jar.type, JAR_TYPES);
            File file = new File(jar.path);
            // The file is read before the database is asked, so an unreadable file fails without a
            // query.
            byte[] content = read(file);
            // Jars are stored under the file's own name, not under the element's name; downloads
            // and deletes look them up by that name.
            if (select(SELECT_JAR, jar.type, file.getName()) != null) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070043", jar.type, file.getName()));
            }
            // The row is stored before the file is written. A failed write fails the call with the
            // row kept. Elements handled before a failing one stay stored and deployed.
            update(INSERT_JAR, jar.type, file.getName(), content);
            deploy(jarFolder(jar.type), file.getName(), content);
        }
    }

    /**
     * Writes each stored jar as name into the element's path (a folder, made if missing).
     *
     * @throws PlatformServiceException if no jar of that type and name is stored or the file cannot
     * be written.
     */
    public void downloadJars(Set<JarElement> jars) throws PlatformServiceException {
        for (JarElement jar : jars) {
            byte[] content = select(SELECT_JAR, jar.type, jar.name);
            if (content == null) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070044", jar.type, jar.name));
            }
            write(new File(jar.path), jar.name, content);
        }
    }

    /**
     * @throws PlatformServiceException if no jar of that type and name is stored.
     */
    public void deleteJars(Set<JarElement> jars) throws PlatformServiceException {
        for (JarElement jar : jars) {
            // Only type and name are bound; a count of 0 means no such jar was stored.
            if (update(DELETE_JAR, jar.type, jar.name, null) == 0) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070044", jar.type, jar.name));
            }
            // With no folder configured for the type, only the row is removed.
            undeploy(jarFolder(jar.type), jar.name);
        }
    }

    /**
     * Replaces stored jars by the files at the elements' paths; a jar not stored yet, an unknown type
     * or an unreadable file fails the call.
     */
    public void updateJars(Set<JarElement> jars) {
        // This method declares no checked exception, so failures leave as SuperRuntimeException.
        try {
            for (JarElement jar : jars) {
                checkType(jar.type, JAR_TYPES);
                File file = new File(jar.path);
                byte[] content = read(file);
                // Arguments follow UPDATE_JAR's placeholders: content first, then type and name.
                if (update(UPDATE_JAR, content, jar.type, file.getName()) == 0) {
                    throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070044", jar.type, file.getName()));
                }
                deploy(jarFolder(jar.type), file.getName(), content);
            }
        } catch (PlatformServiceException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * @throws PlatformServiceException if a type is unknown, a file cannot be read or a bundle of
     * that type and name is stored already.
     */
    public void uploadResourceBundles(Set<ResourceElement> bundles) throws PlatformServiceException {
        for (ResourceElement bundle : bundles) {
            checkType(bundle.type, RESOURCE_TYPES);
            File file = new File(bundle.path);
            byte[] content = read(file);
            if (select(SELECT_RES, bundle.type, file.getName()) != null) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070045", bundle.type, file.getName()));
            }
            update(INSERT_RES, bundle.type, file.getName(), content);
            deploy(new File(home(), bundle.type), file.getName(), content);
        }
    }

    /**
     * @throws PlatformServiceException if no bundle of that type and name is stored or the file
     * cannot be written.
     */
    public void downloadResourceBundles(Set<ResourceElement> bundles) throws PlatformServiceException {
        for (ResourceElement bundle : bundles) {
            byte[] content = select(SELECT_RES, bundle.type, bundle.name);
            if (content == null) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070046", bundle.type, bundle.name));
            }
            write(new File(bundle.path), bundle.name, content);
        }
    }

    /**
     * @throws PlatformServiceException if no bundle of that type and name is stored.
     */
    public void deleteResourceBundles(Set<ResourceElement> bundles) throws PlatformServiceException {
        for (ResourceElement bundle : bundles) {
            if (update(DELETE_RES, bundle.type, bundle.name, null) == 0) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070046", bundle.type, bundle.name));
            }
            undeploy(new File(home(), bundle.type), bundle.name);
        }
    }

    private static void checkType(String type, String[] types) throws PlatformServiceException {
        for (String known : types) {
            if (known.equals(type)) {
                return;
            }
        }
        throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070018", type));
    }

    /** The folder the ADP class loader reads jars of the type from, or null if none is configured. */
    private static File jarFolder(String type) {
        ADPClassLoaderConfig config = Platform.getConfiguration().getADPClassLoaderConfig();
        if (config == null) {
            return null;
        }
        String folder = "JavaTasks".equals(type) ? config.getJavaTaskDirectory()
                : "ScheduleTask".equals(type) ? config.getScheduleTaskDirectory()
                : "ThirdParty".equals(type) ? config.getThirdPartyDirectory() : config.getIcfIntgDirectory();
        // A blank folder setting counts as not configured, and nothing is written to disk.
        if (folder == null || folder.trim().length() == 0) {
            return null;
        }
        File dir = new File(folder.trim());
        // A relative folder is taken under home(); for example, "lib/tasks" becomes
        // "<home>/lib/tasks".
        return dir.isAbsolute() ? dir : new File(home(), folder.trim());
    }

    private static String home() {
        return System.getProperty("XL.HomeDir", System.getProperty("user.dir"));
    }

    private static byte[] read(File file) throws PlatformServiceException {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070047", file), e);
        }
    }

    private static void write(File folder, String name, byte[] content) throws PlatformServiceException {
        try {
            // Missing parent folders are created before the file is written.
            Files.createDirectories(folder.toPath());
            Files.write(new File(folder, name).toPath(), content);
        } catch (IOException e) {
            throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070048", name, folder), e);
        }
    }

    private static void deploy(File folder, String name, byte[] content) throws PlatformServiceException {
        if (folder != null) {
            write(folder, name, content);
        }
    }

    private static void undeploy(File folder, String name) throws PlatformServiceException {
        if (folder != null) {
            try {
                // A file already missing is not an error.
                Files.deleteIfExists(new File(folder, name).toPath());
            } catch (IOException e) {
                throw new PlatformServiceException(LRB.DEFAULT.getString("IAM-1070049", name, folder), e);
            }
        }
    }

    /** The content column of the row of that type and name, or null if there is none. */
    private static byte[] select(String sql, String type, String name) throws PlatformServiceException {
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, type);
            statement.setString(2, name);
            try (ResultSet rs = statement.executeQuery()) {
                // A row whose content is NULL also gives null, so it looks the same as no row.
                return rs.next() ? rs.getBytes(1) : null;
            }
        } catch (SQLException e) {
            throw new PlatformServiceException(e);
        }
    }

    /** Runs the statement with the non-null values in order; returns the count of rows changed. */
    private static int update(String sql, Object first, Object second, Object third) throws PlatformServiceException {
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            // Null values are skipped and do not take a placeholder, so the indexes follow only
            // the non-null values. For example, DELETE_JAR with (type, name, null) binds 1 and 2.
            // A caller cannot bind an SQL NULL this way.
            int index = 1;
            for (Object value : new Object[] {first, second, third}) {
                if (value != null) {
                    statement.setObject(index++, value);
                }
            }
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new PlatformServiceException(e);
        }
    }
}
