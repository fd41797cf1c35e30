/*
 * Rejects a password containing any of the configured substrings, ignoring case; it only validates
 * and takes no part in generation.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The password must contain none of the substrings, in any case.
 */
public class DisallowedSubstringsRule extends PasswordRule {

    private final Set<String> substrings;

    public DisallowedSubstringsRule(Set<String> substrings) {
        this.substrings = new LinkedHashSet<String>(substrings);
    }

    @Override
    public int getPrecedence() {
        return 60;
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // Lower-casing both the password and each substring makes the check case-insensitive.
        String lowerCasePassword = new String(password).toLowerCase();
        for (String substring : substrings) {
            // Empty substrings are skipped, since every string contains the empty string and would
            // be rejected.
            if (substring.length() > 0 && lowerCasePassword.contains(substring.toLowerCase()))
                return false;
        }
        return true;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_DISALLOWED_SUBSTRINGS_RULE, String.join(",", substrings));
    }
}
