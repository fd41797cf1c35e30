package oracle.iam.ldapsync.scheduletasks.seedldap;

import java.util.HashMap;

import oracle.iam.scheduler.vo.TaskSupport;

/**
 * Scheduled task for seeding role entries; it currently performs no work.
 */
public class LDAPSeedRolesTask extends TaskSupport {

	/**
	 * Completes immediately with no side effects.
	 */
	@Override
	public void execute(HashMap attributes) throws Exception {
	}

	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}

}
