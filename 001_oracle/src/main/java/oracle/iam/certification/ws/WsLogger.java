/*
 * Provides one shared logger, taken from SuperLogger, that CertificationCallback writes to.
 */
package oracle.iam.certification.ws;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class WsLogger {
	public final static Logger LOGGER = SuperLogger.getLogger();
	public final static boolean DEBUG = true;
}
