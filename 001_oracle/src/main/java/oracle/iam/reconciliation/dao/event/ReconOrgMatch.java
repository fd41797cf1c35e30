/*
 * Holds one organization match for a reconciliation event: an act key, a row version, a separate
 * reKey field and a ValueHolder link to the owning ReconEvent.
 * ReconEvent.addToReconOrgMatchCollection and removeFromReconOrgMatchCollection set and clear that
 * link.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class ReconOrgMatch implements Serializable {
	private static final long serialVersionUID = -5954493245269956123L;
	private ValueHolderInterface reconEvent;
	private Long reKey;
	private Long actKey;
	private Long romRowver;

	public ReconOrgMatch() {
		this.reconEvent = new ValueHolder();
	}

	public Long getActKey() {
		return this.actKey;
	}

	public ReconEvent getReconEvent() {
		return ((ReconEvent) this.reconEvent.getValue());
	}

	public Long getReKey() {
		return this.reKey;
	}

	protected ValueHolderInterface getReKeyHolder() {
		return this.reconEvent;
	}

	public Long getRomRowver() {
		return this.romRowver;
	}

	public void setActKey(Long actKey) {
		this.actKey = actKey;
	}

	/**
	 * Fills the holder only; reKey is a separate field that this does not touch, so it keeps its
	 * value until setReKey is called.
	 */
	public void setReconEvent(ReconEvent reconEvent) {
		this.reconEvent.setValue(reconEvent);
	}

	public void setReKey(Long reKey) {
		this.reKey = reKey;
	}

	/**
	 * Swaps the holder itself; afterwards getReconEvent and setReconEvent use the new one, and a
	 * null holder makes both throw NullPointerException.
	 */
	protected void setReKeyHolder(ValueHolderInterface reKeyHolder) {
		this.reconEvent = reKeyHolder;
	}

	public void setRomRowver(Long romRowver) {
		this.romRowver = romRowver;
	}
}
