/*
 * Exposes one shared resource bundle, DEFAULT, obtained from getDefault once when the class
 * initializes.
 */
package oracle.iam.identity.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle
{
 public static final SuperResourceBundle DEFAULT = getDefault();
}
