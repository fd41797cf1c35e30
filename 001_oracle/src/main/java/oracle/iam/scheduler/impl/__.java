package oracle.iam.scheduler.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __
{
    /**
     * Single logger shared across the scheduler service's implementation, obtained when the class
     * is loaded.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * A constant, so every branch guarded by it always runs.
     */
    static final boolean DEBUG = true;

}
