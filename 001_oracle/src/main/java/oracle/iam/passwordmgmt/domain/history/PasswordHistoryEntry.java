/*
 * Persistent record pairing a user key with one hashed password. This class has no accessor for id
 * and never sets it, yet the history repository sorts and trims entries by id.
 */
package oracle.iam.passwordmgmt.domain.history;

public class PasswordHistoryEntry {
    private Long id;
    private String userKey;
    private String hashedPassword;

    public PasswordHistoryEntry() {
    }

    public PasswordHistoryEntry(String userKey, String hashedPassword) {
        this.userKey = userKey;
        this.hashedPassword = hashedPassword;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setHashedPassword(String hashedPassword) {
        this.hashedPassword = hashedPassword;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getHashedPassword() {
        return hashedPassword;
    }
}
