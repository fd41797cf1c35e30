package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * The metadata (MDS) store that holds the server's "/db" documents: the folder of the domain's
 * file store, as META-INF/adf-config.xml names it for the server (DOMAIN_HOME/metadata).
 */
public class MDSCfgProperties extends AbstractCfgProperties {

	private final Property location;

	public MDSCfgProperties() {
		super("MDS Configuration", OPERATIONS.UpdateOIMConfig, OPERATIONS.ImportNotificationHandlers, OPERATIONS.SetupWiring, OPERATIONS.UpgradeToOAM11gWebgate);
		// There is no default, so val() is null until the location is given.
		location = addProperty("MDS_LOCATION", null, false);
	}

	public Property getLocation() {
		return location;
	}
}
