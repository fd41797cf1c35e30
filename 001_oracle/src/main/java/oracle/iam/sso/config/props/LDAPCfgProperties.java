/*
 * Declares the identity store connection inputs and their getters. LDAPConfigHandler builds its
 * URL from host and port and binds with the bind DN and its password. It searches under the user
 * search base.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * The LDAP identity store.
 */
public class LDAPCfgProperties extends AbstractCfgProperties {

	private final Property host;
	private final Property port;
	private final Property bindDN;
	private final Property bindPassword;
	private final Property userSearchBase;
	private final Property groupSearchBase;

	public LDAPCfgProperties() {
		super("Identity Store Configuration", OPERATIONS.UpgradeLDAPUsrs, OPERATIONS.ConfigureAuthn, OPERATIONS.SetupWiring, OPERATIONS.UpgradeToOAM11gWebgate);
		host = addProperty("IDSTORE_HOST", null, false);
		port = addProperty("IDSTORE_PORT", "389", false);
		bindDN = addProperty("IDSTORE_BINDDN", null, false);
		// Marked as a password field; it is passed to JNDI as the bind credentials.
		bindPassword = addProperty("IDSTORE_BINDDN_PASSWORD", null, true);
		userSearchBase = addProperty("IDSTORE_USERSEARCHBASE", null, false);
		groupSearchBase = addProperty("IDSTORE_GROUPSEARCHBASE", null, false);
	}

	public Property getHost() {
		return host;
	}

	public Property getPort() {
		return port;
	}

	public Property getBindDN() {
		return bindDN;
	}

	public Property getBindPassword() {
		return bindPassword;
	}

	public Property getUserSearchBase() {
		return userSearchBase;
	}

	public Property getGroupSearchBase() {
		return groupSearchBase;
	}
}
