package oracle.iam.provisioning.plugins;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the logger used by the provisioning plugins classes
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
