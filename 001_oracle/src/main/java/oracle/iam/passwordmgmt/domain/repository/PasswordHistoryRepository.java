package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;

/**
 * Stores, trims and retrieves the password history of users.
 */
public interface PasswordHistoryRepository {

	/**
	 * Add a password to a password history.
	 * @param passwordHistoryEntry The passwordhistoryentry that needs to be added to the password history 
	 */
	public void add(PasswordHistoryEntry passwordHistoryEntry);
	
	/**
	 * Removes the given number of oldest entries from the user's history.
	 */
	public void deleteOldestPasswordHistoryEntries(String userKey, Integer numOldestEntries);
	
	
	/**
	 * Returns the user's history entries, oldest first.
	 */
	public List<PasswordHistoryEntry> getPasswordHistoryEntriesForUser(String userKey);
}
