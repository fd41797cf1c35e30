package oracle.iam.sso.config.props;

/**
 * One input of the configuration tool: its id (the name in the profile file and in parameter
 * maps), the name shown on the console, a default value and whether it is a password.
 */
public class Property {

	private final String id;

	private final String displayName;

	private final String defaultValue;

	private final boolean passwordField;

	/**
	 * Null until setVal; setVal(null) brings back the default.
	 */
	private String val;

	public Property(String id, String displayName, String defaultValue, boolean passwordField) {
		this.id = id;
		this.displayName = displayName;
		this.defaultValue = defaultValue;
		this.passwordField = passwordField;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public boolean isPasswordField() {
		return passwordField;
	}

	public void setVal(String val) {
		this.val = val;
	}

	/**
	 * The value given, else the default.
	 */
	public String val() {
		// An empty string counts as a given value and is returned, not the default.
		return val != null ? val : defaultValue;
	}
}
