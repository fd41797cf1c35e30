/*
 * Holds one linked or confirmed child-table match for a reconciliation event. It carries its own
 * key and row version, the orcKey and sdkKey values, and the keys of the reconciliation table and
 * UD table involved. The event is held in an EclipseLink value holder so it can be loaded lazily.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * POJO for an linked or confirmed reconciliation UD table row.
 */
public class ReconChildMatch implements Serializable {
	private static final long serialVersionUID = -6302676393750023881L;
	private ValueHolderInterface reconEvent;

	private Long rcmKey;
	private Long orcKey;
	private Long sdkKey;
	private Long reconTableKey;
	private Long udTableKey;
	private Long rcmRowver;

	/**
	 * Starts with an empty holder so setReconEvent works before any holder is injected; until then
	 * getReconEvent returns null.
	 */
	public ReconChildMatch() {
		super();
		reconEvent = new ValueHolder();
	}

	public Long getOrcKey() {
		return orcKey;
	}

	public Long getUdTableKey() {
		return udTableKey;
	}

	public Long getRcmKey() {
		return rcmKey;
	}

	public Long getReconTableKey() {
		return reconTableKey;
	}

	public Long getRcmRowver() {
		return rcmRowver;
	}

	public ReconEvent getReconEvent() {
		return (ReconEvent) reconEvent.getValue();
	}

	/**
	 * Exposes the holder behind the reconEvent relation; setReKeyHolder replaces it, so later
	 * getReconEvent and setReconEvent calls read and write the replacement.
	 */
	protected ValueHolderInterface getReKeyHolder() {
		return reconEvent;
	}

	public Long getSdkKey() {
		return sdkKey;
	}

	public void setOrcKey(Long orcKey) {
		this.orcKey = orcKey;
	}

	public void setUdTableKey(Long udTableKey) {
		this.udTableKey = udTableKey;
	}

	public void setRcmKey(Long rcmKey) {
		this.rcmKey = rcmKey;
	}

	public void setReconTableKey(Long reconTableKey) {
		this.reconTableKey = reconTableKey;
	}

	public void setRcmRowver(Long rcmRowver) {
		this.rcmRowver = rcmRowver;
	}

	public void setReconEvent(ReconEvent reconEvent) {
		this.reconEvent.setValue(reconEvent);
	}

	protected void setReKeyHolder(ValueHolderInterface reKeyHolder) {
		reconEvent = reKeyHolder;
	}

	public void setSdkKey(Long sdkKey) {
		this.sdkKey = sdkKey;
	}

}
