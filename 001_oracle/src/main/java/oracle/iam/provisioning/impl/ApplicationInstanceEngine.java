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
 * META-INF/ApplicationInstanceQueries.sql; EntitlementEngine reads those of its feature the same way.
 */
public class ApplicationInstanceEngine {

	/**
	 * Built when the class initializes, so the file is read once and a failed read is never
	 * retried.
	 */
	private static final ApplicationInstanceEngine featureEngine =
		new ApplicationInstanceEngine("META-INF/ApplicationInstanceQueries.sql");

	private final Properties queries = new Properties();

	ApplicationInstanceEngine(String queriesFile) {
		String METHOD_NAME = getClass().getSimpleName() + " constructor";
		// A missing or unreadable file is only logged; every query is then null.
		try (InputStream queriesIS = getClass().getClassLoader().getResourceAsStream(queriesFile)) {
			// getResourceAsStream returns null for a missing file; throwing here sends that case
			// to the same log as a read error.
			if (queriesIS == null) {
				throw new IOException(queriesFile);
			}
			queries.load(queriesIS);
		} catch (IOException e) {
			Serializable[] params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, queriesFile, e.getMessage() };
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
