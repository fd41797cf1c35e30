package oracle.iam.oimupgrade.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Message keys of the upgrade steps, such as IAM-3140003, are resolved through DEFAULT.
 */
public final class LRB extends LoggingResourceBundle {

	/**
	 * Resolved once at class load; shared by every caller that looks up upgrade message
	 * keys.
	 */
	public static final SuperResourceBundle DEFAULT = getDefault();
}
