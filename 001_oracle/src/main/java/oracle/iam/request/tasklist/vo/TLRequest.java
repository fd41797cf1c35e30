/*
 * Serializable holder of a request ID and a list of approver-only data; the setters store the
 * given references as they are, so later changes to a passed list show through the getter.
 */
package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.List;

public class TLRequest implements Serializable {

	private String reqID;

	private List<TLApproverOnlyData> approverOnlyData;

	public String getRequestID() {
		return reqID;
	}

	public void setRequestID(String reqID) {
		this.reqID = reqID;
	}

	public List<TLApproverOnlyData> getApproverOnlyData() {
		return approverOnlyData;
	}

	public void setApproverOnlyData(List<TLApproverOnlyData> approverOnlyData) {
		this.approverOnlyData = approverOnlyData;
	}

}
