/*
 * Holds the package's shared logger, taken once from SuperLogger, which Sys writes to.
 */
package oracle.iam.reconciliation.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {
	public static final Logger LOGGER = SuperLogger.getLogger();
}
