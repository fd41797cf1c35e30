package oracle.iam.requestprofile.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Fixed when the class loads. The failures of the service are logged through LOGGER.
 */
public class RequestProfileLogger
{
    /**
     * Single logger shared across the request profile code, obtained when the class is loaded.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;

}
