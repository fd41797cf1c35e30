/*
 * Rejects a password that contains one chosen user attribute: the first name, the last name or the
 * login id. Each rule instance is bound to one Attribute, which supplies both the value read from
 * the user and the resource key of the rule's description. The check compares both strings in
 * lower case, so matches are found regardless of case.
 */
package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The password must not contain the user's first name, last name or user id, in any case.
 */
public class UserAttributeRule extends PasswordRule {

    /**
     * Each constant pairs the description key of its rule with the way its value is read from
     * UserInfo.
     */
    public enum Attribute {
        FIRST_NAME(ResourceBundleKeys.DESCRIPTION_DISALLOW_FIRSTNAME_RULE),
        LAST_NAME(ResourceBundleKeys.DESCRIPTION_DISALLOW_LASTNAME_RULE),
        USER_ID(ResourceBundleKeys.DESCRIPTION_DISALLOW_USERID_RULE);

        private final String descriptionKey;

        Attribute(String descriptionKey) {
            this.descriptionKey = descriptionKey;
        }

        String valueOf(UserInfo userInfo) {
            switch (this) {
            case FIRST_NAME:
                return userInfo.getFirstName();
            case LAST_NAME:
                return userInfo.getLastName();
            // USER_ID reaches this default branch and reads the login id.
            default:
                return userInfo.getLoginID();
            }
        }
    }

    private final Attribute attribute;

    public UserAttributeRule(Attribute attribute) {
        this.attribute = attribute;
    }

    @Override
    public int getPrecedence() {
        return 60;
    }

    /**
     * Without a user or a value for the attribute there is nothing the password could contain.
     */
    @Override
    public boolean validate(char[] password, UserInfo userInfo) {
        // The check passes when the user's attribute map is null, before any single attribute is
        // read.
        if (userInfo == null || userInfo.getAttributes() == null)
            return true;
        String value = attribute.valueOf(userInfo);
        // An empty value is skipped, because every string contains the empty string and the rule
        // would then reject every password.
        if (value == null || value.length() == 0)
            return true;
        // Both sides use the default locale's lower case. For example, last name "Smith" and
        // password "xSMITH9" become "smith" and "xsmith9"; the second contains the first, so the
        // rule fails.
        return !new String(password).toLowerCase().contains(value.toLowerCase());
    }

    @Override
    public PasswordRuleDescription getDescription() {
        // The description carries no parameter, only the key of the chosen attribute.
        return new PasswordRuleDescription(attribute.descriptionKey, null);
    }
}
