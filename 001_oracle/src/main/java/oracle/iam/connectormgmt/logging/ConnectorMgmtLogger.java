/*
 * Holds one shared logger, obtained from SuperLogger when the class loads, and a debug flag, both
 * exposed through static getters.
 */
package oracle.iam.connectormgmt.logging;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class ConnectorMgmtLogger {
	public static final Logger LOGGER = SuperLogger.getLogger();
	/**
	 * Declared final and false, so isDEBUG always returns false.
	 */
	public static final boolean DEBUG=false;

	public static Logger getLOGGER() {
		return LOGGER;
	}
	public static boolean isDEBUG() {
		return DEBUG;
	}
	
}
