package oracle.iam.oimtoldap.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger and debug switch of the directory seeding service.
 */
public class __ {

    /**
     * Shared by the classes of this package and obtained once, when the class loads.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    public static final boolean DEBUG = false;

}
