package oracle.iam.identity.usermgmt.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-wide holder for the shared logger of the user manager implementation.
 */
class __ {

    static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * Constant false, so code guarded by it never runs.
     */
    static final boolean DEBUG = false;

}
