package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XLCacheProviderProps complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XLCacheProviderProps", propOrder = {
    "properties"
})
public class XLCacheProviderProps {

    @XmlElement(required = true)
    protected Properties properties;
    // The only required attribute here, and a primitive int, so a missing size reads as 0 rather
    // than failing.
    @XmlAttribute(required = true)
    protected int size;
    // Optional; null when absent.
    @XmlAttribute
    protected String multicastAddress;
    // Optional; null when absent, independent of multicastAddress.
    @XmlAttribute
    protected String multicastConfig;

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link Properties }
     *     
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link Properties }
     *     
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(int value) {
        this.size = value;
    }

    /**
     * Gets the value of the multicastAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMulticastAddress() {
        return multicastAddress;
    }

    /**
     * Sets the value of the multicastAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMulticastAddress(String value) {
        this.multicastAddress = value;
    }

    /**
     * Gets the value of the multicastConfig property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMulticastConfig() {
        return multicastConfig;
    }

    /**
     * Sets the value of the multicastConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMulticastConfig(String value) {
        this.multicastConfig = value;
    }

}
