package oracle.iam.accesspolicy.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger of the access policy service.
 */
class __ {

    /**
     * Shared by the package's classes. DEBUG is constant false, so code under it never runs.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = false;

}
