package oracle.iam.platform.utils.md;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Shared resources for the metadata package
 *
 */
class __ {

    /**
     * One logger shared by all classes in this package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

    static final boolean DEBUG = false;
}
