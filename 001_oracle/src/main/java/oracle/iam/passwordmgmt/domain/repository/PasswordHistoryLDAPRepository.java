/*
 * Keeps each user's hashed password history on the "User" entity through EntityManager
 * capabilities, and the factory chooses this class when an LDAP data provider is in use. Each
 * method looks up the PasswordHistoryRetrievable capability and reads the whole list. A method
 * that changes the list does so in memory, then looks up PasswordHistoryUpdatable and writes the
 * full list back. The oldest entries sit at the head of the list. The history limit comes from the
 * user's password policy, which is chosen from attributes loaded through the user repository.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyDeterminer;
import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRetrievePasswordHistoryResult;
import oracle.iam.platform.entitymgr.spi.entity.PasswordHistoryRetrievable;
import oracle.iam.platform.entitymgr.spi.entity.PasswordHistoryUpdatable;

public class PasswordHistoryLDAPRepository implements PasswordHistoryRepository {
	
	/**
	 * Used only to load the user's attributes when working out the history limit; it is protected
	 * so a subclass can replace it.
	 */
	protected UserRepository userRepository = new DBUserRepository();	 
	 
	/**
	 * Appends the new hash at the tail and removes at most one head entry first. With a limit of
	 * 3, [a,b,c] plus d becomes [b,c,d]. With a limit of 2, [a,b,c,d] plus e becomes [b,c,d,e],
	 * because only one entry is ever dropped here.
	 */
	public void add(PasswordHistoryEntry passwordHistoryEntry) {
		String userKey = passwordHistoryEntry.getUserKey();
		
		EntityManager entityMgr = Platform.getService(EntityManager.class);
		PasswordHistoryRetrievable pwdHistoryRetrievable = null;
		try {
			pwdHistoryRetrievable = (PasswordHistoryRetrievable) entityMgr.getEntityCapability("User", PasswordHistoryRetrievable.class);
		} catch(NoSuchEntityException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		} catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		}
			        
		DataProviderRetrievePasswordHistoryResult dataProviderRetrievePasswordHistoryResult = pwdHistoryRetrievable.retrievePasswordHistory(passwordHistoryEntry.getUserKey());

		List<String> passwordList = dataProviderRetrievePasswordHistoryResult.getPasswordHistory();
		
		// A provider that has no history yet returns null here, so it is treated as an empty list
		// and the first password can still be stored.
		if (passwordList == null) {
			passwordList = new Vector<String>();
		}
		
		// The isEmpty test short-circuits, so the policy is looked up only when there is a stored
		// entry that might be trimmed.
		if (!passwordList.isEmpty() && passwordList.size() >= getMaxNumberOfPasswordsInHistory(passwordHistoryEntry.getUserKey())) {
			passwordList.remove(0);
		}
		
		passwordList.add(passwordHistoryEntry.getHashedPassword());
		 
		PasswordHistoryUpdatable pwdHistoryUpdatable = null;
		try {
			pwdHistoryUpdatable = (PasswordHistoryUpdatable) entityMgr.getEntityCapability("User", PasswordHistoryUpdatable.class);
		} catch(NoSuchEntityException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		} catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		}
		
		// The whole list replaces the stored history, so the earlier removal and the append take
		// effect together.
		pwdHistoryUpdatable.updatePasswordHistory(userKey, passwordList);
	}

	/**
	 * Removes numOldestEntries entries from the head and writes the rest back. A count of zero or
	 * less removes nothing but still rewrites the list. A count larger than the list makes
	 * remove(0) throw IndexOutOfBoundsException. A null count, or a null stored list, throws
	 * NullPointerException.
	 */
	public void deleteOldestPasswordHistoryEntries(String userKey,	Integer numOldestEntries) {
		EntityManager entityMgr = Platform.getService(EntityManager.class);
		PasswordHistoryRetrievable pwdHistoryRetrievable = null;
		try {
			pwdHistoryRetrievable = (PasswordHistoryRetrievable) entityMgr.getEntityCapability("User", PasswordHistoryRetrievable.class);
		} catch(NoSuchEntityException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		} catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		}

		DataProviderRetrievePasswordHistoryResult dataProviderRetrievePasswordHistoryResult = pwdHistoryRetrievable.retrievePasswordHistory(userKey);
		
		List<String> passwordList = dataProviderRetrievePasswordHistoryResult.getPasswordHistory();
		
		// The oldest entry is always at the head of the list
		for (int index=0; index < numOldestEntries; index++) {
			// Each pass removes the current head, so [a,b,c,d] with a count of 2 becomes [c,d].
			passwordList.remove(0);
		}
		PasswordHistoryUpdatable pwdHistoryUpdatable = null;
		try {
			pwdHistoryUpdatable = (PasswordHistoryUpdatable) entityMgr.getEntityCapability("User", PasswordHistoryUpdatable.class);
		} catch(NoSuchEntityException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		} catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		}
			        
		pwdHistoryUpdatable.updatePasswordHistory(userKey, passwordList);
	}

	/**
	 * Returns a new Vector that is never null, holding one PasswordHistoryEntry per stored hash,
	 * each tagged with the given userKey; nothing is written back.
	 */
	public List<PasswordHistoryEntry> getPasswordHistoryEntriesForUser(	String userKey) {
		
		List<PasswordHistoryEntry> passordHistoryEntries = new Vector<PasswordHistoryEntry>();
		EntityManager entityMgr = Platform.getService(EntityManager.class);
		PasswordHistoryRetrievable pwdHistoryRetrievable = null;
		try {
			pwdHistoryRetrievable = (PasswordHistoryRetrievable) entityMgr.getEntityCapability("User", PasswordHistoryRetrievable.class);
		} catch(NoSuchEntityException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		} catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
			PasswordMgmtLogger.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-3050008", e.getMessage()));
		}
		
		DataProviderRetrievePasswordHistoryResult dataProviderRetrievePasswordHistoryResult = pwdHistoryRetrievable.retrievePasswordHistory(userKey);
		
		List<String> passwordList = dataProviderRetrievePasswordHistoryResult.getPasswordHistory();
		
		if (passwordList == null) {
			return passordHistoryEntries;
		}
		
		// Entries are returned in stored order, oldest first. A null history list yields no entries.
		for (String hashedPassword : passwordList) {
			
			PasswordHistoryEntry entry = new PasswordHistoryEntry(userKey, hashedPassword);
			
			passordHistoryEntries.add(entry);
		}
		
		return  passordHistoryEntries;
	}
		
	/**
	 * Loads the user's info with the flag set to false, lets a new PasswordPolicyDeterminer pick
	 * the policy from its attributes, and returns that policy's history count.
	 */
	private int getMaxNumberOfPasswordsInHistory(String userKey) {
		UserInfo userInfo = userRepository.getUserInfo(userKey, false);
		
		PasswordPolicyDeterminer passwordPolicySelector = new PasswordPolicyDeterminer();
		PasswordPolicy passwordPolicy = passwordPolicySelector.determine(userInfo.getAttributes());
		
		return passwordPolicy.getNumPasswordsInHistory();
	}
}
