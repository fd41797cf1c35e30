package oracle.iam.passwordmgmt.internal.api;

import java.util.List;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.rules.PasswordRule;
import oracle.iam.passwordmgmt.vo.UserInfo;

/**
 * Generates random passwords that satisfy password policies.
 */
public interface RandomPasswordGenerator {

    /**
     * A password for the policy that applies to the user.
     */
    public char[] generatePassword(User user);

    /**
     * A password that satisfies the given policy, for the given user.
     */
    public char[] generatePassword(UserInfo userInfo, PasswordPolicy passwordPolicy);

    /**
     * A password that satisfies every rule in the list.
     */
    public char[] generatePasswordForRules(List<PasswordRule> passwordRules);

    /**
     * A password for the policy that applies when no user attribute matches.
     */
    public char[] generateDefaultPolicyPassword();
}
