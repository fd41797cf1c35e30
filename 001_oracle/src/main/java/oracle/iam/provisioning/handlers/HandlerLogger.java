/*
 * Exposes one shared logger taken from SuperLogger, plus a DEBUG flag fixed at true.
 */
package oracle.iam.provisioning.handlers;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class HandlerLogger {
    public static final Logger LOGGER = SuperLogger.getLogger();
    public static final boolean DEBUG = true;
}
