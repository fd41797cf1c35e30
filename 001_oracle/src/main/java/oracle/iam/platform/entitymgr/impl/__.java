package oracle.iam.platform.entitymgr.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Shared resources for the entity manager implementation.
 */
class __ {

    /**
     * One logger shared by all classes in this package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

    /**
     * A constant false, so any branch tested on it never runs.
     */
    static final boolean DEBUG = false;
}
