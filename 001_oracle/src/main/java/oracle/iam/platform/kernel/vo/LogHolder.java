/*
 * Holds one static logger that classes in this package share.
 */
package oracle.iam.platform.kernel.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class LogHolder
{
  static final Logger LOGGER = SuperLogger.getLogger();
}
