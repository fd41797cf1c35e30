/*
 * Holds completion figures for one entitlement certification task, identified by certId and
 * taskUid. Callers set four counts through setters, for definitions and for assignments, then call
 * computePercentComplete, which stores the overall result in the inherited percentComplete field.
 * Per-definition percentages and assignment totals live in two maps keyed by definition entity id.
 * These maps are filled by callers through their setters; computeEntDefnPercentComplete only
 * returns a value and never writes to a map.
 */
package oracle.iam.certification.vo;

import java.util.HashMap;
import java.util.Map;

public class EntitlementCertificationStats extends CertificationStats{
	

	private static final long serialVersionUID = 4272084900091337489L;
	private long certId;
	private String taskUid;	

	/**
	 * Keyed by entitlement definition entity id; a missing key reads back as 0.0 or 0 through the
	 * getters below.
	 */
	private Map<Long, Double> entDefnPercentCompleteMap;
	private Map<Long, Long> entDefnEntAsgnTotalMap;

	private long entitlementDefnTotal = 0;
	private long entitlementDefnComplete = 0;	
	private long entitlementAsgnTotal = 0;
	private long entitlementAsgnComplete = 0;
	
	public EntitlementCertificationStats(long certId, String taskUid){
		this.certId = certId;
		this.taskUid = taskUid;
		entDefnPercentCompleteMap = new HashMap<Long, Double>();
		entDefnEntAsgnTotalMap = new HashMap<Long, Long>();
	}
	
	/*
	 * Percentage of completed assignments; with no assignments at all,
	 * 100 unless some definitions are still incomplete.
	 */
	public void computePercentComplete(){
		// Reset first, so a negative assignment total, or a zero total with a non-zero complete
		// count, leaves 0.0. Example: 3 of 4 assignments complete gives 300.0 / 4 = 75.0.
		percentComplete = 0.0;
		long totalCount = entitlementAsgnTotal;
		long totalComplete = entitlementAsgnComplete;		
		if (totalCount > 0){
			percentComplete = (100.0 * totalComplete) / totalCount;
		}else if ((totalCount == 0) && (totalComplete == 0)){
			// With no assignments, pending definitions decide the result. Example: 5 definitions
			// with 3 complete leaves 2, giving 0; 5 of 5 complete gives 100.
			long unclaimedLineItems = entitlementDefnTotal - entitlementDefnComplete;
			if (unclaimedLineItems > 0){
				percentComplete = 0;
			}else{
				percentComplete = 100;
			}
		}
	}
	
	/**
	 * Same rule as the overall figure, but with no assignments the result is always 100.0.
	 * Example: 2 of 8 gives 25.0, and a negative total gives 0.0.
	 */
	public Double computeEntDefnPercentComplete(long uEntAsgnTotal, long uEntAsgnComplete){
		Double entDefnPercentComplete = 0.0;
		long totalCount = uEntAsgnTotal;
		long totalComplete = uEntAsgnComplete;		
		if (totalCount > 0){
			entDefnPercentComplete = (100.0 * totalComplete) / totalCount;
		}else if ((totalCount == 0) && (totalComplete == 0)){
			entDefnPercentComplete = 100.0;
		}
		return entDefnPercentComplete;
	}
	
	public double getEntDefnPercentComplete(long entDefnEntityId){
		double retValue = 0.0;
		// Boxes the id for the map lookup; an absent entry yields 0.0 rather than null.
		Double retDouble  = entDefnPercentCompleteMap.get(new Long(entDefnEntityId));
		if (retDouble != null){
			retValue = retDouble.doubleValue();
		}
		return retValue;
	}
	public void setEntDefnPercentCompleteMap(Map<Long, Double> tmpMap){
		if (tmpMap != null){
			// Keeps a reference to the caller's map without copying it, and a null argument leaves
			// the previous map in place.
			entDefnPercentCompleteMap = tmpMap;
		}
	}

	public long getEntDefnEntAsgnTotal(long entDefnEntityId){
		long retValue = 0;
		Long retLong  = entDefnEntAsgnTotalMap.get(new Long(entDefnEntityId));
		if (retLong != null){
			retValue = retLong.longValue();
		}
		return retValue;
	}
	
	
	public void setEntDefnEntAsgnTotalMap(Map<Long, Long> tmpMap){
		if (tmpMap != null){
			entDefnEntAsgnTotalMap = tmpMap;
		}
	}
	
	@Override
	public double getPercentComplete(){
		return percentComplete;
	}

	public void setEntitlementDefnTotal(long entitlementDefnTotal) {
		this.entitlementDefnTotal = entitlementDefnTotal;
	}

	public long getEntitlementDefnTotal() {
		return entitlementDefnTotal;
	}

	public void setEntitlementDefnComplete(long entitlementDefnComplete) {
		this.entitlementDefnComplete = entitlementDefnComplete;
	}

	public long getEntitlementDefnComplete() {
		return entitlementDefnComplete;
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
	
}
