package oracle.iam.selfservice.self.selfmgmt.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-wide holder for the shared logger of the signed-in user's self service.
 */
class __ {

    /**
     * One logger shared by every class of this package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = false;

}
