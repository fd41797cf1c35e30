package oracle.iam.provisioning.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.logging.Level;

import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.Log;

/**
 * Holds the SQL queries of the entitlement feature, read once from
 * META-INF/EntitlementQueries.sql.
 */
public class EntitlementEngine {

	private static final String QUERIES_FILE = "META-INF/EntitlementQueries.sql";

	private static final EntitlementEngine featureEngine = new EntitlementEngine();

	private final Properties queries = new Properties();

	private EntitlementEngine() {
		String METHOD_NAME = "EntitlementEngine constructor";
		// A missing or unreadable file is only logged; every query is then null.
		try (InputStream queriesIS = getClass().getClassLoader().getResourceAsStream(QUERIES_FILE)) {
			if (queriesIS == null) {
				throw new IOException(QUERIES_FILE);
			}
			queries.load(queriesIS);
		} catch (IOException e) {
			Serializable[] params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, QUERIES_FILE, e.getMessage() };
			Log.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4065030", params), e);
		}
	}

	public static EntitlementEngine getFeatureEngine() {
		return featureEngine;
	}

	/**
	 * Returns null when the file has no query of that name.
	 */
	public String getQuery(String queryName) {
		return queries.getProperty(queryName);
	}
}
