/*
 * Holds the outcome of a bulk organization operation: one overall status string, a map from string
 * keys to a ValidationFailedException, and a list of string keys recorded as succeeded.
 */
package oracle.iam.identity.orgmgmt.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.kernel.ValidationFailedException;

public class OrganizationManagerBulkResult implements Serializable {

	private String status;
	/**
	 * Both collections start empty rather than null, so a result built only with a status yields
	 * empty collections until a setter replaces them.
	 */
	private Map<String, ValidationFailedException> failedResults = new HashMap<String, ValidationFailedException>();
	private List<String> succeededResults = new ArrayList<String>();
	
	public OrganizationManagerBulkResult(String status) {
		this.status = status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Stores the given map itself rather than a copy, so later changes through either reference
	 * show up in the other.
	 */
	public void setFailedResults(Map<String, ValidationFailedException> failedResults) {
		this.failedResults = failedResults;
	}

	public Map<String, ValidationFailedException> getFailedResults() {
		return failedResults;
	}

	public void setSucceededResults(List<String> succeededResults) {
		this.succeededResults = succeededResults;
	}

	public List<String> getSucceededResults() {
		return succeededResults;
	}

}
