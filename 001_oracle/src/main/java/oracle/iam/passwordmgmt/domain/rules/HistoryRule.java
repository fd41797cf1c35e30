/*
 * Validates against the user's stored password history: it loads the user's entries from the
 * repository bean, wraps them in a history limited to the configured count, and looks up the hash
 * of the candidate. It adds nothing to generation.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.PasswordHasher;
import oracle.iam.passwordmgmt.domain.history.PasswordHistory;
import oracle.iam.passwordmgmt.domain.repository.PasswordHistoryRepository;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;
import oracle.iam.platform.Platform;

/**
 * The password must not be one of the user's last N passwords, compared by their hashes.
 */
public class HistoryRule extends PasswordRule {

    private final int numPasswordsInHistory;

    public HistoryRule(int numPasswordsInHistory) {
        this.numPasswordsInHistory = numPasswordsInHistory;
    }

    @Override
    public int getPrecedence() {
        return 70;
    }

    /**
     * A user without a key (not created yet) has no history.
     */
    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // A null userInfo is treated the same as a missing key.
        if (userInfo == null || userInfo.getUserKey() == null)
            return true;
        String userKey = userInfo.getUserKey();
        PasswordHistoryRepository repository = Platform.getBean(PasswordHistoryRepository.class);
        PasswordHistory history = new PasswordHistory(repository.getPasswordHistoryEntriesForUser(userKey),
                                                      numPasswordsInHistory);
        // The candidate is hashed together with the user key before the lookup, so only hashes are
        // compared, never plain text.
        return !history.contains(new PasswordHasher().hash(new String(password), userKey));
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_DISALLOW_LAST_N_PASSWORDS_RULE,
                                           String.valueOf(numPasswordsInHistory));
    }
}
