/*
 * Requires the password to start with a letter. Its precedence of 90 makes seed run after most of
 * the rules shown, adding a random allowed letter only when none of the earlier seeds is a letter.
 * reorder then brings the first letter to the front, and validate checks position 0.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The first character must be a letter. Seeds a letter when none was seeded, and moves the first
 * letter to the front of the finished password.
 */
public class StartsWithAlphabetRule extends PasswordRule {

    @Override
    public int getPrecedence() {
        return 90;
    }

    @Override
    public void seed(PasswordSpace passwordSpace) {
        // Any letter already seeded is enough, since reorder can move it to the front.
        for (Character character : passwordSpace.getPasswordBuffer()) {
            if (Character.isLetter(character))
                return;
        }
        List<Character> letters = new ArrayList<Character>();
        for (Character character : passwordSpace.getAllowedCharacters()) {
            if (Character.isLetter(character))
                letters.add(character);
        }
        Character letter = passwordSpace.getRandomCharacter(letters);
        // No letter is added when none is allowed.
        if (letter != null)
            passwordSpace.addToPasswordBuffer(letter);
    }

    @Override
    public void reorder(List<Character> passwordBuffer) {
        // Example: [3, #, k, 7] becomes [k, #, 3, 7]; a buffer with no letter is left as it is.
        for (int i = 0; i < passwordBuffer.size(); i++) {
            if (Character.isLetter(passwordBuffer.get(i))) {
                Collections.swap(passwordBuffer, 0, i);
                return;
            }
        }
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // An empty password fails.
        return password.length > 0 && Character.isLetter(password[0]);
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_START_WITH_ALPHABET_RULE, null);
    }
}
