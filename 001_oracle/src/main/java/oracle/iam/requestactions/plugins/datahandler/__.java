/*
 * Holds the logger used by this package's classes, and a DEBUG constant set to false.
 */
package oracle.iam.requestactions.plugins.datahandler;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __  
{  
	static final Logger LOGGER = SuperLogger.getLogger();
	static final boolean DEBUG = false;
}
