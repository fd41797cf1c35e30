/*
 * Lazily creates one shared PasswordHistoryRepository, choosing the LDAP implementation when
 * OIMEnv reports an LDAP data provider and the database one otherwise, then reuses it.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.platform.utils.OIMEnv;

public class PasswordHistoryRepositoryFactory {
	
	private static PasswordHistoryRepository passwordHistoryRepository;

	public static PasswordHistoryRepository getPasswordHistoryRepository() {

		if (passwordHistoryRepository == null) {
			if (OIMEnv.isLDAPDataProvider()) {
				
				passwordHistoryRepository = new PasswordHistoryLDAPRepository();
			} else {
			
				passwordHistoryRepository = new PasswordHistoryDBRepository();
			}
			
		}
	
		return passwordHistoryRepository;
	}
}
