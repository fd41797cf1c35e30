package oracle.iam.oimupgrade.pendingTransactionReport;

/**
 * An access policy with one resource object it provisions, and whether that resource object's
 * process defines the conditional enable, disable and revoke tasks ("Y" until found missing).
 */
public class AccessPolicyDetails {

	/**
	 * The constructor does not set this, so it stays null until setPolicyKey.
	 */
	private String policyKey;
	private String policyName;
	private String policyDescription;
	private String objKey;
	private String objName;
	/**
	 * Each flag starts as "Y" and counts as defined until its setter records otherwise.
	 */
	private String enableTaskDefined = "Y";
	private String disableTaskDefined = "Y";
	private String revokeTaskDefined = "Y";

	public AccessPolicyDetails(String policyName, String policyDescription, String objKey, String objName) {
		this.policyName = policyName;
		this.policyDescription = policyDescription;
		this.objKey = objKey;
		this.objName = objName;
	}

	public String getPolicyKey() {
		return policyKey;
	}

	public void setPolicyKey(String policyKey) {
		this.policyKey = policyKey;
	}

	public String getPolicyName() {
		return policyName;
	}

	public String getObjKey() {
		return objKey;
	}

	public void setObjKey(String objKey) {
		this.objKey = objKey;
	}

	public String getObjName() {
		return objName;
	}

	public void setEnableTaskDefined(String enableTaskDefined) {
		this.enableTaskDefined = enableTaskDefined;
	}

	public void setDisableTaskDefined(String disableTaskDefined) {
		this.disableTaskDefined = disableTaskDefined;
	}

	public void setRevokeTaskDefined(String revokeTaskDefined) {
		this.revokeTaskDefined = revokeTaskDefined;
	}
}
