package oracle.iam.certification.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * Class is to hold percent complete stats by application instance
 * Extends class {@link CertificationStats}
 *
 */
public class AppInstCertificationStats extends CertificationStats {
	/**
	 * Changing this value makes previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = 6606886611497552314L;

    /** the task ID this task stats object was initialized with */
	private long certId;
    /** the task UID this task stats object was initialized with */
	private String taskUid;
    /** a map containing application instance entity ID's as keys with values being task percent complete by access delivery entity id*/
	private Map<Long, Double> appInstPercentCompleteMap;
    /** a map containing application instance entity ID's as keys with values being task account item totals by access delivery entity id*/
	private Map<Long, Long> appInstAcctTotalMap;
    /** a map containing application instance entity ID's as keys with values being task entitlement assignment totals by access delivery entity id*/
	private Map<Long, Long> appInstEntAsgnTotalMap;
  
    /** fields to keep track of all application instance item totals */
	private long appInstTotal = 0;
	private long appInstComplete = 0;
  
    /** fields to keep track of all application instance account item totals */
	private long accountTotal = 0;
	private long accountComplete = 0;

    /** fields to keep track of all application instance entitlement assignment totals */
	private long entitlementAsgnTotal = 0;
	private long entitlementAsgnComplete = 0;
	
	
	/**
	 * Constructor
	 * @param certId - the task ID
	 * @param taskUid - the task UID
	 */
	public AppInstCertificationStats(long certId, String taskUid){
		this.certId = certId;
		this.taskUid = taskUid;
		// All three maps start empty and the setters ignore null, so the lookups below never meet
		// a null map.
		appInstPercentCompleteMap = new HashMap<Long, Double>();
		appInstAcctTotalMap = new HashMap<Long, Long>();
		appInstEntAsgnTotalMap = new HashMap<Long, Long>();	
	}
	  
	/**
	 * Computes and sets the current percent complete based on all application instance totals
	 */
	public void computePercentComplete() {
		// Reset first: if totalCount is negative, or is zero while totalComplete is not, neither
		// branch runs and the result stays 0.
		percentComplete = 0;
		long totalCount = accountTotal + entitlementAsgnTotal;
		long totalComplete = accountComplete + entitlementAsgnComplete;
		
	    if (totalCount > 0){
	        // 100.0 forces floating-point division. For example, 3 of 8 items gives 37.5, where
	        // long arithmetic (300 / 8) would truncate to 37. The result is not capped if complete
	        // exceeds total.
	        percentComplete = (100.0 * totalComplete) / totalCount;
	    }
	    else if (totalCount == 0 && totalComplete == 0){
	    	// With no account or entitlement items, the result falls back to the application
	    	// instance line item counts. Any unclaimed item keeps it at 0.
	    	long unclaimedLineItems = appInstTotal - appInstComplete;
	    	if (unclaimedLineItems > 0){
	    		percentComplete = 0;
	    	}
	    	else{
	    		// This is also reached when both line item counts are 0, or when appInstComplete
	    		// is at least appInstTotal.
	    		percentComplete = 100;
	    	}
	    }
	}
	  
	/**
	 * Computes the percent complete for a particular application instance.
	 * When there are no line items at all, the application instance counts as complete.
	 * 
	 * @param uAcctTotal
	 * 		the total number of account line items
	 * @param uAcctComplete
	 * 		the total number of completed account line items
	 * @param uEntAsgnTotal
	 * 		the total number of entitlement assignment line items
	 * @param uEntAsgnComplete
	 * 		the total number of completed entitlement assignment line items
	 * @return
	 * 		the percent complete value 
	 */
	public Double computeAppInstPercentComplete(long uAcctTotal,long uAcctComplete, long uEntAsgnTotal, long uEntAsgnComplete){
		// Stays 0.0 when totalCount is negative, or zero with a nonzero complete count.
		Double userPercentComplete = 0.0;
		long totalCount = uAcctTotal +  uEntAsgnTotal;
		long totalComplete = uAcctComplete + uEntAsgnComplete;
		
	    if (totalCount > 0){
	    	// For example, 1 of 2 accounts plus 1 of 1 entitlements gives 2 of 3, which is
	    	// 66.66... Values above 100 pass through.
	    	userPercentComplete = (100.0 * totalComplete) / totalCount;
	    }
	    else if (totalCount == 0 && totalComplete == 0){
	        // Unlike computePercentComplete, there is no fallback to line item counts here. An
	        // empty instance is always 100.
	        userPercentComplete = 100.0;
	    }		
		return userPercentComplete;
	}
	  
    /**
     * Check if the map contains entry for specific application instance entity ID 
     * and return stored percent complete for that application instance entity ID. 
     * 
     * @param appInstEntityId
     * 		the application instance entity id
     * @return
     * 		percent complete data for the specified application instance 
     */
	public double getAppInstPercentComplete(long appInstEntityId) {
		// An absent key returns 0, so "no entry" and "stored 0" cannot be told apart.
		double retValue = 0;
	  
	    Double retDouble = appInstPercentCompleteMap.get(new Long(appInstEntityId));
	    if(retDouble != null){
	    	retValue = retDouble.doubleValue();
	    }
	    return retValue;
	}  
	  
	/**
	 * Sets the appInstPercentCompleteMap
	 * @param tmpMap
	 */
	public void setAppInstPercentCompleteMap(Map<Long, Double> tmpMap) {
		// A null map is ignored and the previous map kept. A non-null map is stored by reference,
		// not copied.
		if(tmpMap != null){
			appInstPercentCompleteMap = tmpMap;
		}  
	}  
	  
    /**
     * Check if the map contains entry for specific application instance entity ID 
     * and return stored account total for that application instance entity ID. 
     * 
     * @param appInstEntityId
     * 		the application instance entity id
     * @return
     * 		account total for the specified application instance 
     */	
	public long getAppInstAcctTotal(long appInstEntityId) {
		// An absent key returns 0, not null.
		long retValue = 0;
	  
	    Long retLong = appInstAcctTotalMap.get(new Long(appInstEntityId));
	    if(retLong != null){
	    	retValue = retLong.longValue();
	    }
	    return retValue;
	}  
	  
	/**
	 * Sets the appInstAcctTotalMap
	 * @param tmpMap
	 */
	public void setAppInstAcctTotalMap(Map<Long, Long> tmpMap) {
		if(tmpMap != null){
			appInstAcctTotalMap = tmpMap;
		}  
	}  
	  
    /**
     * Check if the map contains entry for specific application instance entity ID 
     * and return stored entitlement assignment total for that application instance entity ID. 
     * 
     * @param appInstEntityId
     * 		the application instance entity id
     * @return
     * 		entitlement assignment total data for the specified application instance 
     */
	public long getAppInstEntAsgnTotal(long appInstEntityId) {
		// An absent key returns 0, not null.
		long retValue = 0;
	  
	    Long retLong = appInstEntAsgnTotalMap.get(new Long(appInstEntityId));
	    if(retLong != null){
	    	retValue = retLong.longValue();
	    }
	    return retValue;
	}  
	  
	/**
	 * Sets the appInstEntAsgnTotalMap
	 * @param tmpMap
	 */
	public void setAppInstEntAsgnTotalMap(Map<Long, Long> tmpMap) {
		if(tmpMap != null){
			appInstEntAsgnTotalMap = tmpMap;
		}  
	}  
	  
	/**
	 * Gets the computed percent complete for all applications instances.
	 */
	@Override
	public double getPercentComplete() {
		// Returns the last value computed. The setters do not recompute it, so call
		// computePercentComplete after changing the totals.
		return percentComplete;
	}
	  
	/**
	 * Set the application instance line item total
	 * @param appInstTotal
	 */
	public void setAppInstTotal(long appInstTotal){
		this.appInstTotal = appInstTotal;
	}
	  
	/**
	 * Get the application instance line item total
	 * @return
	 */
	public long getAppInstTotal(){
		return appInstTotal;
	}


	/**
	 * Set the line item total of completed application instance. 
	 * @param appInstComplete
	 */
	public void setAppInstComplete(long appInstComplete){
		this.appInstComplete = appInstComplete;
	}
	  
	/**
	 * Get the total number of completed application instance items.
	 * @return
	 */
	public long getAppInstComplete(){
		return appInstComplete;
	}  
	    
	/**
	 * Sets the account total.
	 * @param accountTotal
	 */
	public void setAccountTotal(long accountTotal){
		this.accountTotal = accountTotal;
	}
	  
	/**
	 * Get the account total.
	 * @return
	 */
	public long getAccountTotal(){
		return accountTotal;
	}
  
	/**
	 * Sets the number of completed account items.
	 * @param accountComplete
	 */
	public void setAccountComplete(long accountComplete){
		this.accountComplete = accountComplete;
	}
	  
	/**
	 * Gets the number of completed account items.
	 * @return
	 */
	public long getAccountComplete(){
		return accountComplete;
	}
	  
	/**
	 * Sets the entitlement assignment total.
	 * @param entitlementAsgnTotal
	 */  
	public void setEntitlementAsgnTotal(long entitlementAsgnTotal){
		this.entitlementAsgnTotal = entitlementAsgnTotal;
	}
	  
	/**
	 * Gets the entitlement assignment total.
	 * @return
	 */  
	public long getEntitlementAsgnTotal(){
		return entitlementAsgnTotal;
	}  
	  
	/**
	 * Sets the number of completed entitlement assignments.
	 * @param entitlementAsgnComplete
	 */  
	public void setEntitlementAsgnComplete(long entitlementAsgnComplete){
		this.entitlementAsgnComplete = entitlementAsgnComplete;
	}
	  
	/**
	 * Gets the number of completed entitlement assignments.
	 * @return
	 */  
	public long getEntitlementAsgnComplete(){
		return entitlementAsgnComplete;
	}  
}
