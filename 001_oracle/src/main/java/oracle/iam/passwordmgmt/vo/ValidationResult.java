/*
 * Bundles the outcome of a password validation: a valid flag, an error message, and the policy
 * description, violations description and policy info objects that go with it. Each field is set
 * on its own through its setter, and nothing ties the flag to the message or the descriptions.
 */
package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;

public class ValidationResult implements Serializable{
    
    /**
     * False unless set, so a result from the no-argument constructor reads as invalid.
     */
    private boolean isPasswordValid;
    private String validationErrorMessage;
    private PasswordPolicyDescription passwordPolicyDescription;
    private PasswordPolicyViolationsDescription policyViolationsDescription;
    private PasswordPolicyInfo passwordPolicyInfo;
    
    public ValidationResult() { 
        
    }
    
    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public ValidationResult(Boolean isPasswordValid) {
       this.isPasswordValid=isPasswordValid;
    }

    public PasswordPolicyDescription getPasswordPolicyDescription() {
        return passwordPolicyDescription;
    }

    public void setPasswordPolicyDescription(PasswordPolicyDescription passwordPolicyDescription) {
        this.passwordPolicyDescription = passwordPolicyDescription;
    }

    public boolean isPasswordValid() {
        return isPasswordValid;
    }

    public void setPasswordValid(boolean isPasswordValid) {
        this.isPasswordValid = isPasswordValid;
    }

    public String getValidationErrorMessage() {
        return validationErrorMessage;
    }

    public void setValidationErrorMessage(String validationErrorMessage) {
        this.validationErrorMessage = validationErrorMessage;
    }

    public PasswordPolicyViolationsDescription getPolicyViolationsDescription() {
        return policyViolationsDescription;
    }

    public void setPolicyViolationsDescription(PasswordPolicyViolationsDescription policyViolationsDescription) {
        this.policyViolationsDescription = policyViolationsDescription;
    }

    public PasswordPolicyInfo getPasswordPolicyInfo() {
        return passwordPolicyInfo;
    }

    public void setPasswordPolicyInfo(PasswordPolicyInfo passwordPolicyInfo) {
        this.passwordPolicyInfo = passwordPolicyInfo;
    }
   
}
