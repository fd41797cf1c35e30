package oracle.iam.reconciliation.scheduledtasks;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * 
 * Logger provider for classes under this package.
 *
 */
class ReconLogger {
	/**
	 * One logger shared by all classes in this package.
	 */
	final static Logger LOGGER = SuperLogger.getLogger();
}
