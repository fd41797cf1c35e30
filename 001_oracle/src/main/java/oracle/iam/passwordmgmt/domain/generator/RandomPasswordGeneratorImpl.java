/*
 * Generates random passwords from a list of password rules. generatePasswordForRules sorts the
 * rules by precedence and runs three passes over one shared PasswordSpace: every rule constrains
 * it, then every rule seeds it. The seeded characters are then copied out and padded with random
 * characters up to the space's minimum length, and finally every rule reorders the resulting
 * buffer. generatePassword(UserInfo, PasswordPolicy) repeats this until the platform password
 * service accepts the candidate for that user. With no policy, or an empty or null rule list, only
 * the defaults of a fresh PasswordSpace shape the result.
 */
package oracle.iam.passwordmgmt.domain.generator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyDeterminer;
import oracle.iam.passwordmgmt.domain.rules.PasswordRule;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;

public class RandomPasswordGeneratorImpl implements oracle.iam.passwordmgmt.internal.api.RandomPasswordGenerator {
    /**
     * Resolves a PasswordPolicy from an attribute map; setPolicyDeterminer can replace it.
     */
    private PasswordPolicyDeterminer policyDeterminer = new PasswordPolicyDeterminer();

    @Override
    public char[] generatePassword(User user) {
        // The user's key and attributes are copied into a UserInfo, so the same attributes drive
        // both the policy lookup and the later validation.
        UserInfo userInfo = new UserInfo(user.getEntityId());
        userInfo.setAttributes(user.getAttributes());
        return generatePassword(userInfo, policyDeterminer.determine(user.getAttributes()));
    }

    /**
     * The given list is sorted in place, so the caller sees it reordered. All rules finish
     * constrain before any rule seeds, and reorder runs only after padding, so each pass sees the
     * result of the whole previous pass.
     */
    public char[] generatePasswordForRules(List<PasswordRule> passwordRules) {
        if (passwordRules == null || passwordRules.size() == 0)
            return generatePassword();
        Collections.sort(passwordRules, new PasswordRulesPrecedenceComparator());
        PasswordSpace passwordSpace = new PasswordSpace();
        constrain(passwordRules, passwordSpace);
        seed(passwordRules, passwordSpace);
        List<Character> passwordBuffer = generate(passwordSpace);
        reorder(passwordRules, passwordBuffer);
        return Utils.toCharArray(passwordBuffer);
    }
    
   
    public char[] generateDefaultPolicyPassword() {
        // An empty attribute map is passed, so the determiner picks a policy without any user
        // data.
        PasswordPolicy passwordPolicy = policyDeterminer.determine(new HashMap<String, Object>());
        return generatePasswordForRules(passwordPolicy.getPasswordRules());
    }


    private void seed(List<PasswordRule> passwordRules, PasswordSpace passwordSpace) {
        for (PasswordRule passwordRule : passwordRules) {
            passwordRule.seed(passwordSpace);
        }
    }

    private void reorder(List<PasswordRule> passwordRules, List<Character> passwordBuffer) {
        for (PasswordRule passwordRule : passwordRules) {
            passwordRule.reorder(passwordBuffer);
        }
    }

    /**
     * Example: three seeded characters and a minimum length of 8 get five random characters
     * appended. A buffer already at or above the minimum is returned unchanged.
     */
    private List<Character> generate(PasswordSpace passwordSpace) {
        List<Character> passwordBuffer = new ArrayList<Character>();
        passwordBuffer.addAll(passwordSpace.getPasswordBuffer());
        if (passwordBuffer.size() < passwordSpace.getPasswordMinLength())
            fillRemainingSpaces(passwordBuffer, passwordSpace);
        return passwordBuffer;
    }

    /**
     * Used when there are no rules; length and characters come only from a new PasswordSpace's
     * defaults.
     */
    private char[] generatePassword() {
        return Utils.toCharArray(generate(new PasswordSpace()));
    }

    private void constrain(List<PasswordRule> passwordRules, PasswordSpace passwordSpace) {
        for (PasswordRule passwordRule : passwordRules) {
            passwordRule.constrain(passwordSpace);
        }
    }

    private void fillRemainingSpaces(List<Character> password, PasswordSpace passwordSpace) {
        int numCharsToFill = passwordSpace.getPasswordMinLength() - password.size();
        for (int i = 0; i < numCharsToFill; i++) {
            password.add(passwordSpace.getRandomCharacter());
        }
    }
    
    /**
     * Each candidate is validated against the user's full attribute map, and the loop repeats
     * until one passes. The attributes are cast to HashMap, so another map type fails with
     * ClassCastException.
     */
    public char[] generatePassword(UserInfo userInfo, PasswordPolicy passwordPolicy) {
        char[] password = null;
        boolean isValid = false;

        if (passwordPolicy == null)
            password = generatePassword();
        else
            while (!isValid) {
                password = generatePasswordForRules(passwordPolicy.getPasswordRules());
                isValid = checkPasswordAgainstPolicy(new User(userInfo.getUserKey(), (HashMap) userInfo.getAttributes()),
                                                     password);
            }
        return password;
    }

    public void setPolicyDeterminer(PasswordPolicyDeterminer policyDeterminer) {
        this.policyDeterminer = policyDeterminer;
    }
    /**
     * Delegates to PasswordMgmtService.validatePasswordAgainstPolicy and returns its
     * isPasswordValid verdict.
     */
    private boolean checkPasswordAgainstPolicy(User user, char[] password) {
        boolean isValid = true;
        ValidationResult validationResult =
            Platform.getService(PasswordMgmtService.class).validatePasswordAgainstPolicy(password, user, null);
        if (!validationResult.isPasswordValid())
            isValid = false;
        return isValid;
    }
}
