/*
 * Sets a minimum or maximum password length. constrain passes it to the space, which raises or
 * caps the padding length, and validate checks the finished length.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Minimum or maximum number of characters.
 */
public class LengthRule extends PasswordRule {

    private final int length;

    private final boolean minimum;

    public LengthRule(int length, boolean minimum) {
        this.length = length;
        this.minimum = minimum;
    }

    @Override
    public int getPrecedence() {
        // Precedence 0 runs it before every other rule shown.
        return 0;
    }

    @Override
    public void constrain(PasswordSpace passwordSpace) {
        // Example: a minimum of 12 makes the pad length 12; a maximum of 6 gives min(max(0, 8), 6)
        // = 6.
        if (minimum)
            passwordSpace.requireMinLength(length);
        else
            passwordSpace.limitMaxLength(length);
    }

    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // Both bounds are inclusive: a length of exactly the limit passes.
        return minimum ? password.length >= length : password.length <= length;
    }

    @Override
    public PasswordRuleDescription getDescription() {
        return new PasswordRuleDescription(minimum ? ResourceBundleKeys.DESCRIPTION_MIN_LENGTH_RULE
                                                   : ResourceBundleKeys.DESCRIPTION_MAX_LENGTH_RULE,
                                           String.valueOf(length));
    }
}
