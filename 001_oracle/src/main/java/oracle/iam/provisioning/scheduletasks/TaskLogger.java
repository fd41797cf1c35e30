/*
 * Holds the one logger that the scheduled-task classes in this package share.
 */
package oracle.iam.provisioning.scheduletasks;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class TaskLogger {
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = false;
}
