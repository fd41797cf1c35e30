/*
 * Holds a package logger obtained from SuperLogger and a package-private DEBUG flag set to true.
 */
package oracle.iam.platform.auth.client;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class __ {
  public static final Logger LOGGER = SuperLogger.getLogger();
  
  static final boolean DEBUG = true;
}
