package oracle.iam.reconciliation.dao;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

// Logger shared by the DAO package.
class DaoLog {

	/**
	 * Obtained once at class load and shared by the DAO classes, e.g. DBCall.
	 */
	static final Logger LOGGER = SuperLogger.getLogger();

}
