/*
 * Package-private holder for the one logger of the recon task, obtained from SuperLogger when the
 * class loads.
 */
package oracle.iam.ldapsync.scheduletasks;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class ReconTaskLogger {

    static final Logger LOGGER;
    static final boolean DEBUG = false;

    static {
        LOGGER = SuperLogger.getLogger();
    }
}
