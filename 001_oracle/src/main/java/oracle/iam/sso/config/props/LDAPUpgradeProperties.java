package oracle.iam.sso.config.props;

import oracle.iam.sso.config.OPERATIONS;

/**
 * Which users of the identity store are upgraded, and the object classes (comma separated) added to them.
 */
public class LDAPUpgradeProperties extends AbstractCfgProperties {

	private final Property userFilter;
	private final Property userObjectClasses;

	public LDAPUpgradeProperties() {
		super("Identity Store Users Upgrade", OPERATIONS.UpgradeLDAPUsrs);
		// The default selects every entry of object class person.
		userFilter = addProperty("IDSTORE_USER_FILTER", "(objectclass=person)", false);
		// There is no default; the value is a comma-separated list of object classes.
		userObjectClasses = addProperty("IDSTORE_USER_OBJECTCLASSES", null, false);
	}

	public Property getUserFilter() {
		return userFilter;
	}

	public Property getUserObjectClasses() {
		return userObjectClasses;
	}
}
