/*
 * Holds the logger shared by this package's role hierarchy reconciliation task, plus a debug flag.
 */
package oracle.iam.ldapsync.scheduletasks.hierarchy;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class HierarchyLog
{
  static final Logger LOGGER = SuperLogger.getLogger();
  static final boolean DEBUG = false;
}
