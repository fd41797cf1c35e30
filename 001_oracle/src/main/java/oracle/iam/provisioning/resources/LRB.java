package oracle.iam.provisioning.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Message bundle for the provisioning code; log calls and exceptions pass its IAM keys.
 */
public final class LRB extends LoggingResourceBundle {

	/**
	 * Resolved once at class load; shared by every caller that looks up provisioning message keys.
	 */
	public static final SuperResourceBundle DEFAULT = getDefault();
}
