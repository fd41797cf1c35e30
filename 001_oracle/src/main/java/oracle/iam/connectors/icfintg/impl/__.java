package oracle.iam.connectors.icfintg.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger of the connector bundle service.
 */
class __ {

    /**
     * Obtained once when the class loads and shared across the package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

}
