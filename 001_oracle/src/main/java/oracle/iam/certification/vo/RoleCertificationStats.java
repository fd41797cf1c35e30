/*
 * Holds the counts behind one certification's progress and turns them into percentages. Callers
 * fill the task counters through the setters, then call computePercentComplete, which writes the
 * inherited percentComplete that getPercentComplete returns. The three per-role maps are keyed by
 * role entity id. Each lookup returns 0 for an id that is absent, and a map setter ignores null.
 * Because the constructor creates all three maps, they are never null. computeRolePercentComplete
 * reads no fields; it only computes a figure from the counts passed in.
 */
package oracle.iam.certification.vo;

import java.util.HashMap;
import java.util.Map;

public class RoleCertificationStats  extends CertificationStats {

	private static final long serialVersionUID = -4276443889427857666L;
    
    /**
     * certId and taskUid are assigned only here. The empty maps let the per-role getters answer 0
     * before any map is supplied.
     */
    public RoleCertificationStats (long certId, String taskUid){
        super();    	
        this.certId = certId;
        this.taskUid = taskUid;
    	  
    	  this.rolePercentCompleteMap = new HashMap<Long,Double>();
          this.roleRoleAsgnTotalMap = new HashMap<Long,Long>();
          this.roleRolePolicyTotalMap = new HashMap<Long,Long>();
    }
    
    /*
     * Computes the overall certification percent complete from the summed-up
     * complete counts and the summed-up total counts of the role assignment,
     * policy and policy entitlement definition tasks.
     */
    public void computePercentComplete (){
 
        // Resetting first means a repeat call never keeps an old result. It also means 0.0 stays
        // whenever neither branch below assigns a value, for example a zero total with a nonzero
        // complete sum.
        percentComplete = 0.0;
      
        long totalCount = roleAsgnTotal + policyTotal + policyEntitlementDefnTotal;
        long totalComplete =  roleAsgnComplete +  policyComplete + policyEntitlementDefnComplete;

        
      if (totalCount > 0){
          // 100.0 makes the division floating point. Example: complete counts 3+1+0 over totals
          // 4+2+2 gives 100.0*4/8 = 50.0.
          percentComplete = ((100.0 * totalComplete)/ ((double) totalCount));
        }
        else{ // when totalCount = 0... 
            if (totalCount == 0 && totalComplete == 0){ // with no tasks, the value is 0% while roles are still left unclaimed, otherwise 100%
                // Only the role counters matter here. Example: roleTotal 5 and roleComplete 2
                // leave 3 unclaimed, giving 0.0. roleTotal 2 and roleComplete 2 leave none, giving
                // 100.0.
                long unclaimedLineItems = roleTotal - roleComplete;
                if (unclaimedLineItems > 0){
                    percentComplete = 0.0;
                }
                else{
                    percentComplete = 100.0;
                }
            }
        }
    }
    
    /*
     * APIs for percent complete computation at role level
     *                                  
     */
    public Double computeRolePercentComplete (long uRoleAsgnTotal, long uRoleAsgnComplete, long uPolTotal, long uPolComplete, long uPolEntDefnTotal, long uPolEntDefnComplete){
  
        // Same ratio as computePercentComplete but with no unclaimed-role check, so zero tasks
        // yields 100.0. Example: 2 of 4 assignments, 1 of 1 policy and 0 of 0 definitions give
        // 100.0*3/5 = 60.0.
        Double userPercentComplete = 0.0;

        long totalCount = uRoleAsgnTotal + uPolTotal + uPolEntDefnTotal;
        long totalComplete =  uRoleAsgnComplete +  uPolComplete + uPolEntDefnComplete ;

        if (totalCount > 0){
            userPercentComplete = ((100.0 * totalComplete)/((double) totalCount));
        }
        else{ // when totalCount = 0... 
            if (totalCount == 0 && totalComplete == 0){ // when totalCount = 0 and totalComplete = 0, the percent complete value is 100%
                  userPercentComplete = 100.0;
            }
        } 
        return userPercentComplete;
    }
    
    /**
     * An id missing from the map gives 0 rather than null.
     */
    public double getRolePercentComplete (long roleEntityId){
        double retValue = 0;
        
        Double retDouble = rolePercentCompleteMap.get( new Long( roleEntityId));
        if(retDouble != null){
        	retValue = retDouble.doubleValue ();
        }
        return retValue;
    }
    
    /**
     * The passed map reference is stored as is, not copied, so later changes by the caller show
     * through here. A null argument keeps the current map.
     */
    public void setRolePercentCompleteMap (Map<Long,Double> tmpMap ){
        if ( tmpMap != null ){
            rolePercentCompleteMap = tmpMap;
        }
    }
    
    /**
     * Returns 0 when the role id has no entry.
     */
    public long getRoleRoleAsgnTotal (long roleEntityId){
        long retValue = 0;
        
        Long retLong = roleRoleAsgnTotalMap.get( new Long( roleEntityId));
        if(retLong != null){
        	retValue = retLong.longValue ();
        }
        return retValue;
    }
    
    public void setRoleRoleAsgnTotalMap (Map<Long,Long> tmpMap ){
        if ( tmpMap != null ){
        	roleRoleAsgnTotalMap = tmpMap;
        }
    }
    
    /**
     * Returns 0 when the role id has no entry.
     */
    public long getRoleRolePolicyTotal (long roleEntityId){
        long retValue = 0;
        
        Long retLong = roleRolePolicyTotalMap.get( new Long( roleEntityId));
        if(retLong != null){
        	retValue = retLong.longValue ();
        }
        return retValue;
    }
    
    public void setRoleRolePolicyTotalMap (Map<Long,Long> tmpMap ){
        if ( tmpMap != null ){
        	roleRolePolicyTotalMap = tmpMap;
        }
    }
  
    /**
     * Returns whatever the last computePercentComplete call stored, so call it after changing any
     * counter.
     */
    @Override
    public double getPercentComplete () {
       return percentComplete;
    }
    
    public void setRoleTotal(long roleTotal) {
        this.roleTotal = roleTotal;
    }

    public long getRoleTotal() {
        return roleTotal;
    }
    
    public void setRoleComplete(long roleComplete) {
        this.roleComplete = roleComplete;
    }

    public long getRoleComplete() {
        return roleComplete;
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
    
    public void setPolicyTotal(long policyTotal) {
        this.policyTotal = policyTotal;
    }

    public long getPolicyTotal() {
        return policyTotal;
    }
    
    public void setPolicyComplete(long policyComplete) {
        this.policyComplete = policyComplete;
    }

    public long getPolicyComplete() {
        return policyComplete;
    }
    
    public void setPolicyEntitlementDefnTotal(long policyEntitlementDefnTotal) {
        this.policyEntitlementDefnTotal = policyEntitlementDefnTotal;
    }

    public long getPolicyEntitlementDefnTotal() {
        return policyEntitlementDefnTotal;
    }
    
    
    public void setPolicyEntitlementDefnComplete(long policyEntitlementDefnComplete) {
        this.policyEntitlementDefnComplete = policyEntitlementDefnComplete;
    }

    public long getPolicyEntitlementDefnComplete() {
        return policyEntitlementDefnComplete;
    }
    
   
    /**
     * roleTotal and roleComplete feed only the zero-task case. The six counters below feed the
     * ratio itself.
     */
    private long roleTotal; 
    private long roleComplete ;
    private long roleAsgnTotal ;
    private long roleAsgnComplete; 
    private long policyTotal;
    private long policyComplete;
    private long policyEntitlementDefnTotal ;
    private long policyEntitlementDefnComplete;

    private long certId;
    private String taskUid;
    
    
    //percent complete map
    private Map <Long, Double> rolePercentCompleteMap;
    
    //role asgn total map
    private Map <Long, Long> roleRoleAsgnTotalMap;
    
    //role policy total map
    private Map <Long, Long> roleRolePolicyTotalMap;

}
