/*
 * Keeps plugin distributions and their plugins in database tables and serves them to the plugin
 * framework. Each read opens its own connection from the data source and closes it before
 * returning. Storing and deleting run as one transaction on one connection, and only after the
 * commit are the listeners for the plugin points told. Plugin instances are created through a
 * class loader built from the stored zip bytes, cached in a static map by zip id and shared by
 * every store instance.
 */
package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.pluginframework.Listeners.RegisterUnRegisterListener;
import oracle.iam.platform.pluginframework.resources.LRB;

import org.w3c.dom.Document;

/**
 * Plugin store in the database. A registered plugin distribution (zip) is kept in PLUGIN_ZIP;
 * each plugin of it, per version, is a row of PLUGINS (its plugin point in TYPE) with its
 * metadata in PLUGIN_METADATA; LATEST_PLUGINS names the version of each plugin that is used when
 * no version is asked for. Plugins stored or deleted are told to the listener that the plugin
 * manager holds for their plugin point, so the running server uses them at once.
 */
public class DBStore implements WritablePluginStore {

	/**
	 * Column order is fixed: queryPlugins reads the row positions as ID, VERSION, TYPE and NAME,
	 * so reordering these breaks the mapping.
	 */
	private static final String PLUGIN_COLUMNS = "P.ID, P.VERSION, P.TYPE, P.NAME";

	/**
	 * The join on LATEST_PLUGINS keeps only the latest version of each plugin. The plugin point is
	 * the first parameter, so the queries built from this one append their condition as parameter
	 * two.
	 */
	private static final String SELECT_LATEST_BY_POINT = "SELECT " + PLUGIN_COLUMNS
			+ " FROM PLUGINS P, LATEST_PLUGINS L WHERE P.ID = L.ID AND P.VERSION = L.VERSION AND P.TYPE = ?";

	private static final String SELECT_LATEST_BY_ID = SELECT_LATEST_BY_POINT + " AND P.ID = ?";

	private static final String SELECT_LATEST_BY_NAME = SELECT_LATEST_BY_POINT + " AND P.NAME = ?";

	/**
	 * No join on LATEST_PLUGINS, so any stored version can be found, not just the latest.
	 */
	private static final String SELECT_BY_ID_VERSION = "SELECT " + PLUGIN_COLUMNS
			+ " FROM PLUGINS P WHERE P.TYPE = ? AND P.ID = ? AND P.VERSION = ?";

	private static final String SELECT_BY_NAME_VERSION = "SELECT " + PLUGIN_COLUMNS
			+ " FROM PLUGINS P WHERE P.TYPE = ? AND P.NAME = ? AND P.VERSION = ?";

	/**
	 * Matches on id and version whatever the plugin point; delete uses it to read the plugins it
	 * is about to remove.
	 */
	private static final String SELECT_PLUGIN = "SELECT " + PLUGIN_COLUMNS + " FROM PLUGINS P WHERE P.ID = ? AND P.VERSION = ?";

	private static final String SELECT_VERSIONS = "SELECT VERSION FROM PLUGINS WHERE ID = ?";

	private static final String SELECT_METADATA = "SELECT NAME, VALUE FROM PLUGIN_METADATA WHERE ID = ? AND VERSION = ?";

	private static final String SELECT_ZIP = "SELECT Z.ZIPID, Z.ZIP FROM PLUGIN_ZIP Z, PLUGINS P"
			+ " WHERE P.ZIPID = Z.ZIPID AND P.ID = ? AND P.VERSION = ?";

	/**
	 * Matches the given string against both ID and NAME, so deleting by name also removes a plugin
	 * whose id equals that string. DISTINCT returns each id once even when several of its versions
	 * match.
	 */
	private static final String SELECT_IDS_BY_NAME = "SELECT DISTINCT ID FROM PLUGINS WHERE ID = ? OR NAME = ?";

	/**
	 * The next value of a database sequence becomes the id of the new PLUGIN_ZIP row.
	 */
	private static final String NEXT_ZIP_ID = "SELECT PLUGIN_SEQUENCE.NEXTVAL FROM DUAL";

	private static final String INSERT_ZIP = "INSERT INTO PLUGIN_ZIP (ZIPID, ZIP) VALUES (?, ?)";

	private static final String COUNT_PLUGIN = "SELECT COUNT(*) FROM PLUGINS WHERE ID = ? AND VERSION = ?";

	private static final String UPDATE_PLUGIN = "UPDATE PLUGINS SET TYPE = ?, NAME = ?, ZIPID = ? WHERE ID = ? AND VERSION = ?";

	private static final String INSERT_PLUGIN = "INSERT INTO PLUGINS (ID, VERSION, TYPE, NAME, ZIPID) VALUES (?, ?, ?, ?, ?)";

	private static final String DELETE_METADATA = "DELETE FROM PLUGIN_METADATA WHERE ID = ? AND VERSION = ?";

	private static final String INSERT_METADATA = "INSERT INTO PLUGIN_METADATA (ID, VERSION, NAME, VALUE) VALUES (?, ?, ?, ?)";

	private static final String DELETE_LATEST = "DELETE FROM LATEST_PLUGINS WHERE ID = ?";

	private static final String INSERT_LATEST = "INSERT INTO LATEST_PLUGINS (ID, VERSION) VALUES (?, ?)";

	private static final String DELETE_PLUGIN = "DELETE FROM PLUGINS WHERE ID = ? AND VERSION = ?";

	/**
	 * Removes distributions no plugin row points to any more, for example the previous zip of a
	 * plugin version that was stored again.
	 */
	private static final String DELETE_UNUSED_ZIPS = "DELETE FROM PLUGIN_ZIP WHERE ZIPID NOT IN (SELECT ZIPID FROM PLUGINS)";

	/** Class loaders of the stored distributions, by zip id, so that a class is defined once. */
	private static final Map<Long, ClassLoader> CLASS_LOADERS = new ConcurrentHashMap<Long, ClassLoader>();

	private final DataSource dataSource;

	/**
	 * A store in the operational database.
	 */
	public DBStore() throws IOException {
		// Uses the platform's operational data source.
		this(Platform.getOperationalDS());
	}

	public DBStore(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * One id per latest plugin of the point, in the order the query returns them; there is no
	 * ORDER BY.
	 */
	public List<String> getAllPluginIDs(String pointID) throws PluginStoreException {
		List<String> ids = new ArrayList<String>();
		for (Plugin plugin : getAllPlugins(pointID)) {
			ids.add(plugin.getPluginID());
		}
		return ids;
	}

	public List<String> getAllPluginNames(String pointID) throws PluginStoreException {
		List<String> names = new ArrayList<String>();
		for (Plugin plugin : getAllPlugins(pointID)) {
			names.add(plugin.getName());
		}
		return names;
	}

	/**
	 * The latest version of each plugin of the plugin point.
	 */
	public List<Plugin> getAllPlugins(String pointID) throws PluginStoreException {
		return queryPlugins(SELECT_LATEST_BY_POINT, pointID);
	}

	public Plugin getPlugin(String pointID, String pluginID) throws PluginStoreException {
		// single returns null when no row matches and throws when more than one does.
		return single(queryPlugins(SELECT_LATEST_BY_ID, pointID, pluginID), pluginID);
	}

	public Plugin getPlugin(String pointID, String pluginID, String version) throws PluginStoreException {
		return single(queryPlugins(SELECT_BY_ID_VERSION, pointID, pluginID, version), pluginID);
	}

	/**
	 * @throws PluginStoreException if several plugins of the point have that name.
	 */
	public Plugin getPluginByName(String pointID, String pluginName) throws PluginStoreException {
		return single(queryPlugins(SELECT_LATEST_BY_NAME, pointID, pluginName), pluginName);
	}

	public Plugin getPluginByName(String pointID, String pluginName, String version) throws PluginStoreException {
		return single(queryPlugins(SELECT_BY_NAME_VERSION, pointID, pluginName, version), pluginName);
	}

	/**
	 * Versions of the id under any plugin point, in no defined order, read from PLUGINS and not
	 * from LATEST_PLUGINS.
	 */
	public List<String> getAllVersions(String pluginID) throws PluginStoreException {
		List<String> versions = new ArrayList<String>();
		Connection connection = getConnection();
		try {
			PreparedStatement stmt = connection.prepareStatement(SELECT_VERSIONS);
			try {
				stmt.setString(1, pluginID);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					versions.add(rs.getString(1));
				}
			} finally {
				stmt.close();
			}
		} catch (SQLException e) {
			throw storeException(e);
		} finally {
			close(connection);
		}
		return versions;
	}

	public Object getPluginInstance(String pointID, String pluginID, String version)
			throws PluginStoreException, PluginException {
		// Null when the plugin version is not stored; newInstance can also return null if its
		// distribution row is missing.
		Plugin plugin = getPlugin(pointID, pluginID, version);
		return (plugin == null) ? null : newInstance(plugin);
	}

	public Object getPluginInstance(String pointID, String pluginID) throws PluginStoreException, PluginException {
		Plugin plugin = getPlugin(pointID, pluginID);
		return (plugin == null) ? null : newInstance(plugin);
	}

	public List<Document> getPluginMETAINFDocs(String pointID, String pluginID, String version)
			throws PluginStoreException, PluginException {
		Plugin plugin = getPlugin(pointID, pluginID, version);
		if (plugin == null) {
			return null;
		}
		// Element 1 of the pair from readZip holds the zip bytes.
		Object[] zip = readZip(plugin.getPluginID(), plugin.getVersion());
		return (zip == null) ? null : PluginArchives.getMETAINFDocs((byte[]) zip[1]);
	}

	/**
	 * Creates the plugin class with the class loader of its distribution.
	 */
	private Object newInstance(Plugin plugin) throws PluginException {
		Object[] zip = readZip(plugin.getPluginID(), plugin.getVersion());
		if (zip == null) {
			return null;
		}
		try {
			Long zipID = (Long) zip[0];
			// Reusing the loader of a zip id means a class of one distribution is defined once. A
			// newly stored distribution gets a new zip id and so a new loader.
			ClassLoader loader = CLASS_LOADERS.get(zipID);
			if (loader == null) {
				// The parent is the calling thread's context class loader at the time of first use
				// for that zip.
				loader = new PluginClassLoader((byte[]) zip[1], Thread.currentThread().getContextClassLoader());
				CLASS_LOADERS.put(zipID, loader);
			}
			// The plugin id is the name of the class to load from the distribution.
			Class<?> pluginClass = loader.loadClass(plugin.getPluginID());
			// The plugin point id is a class or interface name resolved by the context class
			// loader; a plugin class that does not extend or implement it is rejected.
			Class<?> pluginPointClass = Thread.currentThread().getContextClassLoader().loadClass(plugin.getPluginPointID());
			if (!pluginPointClass.isAssignableFrom(pluginClass)) {
				Object[] params = new Object[] { plugin.getPluginID(), plugin.getPluginPointID() };
				__.LOGGER.log(Level.SEVERE, "IAM-1050002", params);
				throw new PluginException(LRB.DEFAULT.getString("IAM-1050002", params));
			}
			// The class needs a no-argument constructor; any failure here ends in the generic
			// catch below and is wrapped in a PluginException.
			return pluginClass.getDeclaredConstructor().newInstance();
		} catch (PluginException e) {
			throw e;
		} catch (Exception e) {
			Object[] params = new Object[] { e.getMessage() };
			__.LOGGER.log(Level.SEVERE, "IAM-1050006", params);
			throw new PluginException(LRB.DEFAULT.getString("IAM-1050007", params), e);
		}
	}

	/**
	 * The id and the bytes of the distribution of a plugin version, or null if it is not stored.
	 */
	private Object[] readZip(String pluginID, String version) throws PluginStoreException {
		Connection connection = getConnection();
		try {
			PreparedStatement stmt = connection.prepareStatement(SELECT_ZIP);
			try {
				stmt.setString(1, pluginID);
				stmt.setString(2, version);
				ResultSet rs = stmt.executeQuery();
				if (!rs.next()) {
					return null;
				}
				// Only the first matching row is used: the zip id as a Long and the zip bytes.
				return new Object[] { rs.getLong(1), rs.getBytes(2) };
			} finally {
				stmt.close();
			}
		} catch (SQLException e) {
			throw storeException(e);
		} finally {
			close(connection);
		}
	}

	/**
	 * Opens its own connection and closes it, whether the query succeeds or fails.
	 */
	private List<Plugin> queryPlugins(String sql, String... args) throws PluginStoreException {
		Connection connection = getConnection();
		try {
			return queryPlugins(connection, sql, args);
		} catch (SQLException e) {
			throw storeException(e);
		} finally {
			close(connection);
		}
	}

	private static List<Plugin> queryPlugins(Connection connection, String sql, String... args) throws SQLException {
		List<Plugin> plugins = new ArrayList<Plugin>();
		// All rows are read and the statement closed before the metadata queries run, so only one
		// statement is open on the connection at a time.
		List<String[]> rows = new ArrayList<String[]>();
		PreparedStatement stmt = connection.prepareStatement(sql);
		try {
			for (int i = 0; i < args.length; i++) {
				stmt.setString(i + 1, args[i]);
			}
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				rows.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4) });
			}
		} finally {
			stmt.close();
		}
		for (String[] row : rows) {
			// One more query per plugin row: N plugins cost N metadata queries on the same
			// connection.
			Map<String, String> metadata = readMetadata(connection, row[0], row[1]);
			// A null NAME column chooses the PluginImpl constructor that takes no name.
			if (row[3] == null) {
				plugins.add(new PluginImpl(row[0], row[2], row[1], metadata));
			} else {
				plugins.add(new PluginImpl(row[0], row[2], row[1], row[3], metadata));
			}
		}
		return plugins;
	}

	private static Map<String, String> readMetadata(Connection connection, String pluginID, String version)
			throws SQLException {
		Map<String, String> metadata = new HashMap<String, String>();
		PreparedStatement stmt = connection.prepareStatement(SELECT_METADATA);
		try {
			stmt.setString(1, pluginID);
			stmt.setString(2, version);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				metadata.put(rs.getString(1), rs.getString(2));
			}
		} finally {
			stmt.close();
		}
		return metadata;
	}

	private static Plugin single(List<Plugin> plugins, String key) throws PluginStoreException {
		if (plugins.isEmpty()) {
			return null;
		}
		// Several rows mean the id or name is ambiguous within the point, for example two plugin
		// ids sharing one name.
		if (plugins.size() > 1) {
			__.LOGGER.log(Level.WARNING, "IAM-1050030", key);
			throw new PluginStoreException(LRB.DEFAULT.getString("IAM-1050030", key));
		}
		return plugins.get(0);
	}

	public Hashtable<String, String[]> storePlugins(List<Plugin> pluginList, File pluginDist)
			throws PluginStoreException {
		byte[] zipBytes;
		try {
			// The whole distribution is read into memory before the database is touched.
			zipBytes = Files.readAllBytes(pluginDist.toPath());
		} catch (IOException e) {
			throw new PluginStoreException(pluginDist.getAbsolutePath(), e);
		}
		return storePlugins(pluginList, zipBytes);
	}

	/**
	 * Stores the distribution and its plugins, each as the latest version of its plugin, in one
	 * transaction.
	 *
	 * @return the names of the files of the distribution, by plugin id.
	 */
	public Hashtable<String, String[]> storePlugins(List<Plugin> pluginList, byte[] zipBytes)
			throws PluginStoreException {
		Hashtable<String, String[]> files = new Hashtable<String, String[]>();
		Connection connection = getConnection();
		try {
			// The file names are read from the zip bytes before the transaction starts; a bad
			// archive fails with an IOException and nothing is written.
			String[] fileNames = PluginArchives.getFileNames(zipBytes);
			connection.setAutoCommit(false);
			try {
				// Every call inserts a new zip row, even for bytes already stored.
				long zipID = nextZipID(connection);
				PreparedStatement stmt = connection.prepareStatement(INSERT_ZIP);
				try {
					stmt.setLong(1, zipID);
					stmt.setBytes(2, zipBytes);
					stmt.executeUpdate();
				} finally {
					stmt.close();
				}
				for (Plugin plugin : pluginList) {
					// Inserts or updates the row, then sets this version as the latest even if its
					// number is lower than a stored one.
					storePlugin(connection, plugin, zipID);
					setLatest(connection, plugin.getPluginID(), plugin.getVersion());
					// Every plugin of the distribution maps to the same array of file names.
					files.put(plugin.getPluginID(), fileNames);
				}
				// Runs after all plugin rows point to the new zip, so zips they pointed to before
				// are removed in the same transaction.
				execute(connection, DELETE_UNUSED_ZIPS);
				connection.commit();
			} catch (SQLException e) {
				// Rolls back the zip and all plugin rows, then rethrows to the outer catch, which
				// turns the error into a PluginStoreException.
				connection.rollback();
				throw e;
			}
		} catch (SQLException e) {
			throw storeException(e);
		} catch (IOException e) {
			throw new PluginStoreException(e.getMessage(), e);
		} finally {
			close(connection);
		}
		// Listeners are told only after a successful commit; if a listener throws, the stored data
		// stays committed.
		tellListeners(pluginList, true);
		return files;
	}

	/**
	 * Tells the listener registered with the plugin manager for each plugin's plugin point that
	 * the plugin was stored or deleted.
	 */
	private static void tellListeners(List<Plugin> plugins, boolean registered) {
		// Listeners are found by plugin point id. A null map from the plugin manager means no one
		// is told.
		Map<String, RegisterUnRegisterListener> listeners = ((PluginManagerImpl) PluginFramework.getPluginManager())
				.getNotificationListeners();
		if (listeners == null) {
			return;
		}
		for (Plugin plugin : plugins) {
			RegisterUnRegisterListener listener = listeners.get(plugin.getPluginPointID());
			if (listener == null) {
				continue;
			}
			if (registered) {
				listener.pluginRegistered(plugin);
			} else {
				listener.pluginUnRegistered(plugin);
			}
		}
	}

	private static long nextZipID(Connection connection) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(NEXT_ZIP_ID);
		try {
			ResultSet rs = stmt.executeQuery();
			// The sequence query always returns one row, so the result of next is not checked.
			rs.next();
			return rs.getLong(1);
		} finally {
			stmt.close();
		}
	}

	private static void storePlugin(Connection connection, Plugin plugin, long zipID) throws SQLException {
		String pluginID = plugin.getPluginID();
		String version = plugin.getVersion();
		int count;
		PreparedStatement stmt = connection.prepareStatement(COUNT_PLUGIN);
		try {
			stmt.setString(1, pluginID);
			stmt.setString(2, version);
			ResultSet rs = stmt.executeQuery();
			rs.next();
			count = rs.getInt(1);
		} finally {
			stmt.close();
		}
		// Insert or update decided by a count: a stored id and version keeps its row and gets the
		// new point, name and zip.
		if (count > 0) {
			stmt = connection.prepareStatement(UPDATE_PLUGIN);
			try {
				stmt.setString(1, plugin.getPluginPointID());
				stmt.setString(2, plugin.getName());
				stmt.setLong(3, zipID);
				stmt.setString(4, pluginID);
				stmt.setString(5, version);
				stmt.executeUpdate();
			} finally {
				stmt.close();
			}
		} else {
			stmt = connection.prepareStatement(INSERT_PLUGIN);
			try {
				stmt.setString(1, pluginID);
				stmt.setString(2, version);
				stmt.setString(3, plugin.getPluginPointID());
				stmt.setString(4, plugin.getName());
				stmt.setLong(5, zipID);
				stmt.executeUpdate();
			} finally {
				stmt.close();
			}
		}
		// Old metadata is deleted first, so the stored metadata is exactly the plugin's current
		// map; a null or empty map leaves none.
		execute(connection, DELETE_METADATA, pluginID, version);
		Map<?, ?> metadata = plugin.getMetadata();
		if (metadata != null && !metadata.isEmpty()) {
			stmt = connection.prepareStatement(INSERT_METADATA);
			try {
				for (Map.Entry<?, ?> entry : metadata.entrySet()) {
					stmt.setString(1, pluginID);
					stmt.setString(2, version);
					// Keys and values are stored as their string form; a null value becomes SQL
					// NULL.
					stmt.setString(3, String.valueOf(entry.getKey()));
					stmt.setString(4, (entry.getValue() == null) ? null : String.valueOf(entry.getValue()));
					stmt.executeUpdate();
				}
			} finally {
				stmt.close();
			}
		}
	}

	/**
	 * A null version only clears the entry, which happens when delete removed every version of a
	 * plugin.
	 */
	private static void setLatest(Connection connection, String pluginID, String version) throws SQLException {
		execute(connection, DELETE_LATEST, pluginID);
		if (version != null) {
			execute(connection, INSERT_LATEST, pluginID, version);
		}
	}

	/**
	 * Deletes all versions of the plugins of that name or id.
	 */
	public Hashtable<String, String[]> deletePlugin(String pluginName) throws PluginStoreException {
		// A null version makes delete remove every version of each matching id.
		return delete(pluginName, null);
	}

	/**
	 * Deletes one version of the plugins of that name or id; the highest version left becomes the
	 * latest.
	 */
	public Hashtable<String, String[]> deletePlugin(String pluginName, String version) throws PluginStoreException {
		return delete(pluginName, version);
	}

	/**
	 * @return the names of the files of the distributions of the deleted plugins, by plugin id.
	 */
	private Hashtable<String, String[]> delete(String pluginName, String version) throws PluginStoreException {
		Hashtable<String, String[]> files = new Hashtable<String, String[]>();
		List<Plugin> deletedPlugins = new ArrayList<Plugin>();
		Connection connection = getConnection();
		try {
			// The ids are looked up before auto-commit is turned off, outside the transaction.
			List<String> ids = new ArrayList<String>();
			PreparedStatement stmt = connection.prepareStatement(SELECT_IDS_BY_NAME);
			try {
				stmt.setString(1, pluginName);
				stmt.setString(2, pluginName);
				ResultSet rs = stmt.executeQuery();
				while (rs.next()) {
					ids.add(rs.getString(1));
				}
			} finally {
				stmt.close();
			}
			connection.setAutoCommit(false);
			try {
				for (String id : ids) {
					List<String> versions = new ArrayList<String>();
					stmt = connection.prepareStatement(SELECT_VERSIONS);
					try {
						stmt.setString(1, id);
						ResultSet rs = stmt.executeQuery();
						while (rs.next()) {
							versions.add(rs.getString(1));
						}
					} finally {
						stmt.close();
					}
					List<String> deleted = new ArrayList<String>();
					for (String v : versions) {
						if (version == null || version.equals(v)) {
							// Read before the row is deleted, since SELECT_ZIP joins PLUGINS. For
							// an id with several deleted versions, the last one read sets its file
							// names in the result.
							Object[] zip = readZip(connection, id, v);
							if (zip != null) {
								files.put(id, PluginArchives.getFileNames((byte[]) zip[1]));
							}
							// The plugin objects are read before their rows go, so listeners can
							// be told about them after the commit.
							deletedPlugins.addAll(queryPlugins(connection, SELECT_PLUGIN, id, v));
							execute(connection, DELETE_METADATA, id, v);
							execute(connection, DELETE_PLUGIN, id, v);
							deleted.add(v);
						}
					}
					// The latest becomes the highest version left, not the one set by the last
					// store. Example: versions 1.9, 1.10 and 2.0, delete 2.0, left 1.9 and 1.10,
					// so the latest is 1.10.
					versions.removeAll(deleted);
					setLatest(connection, id, highest(versions));
				}
				execute(connection, DELETE_UNUSED_ZIPS);
				connection.commit();
			} catch (SQLException e) {
				connection.rollback();
				throw e;
			}
		} catch (SQLException e) {
			throw storeException(e);
		} catch (IOException e) {
			throw new PluginStoreException(e.getMessage(), e);
		} finally {
			close(connection);
		}
		tellListeners(deletedPlugins, false);
		return files;
	}

	/**
	 * Same query as readZip above, run on the caller's connection so it takes part in the delete
	 * transaction.
	 */
	private static Object[] readZip(Connection connection, String pluginID, String version) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(SELECT_ZIP);
		try {
			stmt.setString(1, pluginID);
			stmt.setString(2, version);
			ResultSet rs = stmt.executeQuery();
			return rs.next() ? new Object[] { rs.getLong(1), rs.getBytes(2) } : null;
		} finally {
			stmt.close();
		}
	}

	/**
	 * The highest of the versions, compared number by number ("1.10" is above "1.9"), or null if
	 * there is none.
	 */
	static String highest(List<String> versions) {
		String highest = null;
		for (String version : versions) {
			// Replaces only on a strictly higher version, so among versions that compare equal,
			// such as "1" and "1.0", the first in the list stays.
			if (highest == null || compareVersions(version, highest) > 0) {
				highest = version;
			}
		}
		return highest;
	}

	static int compareVersions(String a, String b) {
		// The dot is escaped because split takes a regular expression.
		String[] as = a.split("\\.");
		String[] bs = b.split("\\.");
		for (int i = 0; i < Math.max(as.length, bs.length); i++) {
			// Missing parts count as "0", so "1" and "1.0" compare equal.
			String x = (i < as.length) ? as[i] : "0";
			String y = (i < bs.length) ? bs[i] : "0";
			int c;
			try {
				// Parts compare as numbers: "1.10" against "1.9" gives 10 against 9, so "1.10" is
				// higher.
				c = Long.compare(Long.parseLong(x), Long.parseLong(y));
			} catch (NumberFormatException e) {
				// If a part is not a number, or is too large for a long, the pair falls back to
				// string order: "1.a" against "1.b" gives a negative result.
				c = x.compareTo(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	/**
	 * Binds every argument as a string, in order from parameter 1.
	 */
	private static void execute(Connection connection, String sql, String... args) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(sql);
		try {
			for (int i = 0; i < args.length; i++) {
				stmt.setString(i + 1, args[i]);
			}
			stmt.executeUpdate();
		} finally {
			stmt.close();
		}
	}

	/**
	 * A new connection for each call; the caller must close it with close.
	 */
	private Connection getConnection() throws PluginStoreException {
		try {
			return dataSource.getConnection();
		} catch (SQLException e) {
			throw storeException(e);
		}
	}

	private static void close(Connection connection) {
		try {
			// A failure to close is logged at FINE and swallowed, so it cannot replace the result
			// or the exception already under way.
			connection.close();
		} catch (SQLException e) {
			__.LOGGER.log(Level.FINE, e.getMessage(), e);
		}
	}

	/**
	 * Logs the SQL error and returns the store exception for the caller to throw, keeping the SQL
	 * error as the cause.
	 */
	private static PluginStoreException storeException(SQLException e) {
		__.LOGGER.log(Level.SEVERE, "IAM-1050021", e);
		return new PluginStoreException(LRB.DEFAULT.getString("IAM-1050021"), e);
	}
}
