package oracle.iam.ldapsync.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * This is a helper class to log at appropriate mode
 */
class Log
{
	/**
	 * logger to use while logging
	 */
	final static Logger LOGGER = SuperLogger.getLogger();

	/**
	 * Constant flag, not read by the members shown here.
	 */
	final static boolean DEBUG = false;
	
}
