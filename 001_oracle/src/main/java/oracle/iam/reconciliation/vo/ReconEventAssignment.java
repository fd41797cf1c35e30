package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * Serializable row linking a reconciliation event to the user or group it is assigned to.
 */
public class ReconEventAssignment implements Serializable {

	private static final long serialVersionUID = -4786429377956427424L;
	private Long reaKey;
	private Long reaAdminUsrKey;
	private Long reaAdminGrpKey;
	private Long reaReassignedFrom;

	public ReconEventAssignment() {
	}

	/**
	 * Null arguments leave the matching fields null; the user key and the group key are each
	 * stored in their own field.
	 */
	public ReconEventAssignment(Long reaKey, Long reaAdminUsrKey, Long reaAdminGrpKey, Long reaReassignedFrom) {
		if (reaKey != null)
			this.reaKey = reaKey;
		if (reaReassignedFrom != null)
			this.reaReassignedFrom = reaReassignedFrom;
		if (reaAdminUsrKey != null) {
			this.reaAdminUsrKey = reaAdminUsrKey;
		}
		if (reaAdminGrpKey != null) {
			this.reaAdminGrpKey = reaAdminGrpKey;
		}
	}

	/**
	 * Getter method for reaAdminGrpKey
	 * 
	 * @return
	 */
	public Long getReaAdminGrpKey() {
		return reaAdminGrpKey;
	}

	/**
	 * Getter method for reaAdminUsrKey
	 * 
	 * @return
	 */
	public Long getReaAdminUsrKey() {
		return reaAdminUsrKey;
	}

	public Long getReaKey() {
		return reaKey;
	}

	public Long getReaReassignedFrom() {
		return reaReassignedFrom;
	}

	/**
	 * Setter method for reaAdminGrpKey
	 * 
	 * @param reaAdminGrpKey
	 */
	public void setReaAdminGrpKey(Long reaAdminGrpKey) {
		this.reaAdminGrpKey = reaAdminGrpKey;
	}

	/**
	 * Setter method for reaAdminUsrKey
	 * 
	 * @param reaAdminUsrKey
	 */
	public void setReaAdminUsrKey(Long reaAdminUsrKey) {
		this.reaAdminUsrKey = reaAdminUsrKey;
	}

	public void setReaKey(Long reaKey) {
		this.reaKey = reaKey;
	}

	public void setReaReassignedFrom(Long reaReassignedFrom) {
		this.reaReassignedFrom = reaReassignedFrom;
	}

}
