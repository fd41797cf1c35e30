package oracle.iam.passwordmgmt.exception;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.exception.OIMError;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;
import oracle.iam.platform.utils.SuperException;

/**
 * Exception that is thrown by password management module, when an user have tried to use an invalid password that 
 * violates password rules/policies. 
 */
public class InvalidPasswordException extends SuperException {

    private PasswordPolicyDescription passwordPolicyDescription;

    private PasswordPolicyViolationsDescription policyViolationsDescription;

    /**
     * Constructor called when the password violations are required to be sent to user.
     * 
     * @param message
     */
    public InvalidPasswordException(String message) {
        super(message);
    }

    /**
     * Constructor called when user needs to be informed about the password policies.
     * 
     * @param passwordPolicyDescription
     *            policy descriptions for user.
     * @param policyViolationsDescription
     *            violated policy desc.
     */
    public InvalidPasswordException(PasswordPolicyDescription passwordPolicyDescription,
            PasswordPolicyViolationsDescription policyViolationsDescription) {
        // The violations description must not be null; it is dereferenced right away to build the
        // error list.
        this.passwordPolicyDescription = passwordPolicyDescription;
        this.policyViolationsDescription = policyViolationsDescription;
        List<OIMError> errList = new ArrayList<OIMError>();
        // The first error is always the header, so the list is never empty even when no rule was
        // violated.
        OIMError header = new OIMError(this.policyViolationsDescription.getHeaderDisplayValue());
        header.setErrorCode("IAM-3053067");
        errList.add(header);
        List<PasswordRuleDescription> violatedRulesDescription = this.policyViolationsDescription
                .getPasswordRulesDescription();
        // One error per violated rule, in the order the description returns them, after the
        // header.
        for (PasswordRuleDescription violatedRuleDescription : violatedRulesDescription) {
            String errorData[] = null;
            // Error data is attached only when the rule has a placeholder value; otherwise the
            // error carries none.
            if (violatedRuleDescription.getPlaceHolderValue() != null)
                errorData = new String[] { violatedRuleDescription.getPlaceHolderValue() };
            OIMError error = new OIMError(violatedRuleDescription.getDisplayValue());
            // The rule's resource bundle key doubles as the error code, so each rule's error code
            // follows its bundle key.
            error.setErrorCode(violatedRuleDescription.getResourceBundleKey());
            if (errorData != null)
                error.setErrorData(errorData);
            errList.add(error);
        }
        // Replaces any errors the superclass held with this list.
        super.setErrors(errList);
    }

    public PasswordPolicyDescription getPasswordPolicyDescription() {
        return passwordPolicyDescription;
    }

    public PasswordPolicyViolationsDescription getPolicyViolationsDescription() {
        return policyViolationsDescription;
    }

}
