/*
 * Enforces a minimum count of distinct characters, both when checking a password and when building
 * one. While a password is generated, seed draws random allowed characters that are neither
 * already in the shared buffer nor special characters, and adds them until the buffer reaches the
 * minimum or no candidates remain. validate counts the distinct characters of a finished password
 * and compares the count with the same minimum.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Minimum number of distinct characters; seeds characters not yet in the buffer.
 */
public class UniqueCharactersRule extends PasswordRule {

    private final int minUniqueChars;

    public UniqueCharactersRule(int minUniqueChars) {
        this.minUniqueChars = minUniqueChars;
    }

    @Override
    public int getPrecedence() {
        return 40;
    }

    @Override
    public void seed(PasswordSpace passwordSpace) {
        // The candidate list is built once, before any character is added, so a character drawn
        // here is never offered a second time.
        List<Character> buffer = passwordSpace.getPasswordBuffer();
        List<Character> candidates = new ArrayList<Character>();
        // Special characters are left out here. If only special characters are still missing, the
        // loop stops with the buffer short of the minimum, and validate is left to report it.
        for (Character character : passwordSpace.getAllowedCharacters()) {
            if (!buffer.contains(character) && !Utils.isSpecialCharacter(character))
                candidates.add(character);
        }
        while (Utils.countUniqueChars(buffer) < minUniqueChars && !candidates.isEmpty()) {
            Character character = passwordSpace.getRandomCharacter(candidates);
            // The drawn character is removed from the candidates, so each pass adds a character
            // the buffer did not hold before. This makes the loop end once the candidates run out,
            // even if the count never reaches the minimum.
            candidates.remove(character);
            passwordSpace.addToPasswordBuffer(character);
        }
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // A minimum of zero or below passes every password, including an empty one.
        return Utils.countUniqueChars(Utils.toCharacterList(password)) >= minUniqueChars;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_MIN_UNIQUE_CHARS_RULE, String.valueOf(minUniqueChars));
    }
}
