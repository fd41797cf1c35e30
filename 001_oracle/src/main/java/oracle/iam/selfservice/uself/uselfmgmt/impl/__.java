package oracle.iam.selfservice.uself.uselfmgmt.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-wide holder for the shared logger of the self service offered without login.
 */
class __ {

    /**
     * Obtained once when the class loads; every class of this package logs through this one
     * logger.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = false;

}
