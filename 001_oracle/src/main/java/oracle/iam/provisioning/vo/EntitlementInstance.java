package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This API represents an entitlement instance, associated to an account.
 * 
 */
public class EntitlementInstance implements Serializable {

	/**
	 * Action names match those of ChildTableRecord.ACTION but form a separate enum type.
	 */
	public static enum ACTION {
		Add, Modify, Delete;
	}

	/**
	 * Version 2, unlike 1 used by the other value classes here; changing it breaks deserialization
	 * of stored instances.
	 */
	public static final long serialVersionUID = 2L;

	/**
	 * Row key of entitlement instance in the child table
	 */
	private long childTablePrimaryKey;

	/**
	 * The child table form related fields and their values.
	 */
	private Map<String, String> childFormValues = new HashMap<String, String>();

	/**
	 * Process instance reference for the entitlement grant.
	 */
	private long processInstanceKey;

	/**
	 * Reference policy if rule based.
	 */
	private long policyKey;

	/**
	 * Reference request if any.
	 */
	private String requestKey;

	/**
	 * The {@link Entitlement} details
	 */
	private Entitlement entitlement;

	/**
	 * The action on this entitlement instance
	 */
	private ACTION action;

	/**
	 * The provisioned by user, role or jobs.
	 */
	private String provisionedBy;

	/**
	 * The provisioned by mechanism
	 */
	private String provisionedByMechanism;

	/**
	 * An account instance key of account to which this entitlement instance associated
	 */
	private long accountKey;

	/**
	 * Enitlement instance Key
	 */
	private long entitlementInstanceKey;

	/**
	 * Leaves entitlement and action null and all keys zero.
	 */
	public EntitlementInstance() {
	}

	/**
	 * @param entitlement
	 */
	public EntitlementInstance(Entitlement entitlement) {
		super();
		this.entitlement = entitlement;
	}

	/**
	 * @return the childTablePrimaryKey
	 */
	public long getChildTablePrimaryKey() {
		return childTablePrimaryKey;
	}

	/**
	 * @param childTablePrimaryKey
	 *            the childTablePrimaryKey to set
	 */
	public void setChildTablePrimaryKey(long childTablePrimaryKey) {
		this.childTablePrimaryKey = childTablePrimaryKey;
	}

	/**
	 * @return the childFormValues
	 */
	public Map<String, String> getChildFormValues() {
		// Returns the live map, so callers can modify the form values in place.
		return childFormValues;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// accountKey and entitlementInstanceKey are not included in this output.
		return "EntitlementInstance [childTablePrimaryKey=" + childTablePrimaryKey + ", childFormValues=" + childFormValues + ", processInstanceKey=" + processInstanceKey + ", policyKey=" + policyKey
				+ ", requestKey=" + requestKey + ", entitlement=" + entitlement + ", action=" + action + ", provisionedBy=" + provisionedBy + ", provisionedByMechanism=" + provisionedByMechanism + "]";
	}

	/**
	 * @return the policyKey
	 */
	public long getPolicyKey() {
		return policyKey;
	}

	/**
	 * @param policyKey
	 *            the policyKey to set
	 */
	public void setPolicyKey(long policyKey) {
		this.policyKey = policyKey;
	}

	/**
	 * @return the requestKey
	 */
	public String getRequestKey() {
		return requestKey;
	}

	/**
	 * @param requestKey
	 *            the requestKey to set
	 */
	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}

	/**
	 * @return the entitlement
	 */
	public Entitlement getEntitlement() {
		return entitlement;
	}

	/**
	 * @param entitlement
	 *            the entitlement to set
	 */
	public void setEntitlement(Entitlement entitlement) {
		this.entitlement = entitlement;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor for the serialization version, 2 here.
		return serialVersionUID;
	}

	/**
	 * @return the processInstanceKey
	 */
	public long getProcessInstanceKey() {
		return processInstanceKey;
	}

	/**
	 * @param processInstanceKey
	 *            the processInstanceKey to set
	 */
	public void setProcessInstanceKey(long processInstanceKey) {
		this.processInstanceKey = processInstanceKey;
	}

	/**
	 * @param childFormValues
	 *            the childFormValues to set
	 */
	public void setChildFormValues(Map<String, String> childFormValues) {
		// Stores the caller's map as is, so later changes made through either reference are
		// shared.
		this.childFormValues = childFormValues;
	}

	/**
	 * @return the action
	 */
	public ACTION getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(ACTION action) {
		this.action = action;
	}

	/**
	 * @return the provisionedBy
	 */
	public String getProvisionedBy() {
		return provisionedBy;
	}

	/**
	 * @param provisionedBy
	 *            the provisionedBy to set
	 */
	public void setProvisionedBy(String provisionedBy) {
		this.provisionedBy = provisionedBy;
	}

	/**
	 * @return the provisionedByMechanism
	 */
	public String getProvisionedByMechanism() {
		return provisionedByMechanism;
	}

	/**
	 * @param provisionedByMechanism
	 *            the provisionedByMechanism to set
	 */
	public void setProvisionedByMechanism(String provisionedByMechanism) {
		this.provisionedByMechanism = provisionedByMechanism;
	}

	/**
	 * @return the accountKey
	 */
	public long getAccountKey() {
		return accountKey;
	}

	/**
	 * @param accountKey
	 *            the accountKey to set
	 */
	public void setAccountKey(long accountKey) {
		this.accountKey = accountKey;
	}

	/**
	 * @return the entitlementInstanceKey
	 */
	public long getEntitlementInstanceKey() {
		return entitlementInstanceKey;
	}

	/**
	 * @param entitlementInstanceKey
	 *            the entitlementInstanceKey to set
	 */
	public void setEntitlementInstanceKey(long entitlementInstanceKey) {
		this.entitlementInstanceKey = entitlementInstanceKey;
	}
}
