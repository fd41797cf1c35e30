package oracle.iam.provisioning.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Log : To log messages wherever required
 * 
 */
class Log {
    /**Logger*/
    static final Logger LOGGER = SuperLogger.getLogger();
    /**Log Debug*/
    static final boolean DEBUG = false;
    
}
