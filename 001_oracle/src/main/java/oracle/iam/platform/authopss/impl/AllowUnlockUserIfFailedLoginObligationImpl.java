/*
 * Obligation holding a single boolean that says whether a user may be unlocked after failed
 * logins. setValues sets it from exactly one string, and join combines two obligations with a
 * logical AND, so the result allows unlocking only when both do. It has no name or values to
 * report: getName gives null and getValues an empty list.
 */
package oracle.iam.platform.authopss.impl;

import java.util.Collections;
import java.util.List;

import oracle.iam.platform.authopss.api.AllowUnlockUserIfFailedLoginObligation;
import oracle.iam.platform.authopss.vo.Obligation;

public class AllowUnlockUserIfFailedLoginObligationImpl implements AllowUnlockUserIfFailedLoginObligation {

    /**
     * Stays true until setValues or join changes it.
     */
    private boolean allowUnlockUserIfFailedLoginAttempts = true;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public List<String> getValues() {
        return Collections.emptyList();
    }

    @Override
    public void join(Obligation obligation) {
        if (!(obligation instanceof AllowUnlockUserIfFailedLoginObligationImpl))
            throw new RuntimeException("allowUnlockUserIfFailedLoginAttempts obligation can not be joined with : " + obligation);

        allowUnlockUserIfFailedLoginAttempts &= ((AllowUnlockUserIfFailedLoginObligationImpl) obligation).allowUnlockUserIfFailedLoginAttempts;
    }

    @Override
    public void setName(String name) {
        throw new RuntimeException("Setting name on allowUnlockUserIfFailedLoginAttempts not allowed");
    }

    @Override
    public void setValues(List<String> values) {
        if (values != null && values.size() == 1) {
            // Boolean.valueOf yields true only for "true" in any letter case; any other text, e.g.
            // "yes", gives false.
            allowUnlockUserIfFailedLoginAttempts = Boolean.valueOf(values.get(0));
        } else {
            throw new RuntimeException("Invalid configuration of approval obligation, exact 1 value should be specified");
        }
    }

    public boolean allowUnlockUserIfFailedLoginAttempts(){
        return allowUnlockUserIfFailedLoginAttempts;
    }

}
