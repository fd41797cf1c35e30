package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Cache settings: whether caching is on, clustered or thread local, the provider and its
 * properties, the default expiration time and the settings of each cache category.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CacheConfig", propOrder = {
    "cacheCategoriesConfig",
    "xLCacheProviderProps"
})
public class CacheConfig {

    // The two child elements are written in propOrder order; the attributes below are not part of
    // it.
    @XmlElement
    protected CacheCategoriesConfig cacheCategoriesConfig;
    // The element name comes from the field name with its lower-case x, so renaming the field
    // renames the element.
    @XmlElement
    protected XLCacheProviderProps xLCacheProviderProps;
    @XmlAttribute
    protected Boolean threadLocalCacheEnabled;
    @XmlAttribute
    protected Boolean enabled;
    @XmlAttribute
    protected Boolean clustered;
    // Null when absent; the getter then reports 0, the same as an explicit 0.
    @XmlAttribute
    protected Integer expirationTime;
    @XmlAttribute
    protected String provider;

    public CacheCategoriesConfig getCacheCategoriesConfig() {
        return cacheCategoriesConfig;
    }

    public void setCacheCategoriesConfig(CacheCategoriesConfig value) {
        this.cacheCategoriesConfig = value;
    }

    public XLCacheProviderProps getXLCacheProviderProps() {
        return xLCacheProviderProps;
    }

    public void setXLCacheProviderProps(XLCacheProviderProps value) {
        this.xLCacheProviderProps = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isThreadLocalCacheEnabled() {
        return threadLocalCacheEnabled == null ? false : threadLocalCacheEnabled.booleanValue();
    }

    // Setters store a boxed value, so after any set the attribute is written even when false.
    public void setThreadLocalCacheEnabled(boolean value) {
        this.threadLocalCacheEnabled = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isEnabled() {
        return enabled == null ? false : enabled.booleanValue();
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isClustered() {
        return clustered == null ? false : clustered.booleanValue();
    }

    public void setClustered(boolean value) {
        this.clustered = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getExpirationTime() {
        return expirationTime == null ? 0 : expirationTime.intValue();
    }

    public void setExpirationTime(int value) {
        this.expirationTime = value;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String value) {
        this.provider = value;
    }
}
