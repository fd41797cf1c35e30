package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * The connection to the database store of the metadata (MDS) documents.
 */
public class MDSCfgProperties extends AbstractCfgProperties {

	private final Property dbUrl;
	private final Property dbSchemaUser;
	private final Property dbSchemaPassword;
	private final Property partition;

	public MDSCfgProperties() {
		super("MDS Database Configuration", OPERATIONS.UpdateOIMConfig, OPERATIONS.ImportNotificationHandlers, OPERATIONS.SetupWiring, OPERATIONS.UpgradeToOAM11gWebgate);
		dbUrl = addProperty("MDS_DB_URL", null, false);
		dbSchemaUser = addProperty("MDS_DB_SCHEMA_USERNAME", null, false);
		dbSchemaPassword = addProperty("MDS_DB_SCHEMA_PASSWORD", null, true);
		partition = addProperty("MDS_PARTITION", "oim", false);
	}

	public Property getDbUrl() {
		return dbUrl;
	}

	public Property getDbSchemaUser() {
		return dbSchemaUser;
	}

	public Property getDbSchemaPassword() {
		return dbSchemaPassword;
	}

	public Property getPartition() {
		return partition;
	}
}
