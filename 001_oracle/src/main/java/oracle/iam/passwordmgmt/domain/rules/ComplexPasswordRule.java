package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.domain.rules.CharacterCountRule.Category;
import oracle.iam.passwordmgmt.domain.rules.UserAttributeRule.Attribute;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The complex password rule, as its description tells: at least 6 characters, characters of at
 * least three of the five categories (upper case, lower case, numerals, special, Unicode) and none
 * of the user's first name, last name and user id.
 */
public class ComplexPasswordRule extends PasswordRule {

    private static final int MIN_LENGTH = 6;

    private static final int MIN_CATEGORIES = 3;

    /**
     * Order matters: seed takes the first MIN_CATEGORIES entries, which are upper case, lower case
     * and numerals.
     */
    private static final Category[] CATEGORIES = {
        Category.UPPER_CASE, Category.LOWER_CASE, Category.NUMERALS, Category.SPECIAL, Category.UNICODE
    };

    @Override
    public int getPrecedence() {
        return 10;
    }

    @Override
    public void constrain(PasswordSpace passwordSpace) {
        // Only raises the minimum, so the default length of 8 still applies above this 6.
        passwordSpace.requireMinLength(MIN_LENGTH);
    }

    /**
     * Seeds one upper case letter, one lower case letter and one numeral.
     */
    @Override
    public void seed(PasswordSpace passwordSpace) {
        for (int i = 0; i < MIN_CATEGORIES; i++) {
            // Each seeding counts the buffer first, so a category an earlier rule already seeded
            // gets no second character.
            new CharacterCountRule(CATEGORIES[i], 1, true).seed(passwordSpace);
        }
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        if (password.length < MIN_LENGTH)
            return false;
        int categories = 0;
        for (Category category : CATEGORIES) {
            // A category counts once however many of its characters appear: "Abcdef1" has three
            // categories.
            if (category.count(password) > 0)
                categories++;
        }
        if (categories < MIN_CATEGORIES)
            return false;
        // Every attribute must pass; the first one that fails ends the check.
        for (Attribute attribute : Attribute.values()) {
            if (!new UserAttributeRule(attribute).validate(password, userInfo))
                return false;
        }
        return true;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        PasswordRuleDescription description =
            new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_COMPLEX_PASSWORD_RULE, null);
        description.setComplex(true);
        return description;
    }
}
