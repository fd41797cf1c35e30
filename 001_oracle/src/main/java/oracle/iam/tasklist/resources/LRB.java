/*
 * Holds the package's default logging resource bundle, fetched once by getDefault when the class
 * loads.
 */
package oracle.iam.tasklist.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * This Resource Bundle Class.
 */
public final class LRB extends LoggingResourceBundle {

  public static final SuperResourceBundle DEFAULT = getDefault();

}
