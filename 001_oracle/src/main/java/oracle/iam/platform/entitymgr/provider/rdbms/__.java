package oracle.iam.platform.entitymgr.provider.rdbms;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Shared resources for the RDBMS data providers.
 */
class __ {

    /**
     * One logger shared by all classes in this package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

    static final boolean DEBUG = false;
}
