/*
 * Serializable reconciliation input record holding a map of single-valued attributes, an optional
 * map of multi-valued rows, a completeness flag for those rows, a ChangeType and an action date.
 * The three-argument constructor delegates with null multi-value data and a null flag.
 */
package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class InputData implements Serializable {

	private static final long serialVersionUID = 1389874073237910316L;
	private Map<String,? extends Serializable> reconData;
	private ChangeType changeType;
	private Date actionDate;
	/**
	 * This is a boxed Boolean, so it is null when the short constructor is used.
	 * hasAllMultiValueData returns it unchanged, so callers that unbox it must check for null
	 * first.
	 */
	private Boolean allMultiValueData;
	private Map<String, List<Map<String,Serializable>>> multiValueData;

	public InputData(final Map<String,? extends Serializable> reconData,final ChangeType changeType,final Date actionDate) {
		this(reconData, null, null, changeType, actionDate);
	}

	public InputData(final Map<String,? extends Serializable> reconData, 
			final Map<String, List<Map<String,Serializable>>> multiValueData,
			final Boolean hasAllMultiValueData, final ChangeType changeType, final Date actionDate){
		this.reconData=reconData;
		this.changeType=changeType;
		this.actionDate=actionDate;
		this.allMultiValueData = hasAllMultiValueData;
		this.multiValueData = multiValueData;
	}
	
	public Map<String,? extends Serializable> getReconData() {
		return reconData;
	}
	
	public Map<String, List<Map<String, Serializable>>> getMultiValueData() {
		return multiValueData;
	}

	public ChangeType getChangeType() {
		return changeType;
	}
	public Date getActionDate() {
		return actionDate;
	}
	
	public Boolean hasAllMultiValueData() {
		return allMultiValueData;
	}

}
