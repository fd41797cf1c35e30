/*
 * Holds the single logger, taken from SuperLogger, that ReconSearchCriteria uses to log rejected
 * operators.
 */
package oracle.iam.reconciliation.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class ReconLog
{
	static final Logger LOGGER = SuperLogger.getLogger();
	

}
