/*
 * Holds one reconciliation batch row: its keys, status, profile name, timing, note and per-outcome
 * event counts, plus the events belonging to the batch. Events are attached and detached through
 * addToReconEventCollection and removeFromReconEventCollection, which also set or clear each
 * event's back-reference to the batch. The manual-link and open counts have helpers that step
 * them, and the note is capped in length before it is stored.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * POJO for a reconciliation batch row.
 */
public class ReconBatch implements Serializable {
	private static final long serialVersionUID = -1928269150205989694L;
	// Properties
	private Collection reconEventCollection;

	// columns
	private Long rbKey;
	private Long rjKey;
	private String rbBatchStatus;
	private String rbProfileName;

	private Long rbEventCnt;
	private Long rbEvtFailedCnt;
	private Long rbEvtAutoLkCnt;
	private Long rbEvtManLkCnt;
	private Long rbEvtClosedCnt;
	private Long rbEvtOpenCnt;

	private Date rbStartTime;
	private Date rbEndTime;
	private Long rbTotalTime;
	private Long rbRowver;
	private String rbNote;

	/**
	 * Only the manual-link and open counts start at zero; the other counts stay null until set,
	 * and the event collection starts as an empty ArrayList.
	 */
	public ReconBatch() {
		super();
		reconEventCollection = new ArrayList();
		rbEvtManLkCnt = new Long(0);
		rbEvtOpenCnt = new Long(0);
	}

	/**
	 * Keeps both sides in step: the event joins this batch's collection and points back at it.
	 */
	public void addToReconEventCollection(ReconEvent aReconEvent) {
		reconEventCollection.add(aReconEvent);
		aReconEvent.setReconBatch(this);
	}

	protected Collection getReconEventCollection() {
		return reconEventCollection;
	}

	public String getRbBatchStatus() {
		return rbBatchStatus;
	}

	public Date getRbEndTime() {
		return rbEndTime;
	}

	public Long getRbKey() {
		return rbKey;
	}

	public String getRbProfileName() {
		return rbProfileName;
	}

	public Long getRbRowver() {
		return rbRowver;
	}

	public Date getRbStartTime() {
		return rbStartTime;
	}

	public Long getRbTotalTime() {
		return rbTotalTime;
	}

	public Long getRjKey() {
		return rjKey;
	}

	/**
	 * Clears the event's batch pointer to null even if the event was not in the collection.
	 */
	public void removeFromReconEventCollection(ReconEvent aReconEvent) {
		reconEventCollection.remove(aReconEvent);
		aReconEvent.setReconBatch(null);
	}

	protected void setReconEventCollection(Collection reconEventCollection) {
		this.reconEventCollection = reconEventCollection;
	}

	public void setRbBatchStatus(String rbBatchStatus) {
		this.rbBatchStatus = rbBatchStatus;
	}

	public void setRbEndTime(Date rbEndTime) {
		this.rbEndTime = rbEndTime;
	}

	public void setRbKey(Long rbKey) {
		this.rbKey = rbKey;
	}

	public void setRbProfileName(String rbProfileName) {
		this.rbProfileName = rbProfileName;
	}

	public void setRbRowver(Long rbRowver) {
		this.rbRowver = rbRowver;
	}

	public void setRbStartTime(Date rbStartTime) {
		this.rbStartTime = rbStartTime;
	}

	public void setRbTotalTime(Long rbTotalTime) {
		this.rbTotalTime = rbTotalTime;
	}

	public void setRjKey(Long rjKey) {
		this.rjKey = rjKey;
	}

	public void setRbEventCnt(Long newrbEventCnt) {
		rbEventCnt = newrbEventCnt;
	}

	public Long getRbEventCnt() {
		return rbEventCnt;
	}

	public void setRbEvtFailedCnt(Long newrbEvtFailedCnt) {
		rbEvtFailedCnt = newrbEvtFailedCnt;
	}

	public Long getRbEvtFailedCnt() {
		return rbEvtFailedCnt;
	}

	public void setRbEvtAutoLkCnt(Long newrbEvtAutoLkCnt) {
		rbEvtAutoLkCnt = newrbEvtAutoLkCnt;
	}

	public Long getRbEvtAutoLkCnt() {
		return rbEvtAutoLkCnt;
	}

	public void setRbEvtManLkCnt(Long newrbEvtManLkCnt) {
		rbEvtManLkCnt = newrbEvtManLkCnt;
	}

	public Long getRbEvtManLkCnt() {
		return rbEvtManLkCnt;
	}

	/**
	 * Does nothing while the count is null, which can happen only after setRbEvtManLkCnt(null);
	 * the increment unboxes the value and stores a new Long.
	 */
	public void incRbEvtManLkCnt() {
		if (rbEvtManLkCnt != null) {
			rbEvtManLkCnt++;
		}
	}
	
	public void setRbEvtClosedCnt(Long newrbEvtClosedCnt) {
		rbEvtClosedCnt = newrbEvtClosedCnt;
	}

	public Long getRbEvtClosedCnt() {
		return rbEvtClosedCnt;
	}

	public void setRbEvtOpenCnt(Long newrbEvtOpenCnt) {
		rbEvtOpenCnt = newrbEvtOpenCnt;
	}

	public Long getRbEvtOpenCnt() {
		return rbEvtOpenCnt;
	}
	
	/**
	 * Stops at zero, so a count of 0 stays 0, and a null count is left alone.
	 */
	public void decRbEvtOpenCnt() {
		if (rbEvtOpenCnt != null && rbEvtOpenCnt > 0) {
			rbEvtOpenCnt--;
	    }
    }
	
    /**
     * Casts the underlying collection, which holds only while it is the constructor's ArrayList or
     * a List passed to setReconEventCollection; the returned list is the live collection, not a
     * copy.
     */
    public List<ReconEvent> getReconEventList() {
		return (List<ReconEvent>) reconEventCollection;
	}    
    
  	public String getRbNote() {
  		return rbNote;
  	}

  	/**
  	 * Keeps at most the first 4000 chars: a 4500-char note is stored as its first 4000, and a null
  	 * note is stored as null.
  	 */
  	public void setRbNote(String note) {
  		// if the string is too long trim the string
  		if ((null != note) && (note.length() > 4000)) {
  			note = note.substring(0, 4000);
  		}
  		this.rbNote = note;
  	}
}
