/*
 * Wraps one list of target attributes, such as the values of one child entity in ReconEventData,
 * and its getter returns that same list reference.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.List;

public class ReconChildAttribute implements Serializable {

	private static final long serialVersionUID = 5323022783800490360L;
	private List<ReconTargetAttribute> childAttrList = null;
	
	public ReconChildAttribute(List<ReconTargetAttribute> childAttrs){
		this.childAttrList = childAttrs;
	}
	
	public List<ReconTargetAttribute> getChildAttrList(){
		return this.childAttrList;
	}


}
