/*
 * Holds the single logger, from SuperLogger, that the setup classes share.
 */
package oracle.iam.opamintg.setup;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class LogHolder {
    public static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;
}
