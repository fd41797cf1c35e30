package oracle.iam.identity.usermgmt.dao;

import java.io.Serializable;
import java.util.Date;

/**
 * Stored form of a proxy: the user whose work is delegated (original user), the user who gets it
 * (proxy user) and the period. The field names are the ones ProxyDAO queries by.
 */
public class ProxyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No setter is defined for the id, so only the code that writes the proxy fills it.
     */
    private Long id;

    private Long originalUserEntityId;

    private Long proxyUserEntityId;

    /**
     * The Date fields keep the object passed in, not a copy, so changing a Date after setting it
     * changes this proxy.
     */
    private Date startDate;

    private Date endDate;

    private Date lastUpdatedDate;

    /**
     * Assigned when the proxy is first written.
     */
    public Long getId() {
        return id;
    }

    public Long getOriginalUserEntityId() {
        return originalUserEntityId;
    }

    public void setOriginalUserEntityId(Long originalUserEntityId) {
        this.originalUserEntityId = originalUserEntityId;
    }

    public Long getProxyUserEntityId() {
        return proxyUserEntityId;
    }

    public void setProxyUserEntityId(Long proxyUserEntityId) {
        this.proxyUserEntityId = proxyUserEntityId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }
}
