/*
 * Holds one logger for this package, created once at class initialization.
 */
package oracle.iam.scheduler.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __
{
  static final Logger LOGGER = SuperLogger.getLogger();
}
