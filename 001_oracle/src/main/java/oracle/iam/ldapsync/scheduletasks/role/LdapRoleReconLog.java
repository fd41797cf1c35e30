package oracle.iam.ldapsync.scheduletasks.role;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * A central class that instantiates and stores the debug Logger.
 */
class LdapRoleReconLog {
	/**
	 * Shared logger for the role reconciliation classes in this package.
	 */
	final static Logger LOGGER = SuperLogger.getLogger();
	/**
	 * Compile-time constant, so code guarded by it is excluded from the build.
	 */
	final static boolean DEBUG = false;
}
