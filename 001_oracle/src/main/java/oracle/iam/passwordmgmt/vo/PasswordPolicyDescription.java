/*
 * Holds a header key and a copy of a policy's rule descriptions. The header display value stays
 * null until localize runs, which also localizes each rule description in place. Subclasses pass
 * their own header key through the protected constructor.
 */
package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Describes the rules of a password policy under a header; localize fills the display values.
 */
public class PasswordPolicyDescription implements Serializable {

    private final String headerResourceBundleKey;

    private String headerDisplayValue;

    private final List<PasswordRuleDescription> passwordRulesDescription;

    public PasswordPolicyDescription(List<PasswordRuleDescription> passwordRulesDescription) {
        this(ResourceBundleKeys.PASSWORDPOLICY_DESCRIPTION_HEADER, passwordRulesDescription);
    }

    protected PasswordPolicyDescription(String headerResourceBundleKey,
                                        List<PasswordRuleDescription> passwordRulesDescription) {
        this.headerResourceBundleKey = headerResourceBundleKey;
        // The ArrayList constructor copies the list, so later changes to the caller's list do not
        // reach this description; a null list throws NullPointerException here.
        this.passwordRulesDescription = new ArrayList<PasswordRuleDescription>(passwordRulesDescription);
    }

    public void localize(Locale locale) {
        headerDisplayValue = Localizer.localize(headerResourceBundleKey, null, locale);
        for (PasswordRuleDescription ruleDescription : passwordRulesDescription) {
            ruleDescription.localize(locale);
        }
    }

    public String getHeaderDisplayValue() {
        return headerDisplayValue;
    }

    public List<PasswordRuleDescription> getPasswordRulesDescription() {
        return passwordRulesDescription;
    }
}
