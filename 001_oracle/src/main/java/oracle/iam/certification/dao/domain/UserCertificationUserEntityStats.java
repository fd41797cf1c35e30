/*
 * A serializable bean with getters and setters only, holding counters for one user line item.
 * Unlike UserCertificationEntityStats it has no user counts, since it is itself keyed by a user
 * entity. It keeps totals and completed counts for role assignments, accounts and entitlement
 * assignments.
 */
package oracle.iam.certification.dao.domain;

import java.io.Serializable;

/**
 * Total and completed line item counts under one user line item of a user certification, per kind
 * of line item.
 */
public class UserCertificationUserEntityStats implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The user line item's entity id, a primitive long, so 0 when never set.
     */
    private long userEntityId;
    /**
     * Role assignments under the user, total and completed.
     */
    private long roleAsgnTotal;
    private long roleAsgnComplete;
    /**
     * Accounts under the user, total and completed.
     */
    private long accountTotal;
    private long accountComplete;
    /**
     * Entitlement assignments under the user, total and completed.
     */
    private long entitlementAsgnTotal;
    private long entitlementAsgnComplete;

    public long getUserEntityId() {
        return userEntityId;
    }

    public void setUserEntityId(long userEntityId) {
        this.userEntityId = userEntityId;
    }

    public long getRoleAsgnTotal() {
        return roleAsgnTotal;
    }

    public void setRoleAsgnTotal(long roleAsgnTotal) {
        this.roleAsgnTotal = roleAsgnTotal;
    }

    public long getRoleAsgnComplete() {
        return roleAsgnComplete;
    }

    public void setRoleAsgnComplete(long roleAsgnComplete) {
        this.roleAsgnComplete = roleAsgnComplete;
    }

    public long getAccountTotal() {
        return accountTotal;
    }

    public void setAccountTotal(long accountTotal) {
        this.accountTotal = accountTotal;
    }

    public long getAccountComplete() {
        return accountComplete;
    }

    public void setAccountComplete(long accountComplete) {
        this.accountComplete = accountComplete;
    }

    public long getEntitlementAsgnTotal() {
        return entitlementAsgnTotal;
    }

    public void setEntitlementAsgnTotal(long entitlementAsgnTotal) {
        this.entitlementAsgnTotal = entitlementAsgnTotal;
    }

    public long getEntitlementAsgnComplete() {
        return entitlementAsgnComplete;
    }

    public void setEntitlementAsgnComplete(long entitlementAsgnComplete) {
        this.entitlementAsgnComplete = entitlementAsgnComplete;
    }
}
