package oracle.iam.certification.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Package-private, so only classes of this package share the logger.
 */
class __
{
    /**
     * Single logger of the certification services, obtained when the class is loaded.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

}
