package oracle.iam.identity.usermgmt.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A convenience class that represents a batch or bulk user operation status result. It holds any failures and the associated cause, along with a List of entities that
 * succeeded. May be used in a java client by instantiating the object:
 * 
 * <pre>
 * UserManagerResult bulkResult = new UserManagerResult(&quot;user1&quot;, Result.SUCCESS.toString());
 * </pre>
 * 
 * 
 */

public class UserManagerResult implements Serializable {

	/**
	 * Holds one entityId and status for a single operation, or the per-entity outcome of a bulk
	 * operation.
	 */
	private static final long serialVersionUID = 3L;

	private String entityId;
	
	private String status;

	/**
	 * Map of user entity ids that failed for some reason in the bulk op and the associated cause.
	 * 
	 */
	private HashMap<String, String> failedResults = new HashMap<String, String>();
	
	/**
	 * A raw List: the element type is not enforced, and entity ids are expected.
	 */
	private List succeededResults = new ArrayList();

	// constructors

	/**
	 * Default constructor.
	 */
	public UserManagerResult() {
	}

	/**
	 * Constructor that takes the main <b>entityId</b> this operation was performed on, along with the <b>status</b>.
	 * 
	 * @param entityId
	 * @param status
	 */
	public UserManagerResult(String entityId, String status) {
		this.entityId = entityId;
		this.status = status;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Sets the results map of failed bulk operations
	 * 
	 * @param failedResults
	 *            - map of entity ids and the associated cause
	 */
	public void setFailedResults(HashMap<String, String> failedResults) {
		// A null map is replaced with an empty one, so getFailedResults never returns null.
		if (failedResults == null) {
			this.failedResults = new HashMap<String, String>();
		} else {
			this.failedResults = failedResults;
		}
	}

	/**
	 * Gets the results map of failed bulk operations
	 * 
	 * @return HashMap<String,String> - may be empty if all operations succeeded
	 */
	public HashMap<String, String> getFailedResults() {
		// The live map is returned; a caller that changes it changes this result.
		return this.failedResults;
	}

	/**
	 * Gets the results List of succeeded bulk operations
	 * 
	 * @return List
	 */
	public List getSucceededResults() {
		return this.succeededResults;
	}

	/**
	 * Sets the succeeded results List of entry ids in bulk operation.
	 * 
	 * @param succeededResults
	 */
	public void setSucceededResults(List succeededResults) {
		// No null check, unlike setFailedResults, so getSucceededResults can return null
		// afterwards.
		this.succeededResults = succeededResults;
	}

}
