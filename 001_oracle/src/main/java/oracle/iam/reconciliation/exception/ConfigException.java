/*
 * Unchecked configuration error that can also carry the Profile found invalid; every constructor
 * funnels into the three-argument form except the cause-only one.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.config.vo.Profile;

public class ConfigException extends SuperRuntimeException {
	private static final long serialVersionUID = 672030106208860627L;
	private Profile profile;

	/**
	 * Creates a new instance of ConfigException
	 * 
	 * @param msg
	 *            may be <code>null</code>
	 */
	public ConfigException(String msg) {
		this(msg, null);
	}

	public ConfigException(String message, Throwable t, Profile profile) {
		super(message, t);
		this.profile = profile;
	}

	public ConfigException(Profile profile, String message) {
		this(message, null, profile);
	}

	public ConfigException(String msg, Throwable cause) {
		this(msg, cause, null);
	}

	public ConfigException(Throwable e) {
		super(e);
	}

	/**
	 * Returns the profile given at construction, or null when built from a message alone or a
	 * cause alone.
	 */
	public Profile getInvalidProfile() {
		return profile;
	}

}
