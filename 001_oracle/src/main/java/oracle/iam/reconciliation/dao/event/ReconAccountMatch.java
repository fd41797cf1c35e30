/*
 * Holds one matched-account row for a reconciliation event, reaching the event through an
 * EclipseLink value holder so that it can be loaded lazily.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * POJO for a matched reconciliation account.
 */
public class ReconAccountMatch implements Serializable {
	private static final long serialVersionUID = -5125308357306052547L;

	private ValueHolderInterface reconEvent;
	private Long reKey;
	private Long orcKey;
	private Long sdkKey;
	private Long ramRowver;

	/**
	 * Starts with an empty holder so setReconEvent can store an event before any holder is
	 * injected; until then getReconEvent returns null.
	 */
	public ReconAccountMatch() {
		super();
		reconEvent = new ValueHolder();
	}

	public Long getOrcKey() {
		return orcKey;
	}

	public Long getRamRowver() {
		return ramRowver;
	}

	public ReconEvent getReconEvent() {
		return (ReconEvent) reconEvent.getValue();
	}

	public Long getReKey() {
		return reKey;
	}

	/**
	 * Exposes the holder behind the reconEvent relation, while reKey itself is a separate field;
	 * setReKeyHolder swaps the holder, so later setReconEvent calls write into the new one.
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

	public void setRamRowver(Long ramRowver) {
		this.ramRowver = ramRowver;
	}

	public void setReconEvent(ReconEvent reconEvent) {
		this.reconEvent.setValue(reconEvent);
	}

	public void setReKey(Long reKey) {
		this.reKey = reKey;
	}

	protected void setReKeyHolder(ValueHolderInterface reKeyHolder) {
		reconEvent = reKeyHolder;
	}

	public void setSdkKey(Long sdkKey) {
		this.sdkKey = sdkKey;
	}

}
