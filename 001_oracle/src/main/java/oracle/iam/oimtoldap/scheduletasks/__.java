/*
 * Holds one logger, obtained once from SuperLogger, that the seeding tasks use for warnings.
 */
package oracle.iam.oimtoldap.scheduletasks;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class __ {
    public static final Logger LOGGER = SuperLogger.getLogger();
    public static final boolean DEBUG = true;

}
