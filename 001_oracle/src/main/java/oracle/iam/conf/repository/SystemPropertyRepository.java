package oracle.iam.conf.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.conf.vo.SystemPropertyAllowedValue;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.InvalidSearchCriteriaException;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.util.SearchUtil;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.cache.Cache;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.DataReadQuery;
import org.eclipse.persistence.sessions.Session;

/**
 * <code>SystemPropertyRepository</code> should be use to interact with database
 * and do CRUD operation on system properties. All the provision of database
 * interaction like searching & reading system properties should be done using
 * this repository
 */

public class SystemPropertyRepository {

	/**
	 * Lazily created by getInstance; every caller shares this single instance.
	 */
	private static SystemPropertyRepository instance;

	/**
	 * Returns unique instance of <code>SystemPropertiesRepository</code>
	 */
	public static SystemPropertyRepository getInstance() {
		// Returns the already-built instance without taking the class lock; the lock is only taken
		// while the instance is still null.
		if (null != instance) {
			return instance;
		}

		synchronized (SystemPropertyRepository.class) {
			// Checked again under the lock so that two threads racing past the first check build
			// only one repository.
			if (instance == null) {
				instance = new SystemPropertyRepository();
			}
		}

		return instance;
	}

	/**
	 * Returns list of all system properties, defined in the system
	 * @return List<SystemProperty>
	 */
	@SuppressWarnings("unchecked")
    public List<SystemProperty> getAllSysProperties() {
		__.LOGGER.entering(this.getClass().getName(), "getAllSysProperties");

		List<SystemProperty> systemPList = new ArrayList<SystemProperty>();

		Session session = Platform.getToplinkSession();
		Vector<SystemProperty> sysProperties = (Vector<SystemProperty>) session
				.readAllObjects(SystemProperty.class);

		SystemProperty sysProperty = null;
		for (Iterator<SystemProperty> iter = sysProperties.iterator(); iter
				.hasNext();) {
			sysProperty = iter.next();
			// Allowed values are loaded only for properties that carry a lookup key; the rest keep
			// whatever allowedValues they already had.
			if (null != sysProperty.getLkuKey()) {
				sysProperty.setAllowedValues(getSystemPropertyAllowedValues(sysProperty));
			}
			systemPList.add(sysProperty);
		}
		return systemPList;
	}

	/**
	 * Returns system Properties with the provided keyword
	 * 
	 * @return SystemProperty
	 */
	public SystemProperty getSystemPropertyByKeyword(String ptyKeyword) {
		__.LOGGER.entering(this.getClass().getName(),
				"getSystemPropertyByKeyword", new Object[] { ptyKeyword });

		Cache cache = Cache.getInstance();
		SystemProperty sysProp = null;

		// The cache is keyed by keyword, so a hit skips the database entirely and returns the
		// cached object as it was stored.
		sysProp = (SystemProperty) cache.getFromCache(ptyKeyword);

		if (null == sysProp) {
			Session session = Platform.getToplinkSession();
			ExpressionBuilder builder = new ExpressionBuilder();
			Expression expression = builder.get("ptyKeyword")
					.equal(ptyKeyword);
			sysProp = (SystemProperty) session.readObject(
					SystemProperty.class, expression);

			if (null != sysProp) {
				// Refreshed so the value placed in the cache reflects the database, not a stale
				// copy held by the session.
				session.refreshObject(sysProp);
				if (null != sysProp.getLkuKey()) {
					sysProp.setAllowedValues(getSystemPropertyAllowedValues(sysProp));
				}
				// Only found properties are cached; a keyword with no row is looked up in the
				// database again on every call.
				cache.putInCache(ptyKeyword, sysProp,
						"SystemProperties");
			}
		}

		return sysProp;
	}

	/**
	 * Returns system Property with the provided ID
	 * 
	 * @param id
	 * @return SystemProperty
	 */
	public SystemProperty getSystemPropertyByID(String id) {
		__.LOGGER.entering(this.getClass().getName(),
				"getSystemPropertyByID", new Object[] { id });

		Session session = Platform.getToplinkSession();

		ExpressionBuilder builder = new ExpressionBuilder();
		Expression expression = builder.get("id").equal(id);

		SystemProperty sysProp = (SystemProperty) session.readObject(
				SystemProperty.class, expression);

		if (null != sysProp) {
			// Always read fresh from the database; this method neither consults nor fills the
			// cache.
			session.refreshObject(sysProp);
		}

		if (null != sysProp && null != sysProp.getLkuKey()) {
			sysProp.setAllowedValues(getSystemPropertyAllowedValues(sysProp));
		}

		return sysProp;
	}

	/**
	 * Searches and returns the list of system properties for the specified
	 * search criteria
	 * 
	 * @param searchCriteria
	 * @param start
	 * @param end
	 * @return Vector
	 * @throws InvalidSearchOptionException
	 */
	public Vector search(SearchCriteria searchCriteria, int start, int end)
			throws InvalidSearchOptionException {
		__.LOGGER.entering(this.getClass().getName(), "search",
				new Object[] { searchCriteria });
		DataReadQuery dataReadQuery = new DataReadQuery();
		StringBuffer sqlStmt = new StringBuffer();

		// add base select clause
		sqlStmt.append("select PTY_KEY, PTY_NAME, PTY_KEYWORD, PTY_VALUE, PTY_DATA_LEVEL from PTY where PTY_KEY > 0");

		// add search parameters
		StringBuffer resBundleSearchFlag = new StringBuffer();
		if (null != searchCriteria) {
			String searchExp = null;
			try {
				// Here first argument is SearchCriteria: Search

				// null is used for removing search on resourceBundle.

				// resBundleSearchFlag for incrementing the count when used
				// resource bundle
				searchExp = SearchUtil.searchcriteria(searchCriteria,
						null, resBundleSearchFlag);
			} catch (InvalidSearchCriteriaException e) {
				// The criteria's own exception is replaced, so callers only ever see
				// InvalidSearchOptionException.
				throw new InvalidSearchOptionException();
			}
			sqlStmt.append( " and " + searchExp );
		}

		// if end is not positive then there is no limit for end
		if (end > 0) {
			// Oracle rownum starts at 1, so end=5 appends "rownum < 6" and keeps rows 1 to 5.
			// The rows are ordered in a subquery first so that rownum follows pty_key order.
			sqlStmt.insert(0, "select * from (").append(" order by pty_key) where rownum < " + (end + 1));
		}

		// Runs after the end limit is appended; with end of zero or less, any positive start is
		// rejected here.
		if (start > end) {
			throw new InvalidSearchOptionException();
		}

		if (start > 0 && start <= end) {
			// Subtracts the first start-1 rows from the first end rows. For start=3 and end=5 this
			// is rows 1..5 minus rows 1..2, leaving rows 3 to 5.
			sqlStmt.append(" minus " + sqlStmt + " and rownum < "
					+ start);
		}

		// Appended last so that it applies to the whole result, including the minus part.
		sqlStmt.append(" order by pty_key");

		dataReadQuery.setSQLString(sqlStmt.toString());

		Session session = Platform.getToplinkSession();

		Vector<?> systemProperties = (Vector<?>) session
				.executeQuery(dataReadQuery);

		return systemProperties;

	}

	/**
	 * Adds the specified system property to the cache repository
	 * 
	 * @param sysProp
	 *            system property that should be added to the cache
	 */
	public void addSystemPropertyToCache(SystemProperty sysProp) {
		__.LOGGER.entering(this.getClass().getName(),
				"addSystemPropertyToCache", new Object[] { sysProp });
		Cache cache = Cache.getInstance();
		// The keyword is the cache key, matching the lookup done in getSystemPropertyByKeyword.
		cache.putInCache(sysProp.getPtyKeyword(), sysProp,
				"SystemProperties");
	}

	/**
	 * Updates the specified system property in the cache repository
	 * 
	 * @param sysProp
	 *            system property that should be updated in the cache
	 */
	public void updateSystemPropertyCache(SystemProperty sysProp,
			String dbPtyKeyword) {
		__.LOGGER.entering(this.getClass().getName(),
				"updateSystemPropertyCache", new Object[] { sysProp });
		Cache cache = Cache.getInstance();

		// An empty dbPtyKeyword means there is no old entry to remove; any other value is flushed
		// before the new entry is stored.
		if (!"".equals(dbPtyKeyword)) {
			// if keyword value is updated, remove previous entry from
			// cache
			cache.flushEntry(dbPtyKeyword);
		}

		// The property is re-read by ID so that the cache holds the refreshed database row, not
		// the object passed in.
		SystemProperty sysProperty = getSystemPropertyByID(sysProp.getId());

		cache.putInCache(sysProp.getPtyKeyword(), sysProperty,
				"SystemProperties");
	}

	/**
	 * Removes the specified system property from the cache repository
	 * 
	 * @param sysProp
	 *            system property that should be removed from the cache
	 */
	public void deleteFromSystemPropertyCache(SystemProperty sysProp) {
		__.LOGGER.entering(this.getClass().getName(),
				"deleteFromSystemPropertyCache", new Object[] { sysProp });
		Cache cache = Cache.getInstance();
		// Removes by the property's current keyword; an entry cached under an older keyword stays
		// in the cache.
		cache.flushEntry(sysProp.getPtyKeyword());
	}

	/**
	 * Returns list of all System Property Allowed Values
	 */
	@SuppressWarnings("unchecked")
    public ArrayList<SystemPropertyAllowedValue> getSystemPropertyAllowedValues(
			SystemProperty sysProp) {
		__.LOGGER.entering(this.getClass().getName(),
				"getSystemPropertyAllowedValues", new Object[] { sysProp });
		Vector<SystemPropertyAllowedValue> allowedValues = new Vector<SystemPropertyAllowedValue>();
		String lkuKey = sysProp.getLkuKey();
		ArrayList<SystemPropertyAllowedValue> allowedValuesList = null;

		// When lkuKey is null or empty, no query runs and the method returns null, not an empty
		// list.
		if (null != lkuKey && !"".equals(lkuKey)) {
			Session session = Platform.getToplinkSession();
			ExpressionBuilder builder = new ExpressionBuilder();
			Expression expression = builder.get("lkuKey").equal(lkuKey);

			allowedValues = (Vector<SystemPropertyAllowedValue>) session
					.readAllObjects(SystemPropertyAllowedValue.class, expression);
			allowedValuesList = new ArrayList<SystemPropertyAllowedValue>();

			__.LOGGER.log(Level.FINE, "System Property Key : "
					+ allowedValues);

			Iterator<SystemPropertyAllowedValue> iter = allowedValues.iterator();
			SystemPropertyAllowedValue allowedValue = null;
			while (iter.hasNext()) {
				allowedValue = iter.next();

				// Null elements from the query result are skipped, so the returned list never
				// contains null.
				if (null != allowedValue) {
					allowedValuesList.add(allowedValue);
				}
			}
		}

		return allowedValuesList;
	}

	/**
	 * Searches and returns the list of system properties for the specified
	 * search criteria
	 * 
	 * @param criteria
	 * @param retAttrs
	 * @param configParams
	 * @param resourceBundle
	 * @return Vector
	 * @throws InvalidSearchOptionException
	 */

	public Vector search(SearchCriteria criteria, Set<String> retAttrs,
			HashMap<String, Object> configParams,
			Map<String, Object> resourceBundle)
			throws InvalidSearchOptionException {

		__.LOGGER.entering(this.getClass().getName(), "search",
				new Object[] { criteria });
		DataReadQuery dataReadQuery = new DataReadQuery();
		StringBuffer sqlStmt = new StringBuffer();

		// add base select clause
		sqlStmt.append("select PTY_KEY, PTY_NAME, PTY_KEYWORD, PTY_VALUE, PTY_DATA_LEVEL from PTY where PTY_KEY > 0");

		// add search parameters
		StringBuffer resBundleFlag = new StringBuffer();
		if (null != criteria) {
			String searchExp = null;
			try {
				// Here first argument is SearchCriteria: Search
				searchExp = SearchUtil.searchcriteria(criteria,
						resourceBundle, resBundleFlag);
			} catch (InvalidSearchCriteriaException e) {
				throw new InvalidSearchOptionException();
			}
			sqlStmt.append(" and " + searchExp);
		}

		/*
		 * Sorting based on the criteria received from configparams.
		 */
		String sortedBy = (String) configParams.get("SORTEDBY");

		// ALLOWED_VALUE is not used as a column here; it is replaced by ordering on PTY_KEYWORD.
		if (!sortedBy.equals("ALLOWED_VALUE")) {
			// only plain column names may be placed into the SQL text
			if (!sortedBy.matches("[A-Za-z0-9_.]+")) {
				throw new InvalidSearchOptionException();
			}
			sqlStmt.append(" order by " + sortedBy);
		} else {
			sqlStmt.append(" order by ").append(
					"PTY_KEYWORD");
		}

		// Any value other than DESCENDING, including a missing SORTORDER, sorts ascending.
		if (Searchable.SortOrder.DESCENDING == (Searchable.SortOrder) configParams
				.get("SORTORDER")) {
			sqlStmt.append(" DESC");
		} else {
			sqlStmt.append(" ASC");
		}

		dataReadQuery.setSQLString(sqlStmt.toString());

		Session session = Platform.getToplinkSession();

		Vector<?> systemProperties = (Vector<?>) session
				.executeQuery(dataReadQuery);

		/*
		 * removing entries in system properties where alias present in res
		 * bundle.
		 */
		String[] flagArray = resBundleFlag.toString().split("~");

		// searchcriteria wrote "~"-separated markers into resBundleFlag; the last index of that
		// split is passed along with the rows.
		try {
			SearchUtil.removeDbKeyIfPresentInResBundle(systemProperties, resourceBundle,
					criteria, flagArray, flagArray.length - 1);
		} catch (InvalidSearchCriteriaException e) {
			throw new InvalidSearchOptionException();
		}

		return systemProperties;

	}

}
