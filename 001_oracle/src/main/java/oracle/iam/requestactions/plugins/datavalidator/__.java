package oracle.iam.requestactions.plugins.datavalidator;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * The members are package-private, so only the data validators read them.
 */
class __
{
    /**
     * Logger shared by the data validators, obtained when the class is loaded.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;

}
