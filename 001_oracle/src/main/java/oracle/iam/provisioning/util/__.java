package oracle.iam.provisioning.util;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the logger used by the provisioning util classes
 */
public class __ {
    /**
     * Static logger object
     */
    public static final Logger LOGGER = SuperLogger.getLogger();

	/**
	 * Debug variable
	 */
	public static final boolean DEBUG = true;
}
