package oracle.iam.opamintg.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Message keys of the OPAM integration setup are resolved through DEFAULT.
 */
public final class LRB extends LoggingResourceBundle {

	/**
	 * Resolved once at class load; shared by every caller that looks up the message keys of the
	 * OPAM integration setup.
	 */
	public static final SuperResourceBundle DEFAULT = getDefault();
}
