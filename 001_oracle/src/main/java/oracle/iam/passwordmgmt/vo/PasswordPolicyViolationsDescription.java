package oracle.iam.passwordmgmt.vo;

import java.util.List;

import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Describes the rules a password broke, under the violation header.
 */
public class PasswordPolicyViolationsDescription extends PasswordPolicyDescription {

    public PasswordPolicyViolationsDescription(List<PasswordRuleDescription> violatedRulesDescription) {
        // Only the header key differs from a policy description.
        super(ResourceBundleKeys.PASSWORDPOLICY_VIOLATION_HEADER, violatedRulesDescription);
    }
}
