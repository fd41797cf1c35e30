/*
 * Stores each new password as a history entry for the user key, keeping only a hash made from the
 * password and the user key. The repository comes from the platform's bean lookup on every call.
 */
package oracle.iam.passwordmgmt.eventhandlers.ldap;

import oracle.iam.passwordmgmt.domain.PasswordHasher;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryRepository;
import oracle.iam.passwordmgmt.eventhandlers.base.PasswordHistoryPostProcessHandler;
import oracle.iam.platform.Platform;

public class PasswordHistoryLDAPPostProcessHandler
		extends PasswordHistoryPostProcessHandler {
	
	@Override
	protected void updatePasswordHistory(String userKey, String newPassword,
			PasswordPolicy passwordPolicy) {
		PasswordHistoryRepository passwordHistoryRepository = Platform.getBean(PasswordHistoryRepository.class);
		passwordHistoryRepository.add(new PasswordHistoryEntry(userKey, 
				new PasswordHasher().hash(newPassword, userKey)));
	}

}
