package oracle.iam.platform.kernel.dao;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * 
 * Provides a {@link Logger} instance for the Kernel DAO objects.
 * 
 */
class __ {

    /**
     * The singleton instance of {@code Logger} for the Kernel Dao Objects.
     */
    final static Logger LOGGER = SuperLogger.getLogger();
}
