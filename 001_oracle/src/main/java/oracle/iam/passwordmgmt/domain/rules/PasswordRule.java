package oracle.iam.passwordmgmt.domain.rules;

import java.util.List;

import oracle.iam.passwordmgmt.domain.generator.PasswordSpace;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * One rule of a password policy. The generator runs constrain on every rule, then seed, then
 * reorder; a rule leaves the hooks it has no part in as they are here, doing nothing.
 */
public abstract class PasswordRule {

    /**
     * Rules run in ascending precedence.
     */
    public abstract int getPrecedence();

    /**
     * Narrows the characters and lengths of the space.
     */
    public void constrain(PasswordSpace passwordSpace) {
    }

    /**
     * Adds the characters the rule requires to the space's buffer.
     */
    public void seed(PasswordSpace passwordSpace) {
    }

    /**
     * Moves characters of the finished password into the positions the rule requires.
     */
    public void reorder(List<Character> passwordBuffer) {
    }

    /**
     * Tells whether the password keeps this rule for the given user.
     */
    public abstract boolean validate(char[] password, UserInfo userInfo);

    /**
     * Describes the rule to users by a resource bundle key and its argument. The argument may be
     * null, as for rules that take no value.
     */
    public abstract PasswordRuleDescription getDescription();
}
