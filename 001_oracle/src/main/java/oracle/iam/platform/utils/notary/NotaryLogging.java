package oracle.iam.platform.utils.notary;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logging utility for the <i>collection notary</i> package.
 */
class NotaryLogging {
  /**
   * The package logger.
   */
  static final Logger LOGGER = SuperLogger.getLogger();

  /**
   * Being a compile-time false constant, any code guarded by it is left out of compiled classes.
   */
  static final boolean DEBUG = false;
}
