package oracle.iam.reconciliation.dao.event;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Role match row. The event holder is created at field initialisation, so every constructor has a
 * usable holder.
 */
public class ReconRoleMatch {
    private ValueHolderInterface reconEvent = new ValueHolder();;
    private Long reKey;
    private Long ugpKey;
    private Long version;

    public ReconRoleMatch() {
    }

    /**
     * The long ugpKey is autoboxed to Long. Because this parameter is a primitive, a null key
     * cannot be passed here, unlike setUgpKey.
     */
    public ReconRoleMatch(ReconEvent event, long ugpKey) {
        this();
        // Only the event link is set, and reKey stays null. Nothing here adds this match to the
        // event's role match list.
        this.setReconEvent(event);
        this.ugpKey = ugpKey;
    }

    /**
     * @return the reconEvent
     */
    public ReconEvent getReconEvent() {
        return (ReconEvent) this.reconEvent.getValue();
    }

    /**
     * @param reconEvent the reconEvent to set
     */
    public void setReconEvent(ReconEvent reconEvent) {
        this.reconEvent.setValue(reconEvent);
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
