/*
 * Holds review progress counters for one certification task and turns them into completion
 * percentages. Callers fill the role, account and entitlement totals and completed counts through
 * the setters, then call computePercentComplete, which writes the inherited percentComplete field.
 * Every phase getter reads that stored field, so it must be recomputed after the counters change.
 * getPercentCompleteByPhase maps the current phase onto phases 1 to 3, and
 * getOverallPercentComplete averages those results across phaseCount. Per-user percentages and
 * totals live in maps keyed by user entity id, and their lookups return 0 for ids that are absent.
 */
package oracle.iam.certification.vo;

import java.util.HashMap;
import java.util.Map;

public class UserCertificationStats extends CertificationStats {

    private static final long serialVersionUID = 8650244575914925782L;
    private long certId;
    private String taskUid;
    /**
     * Only the four-argument constructor creates the four per-user maps. With the no-argument
     * constructor, they must be set before any per-user lookup, or the map get call throws
     * NullPointerException.
     */
    private Map<Long, Double> userPercentCompleteMap;
    private Map<Long, Long> userAcctTotalMap;
    private Map<Long, Long> userRoleTotalMap;
    private Map<Long, Long> userEntitlementTotalMap;
    private long userTotal = 0;
    private long userComplete = 0;
    private long roleAsgnTotal = 0;
    private long roleAsgnComplete = 0;
    private long accountTotal = 0;
    private long accountComplete = 0;
    private long entitlementAsgnTotal = 0;
    private long entitlementAsgnComplete = 0;
    /**
     * Phases are numbered from 1. getPercentCompleteByPhase distinguishes only phases 1 to 3.
     */
    private int phaseCount = 1;
    private int currentPhase = 1;

    public UserCertificationStats() {

    }

    /**
     * Each per-user map starts empty, and all counters stay at 0 until set.
     */
    public UserCertificationStats(long certId, String taskUid, int phaseCount, int currentPhase) {
        this.certId = certId;
        this.taskUid = taskUid;
        this.phaseCount = phaseCount;
        this.currentPhase = currentPhase;
        this.userPercentCompleteMap = new HashMap<Long, Double>();
        this.userAcctTotalMap = new HashMap<Long, Long>();
        this.userRoleTotalMap = new HashMap<Long, Long>();
        this.userEntitlementTotalMap = new HashMap<Long, Long>();
    }

    /**
     * Pools the three item kinds into one ratio, so each item weighs the same whatever its kind.
     * For example, roles 2 of 4, accounts 3 of 4 and entitlements 0 of 2 give 5 of 10, which is
     * 50.0.
     */
    public void computePercentComplete() {

        // Reset first, so any case not matched below leaves 0 rather than an earlier result.
        this.percentComplete = 0;

        long totalCount = this.roleAsgnTotal + this.accountTotal + this.entitlementAsgnTotal;
        long totalComplete = this.roleAsgnComplete + this.accountComplete + this.entitlementAsgnComplete;

        if (totalCount > 0) {
            this.percentComplete = 100.0 * (totalComplete) / (totalCount);
        } else if (totalCount == 0 && totalComplete == 0) {
            // For example, userTotal 5 with userComplete 5 leaves 0 unclaimed and gives 100, while
            // userComplete 3 leaves 2 and gives 0.
            long unclaimedLineItems = this.userTotal - this.userComplete;
            if (unclaimedLineItems > 0) {
                this.percentComplete = 0;
            } else {
                this.percentComplete = 100;
            }
        }
    }

    /**
     * Uses the same pooled ratio for a single user, but returns it instead of storing it or
     * writing userPercentCompleteMap. A user with no items counts as 100 here without looking at
     * any user counts.
     */
    public Double computeUserPercentComplete(long uRoleAsgnTotal, long uRoleAsgnComplete, long uAcctTotal,
                                             long uAcctComplete, long uEntAsgnTotal,
                                             long uEntAsgnComplete) {

        Double userPercentComplete = 0.0;

        long totalCount = uRoleAsgnTotal + uAcctTotal + uEntAsgnTotal;
        long totalComplete = uRoleAsgnComplete + uAcctComplete + uEntAsgnComplete;

        if (totalCount > 0) {
            userPercentComplete = 100.0 * (totalComplete) / (totalCount);
        } else if (totalCount == 0 && totalComplete == 0) {
           userPercentComplete = 100.0;
        }
        return userPercentComplete;
    }

    /**
     * An id with no entry reads as 0.0 rather than null.
     */
    public double getUserPercentComplete(long userEntityId) {

        double retValue = 0.0;
        Double retDouble = this.userPercentCompleteMap.get(new Long(userEntityId));
        if (retDouble != null) {
            retValue = (double) retDouble;
        }

        return retValue;
    }

    /**
     * A null map is ignored and the current map is kept. The other map setters accept null as
     * given.
     */
    public void setUserPercentCompleteMap(Map<Long, Double> tmpMap) {

        if (tmpMap != null) {
            this.userPercentCompleteMap = tmpMap;
        }
    }

    /**
     * Returns the value last written by computePercentComplete, not a fresh calculation.
     */
    @Override
    public double getPercentComplete() {
        return percentComplete;
    }


    public void setUserTotal(long userTotal) {
        this.userTotal = userTotal;
    }

    public long getUserTotal() {
        return userTotal;
    }

    public void setUserComplete(long userComplete) {
        this.userComplete = userComplete;
    }

    public long getUserComplete() {
        return userComplete;
    }


    public void setRoleAsgnTotal(long roleAsgnTotal) {
        this.roleAsgnTotal = roleAsgnTotal;
    }

    public long getRoleAsgnTotal() {
        return roleAsgnTotal;
    }

    public void setRoleAsgnComplete(long roleAsgnComplete) {
        this.roleAsgnComplete = roleAsgnComplete;
    }

    public long getRoleAsgnComplete() {
        return roleAsgnComplete;
    }

    public void setAccountTotal(long accountTotal) {
        this.accountTotal = accountTotal;
    }

    public long getAccountTotal() {
        return accountTotal;
    }

    public void setAccountComplete(long accountComplete) {
        this.accountComplete = accountComplete;
    }

    public long getAccountComplete() {
        return accountComplete;
    }

    public void setEntitlementAsgnTotal(long entitlementAsgnTotal) {
        this.entitlementAsgnTotal = entitlementAsgnTotal;
    }

    public long getEntitlementAsgnTotal() {
        return entitlementAsgnTotal;
    }

    public void setEntitlementAsgnComplete(long entitlementAsgnComplete) {
        this.entitlementAsgnComplete = entitlementAsgnComplete;
    }

    public long getEntitlementAsgnComplete() {
        return entitlementAsgnComplete;
    }

    public void setUserAcctTotalMap(Map<Long, Long> userAcctTotalMap) {
        this.userAcctTotalMap = userAcctTotalMap;
    }

    public Map<Long, Long> getUserAcctTotalMap() {
        return this.userAcctTotalMap;
    }

    /**
     * An id with no entry reads as 0. getUserRoleTotal and getUserEntitlementTotal follow the same
     * rule.
     */
    public long getUserAcctTotal(long userEntityId) {

        long retValue = 0;
        Long retLong = this.userAcctTotalMap.get(new Long(userEntityId));
        if (retLong != null) {
            retValue = (long) retLong;
        }

        return retValue;
    }

    public void setUserRoleTotalMap(Map<Long, Long> userRoleTotalMap) {
        this.userRoleTotalMap = userRoleTotalMap;
    }

    public Map<Long, Long> getUserRoleTotalMap() {
        return this.userRoleTotalMap;
    }

    public long getUserRoleTotal(long userEntityId) {

        long retValue = 0;
        Long retLong = this.userRoleTotalMap.get(new Long(userEntityId));
        if (retLong != null) {
            retValue = (long) retLong;
        }

        return retValue;
    }

    public void setUserEntitlementTotalMap(Map<Long, Long> userEntitlementTotalMap) {
        this.userEntitlementTotalMap = userEntitlementTotalMap;
    }

    public Map<Long, Long> getUserEntitlementTotalMap() {
        return this.userEntitlementTotalMap;
    }

    public long getUserEntitlementTotal(long userEntityId) {

        long retValue = 0;
        Long retLong = this.userEntitlementTotalMap.get(new Long(userEntityId));
        if (retLong != null) {
            retValue = (long) retLong;
        }

        return retValue;
    }

    public void setPhaseCount(int phaseCount) {
        this.phaseCount = phaseCount;
    }

    public int getPhaseCount() {
        return this.phaseCount;
    }

    public void setCurrentPhase(int currentPhase) {
        this.currentPhase = currentPhase;
    }

    public int getCurrentPhase() {
        return this.currentPhase;
    }


    /**
     * Averages the per-phase figures. With phaseCount 2, currentPhase 2 and percentComplete 40,
     * phase 1 gives 100 and phase 2 gives 40, so 100 * 140 / 200 = 70.0. A phaseCount of 0 divides
     * 0.0 by 0.0, which yields NaN.
     */
    public double getOverallPercentComplete() {

        double totalPercentage = 0;
        double totalCount = 100 * this.getPhaseCount();
        double totalComplete = 0;

        for (int i = 1; i <= this.getPhaseCount(); i++) {
            totalComplete = totalComplete + this.getPercentCompleteByPhase(i);
        }

        totalPercentage = 100 * (totalComplete) / (totalCount);

        return totalPercentage;
    }


    /**
     * Phases before the current one count as 100, the current phase uses percentComplete, and
     * later phases count as 0. Phase 3 reports percentComplete whenever currentPhase is 3 or more.
     * Any number outside 1 to 3 falls through the switch and returns 0.0.
     */
    public double getPercentCompleteByPhase(int phaseNumber) {

        double percentage = 0.0;

        // For example, phaseCount 2 makes phase 3 return 0.0 even when currentPhase is 3.
        if (phaseNumber > this.phaseCount) {
            percentage = 0.0;
            return percentage;
        }

        switch (phaseNumber) {
            case 1:
                if (this.currentPhase > 1) {
                    percentage = 100.0;
                } else {
                    percentage = this.percentComplete;
                }
                break;

            case 2:
                if (this.currentPhase > 2) {
                    percentage = 100.0;
                } else if (this.currentPhase < 2) {
                    percentage = 0.0;
                } else {
                    percentage = this.percentComplete;
                }
                break;

            case 3:
                if (this.currentPhase < 3) {
                    percentage = 0.0;
                } else {
                    percentage = this.percentComplete;
                }
                break;
        }

        return percentage;
    }

    public double getPhase1PercentComplete() {
        return this.getPercentCompleteByPhase(1);
    }

    public double getPhase2PercentComplete() {
        return this.getPercentCompleteByPhase(2);
    }

    /**
     * Phase 3 is reported as the final review.
     */
    public double getFinalReviewPercentComplete() {
        return this.getPercentCompleteByPhase(3);
    }

}
