package oracle.iam.passwordmgmt.domain.generator;

import java.util.Comparator;

import oracle.iam.passwordmgmt.domain.rules.PasswordRule;

/**
 * Orders rules by ascending precedence, so rules seeding single character categories run before
 * the rules counting wider categories, and reordering rules run last.
 */
public class PasswordRulesPrecedenceComparator implements Comparator<PasswordRule> {

    @Override
    public int compare(PasswordRule rule1, PasswordRule rule2) {
        // Integer.compare cannot overflow, as subtracting two extreme precedences could; equal
        // precedences compare as 0.
        return Integer.compare(rule1.getPrecedence(), rule2.getPrecedence());
    }
}
