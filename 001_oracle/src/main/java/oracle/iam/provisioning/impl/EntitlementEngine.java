package oracle.iam.provisioning.impl;

/**
 * Holds the SQL queries of the entitlement feature, read once from
 * META-INF/EntitlementQueries.sql.
 */
public class EntitlementEngine extends ApplicationInstanceEngine {

	/**
	 * Built once when the class loads, so every caller shares this instance and the queries it
	 * reads.
	 */
	private static final EntitlementEngine featureEngine = new EntitlementEngine();

	private EntitlementEngine() {
		super("META-INF/EntitlementQueries.sql");
	}

	public static EntitlementEngine getFeatureEngine() {
		return featureEngine;
	}
}
