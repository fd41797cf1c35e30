/*
 * Stores one history entry for a reconciliation event: the action performed, the event's status
 * and note as they were when the entry was made, and modify audit fields. The event link lives in
 * a ValueHolder that starts empty. The two-argument constructor sets that link but does not add
 * the entry to the event's history list; ReconEvent.addToReconHistoryCollection does both.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class ReconHistory implements Serializable {
	private static final long serialVersionUID = 944801803587046516L;
	private ValueHolderInterface reconEvent;
	private Long rhKey;
	private String rhActionPerformed;
	private String rhStatus;
	private String rhNote;
	private Date rhModify;
	private Long rhModifier;
	private Long rhRowver;

	public ReconHistory() {
		this.reconEvent = new ValueHolder();
	}

	/**
	 * Takes a snapshot, copying status and note at construction, so later setReStatus or setReNote
	 * calls on the event do not change this entry. The copied note is already capped at 2000
	 * characters by setReNote. A null event throws NullPointerException at the status read.
	 */
	public ReconHistory(ReconEvent event, String action) {
		this();
		setReconEvent(event);
		this.rhStatus = event.getReStatus();
		this.rhNote = event.getReNote();
		this.rhActionPerformed = action;
	}

	public ReconEvent getReconEvent() {
		return ((ReconEvent) this.reconEvent.getValue());
	}

	protected ValueHolderInterface getReKeyHolder() {
		return this.reconEvent;
	}

	public String getRhActionPerformed() {
		return this.rhActionPerformed;
	}

	public Long getRhKey() {
		return this.rhKey;
	}

	public Long getRhModifier() {
		return this.rhModifier;
	}

	public Date getRhModify() {
		return this.rhModify;
	}

	public Long getRhRowver() {
		return this.rhRowver;
	}

	public void setReconEvent(ReconEvent reconEvent) {
		this.reconEvent.setValue(reconEvent);
	}

	protected void setReKeyHolder(ValueHolderInterface reKeyHolder) {
		this.reconEvent = reKeyHolder;
	}

	public void setRhActionPerformed(String rhActionPerformed) {
		this.rhActionPerformed = rhActionPerformed;
	}

	public void setRhKey(Long rhKey) {
		this.rhKey = rhKey;
	}

	public void setRhModifier(Long rhModifier) {
		this.rhModifier = rhModifier;
	}

	public void setRhModify(Date rhModify) {
		this.rhModify = rhModify;
	}

	public void setRhRowver(Long rhRowver) {
		this.rhRowver = rhRowver;
	}

	public String getRhStatus() {
		return this.rhStatus;
	}

	public void setRhStatus(String rhStatus) {
		this.rhStatus = rhStatus;
	}

	public String getRhNote() {
		return this.rhNote;
	}

	public void setRhNote(String rhNote) {
		this.rhNote = rhNote;
	}
}
