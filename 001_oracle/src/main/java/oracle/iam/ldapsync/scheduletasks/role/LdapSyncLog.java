package oracle.iam.ldapsync.scheduletasks.role;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Shared logger for the role changelog reconciliation in this package.
 */
class LdapSyncLog {
	final static Logger LOGGER = SuperLogger.getLogger();
	/**
	 * This is a constant false. It is package-private, so only this package's classes see it.
	 */
	final static boolean DEBUG = false;
}
