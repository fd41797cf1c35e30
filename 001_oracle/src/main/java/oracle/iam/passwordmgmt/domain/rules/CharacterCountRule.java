/*
 * Counts one character category in a password, both to check a minimum or maximum and, for a
 * minimum, to seed the generator's buffer. Each rule takes its precedence from its category, so
 * the precedence comparator puts all single categories at 10 ahead of ALPHABETS at 20 and
 * ALPHANUMERALS at 30. A minimum's seed first counts what earlier rules already put in the buffer
 * and tops it up with random allowed characters of the category. A maximum only validates.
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
 * Minimum or maximum number of characters of one category. A minimum seeds only what the
 * characters seeded before it lack, so the wider categories (alphabets, alphanumerals) run after
 * the narrower ones and count them.
 */
public class CharacterCountRule extends PasswordRule {

    /**
     * The categories, each with its precedence and description keys (minimum, maximum).
     */
    public enum Category {
        /**
         * Only SPECIAL and UNICODE carry a maximum key; the other categories pass null as maxKey.
         */
        NUMERALS(10, ResourceBundleKeys.DESCRIPTION_MIN_NUMERALS_RULE, null),
        UPPER_CASE(10, ResourceBundleKeys.DESCRIPTION_MIN_UPPERCASE_RULE, null),
        LOWER_CASE(10, ResourceBundleKeys.DESCRIPTION_MIN_LOWERCASE_RULE, null),
        SPECIAL(10, ResourceBundleKeys.DESCRIPTION_MIN_SPECIAL_CHARS_RULE, ResourceBundleKeys.DESCRIPTION_MAX_SPECIAL_CHARS_RULE),
        UNICODE(10, ResourceBundleKeys.DESCRIPTION_MIN_UNICODE_CHARS_RULE, ResourceBundleKeys.DESCRIPTION_MAX_UNICODE_CHARS_RULE),
        /**
         * A wider category seeds only the remainder: if two letters are already in the buffer, a
         * minimum of 3 alphabets adds one more.
         */
        ALPHABETS(20, ResourceBundleKeys.DESCRIPTION_MIN_ALPHABETS_RULE, null),
        ALPHANUMERALS(30, ResourceBundleKeys.DESCRIPTION_MIN_ALPHANUMERALS_RULE, null);

        private final int precedence;
        private final String minKey;
        private final String maxKey;

        Category(int precedence, String minKey, String maxKey) {
            this.precedence = precedence;
            this.minKey = minKey;
            this.maxKey = maxKey;
        }

        /**
         * Counts as the password utilities do.
         */
        int count(char[] password) {
            switch (this) {
            case NUMERALS:
                return Utils.countNumerals(password);
            case UPPER_CASE:
                return Utils.countUpperCaseChars(password);
            case LOWER_CASE:
                return Utils.countLowerCaseChars(password);
            case SPECIAL:
                return Utils.countSpecialChars(password);
            case UNICODE:
                return Utils.countUnicodeChars(password);
            // Counted here with Character.isLetter, so letters of any script count, including the
            // caseless block that Unicode characters are seeded from.
            case ALPHABETS:
                int letters = 0;
                for (char character : password) {
                    if (Character.isLetter(character))
                        letters++;
                }
                return letters;
            // Only ALPHANUMERALS reaches the default, since every other constant has its own case.
            default:
                return Utils.countAlphanumerals(password);
            }
        }

        /**
         * Counts a one-character array, so membership means exactly what count means for this
         * category; seed uses it to filter allowed characters into candidates.
         */
        boolean contains(char character) {
            return count(new char[] { character }) == 1;
        }
    }

    private final Category category;

    private final int count;

    private final boolean minimum;

    public CharacterCountRule(Category category, int count, boolean minimum) {
        this.category = category;
        this.count = count;
        this.minimum = minimum;
    }

    @Override
    public int getPrecedence() {
        return category.precedence;
    }

    @Override
    public void seed(PasswordSpace passwordSpace) {
        if (!minimum)
            return;
        // Example: a minimum of 3 numerals with one numeral already in the buffer gives missing 2;
        // zero or negative skips the loop below.
        int missing = count - category.count(Utils.toCharArray(passwordSpace.getPasswordBuffer()));
        List<Character> candidates = new ArrayList<Character>();
        for (Character character : passwordSpace.getAllowedCharacters()) {
            if (category.contains(character))
                candidates.add(character);
        }
        for (int i = 0; i < missing; i++) {
            // When no allowed character belongs to UNICODE, characters come from the
            // PasswordCharSet block instead, without checking the allowed set.
            Character character = candidates.isEmpty() && category == Category.UNICODE
                                  ? passwordSpace.getRandomUnicodeCharacter()
                                  : passwordSpace.getRandomCharacter(candidates);
            // No allowed character of the category: nothing to seed, the policy cannot be met.
            if (character == null)
                return;
            passwordSpace.addToPasswordBuffer(character);
        }
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        int found = category.count(password);
        // With found 3 and count 2, a minimum passes and a maximum fails; equality passes both.
        return minimum ? found >= count : found <= count;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(minimum ? category.minKey : category.maxKey, String.valueOf(count));
    }
}
