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
	 * Null arguments leave the matching fields null. The group key is never stored in
	 * reaAdminGrpKey; when no user key is given it goes into reaAdminUsrKey, so a user key always
	 * wins and the group field stays null.
	 */
	public ReconEventAssignment(Long reaKey, Long reaAdminUsrKey, Long reaAdminGrpKey, Long reaReassignedFrom) {
		if (reaKey != null)
			this.reaKey = reaKey;
		if (reaReassignedFrom != null)
			this.reaReassignedFrom = reaReassignedFrom;
		if (reaAdminUsrKey != null) {
			this.reaAdminUsrKey = reaAdminUsrKey;
		} else {
			if (reaAdminGrpKey != null) {
				this.reaAdminUsrKey = reaAdminGrpKey;
			}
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
