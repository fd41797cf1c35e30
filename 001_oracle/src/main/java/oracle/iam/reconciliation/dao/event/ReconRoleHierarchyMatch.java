package oracle.iam.reconciliation.dao.event;

import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Role hierarchy match row. No constructor creates the event holder, so reconEvent is null until a
 * holder is set.
 */
public class ReconRoleHierarchyMatch {

    private ValueHolderInterface reconEvent;

    private Long reKey;
    
    private Long ugpKey;
    
    private Long parentUgpKey;
    
    private Long version;

	
	/**
	 * @return the reconEvent
	 */
	public ValueHolderInterface getReconEvent() {
		return reconEvent;
	}

	/**
	 * @param reconEvent the reconEvent to set
	 */
	public void setReconEvent(ValueHolderInterface reconEvent) {
		this.reconEvent = reconEvent;
	}

	/**
	 * @return the reKey
	 */
	public Long getReKey() {
		return reKey;
	}

	/**
	 * @param reKey the reKey to set
	 */
	public void setReKey(Long reKey) {
		this.reKey = reKey;
	}

	/**
	 * @return the ugpKey
	 */
	public Long getUgpKey() {
		return ugpKey;
	}

	/**
	 * @param ugpKey the ugpKey to set
	 */
	public void setUgpKey(Long ugpKey) {
		this.ugpKey = ugpKey;
	}

	/**
	 * @return the parentUgpKey
	 */
	public Long getParentUgpKey() {
		return parentUgpKey;
	}

	/**
	 * @param parentUgpKey the parentUgpKey to set
	 */
	public void setParentUgpKey(Long parentUgpKey) {
		this.parentUgpKey = parentUgpKey;
	}

	/**
	 * @return the version
	 */
	public Long getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(Long version) {
		this.version = version;
	}



    
}
