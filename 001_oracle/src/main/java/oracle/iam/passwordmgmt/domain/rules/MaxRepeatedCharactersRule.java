/*
 * Rejects a password in which any one character occurs more than the allowed number of times. It
 * only validates.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * No character may occur more often than the given number of times.
 */
public class MaxRepeatedCharactersRule extends PasswordRule {

    private final int maxRepeatedChars;

    public MaxRepeatedCharactersRule(int maxRepeatedChars) {
        this.maxRepeatedChars = maxRepeatedChars;
    }

    @Override
    public int getPrecedence() {
        return 50;
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // Counts each character over the whole password, not only in consecutive runs, and
        // case-sensitively, since 'A' and 'a' are different keys.
        Map<Character, Integer> occurrences = new HashMap<Character, Integer>();
        for (char character : password) {
            Integer count = occurrences.get(character);
            count = (count == null) ? 1 : count + 1;
            // Stops at the first excess: with a limit of 2, "abaca" fails at the third 'a'. A
            // limit of 0 rejects any non-empty password.
            if (count > maxRepeatedChars)
                return false;
            occurrences.put(character, count);
        }
        return true;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_MAX_REPEATED_CHARS_RULE, String.valueOf(maxRepeatedChars));
    }
}
