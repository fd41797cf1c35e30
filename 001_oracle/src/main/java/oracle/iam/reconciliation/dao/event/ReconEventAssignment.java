/*
 * Records one assignment attached to a reconciliation event: admin user and group keys, a
 * reassigned-from key and a row version. The link back to the owning ReconEvent lives in an
 * EclipseLink ValueHolder that starts empty. ReconEvent.addToReconEventAssignmentCollection fills
 * it and removeFromReconEventAssignmentCollection empties it, and getReconEvent returns null
 * whenever it is empty.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class ReconEventAssignment implements Serializable {
	private static final long serialVersionUID = -2126646517840577932L;
	private ValueHolderInterface reconEvent;
	private Long reaKey;
	private Long reaAdminUsrKey;
	private Long reaAdminGrpKey;
	private Long reaReassignedFrom;
	private Long reaRowver;

	public ReconEventAssignment() {
		this.reconEvent = new ValueHolder();
	}

	public ReconEvent getReconEvent() {
		return ((ReconEvent) this.reconEvent.getValue());
	}

	protected ValueHolderInterface getReKeyHolder() {
		return this.reconEvent;
	}

	public Long getReaAdminGrpKey() {
		return this.reaAdminGrpKey;
	}

	public Long getReaAdminUsrKey() {
		return this.reaAdminUsrKey;
	}

	public Long getReaKey() {
		return this.reaKey;
	}

	public Long getReaReassignedFrom() {
		return this.reaReassignedFrom;
	}

	public Long getReaRowver() {
		return this.reaRowver;
	}

	public void setReconEvent(ReconEvent reconEvent) {
		this.reconEvent.setValue(reconEvent);
	}

	/**
	 * Swaps the holder itself; setReconEvent then writes into the new holder, and a null holder
	 * makes both getReconEvent and setReconEvent throw NullPointerException.
	 */
	protected void setReKeyHolder(ValueHolderInterface reKeyHolder) {
		this.reconEvent = reKeyHolder;
	}

	public void setReaAdminGrpKey(Long reaAdminGrpKey) {
		this.reaAdminGrpKey = reaAdminGrpKey;
	}

	public void setReaAdminUsrKey(Long reaAdminUsrKey) {
		this.reaAdminUsrKey = reaAdminUsrKey;
	}

	public void setReaReassignedFrom(Long reaReassignedFrom) {
		this.reaReassignedFrom = reaReassignedFrom;
	}

	public void setReaRowver(Long reaRowver) {
		this.reaRowver = reaRowver;
	}
}
