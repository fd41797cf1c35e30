/*
 * A serializable bean with getters and setters only, holding counters for one certification. Each
 * kind of line item has a total and a completed count: users, role assignments, accounts and
 * entitlement assignments. Nothing here derives one count from another.
 */
package oracle.iam.certification.dao.domain;

import java.io.Serializable;

/**
 * Total and completed line item counts of one user certification, per kind of line item.
 */
public class UserCertificationEntityStats implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an id or count never set reads as 0 rather than null.
     */
    private long certId;
    /**
     * User line items of the certification, total and completed.
     */
    private long userTotal;
    private long userComplete;
    /**
     * Role assignment line items, total and completed.
     */
    private long roleAsgnTotal;
    private long roleAsgnComplete;
    /**
     * Account line items, total and completed.
     */
    private long accountTotal;
    private long accountComplete;
    /**
     * Entitlement assignment line items, total and completed.
     */
    private long entitlementAsgnTotal;
    private long entitlementAsgnComplete;

    public long getCertId() {
        return certId;
    }

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public long getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(long userTotal) {
        this.userTotal = userTotal;
    }

    public long getUserComplete() {
        return userComplete;
    }

    public void setUserComplete(long userComplete) {
        this.userComplete = userComplete;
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
