package oracle.iam.configservice.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * A {@link LoggingResourceBundle} implementation for the ConfigService log messages.
 */
public final class LRB extends LoggingResourceBundle {
	/**
	 * Resolved once when the class loads and shared by every caller that logs through this bundle.
	 */
	public static final SuperResourceBundle DEFAULT = getDefault();
}
