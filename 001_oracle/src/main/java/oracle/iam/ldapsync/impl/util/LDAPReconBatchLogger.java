package oracle.iam.ldapsync.impl.util;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger for the per-batch summaries of the LDAP reconciliation tasks.
 */
public class LDAPReconBatchLogger {
	public static final Logger LOGGER = SuperLogger.getLogger();
	/**
	 * This is a constant false, so guarded blocks are compiled out.
	 */
	public static final boolean DEBUG = false;
}
