package oracle.iam.reconciliation.dao.event;

import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Role member match row. No constructor creates the event holder, so reconEvent is null until
 * setReconEvent supplies one.
 */
public class ReconRoleMemberMatch {

    private ValueHolderInterface reconEvent;

    private Long reKey;
    
    private Long ugpKey;
    
    private Long usrKey;
    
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
	 * @return the usrKey
	 */
	public Long getUsrKey() {
		return usrKey;
	}

	/**
	 * @param usrKey the usrKey to set
	 */
	public void setUsrKey(Long usrKey) {
		this.usrKey = usrKey;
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
