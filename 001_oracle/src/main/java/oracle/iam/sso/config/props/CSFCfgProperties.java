/*
 * Declares the three credential store passwords, each marked as a password field and without a
 * default, so val() returns null until a value is set. The group serves SeedOAMPasswds and
 * SetupWiring.
 */
package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * The access manager's passwords seeded in the credential store.
 */
public class CSFCfgProperties extends AbstractCfgProperties {

	private final Property accessGatePassword;
	private final Property keystoreJksPassword;
	private final Property globalPassphrase;

	public CSFCfgProperties() {
		super("Credential Store Configuration", OPERATIONS.SeedOAMPasswds, OPERATIONS.SetupWiring);
		// Declared in the order the group's list holds them.
		accessGatePassword = addProperty("SSO_ACCESS_GATE_PASSWORD", null, true);
		keystoreJksPassword = addProperty("SSO_KEYSTORE_JKS_PASSWORD", null, true);
		globalPassphrase = addProperty("SSO_GLOBAL_PASSPHRASE", null, true);
	}

	public Property getAccessGatePassword() {
		return accessGatePassword;
	}

	public Property getKeystoreJksPassword() {
		return keystoreJksPassword;
	}

	public Property getGlobalPassphrase() {
		return globalPassphrase;
	}
}
