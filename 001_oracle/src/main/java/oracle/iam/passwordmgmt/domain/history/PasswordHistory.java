/*
 * Keeps at most numPasswordsInHistory hashed passwords, taken from the front of the entry list in
 * its given order, and checks exact string matches against them. For example, five entries with a
 * limit of 3 keep the first three. A null list, or a limit of zero, keeps none.
 */
package oracle.iam.passwordmgmt.domain.history;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PasswordHistory {
    private List<String> hashedPasswords = new ArrayList<String>();

    public PasswordHistory(List<PasswordHistoryEntry> passwordHistoryEntries, Integer numPasswordsInHistory) {

        if (passwordHistoryEntries == null)
            return;

        Iterator<PasswordHistoryEntry> iterator = passwordHistoryEntries.iterator();

        for (int i = 0; i < numPasswordsInHistory && iterator.hasNext(); i++)
            hashedPasswords.add(iterator.next().getHashedPassword());
    }

    public boolean contains(String hashedPassword) {
        return hashedPasswords.contains(hashedPassword);
    }
}
