package oracle.iam.sso.config;

/**
 * The operations of the configuration tool; the constant's name is the name given on the command
 * line.
 */
public enum OPERATIONS {
	GenerateProfile("Generate the profile file sso-config.profile for the inputs of the other operations"),
	UpgradeLDAPUsrs("Upgrade the users of the identity store with the object classes single sign-on needs"),
	ConfigureAuthn("Configure the LDAP authenticator and the OAM identity asserter of the domain"),
	SeedOAMPasswds("Seed the OAM passwords in the credential store"),
	UpdateOIMConfig("Seed the OAM configuration in oim-config.xml"),
	ImportNotificationHandlers("Import the single sign-on notification event handlers into MDS"),
	SetupWiring("Seed the OAM passwords and configuration, import the notification handlers and configure the authenticators"),
	UpgradeToOAM11gWebgate("Seed the OAM TAP configuration and upgrade the OAM identity asserter for the 11g webgate");

	private final String description;

	OPERATIONS(String description) {
		this.description = description;
	}

	/**
	 * The constant's name is its command-line name, so renaming a constant changes what users must
	 * type.
	 */
	public String displayName() {
		return name();
	}

	public String getDescription() {
		return description;
	}

	/**
	 * True when the requested operation name is this operation's.
	 */
	public boolean isSameOp(String requestedOp) {
		// The comparison is exact and case-sensitive; a null name gives false.
		return displayName().equals(requestedOp);
	}
}
