/*
 * Holds one static logger from SuperLogger for use within this package.
 */
package oracle.iam.reconciliation.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {
	static final Logger LOGGER = SuperLogger.getLogger();
}
