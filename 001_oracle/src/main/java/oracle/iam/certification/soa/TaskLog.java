package oracle.iam.certification.soa;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * A simple helper class for consolidated logging. 
 */
class TaskLog {

    /**
     * The static 'default' logger of this package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

    /**
     * A static flag to reflect if the DEBUG or standard mode of logging is
     * to be used.
     */
    static final boolean DEBUG = true;
}
