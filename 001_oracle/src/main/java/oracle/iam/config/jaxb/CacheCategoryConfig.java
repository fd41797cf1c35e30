package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One cache category: its name, whether it is cached and its expiration time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CacheCategoryConfig")
public class CacheCategoryConfig {

    @XmlAttribute
    protected Boolean enabled;
    /**
     * Null when the attribute is absent; the getter then reports 0, so callers cannot tell an
     * absent time from 0.
     */
    @XmlAttribute
    protected Integer expirationTime;
    @XmlAttribute
    protected String name;

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isEnabled() {
        return enabled == null ? false : enabled.booleanValue();
    }

    /**
     * Any set value, false included, is written as the attribute.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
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

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
