package oracle.iam.ldapsync.vo;

import com.selmedor.xl.cache.CacheUtil;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.ldapsync.LDAPContainerMapper;
import oracle.iam.ldapsync.exception.LDAPContainerMappingException;
import oracle.iam.ldapsync.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.AttributeDataType;
import oracle.iam.platform.entitymgr.InvalidDataFormatException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;

/**
 * LDAP container DN of a user or role entity.
 */
public class LDAPContainer implements AttributeDataType {

	/**
	 * Selects which mapper callback fills the DN: USER calls getUserContainerDN and every other
	 * value calls getRoleContainerDN.
	 */
	public enum Type {
		USER, ROLE
	};

	/**
	 * Classpath resource read as a Properties file that maps query codes to SQL text. Both
	 * getLDAPContainerMapper and getQuery load it again on every call.
	 */
	private static final String DB_QUERIES_SQL = "META-INF/LDAPSyncQueries.sql";
	/**
	 * Plugin id used when the mapper query returns no row. A failed query throws instead of
	 * falling back to this id.
	 */
	private static final String DEFAULT_PLUGIN = "oracle.iam.ldapsync.impl.DefaultLDAPContainerMapper";

	private String m_containerDN;

	private static final String SEARCH_BASE = "Search Base";
	private static final String RESOURCE_TABLE_FIELD_NAME = "spd_field_name";
	private static final String RESOURCE_TABLE_FIELD_VALUE = "svp_field_value";

	/**
	 * @param containerDN
	 */
	public LDAPContainer(String containerDN) {
		// The DN is stored as given, with no check for null or format. toString and toBaseDataType
		// return it unchanged.
		m_containerDN = containerDN;
	}

	/**
	 * Determines the container DN through the configured LDAPContainerMapper plugin.
	 * If the plugin returns no container, the Search Base of the Directory Server
	 * IT resource is used.
	 * 
	 * @param type
	 *            USER or ROLE
	 * @param attrs
	 *            attributes of the entity passed to the plugin
	 * @param logErrorMessage
	 *            Flag whether errors are logged at SEVERE (otherwise at FINE).
	 * @throws LDAPContainerMappingException
	 *             Error with mapping container
	 */
	public LDAPContainer(Type type, HashMap<String, Object> attrs, 
			boolean logErrorMessage) throws LDAPContainerMappingException {

		try {
			PluginRegistry registry = PluginFramework.getPluginRegistry();
			// The mapper id is read from the database on each construction, so a changed mapper
			// takes effect without a restart.
			String pID = getLDAPContainerMapper();
			Log.LOGGER.log(Level.INFO, "IAM-3010042", pID);
			LDAPContainerMapper mapper = (LDAPContainerMapper) registry
					.getPluginInstance(LDAPContainerMapper.class.getName(), pID);
			if (type == Type.USER) {
				m_containerDN = mapper.getUserContainerDN(attrs);
			} else {
				m_containerDN = mapper.getRoleContainerDN(attrs);
			}

			// A null from the plugin means "no specific container", and the directory Search Base
			// is used instead. An empty string from the plugin is kept as it is.
			if (m_containerDN == null) {
				m_containerDN = getSearchBase();
			}

		} catch (LDAPContainerMappingException lcme) {
			if (logErrorMessage) {
				Log.LOGGER.log(Level.SEVERE, "IAM-3010040", lcme);
			} else {
				Log.LOGGER.log(Level.FINE, "IAM-3010040", lcme);
			}
			// The mapping exception is rethrown as it is, so callers see the plugin's own message.
			// Only other failures are wrapped below.
			throw lcme;
		} catch (Exception e) {
			if (logErrorMessage) {
				Log.LOGGER.log(Level.SEVERE, "IAM-3010040", e);
			} else {
				Log.LOGGER.log(Level.FINE, "IAM-3010040", e);
			}
			// Every other failure, including a null attrs or a bad plugin id, becomes one
			// LDAPContainerMappingException with the original as cause.
			throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3010040"), e);
		}
	}

	/**
	 * Determines the container DN through the configured LDAPContainerMapper plugin,
	 * logging errors at SEVERE.
	 * 
	 * @param type : USER or ROLE
	 * @param attrs
	 *            attributes of the entity passed to the plugin
	 */
	public LDAPContainer(Type type, HashMap<String, Object> attrs) throws LDAPContainerMappingException {
		// Log errors at SEVERE by default
		this(type, attrs, true);
	}

	/**
	 * @param entType type of entity for which the description is required. "User" or "Role"
	 * @param container The target container
	 * @return description mapped to the container, or null if none is defined
	 * @throws LDAPContainerMappingException 
	 */
	public String getContainerDescription(String entType, String container) throws LDAPContainerMappingException {
		try {
			// A null entType throws here, and the catch block reports it as a mapping exception.
			// Lowercasing makes "User" and "user" share one cache key.
			entType = entType.toLowerCase();
			String lowerCaseContainer = container;
			if (container != null) {
				lowerCaseContainer = container.toLowerCase();
			}

			// Retrieve container-to-description map for entity type
			// from cache if available
			String cacheKey = "LDAPContainerDescMap::" + entType;
			// The map is cached per entity type under the key "LDAPContainerDescMap::<type>". Once
			// cached, the plugin is not asked again, so later plugin changes stay hidden until the
			// cache entry is dropped.
			Map<String, String> contDescMap = (Map) CacheUtil.getCachedObject(cacheKey, "RoleContainerToDescrMap");
			// Lookups use the lowercased container, so the plugin's map keys must be lowercase to
			// match.
			if (contDescMap != null) {
				return contDescMap.get(lowerCaseContainer);
			}

			// Retrieve container-to-description map via plug-in
			PluginRegistry registry = PluginFramework.getPluginRegistry();
			String pID = getLDAPContainerMapper();
			Log.LOGGER.log(Level.INFO, "IAM-3010042", pID);
			LDAPContainerMapper mapper = (LDAPContainerMapper) registry
					.getPluginInstance(LDAPContainerMapper.class.getName(), pID);
			// The plugin receives the lowercased entity type, for example "role" rather than
			// "Role".
			contDescMap = mapper.getContainerToDescriptionMap(entType);

			// Store map in cache and return description corresponding to container
			CacheUtil.putObjectIntoCache(cacheKey, contDescMap, "RoleContainerToDescrMap");
			return contDescMap.get(lowerCaseContainer); 
		} catch (Exception e) {
			Log.LOGGER.log(Level.SEVERE, "IAM-3010040", e);
			throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3010040"), e);
		}
	}

	/**
	 * @param entType type of entity for which the description is required. "User" or "Role"
	 * @param container The target container
	 * @param attrs attributes used by the plugin to describe a role container
	 * @return description of the container; for roles as given by the plugin
	 * @throws LDAPContainerMappingException 
	 */
	public String getContainerDescription(String entType, String container,
			HashMap<String, Object> attrs) throws LDAPContainerMappingException {
		String descriptionValue = null;
		try {
			// Only role descriptions come from attribute-aware plugin logic. Every other type uses
			// the cached map, and attrs is ignored.
			if (entType.equalsIgnoreCase("Role")) {
				PluginRegistry registry = PluginFramework.getPluginRegistry();
				String pID = getLDAPContainerMapper();
				Log.LOGGER.log(Level.INFO, "IAM-3010042", pID);
				LDAPContainerMapper mapper = (LDAPContainerMapper) registry
						.getPluginInstance(LDAPContainerMapper.class.getName(), pID);
				descriptionValue = mapper.getRoleContainerDescription(attrs);
			} else {
				// This path can never double-wrap: the inner method already throws
				// LDAPContainerMappingException, and it is wrapped once more here with the same
				// message.
				descriptionValue = getContainerDescription(entType,
						container);
			}
		} catch (Exception e) {
			Log.LOGGER.log(Level.SEVERE, "IAM-3010040", e);
			throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3010040"), e);
		}
		return descriptionValue;
	}

	/**
	 * The base value is the DN string itself, and it may be null when built with the single-string
	 * constructor.
	 */
	public Object toBaseDataType() throws InvalidDataFormatException {
		return m_containerDN;
	}

	public String toString() {
		return m_containerDN;
	}

	/**
	 * Returns the configured mapper plugin id, or DEFAULT_PLUGIN when the query yields no row. If
	 * the query returns several rows, only the first is used.
	 */
	private String getLDAPContainerMapper() throws LDAPContainerMappingException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Stays as DEFAULT_PLUGIN unless a row is found, so an empty table selects the default
		// mapper.
		String plugin = DEFAULT_PLUGIN;
		try {

			InputStream queriesIS = getClass().getClassLoader().getResourceAsStream(DB_QUERIES_SQL);

			Properties queries = new Properties();
			queries.load(queriesIS);
			queriesIS.close();

			DataSource ds = Platform.getOperationalDS();
			conn = ds.getConnection();

			String sqlStr = queries.getProperty("GET_LDAP_CONTAINER_MAPPER");
			stmt = conn.prepareStatement(sqlStr);
			rs = stmt.executeQuery();
			if (rs.next()) {
				plugin = rs.getString(1);
			}
		} catch (Exception e) {
			Log.LOGGER.log(Level.SEVERE, "IAM-3010041", e);
			throw new LDAPContainerMappingException(LRB.DEFAULT.getString("IAM-3010041"), e);
		} finally {
			// Resources are closed in reverse order of opening, and close errors are ignored so
			// that one failure cannot stop the remaining closes.
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {

				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {

				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {

				}
			}
		}
		return plugin;
	}

	// Get Search Base from the Directory Server IT resource parameters
	private String getSearchBase() {
		// Reads the "Directory Server" IT resource parameters and picks the non-empty value whose
		// field name is "Search Base".
		PreparedStatementUtil pstmnt = new PreparedStatementUtil();
		String value = "";
		try {
			String msQuery = getQuery("GET_ITRES_INSTANCE_PARAM_VALUES");
			pstmnt.setStatement(XLDatabase.getInstance(), msQuery);
			// The IT resource type name is passed as the bind parameter, so the query must declare
			// exactly one placeholder.
			pstmnt.setString(1, "Directory Server");
			pstmnt.execute();
			tcDataSet moDataSet = pstmnt.getDataSet();
			for (int i = 0; i < moDataSet.getRowCount(); i++) {
				moDataSet.goToRow(i);
				value = moDataSet.getString(RESOURCE_TABLE_FIELD_VALUE);
				// Empty or null values are skipped before the name is compared, so a blank Search
				// Base row is never returned from inside the loop.
				if (value != null && !value.equals("")) {
					if (moDataSet.getString(RESOURCE_TABLE_FIELD_NAME).equals(SEARCH_BASE)) {
						return value;
					}
				}
			}
			value = "";
		} catch (Exception e) {
			// Failures are logged and not thrown, so the constructor still completes and keeps
			// whatever value was read last.
			Log.LOGGER.log(Level.SEVERE, "IAM-3010019", e);
		}
		return value;
	}

	// Get Query from SQL located in META-INF
	private String getQuery(String queryCode) throws Exception {
		// Throws if the resource is missing. A query code that is not in the file yields null.
		InputStream queriesIS = this.getClass().getClassLoader().getResourceAsStream(DB_QUERIES_SQL);
		Properties queries = new Properties();
		queries.load(queriesIS);
		queriesIS.close();
		return queries.getProperty(queryCode);
	}

}
