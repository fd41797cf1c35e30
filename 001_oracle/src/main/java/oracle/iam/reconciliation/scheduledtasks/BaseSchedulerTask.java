package oracle.iam.reconciliation.scheduledtasks;

import java.util.HashMap;

import oracle.iam.scheduler.vo.TaskSupport;

/**
 * This class is the base class used from which all the scheduled task inherits
 * 
 */

public abstract class BaseSchedulerTask extends TaskSupport {

	/**
	 * No-op hook; subclasses override it when needed.
	 */
	public void setAttributes() {

	}

	/**
	 * Returns null; callers must handle a missing attribute map.
	 */
	@SuppressWarnings("unchecked")
	public HashMap getAttributes() {
		return null;
	}

}
