package oracle.iam.provisioning.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.logging.Level;

import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.Log;

/**
 * Holds the SQL queries of the application instance feature, read once from
 * META-INF/ApplicationInstanceQueries.sql.
 */
public class ApplicationInstanceEngine {

	private static final String QUERIES_FILE = "META-INF/ApplicationInstanceQueries.sql";

	private static final ApplicationInstanceEngine featureEngine = new ApplicationInstanceEngine();

	private final Properties queries = new Properties();

	private ApplicationInstanceEngine() {
		String METHOD_NAME = "ApplicationInstanceEngine constructor";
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

	public static ApplicationInstanceEngine getFeatureEngine() {
		return featureEngine;
	}

	/**
	 * Returns null when the file has no query of that name.
	 */
	public String getQuery(String queryName) {
		return queries.getProperty(queryName);
	}
}
