/*
 * Declares the single domain location input; its default is read from the DOMAIN_HOME environment
 * variable once, when the group is built, and is null if that variable is unset.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * The application server domain whose configuration and credential store are changed.
 */
public class WeblogicCfgProperties extends AbstractCfgProperties {

	private final Property domainLocation;

	public WeblogicCfgProperties() {
		super("Domain Configuration", OPERATIONS.SeedOAMPasswds, OPERATIONS.ConfigureAuthn, OPERATIONS.SetupWiring, OPERATIONS.UpgradeToOAM11gWebgate);
		domainLocation = addProperty("DOMAIN_LOCATION", System.getenv("DOMAIN_HOME"), false);
	}

	public Property getDomainLocation() {
		return domainLocation;
	}
}
