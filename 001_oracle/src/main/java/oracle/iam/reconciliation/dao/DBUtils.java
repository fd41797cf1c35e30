package oracle.iam.reconciliation.dao;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Singleton for SQL queries used in this DAO package.
 */
public class DBUtils {

	/**
	 * Read through the class loader, so the path is resource-relative with no leading slash.
	 */
	private final String DB_QUERIES_SQL = "oracle/iam/reconciliation/dao/ReconDB_Queries.sql";

	// ** SQL queries for database operations
	private Properties sqlQueries = null;

	/*
	 * Singleton instance.
	 */
	private static DBUtils dbUtils = new DBUtils();

	/*
	 * Prevent instantiation.
	 */
	private DBUtils() {

		// if the queries have not been loaded
		if (sqlQueries == null) {
			// The stream is closed in finally whether or not loading succeeded; errors from close
			// are ignored.
			InputStream queriesIn = null;
			try {
				queriesIn = getClass().getClassLoader()
						.getResourceAsStream(DB_QUERIES_SQL);
				sqlQueries = new Properties();

				// load SQL statements into Properties
				sqlQueries.load(queriesIn);
			} catch (IOException e) {
				throw new SuperRuntimeException(e);
			} finally {
				if (null != queriesIn) {
					try {
						queriesIn.close();
					} catch (IOException e) {
						// ignore
					}
				}
				queriesIn = null;
			}
		}
	}

	/**
	 * Returns instance of DBUtils.
	 * 
	 * @return The DBUtils singleton.
	 */
	public static DBUtils getInstance() {
		return dbUtils;
	}

	/**
	 * Returns the SQL query for this key without substituting any parameters.
	 */
	public String getSQLQuery(String sqlQueryProperty) {
		// Returns null when the key is absent.
		return sqlQueries.getProperty(sqlQueryProperty);
	}

	/**
	 * Returns the SQL query for this key with parameters substituted.
	 */
	public String getSQLQuery(String sqlQueryProperty, Object params[],
			boolean includeQM) {
		// A missing key returns null without formatting. includeQM chooses quoted literals or raw
		// toString values.
		String sqlQuery = sqlQueries.getProperty(sqlQueryProperty);

		if (sqlQuery != null) {
			if (includeQM == true) {
				sqlQuery = formatSQLQuery(sqlQuery, params);
			} else {
				sqlQuery = formatSQLQueryNoQM(sqlQuery, params);
			}
		}
		return sqlQuery;
	}

	/**
	 * Substitute the parameters held in the array in the inputString, each as a
	 * quoted literal. The placholder in the string should use the customary
	 * {0}, {1}.....
	 */
	private String formatSQLQuery(String msg, Object[] params) {
		// Each param becomes a single-quoted literal with inner quotes doubled, e.g. O'Neil
		// becomes 'O''Neil'; a null param becomes 'null'.
		Object[] newParams = new Object[params.length];
		int i = 0;
		for (Object param : params) {
			newParams[i++] = "'" + String.valueOf(param).replace("'", "''") + "'";
		}
		// MessageFormat also treats single quotes in the stored query as escapes, so a literal
		// quote there must be written as two.
		String retString = MessageFormat.format(msg, newParams);
		return retString;
	}

	private String formatSQLQueryNoQM(String msg, Object[] params) {
		Object[] newParams = new Object[params.length];
		int i = 0;
		for (Object param : params) {
			// Values go in unquoted, and a null param throws NullPointerException.
			newParams[i++] = param.toString();
		}
		String retString = MessageFormat.format(msg, newParams);
		return retString;
	}
}
