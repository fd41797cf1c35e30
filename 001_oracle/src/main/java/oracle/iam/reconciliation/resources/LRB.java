/*
 * Holds the default logging resource bundle in one shared static DEFAULT field, set at class
 * loading.
 */
package oracle.iam.reconciliation.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
	public static final SuperResourceBundle DEFAULT = getDefault();

}
