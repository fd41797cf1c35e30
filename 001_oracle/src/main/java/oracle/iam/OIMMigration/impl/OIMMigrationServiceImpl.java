package oracle.iam.OIMMigration.impl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.exception.InvalidSearchOptionException;
import oracle.iam.OIMMigration.impl.util.OIMMigrationConstants;
import oracle.iam.OIMMigration.resources.LRB;
import oracle.iam.OIMMigration.vo.ErrorObject;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platformservice.api.PlatformUtilsService;
import oracle.iam.platformservice.vo.JarElement;
import oracle.iam.platformservice.vo.ResourceElement;

/**
 * Exports the jars (table OJ), the latest plugins (PLUGINS with their PLUGIN_ZIP) and the resource
 * bundles (table RES) that a search criteria selects, each as a MigrationDO named by its place in
 * the migration package (below path, or relative without one): Jars/&lt;jar folder&gt;/name,
 * Jars/Plugins/id.zip, ResourceBundles/&lt;resource type&gt;/name. The package's jar folders
 * (ScheduleTask, JavaTask, ThirdParty) stand for the stored jar types ScheduleTask, JavaTasks and
 * ThirdParty; jars of other types have no folder and are not exported. Criteria compare the
 * columns the configuration file names (OJ_TYPE, OJ_NAME, plugins.ID, RES_TYPE, RES_NAME) with
 * EQUAL and join them with AND or OR; a null criteria selects nothing.
 * <p>
 * Imports store jars and resource bundles through PlatformUtilsService (replacing one stored under
 * the same type and name) and register plugins with the plugin manager. A file that fails is kept
 * for the error report and the others go on; printErrorReport prints and forgets them.
 */
public class OIMMigrationServiceImpl implements OIMMigrationService {

    /** The keys of the export list and of the tool's search criteria. */
    static final String JARS = "Jars";
    static final String CRBS = "CustomResourceBundles";

    /**
     * Each query ends where select appends the criteria's condition in brackets, so the condition
     * may only compare the columns passed with the query.
     */
    private static final String SELECT_JARS = "SELECT OJ_TYPE, OJ_NAME, OJ_JAR FROM OJ WHERE ";
    private static final String SELECT_RESOURCES = "SELECT RES_TYPE, RES_NAME, RES_CONTENT FROM RES WHERE ";
    /**
     * Only the latest version of each plugin is read. The trailing AND takes the bracketed
     * condition, so an OR inside it cannot widen the joins.
     */
    private static final String SELECT_PLUGINS = "SELECT plugins.ID, plugins.VERSION, PLUGIN_ZIP.ZIPID, PLUGIN_ZIP.ZIP"
            + " FROM PLUGINS plugins, LATEST_PLUGINS, PLUGIN_ZIP WHERE plugins.ID = LATEST_PLUGINS.ID"
            + " AND plugins.VERSION = LATEST_PLUGINS.VERSION AND plugins.ZIPID = PLUGIN_ZIP.ZIPID AND ";
    /**
     * A count of 0 means the file is new; import uploads it then, and otherwise updates or
     * replaces the stored one.
     */
    private static final String COUNT_JAR = "SELECT COUNT(*) FROM OJ WHERE OJ_TYPE = ? AND OJ_NAME = ?";
    private static final String COUNT_RESOURCE = "SELECT COUNT(*) FROM RES WHERE RES_TYPE = ? AND RES_NAME = ?";

    /**
     * Errors are added from each import. printErrorReport holds this list's own lock while it
     * prints and clears, so an add waits for it and is never lost between the two.
     */
    private final List<ErrorObject> errors = Collections.synchronizedList(new ArrayList<ErrorObject>());

    /**
     * Runs the same queries as the export, so file contents are read here too. A key whose
     * criteria is null gives an empty list, and a missing key gives no entry.
     */
    public HashMap<String, List<String>> getExportList(HashMap params) {
        HashMap<String, List<String>> list = new HashMap<String, List<String>>();
        if (params.containsKey(JARS)) {
            // Jar entries are named back by their stored type, so the JavaTasks folder shows as
            // JavaTasks.
            list.put(JARS, identifiers(exportJars((SearchCriteria) params.get(JARS), null), true));
        }
        if (params.containsKey(OIMMigrationConstants.Plugins)) {
            List<String> plugins = new ArrayList<String>();
            // Plugins are listed one per id and version, even where several share a zip that
            // exportPlugins writes only once.
            for (String[] plugin : selectPlugins((SearchCriteria) params.get(OIMMigrationConstants.Plugins))) {
                plugins.add(OIMMigrationConstants.idVersionIdentifierStringPattern.replace("<id>", plugin[0])
                        .replace("<version>", plugin[1]));
            }
            list.put(OIMMigrationConstants.Plugins, plugins);
        }
        if (params.containsKey(CRBS)) {
            list.put(CRBS, identifiers(exportResourceBundles((SearchCriteria) params.get(CRBS), null), false));
        }
        return list;
    }

    public List<MigrationDO> exportJars(SearchCriteria searchCriteria, String path) {
        List<MigrationDO> jars = new ArrayList<MigrationDO>();
        if (searchCriteria == null) {
            return jars;
        }
        // An OJ_TYPE value in the criteria may name a package folder; where turns it into the
        // stored type before it is bound.
        for (Object[] row : select(SELECT_JARS, searchCriteria, "OJ_TYPE", "OJ_NAME")) {
            String folder = jarFolder((String) row[0]);
            // Jars whose stored type has no package folder are left out, not failed.
            if (folder != null) {
                // The name is the path, importPackage, the jars folder, the jar folder and the
                // stored name. root adds no separator after path.
                jars.add(new MigrationDO(root(path) + OIMMigrationConstants.Jars + "/" + folder + "/" + row[1],
                        OIMMigrationConstants.JarsType, folder, (byte[]) row[2]));
            }
        }
        return jars;
    }

    public List<MigrationDO> exportPlugins(SearchCriteria searchCriteria, String path) {
        List<MigrationDO> plugins = new ArrayList<MigrationDO>();
        if (searchCriteria == null) {
            return plugins;
        }
        List<Object> zips = new ArrayList<Object>();
        for (Object[] row : select(SELECT_PLUGINS, searchCriteria, "plugins.ID")) {
            // plugins registered from one zip share it: it is exported once, named by the first
            if (!zips.contains(row[2])) {
                zips.add(row[2]);
                plugins.add(new MigrationDO(root(path) + OIMMigrationConstants.Jars + "/" + OIMMigrationConstants.Plugins
                        + "/" + row[0] + OIMMigrationConstants.PluginExtension, OIMMigrationConstants.JarsType,
                        OIMMigrationConstants.Plugins, (byte[]) row[3]));
            }
        }
        return plugins;
    }

    public List<MigrationDO> exportResourceBundles(SearchCriteria searchCriteria, String path) {
        List<MigrationDO> bundles = new ArrayList<MigrationDO>();
        if (searchCriteria == null) {
            return bundles;
        }
        // The resource type is both the folder of the name and the sub type, so import reads it
        // back from the folder key.
        for (Object[] row : select(SELECT_RESOURCES, searchCriteria, "RES_TYPE", "RES_NAME")) {
            bundles.add(new MigrationDO(root(path) + OIMMigrationConstants.CRBs + "/" + row[0] + "/" + row[1],
                    OIMMigrationConstants.CRBType, (String) row[0], (byte[]) row[2]));
        }
        return bundles;
    }

    /**
     * Keys are the package's jar folders (ScheduleTask, JavaTask, ThirdParty, also a stored jar
     * type) or Plugins.
     */
    public void importPlugins(HashMap<String, List<MigrationDO>> attrs) {
        // Each file is imported on its own. A failure is recorded for the report, and the
        // remaining files and keys go on.
        PlatformUtilsService utils = Platform.getService(PlatformUtilsService.class);
        for (Map.Entry<String, List<MigrationDO>> entry : attrs.entrySet()) {
            for (MigrationDO file : entry.getValue()) {
                // Only the last element of the file name is stored, so two files with the same
                // last name under one key end with the later one.
                String name = new File(file.getFileName()).getName();
                try {
                    if (OIMMigrationConstants.Plugins.equals(entry.getKey())) {
                        // Plugins go to the plugin manager from their bytes; the jar staging and
                        // count below apply to the other keys only.
                        PluginFramework.getPluginManager().registerPlugin(file.getFileContent());
                        continue;
                    }
                    // A package folder becomes its stored type; any other key, such as a stored
                    // type, is used as it is.
                    String type = jarType(entry.getKey());
                    JarElement jar = new JarElement();
                    jar.setType(type);
                    jar.setName(name);
                    // The platform service takes a file path, so the content is written to a
                    // temporary file first.
                    jar.setPath(stage(name, file.getFileContent()));
                    if (count(COUNT_JAR, type, name) == 0) {
                        utils.uploadJars(Collections.singleton(jar));
                    } else {
                        utils.updateJars(Collections.singleton(jar));
                    }
                } catch (Exception e) {
                    // The error names the entity type, the folder key and the file name.
                    fail(OIMMigrationConstants.JarsType + "/" + entry.getKey() + "/" + name, e);
                }
            }
        }
    }

    /** Keys are the resource types (customResources, connectorResources). */
    public void importResourceBundles(HashMap<String, List<MigrationDO>> attrs) {
        PlatformUtilsService utils = Platform.getService(PlatformUtilsService.class);
        for (Map.Entry<String, List<MigrationDO>> entry : attrs.entrySet()) {
            for (MigrationDO file : entry.getValue()) {
                String name = new File(file.getFileName()).getName();
                try {
                    ResourceElement bundle = new ResourceElement();
                    bundle.setType(entry.getKey());
                    bundle.setName(name);
                    bundle.setPath(stage(name, file.getFileContent()));
                    // A bundle stored under the same type and name is deleted before the upload,
                    // which is how it is replaced.
                    if (count(COUNT_RESOURCE, entry.getKey(), name) > 0) {
                        utils.deleteResourceBundles(Collections.singleton(bundle));
                    }
                    utils.uploadResourceBundles(Collections.singleton(bundle));
                } catch (Exception e) {
                    fail(OIMMigrationConstants.CRBType + "/" + entry.getKey() + "/" + name, e);
                }
            }
        }
    }

    /** Imports the folders of an unpacked package: resource types as resource bundles, the rest as jars. */
    public void importPackage(HashMap<String, List<MigrationDO>> attrs) {
        HashMap<String, List<MigrationDO>> jars = new HashMap<String, List<MigrationDO>>();
        HashMap<String, List<MigrationDO>> bundles = new HashMap<String, List<MigrationDO>>();
        for (Map.Entry<String, List<MigrationDO>> entry : attrs.entrySet()) {
            // Only the two resource types go to importResourceBundles. Every other key, Plugins
            // included, goes to importPlugins.
            boolean bundle = OIMMigrationConstants.CustomResources.equals(entry.getKey())
                    || OIMMigrationConstants.ConnectorResources.equals(entry.getKey());
            (bundle ? bundles : jars).put(entry.getKey(), entry.getValue());
        }
        importPlugins(jars);
        importResourceBundles(bundles);
    }

    /** The sorted names in the folder subDir of the home directory; none if it is missing. */
    public ArrayList<String> listData(String subDir) {
        // The home is the XL.HomeDir property, or the working directory when it is unset, made
        // absolute.
        File home = new File(System.getProperty("XL.HomeDir", System.getProperty("user.dir"))).getAbsoluteFile();
        File dir = new File(home, subDir).toPath().normalize().toFile();
        // Both paths are normalized and compared by elements, so "../x" fails with IAM-7870001,
        // and a sibling such as home2 does not count as inside home.
        if (!dir.toPath().startsWith(home.toPath().normalize())) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-7870001", subDir));
        }
        // list gives null when the folder is missing or is not a folder; that becomes an empty
        // list.
        String[] names = dir.list();
        ArrayList<String> list = new ArrayList<String>(names == null ? Collections.<String>emptyList() : Arrays.asList(names));
        Collections.sort(list);
        return list;
    }

    public void printErrorReport() {
        synchronized (errors) {
            for (ErrorObject error : errors) {
                System.out.println(error.getRootEntity() + " : " + error.getGenericError());
            }
            errors.clear();
        }
    }

    private void fail(String entity, Exception e) {
        ErrorObject error = new ErrorObject();
        error.setRootEntity(entity);
        // valueOf turns a null message into "null", so an exception without a message is still
        // reported.
        error.setGenericError(String.valueOf(e.getMessage()));
        errors.add(error);
    }

    private static String root(String path) {
        // An empty or null path gives a name relative to the package folder.
        return (path == null ? "" : path) + OIMMigrationConstants.importPackage;
    }

    /** "Name : n, Type : t" of each exported file; jars give their stored type. */
    private static List<String> identifiers(List<MigrationDO> files, boolean jars) {
        List<String> list = new ArrayList<String>();
        for (MigrationDO file : files) {
            // The name must have at least two elements, since the type is the folder just above
            // the file. For example, "Jars/ThirdParty/a.jar" gives name a.jar and type ThirdParty.
            String[] crumbs = file.getFileName().split("/");
            String type = crumbs[crumbs.length - 2];
            list.add(OIMMigrationConstants.nameTypeIdentifierStringPattern.replace("<name>", crumbs[crumbs.length - 1])
                    .replace("<type>", jars ? jarType(type) : type));
        }
        return list;
    }

    /** The package folder of a stored jar type, or null if the package has none. */
    private static String jarFolder(String type) {
        // The stored type and the folder are one string for schedule tasks and third party; only
        // Java tasks differ.
        return OIMMigrationConstants.ScheduleTasks.equals(type) ? OIMMigrationConstants.ScheduleTasks
                : "JavaTasks".equals(type) ? OIMMigrationConstants.JavaTasks
                : OIMMigrationConstants.ThirdParty.equals(type) ? OIMMigrationConstants.ThirdParty : null;
    }

    /** The stored jar type of a package folder; a stored type stays as it is. */
    private static String jarType(String folder) {
        // The inverse of jarFolder for the JavaTasks folder only; every other string passes
        // unchanged.
        return OIMMigrationConstants.JavaTasks.equals(folder) ? "JavaTasks" : folder;
    }

    /** Id and version of the latest plugins the criteria selects. */
    private static List<String[]> selectPlugins(SearchCriteria criteria) {
        List<String[]> plugins = new ArrayList<String[]>();
        if (criteria != null) {
            // Unlike exportPlugins, rows are not merged by zip, so each plugin id and version
            // appears.
            for (Object[] row : select(SELECT_PLUGINS, criteria, "plugins.ID")) {
                plugins.add(new String[] {(String) row[0], (String) row[1]});
            }
        }
        return plugins;
    }

    private static String stage(String name, byte[] content) throws IOException {
        // Each file gets its own new temporary folder, so staged files with the same name never
        // clash and keep their own name.
        File file = new File(Files.createTempDirectory("migration").toFile(), name);
        Files.write(file.toPath(), content);
        // The staged file must outlive this call, because the service reads it by path afterwards.
        file.deleteOnExit();
        file.getParentFile().deleteOnExit();
        return file.getPath();
    }

    /** Rows of the query completed by the criteria over the given columns, in query order. */
    private static List<Object[]> select(String query, SearchCriteria criteria, String... columns) {
        List<Object> values = new ArrayList<Object>();
        // Values are collected in the order their "?" appear. For example, OJ_NAME EQUAL a.jar OR
        // OJ_TYPE EQUAL the JavaTask folder gives "((OJ_NAME = ?) OR (OJ_TYPE = ?))" with the
        // values a.jar and JavaTasks.
        String sql = query + "(" + where(criteria, Arrays.asList(columns), values) + ")";
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            List<Object[]> rows = new ArrayList<Object[]>();
            try (ResultSet rs = statement.executeQuery()) {
                int count = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[count];
                    for (int i = 0; i < count; i++) {
                        Object value = rs.getObject(i + 1);
                        // Blob contents are read as bytes while the result set is open, because
                        // the rows are used after the connection is closed.
                        row[i] = value instanceof java.sql.Blob ? rs.getBytes(i + 1) : value;
                    }
                    rows.add(row);
                }
            }
            return rows;
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * The condition of the criteria with "?" for its values (added to values); the attribute of a
     * comparison must be one of the columns (any case) and the value of an OJ_TYPE comparison may
     * be a package folder.
     */
    private static String where(SearchCriteria criteria, List<String> columns, List<Object> values) {
        // AND and OR take two criteria as their arguments and are walked recursively; only EQUAL
        // ends a branch.
        SearchCriteria.Operator operator = criteria.getOperator();
        if (operator == SearchCriteria.Operator.AND || operator == SearchCriteria.Operator.OR) {
            return "(" + where((SearchCriteria) criteria.getFirstArgument(), columns, values) + ") " + operator + " ("
                    + where((SearchCriteria) criteria.getSecondArgument(), columns, values) + ")";
        }
        if (operator == SearchCriteria.Operator.EQUAL) {
            for (String column : columns) {
                // The attribute only selects a column. The SQL gets the column name from the list,
                // never the attribute text.
                if (column.equalsIgnoreCase(String.valueOf(criteria.getFirstArgument()))) {
                    Object value = criteria.getSecondArgument();
                    // An OJ_TYPE value must be a String, or the cast fails.
                    values.add("OJ_TYPE".equals(column) ? jarType((String) value) : value);
                    return column + " = ?";
                }
            }
        }
        // Any other operator, or an attribute outside the columns, fails the whole search with
        // IAM-7870002.
        String message = LRB.DEFAULT.getString("IAM-7870002", criteria);
        throw new SuperRuntimeException(message, new InvalidSearchOptionException(message));
    }

    private static int count(String sql, String type, String name) throws SQLException {
        try (Connection connection = Platform.getOperationalDS().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, type);
            statement.setString(2, name);
            try (ResultSet rs = statement.executeQuery()) {
                // COUNT(*) always returns one row, so next() is not checked.
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
