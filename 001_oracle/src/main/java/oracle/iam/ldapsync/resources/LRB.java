/*
 * Exposes the bundle from getDefault as DEFAULT, read once at class load and then looked up by
 * message key.
 */
package oracle.iam.ldapsync.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {

    public static final SuperResourceBundle DEFAULT = getDefault();
}
