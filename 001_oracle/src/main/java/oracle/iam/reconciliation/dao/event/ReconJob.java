/*
 * Represents a reconciliation job: its key, name, status, event count, start and end times, total
 * time and row version, plus the batches that belong to it. Batches join through
 * addToReconBatchCollection, which appends each one and stamps it with the job's key. The typed
 * getReconBatchList returns that same live list cast to List.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ReconJob implements Serializable {
	private static final long serialVersionUID = 8887417261364989692L;
	private Collection reconBatchCollection;
	private Long rjKey;
	private String rjName;
	private String rjJobStatus;
	private Long rjEventCnt;
	private Date rjStartTime;
	private Date rjEndTime;
	private Long rjTotalTime;
	private Long rjRowver;

	public ReconJob() {
		this.reconBatchCollection = new ArrayList();
	}

	/**
	 * This constructor sets the job's key and name and starts with an empty reconBatchCollection.
	 */
	public ReconJob(Long jobId, String jobName) {
		this.reconBatchCollection = new ArrayList();
		this.rjKey = jobId;
		this.rjName = jobName;
	}

	/**
	 * Copies rjKey at the moment of the call: if the key is still null the batch gets null, and a
	 * later setRjKey does not reach batches already added. While the list is the constructor's
	 * ArrayList, adding the same batch twice gives two entries.
	 */
	public void addToReconBatchCollection(ReconBatch aReconBatch) 
	{
		this.reconBatchCollection.add(aReconBatch);
		aReconBatch.setRjKey(this.rjKey);
	}

	protected Collection getReconBatchCollection() {
		return this.reconBatchCollection;
	}

	public Date getRjEndTime() {
		return this.rjEndTime;
	}

	public String getRjJobStatus() {
		return this.rjJobStatus;
	}

	public Long getRjKey() {
		return this.rjKey;
	}

	public Long getRjRowver() {
		return this.rjRowver;
	}

	public Date getRjStartTime() {
		return this.rjStartTime;
	}

	public Long getRjTotalTime() {
		return this.rjTotalTime;
	}

	public String getRjName() {
		return this.rjName;
	}

	public Long getRjEventCnt() {
		return this.rjEventCnt;
	}

	protected void setReconBatchCollection(Collection reconBatchCollection) {
		this.reconBatchCollection = reconBatchCollection;
	}

	public void setRjEndTime(Date rjEndTime) {
		this.rjEndTime = rjEndTime;
	}

	public void setRjJobStatus(String rjJobStatus) {
		this.rjJobStatus = rjJobStatus;
	}

	/**
	 * Changes only this job's key; batches added earlier keep the key they were stamped with.
	 */
	public void setRjKey(Long rjKey) {
		this.rjKey = rjKey;
	}

	public void setRjRowver(Long rjRowver) {
		this.rjRowver = rjRowver;
	}

	public void setRjStartTime(Date rjStartTime) {
		this.rjStartTime = rjStartTime;
	}

	public void setRjTotalTime(Long rjTotalTime) {
		this.rjTotalTime = rjTotalTime;
	}

	public void setRjName(String newrjName) {
		this.rjName = newrjName;
	}

	public void setRjEventCnt(Long newrjEventCnt) {
		this.rjEventCnt = newrjEventCnt;
	}

	/**
	 * Casts without copying, so the field must hold a List; a non-List passed to
	 * setReconBatchCollection would make this throw ClassCastException.
	 */
	public List<ReconBatch> getReconBatchList() {
		return ((List) this.reconBatchCollection);
	}
}
